/*
 * Lists tax lines in a RecyclerView, one CellTaxBinding row per TaxItem, each showing the tax
 * label and its amount. The amount is the string form of amountstring formatted by Utils.getPrice,
 * with the currency text in front of it. That currency text is read from preferences once, when
 * the adapter is created, and every row uses it.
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

class TaxListAdapter(private val context:Activity, private val taxlist:ArrayList<TaxItem>): RecyclerView.Adapter<TaxListAdapter.TaxViewHolder>() {
    var currency = SharePreference.getStringPref(context, "currency")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding = CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        val data = taxlist[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return taxlist.size
    }

    inner class TaxViewHolder(private val binding: CellTaxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TaxItem) {
            binding.apply {
                tvVatLabel.text = data.taxString
                // No separator is added, so a currency text "$" and a formatted amount "4.00"
                // render as "$4.00".
                tvVat.text = currency + Utils.getPrice(data.amountstring.toString())
            }
        }
    }
}
