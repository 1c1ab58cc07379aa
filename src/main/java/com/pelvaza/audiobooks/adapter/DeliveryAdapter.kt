/*
 * Displays delivery options as selectable cards and tracks which one the user has chosen. The
 * selection lives in each DeliveryData's isSelect flag, inside the list passed in, so the caller
 * sees the same flags. Tapping a card clears every flag, sets its own flag, redraws all rows and
 * then calls itemClick with the position and "ItemClick". Whenever a selected entry is bound, its
 * id and image path are saved to shared preferences under "delivery_id" and "DeliveryImage".
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.databinding.CellDeliveryBinding
import com.pelvaza.audiobooks.model.DeliveryData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

class DeliveryAdapter(
    private val context: Activity,
    val deliveryList: ArrayList<DeliveryData>,
    private val itemClick: (Int, String) -> Unit
) : RecyclerView.Adapter<DeliveryAdapter.AddressViewHolder>() {
    /**
     * All holders share this flag. It stays 0 until any card is tapped, then stays 1; while it is
     * 0, every bind sets the first entry's isSelect to true, whatever the other entries hold.
     */
    var firsttime = 0
    /**
     * This is read once, when the adapter is built, so a later change to the "currency" preference
     * only shows in a new adapter.
     */
    var currency: String = SharePreference.getStringPref(context, "currency").toString()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view =
            CellDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(view)
    }
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val data = deliveryList[position]
        holder.bind(data, context, position, itemClick)
    }
    override fun getItemCount() = deliveryList.size
    inner class AddressViewHolder(private val binding: CellDeliveryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: DeliveryData,
            context: Activity,
            position: Int,
            itemClick: (Int, String) -> Unit
        ) {
            // Until the user picks one, the first delivery option is preselected
            if (firsttime == 0) {
                for (i in 0 until deliveryList.size) {
                    deliveryList[0].isSelect = true
                }
            }
            // Both branches set the icon and the background, because a recycled holder still
            // carries the drawables of the row it showed before.
            if (data.isSelect == true) {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_checked,
                        null
                    )
                )
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.border_lightpink_10,
                    null
                )
            } else {
                binding.ivChecked.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        itemView.context.resources,
                        R.drawable.ic_round_unchecked,
                        null
                    )
                )
                binding.clMain.background = ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.bg_gray_10,
                    null
                )
            }
            binding.apply {
                tvDeliveryDate.text = Utils.getDate(data.expeted_delivery.toString())
                Glide.with(context).load(ApiClient.ImageURL.BASE_URL+data.imagePath).into(ivDeliveryType)
                tvDeliveryDesc.text =  deliveryList[position].description
                tvDeliveryName.text =  deliveryList[position].name
                // A "percentage" charge puts "%" after the formatted amount. Any other type puts
                // the currency first, so an amount of 40 reads as the currency followed by
                // getPrice's form of 40.
                if (data.chargesType == "percentage") {
                    tvTotalPrice.text = Utils.getPrice(data.amount.toString())+"%"
                } else {
                    tvTotalPrice.text = currency + Utils.getPrice(data.amount.toString())
                }
            }
            // firsttime must become 1 before the redraw, or the next bind would select the first
            // entry again alongside the tapped one. notifyDataSetChanged is needed because the
            // previously checked row changes too.
            itemView.setSafeOnClickListener {
                firsttime = 1
                deliveryList[0].isSelect = false
                for (items in deliveryList) {
                    items.isSelect = false
                }
                data.isSelect=true
                notifyDataSetChanged()
                itemClick.invoke(position, "ItemClick")
            }
            // Before any tap, the first entry writes these keys as soon as it is drawn.
            if (data.isSelect == true) {
                SharePreference.setStringPref(context, "delivery_id", data.id.toString())
                SharePreference.setStringPref(context, "DeliveryImage", data.imagePath.toString())
            }
        }
    }
}
