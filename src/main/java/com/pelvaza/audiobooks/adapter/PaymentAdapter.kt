/*
 * Shows payment methods as a single-choice list. The selected row gets a checked icon and a pink
 * border, and the others get an unchecked icon and a gray background. Selection lives in each
 * PaymentData's isSelect flag, and firsttime records whether the user has tapped yet; until then,
 * entry 0 is forced selected on every bind. Binding the selected row also stores its name, Stripe
 * publishable key and image in shared preferences, so those values follow the last selected row
 * that was bound.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellPaymentBinding
import com.pelvaza.audiobooks.model.PaymentData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference

import java.util.ArrayList

@Suppress("DEPRECATION")
class PaymentAdapter(
    private val context: Activity,
    val paymentList: ArrayList<PaymentData>,
    private val itemClick: (Int, String) -> Unit
) :
    RecyclerView.Adapter<PaymentAdapter.AddressViewHolder>() {

    /**
     * Stays 0 until the first tap on any row. The click handler sets it to 1 and nothing here
     * resets it, so after that, entry 0 is no longer forced selected.
     */
    var firsttime = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            CellPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.bind(paymentList[position], context, position, itemClick)
    }

    override fun getItemCount(): Int = paymentList.size

    inner class AddressViewHolder(private val binding: CellPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: PaymentData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {

            // Until the user picks a method, the first one is selected by default
            if (firsttime == 0) {
                for (i in 0 until paymentList.size) {
                    paymentList[0].isSelect = true
                }
            }


            // The flag is compared with true, so a null flag is drawn the same as false, as
            // unselected.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_checked,
                        null
                    )
                )
                binding.clMain.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.border_lightpink_10, null)

            } else {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_unchecked,
                        null
                    )
                )
                binding.clMain.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.bg_gray_10, null)

            }
            // The image path is appended to ApiClient.ImageURL.BASE_URL, and Glide loads it into
            // this row's icon.
            Glide.with(context).load(ApiClient.ImageURL.BASE_URL + data.image).into(binding.ivPaymentType)
            binding.tvPaymentDesc.text = paymentList[position].detail
            binding.tvPaymentName.text = paymentList[position].nameString

            // Clears every entry's flag and then sets only this one, so exactly one stays
            // selected. notifyDataSetChanged makes the list rebind its rows, so icons, backgrounds
            // and stored prefs follow the new choice. The caller then gets the position and
            // "ItemClick".
            itemView.setSafeOnClickListener {
                firsttime = 1
                paymentList[0].isSelect = false
                for (b in paymentList) {
                    b.isSelect = false
                }
                data.isSelect = true
                notifyDataSetChanged()
                itemClick(position, "ItemClick")
            }

            // Runs on every bind of the selected row, so scrolling it back into view writes the
            // same three preferences again.
            if (data.isSelect==true) {
                val paymentType: String = data.name.toString()

                val stripe_key: String = data.stripePublishableKey.toString()
                Log.e("PaymnetType", paymentType)
                SharePreference.setStringPref(context, "payment_type", paymentType)
                SharePreference.setStringPref(context, "stripeKey", stripe_key)
                SharePreference.setStringPref(
                    context,
                    "PaymentImage",
                    paymentList[position].image.toString()
                )
            }
        }
    }
}
