/*
 * Shows a list of saved addresses, one row per entry, each with its title, a single joined address
 * line, and edit and delete actions. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the entry and its position to AddressViewHolder.bind. Taps are reported
 * back through the itemClick callback as a position plus an action tag, so the caller decides what
 * to do with them.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.databinding.CellGetaddressBinding
import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class AddressAdapter(private val context: Activity, private val addressList: ArrayList<AddressListData>, private val itemClick: (Int, String) -> Unit)  : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    /**
     * Holds one inflated row; because it is an inner class it reads the adapter's addressList
     * directly.
     */
    inner class AddressViewHolder(private val binding: CellGetaddressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: AddressListData,context: Activity,position: Int, itemClick: (Int, String) -> Unit,) {
            binding.tvAddressType.text = addressList[position].title
            // Joins the fields in the form "address, city, state, country - postcode".
            binding.tvAddress.text = addressList[position].address+", "+addressList[position].city+", "+addressList[position].stateName+", "+
                    addressList[position].countryName+" - "+addressList[position].postcode
            // The tag string tells the caller which action was tapped; the position is the one
            // captured when this row was bound.
            binding.tvEdit.setSafeOnClickListener {
                itemClick.invoke(position, "ItemEdit")
            }
            binding.tvDelete.setSafeOnClickListener {
                itemClick.invoke(position, "ItemDelete")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressAdapter.AddressViewHolder {
        val binding = CellGetaddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding) }

    override fun onBindViewHolder(holder: AddressAdapter.AddressViewHolder, position: Int) {
        val item = addressList[position]
        holder.bind(item,context,position,itemClick)
    }

    override fun getItemCount(): Int {
        return addressList.size
    }
}
