/*
 * Lists the cart's tax lines, each row showing a tax label and its amount with the currency in
 * front. onCreateViewHolder inflates the row binding, and onBindViewHolder passes the matching
 * TaxItem to the holder's bind. The currency is read once from shared preferences when the adapter
 * is built.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.audiobooks.databinding.CellTaxBinding
import com.pelvaza.audiobooks.model.TaxItem
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils

import java.util.ArrayList

class CartTaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>,
    private val itemClick: (position: Int, type: String) -> Unit

) : RecyclerView.Adapter<CartTaxListAdapter.TaxViewHolder>() {
    var currency = SharePreference.getStringPref(context, "currency")
    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: TaxItem, context: Activity,
            position: Int,
            itemClick: (position: Int, type: String) -> Unit
        ) = with(binding) {
            tvVatLabel.text = data.taxString
            // The currency is joined straight onto the formatted amount with no space between
            // them, unlike the cart item rows.
            tvVat.text =  currency +  Utils.getPrice(data.taxPrice.toString())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        return TaxViewHolder(
            CellTaxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        holder.bind(taxlist[position], context, position, itemClick)
    }

    override fun getItemCount() = taxlist.size
}
