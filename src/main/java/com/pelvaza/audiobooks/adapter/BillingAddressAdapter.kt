/*
 * Lists addresses as selectable rows, where the selected one is stored as both the billing and the
 * delivery address. Selection lives in each AddressListData's isSelect flag. The firsttime field
 * stays 0 until the first tap, and while it is 0 every bind marks the first entry as selected.
 * Each bind of a selected row writes its company name, address, postcode, country id, state id and
 * city into SharePreference, so the stored values follow whichever row was last bound as selected.
 * A tap clears all flags, sets the tapped one, rebinds every row and then calls itemClick.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellBillingaddressBinding
import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference

class BillingAddressAdapter(private val context: Activity, val addressList: ArrayList<AddressListData>,private val itemClick: (Int, String) -> Unit) :
    RecyclerView.Adapter<BillingAddressAdapter.AddressViewHolder>() {

    /**
     * 0 means no row has been tapped yet, so the first address acts as the default; it is set to 1
     * on the first tap and never reset here.
     */
    var firsttime = 0

    inner class AddressViewHolder(private val binding: CellBillingaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: AddressListData,context: Activity,position: Int, itemClick: (Int, String) -> Unit
        ) {
            // Until the user picks an address, the first one is preselected
            if (firsttime == 0) {
                // With an empty list the loop body never runs; otherwise it flags entry 0 and sets
                // this row's background, which the isSelect branch below then replaces.
                for (i in 0 until addressList.size) {
                    addressList[0].isSelect = true
                    binding.clGetAddress.background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_appcolor_10,
                        null)
                }
            }

            // The preferences are written during binding, so every rebind of a selected row writes
            // them again.
            if (data.isSelect == true) {
                SharePreference.setStringPref(context, "billing_company_name", data.companyName.toString())
                SharePreference.setStringPref(context, "billing_address", data.address.toString())
                SharePreference.setStringPref(context, "billing_postecode", data.postcode.toString())
                SharePreference.setStringPref(context, "billing_country", data.countryId.toString())
                SharePreference.setStringPref(context, "billing_state", data.stateId.toString())
                SharePreference.setStringPref(context, "billing_city", data.city.toString())

                // The delivery keys receive the same values as the billing keys, except for the
                // company name.
                SharePreference.setStringPref(context, "delivery_address", data.address.toString())
                SharePreference.setStringPref(context, "delivery_postcode", data.postcode.toString())
                SharePreference.setStringPref(context, "delivery_country", data.countryId.toString())
                SharePreference.setStringPref(context, "delivery_state",  data.stateId.toString())
                SharePreference.setStringPref(context, "delivery_city", data.city.toString())

                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_lightpink_10,
                    null
                )
            }
            // Both branches set the icon and the background, so a recycled view never keeps
            // another row's selected look.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources, R.drawable.ic_round_checked, null
                    )
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_lightpink_10,
                    null
                )
            } else {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources, R.drawable.ic_round_unchecked, null
                    )
                )
                binding.clGetAddress.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_gray_10,
                    null
                )
            }

            binding.tvAddressType.text = addressList[position].title
            binding.tvAddress.text =
                addressList[position].address + ", " + addressList[position].city + ", " + addressList[position].stateName + ", " +
                        addressList[position].countryName + ",  - " +
                        addressList[position].postcode + "."

            // Example: with three addresses and a tap on row 2, firsttime becomes 1, rows 0 and 1
            // lose their flag and row 2 gains it. notifyDataSetChanged then rebinds all three, so
            // row 2 shows the check icon and writes its preferences while the other rows turn
            // gray.
            itemView.setSafeOnClickListener {
                firsttime = 1
                addressList[0].isSelect = false
                for (i in addressList) {
                    i.isSelect = false
                }
                data.isSelect = true
                // Without this rebind the previously selected row would keep its check icon, and
                // the preferences would not be rewritten for the new row.
                notifyDataSetChanged()
                // Reports the tapped position with the tag "ItemClick" once the selection flags
                // have been updated.
                itemClick.invoke(position, "ItemClick")
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BillingAddressAdapter.AddressViewHolder {
        val binding =
            CellBillingaddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BillingAddressAdapter.AddressViewHolder, position: Int) {
        val item = addressList[position]
        holder.bind(item, context, position, itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }

}
