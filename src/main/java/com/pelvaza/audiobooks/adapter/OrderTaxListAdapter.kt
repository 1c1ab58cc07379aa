/*
 * Renders a read-only list of tax lines. Each row shows the tax's label text and its amount,
 * formatted by Utils.getPrice, with the stored currency in front. Rows have no click handling.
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

class OrderTaxListAdapter(
    private val context: Activity,
    private val taxlist: ArrayList<TaxItem>
) :
    RecyclerView.Adapter<OrderTaxListAdapter.TaxViewHolder>() {

    /**
     * Fetched from shared preferences once, when the adapter is built, and reused for every row.
     */
    var currency = SharePreference.getStringPref(context, "currency")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxViewHolder {
        val binding =
            CellTaxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaxViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxViewHolder, position: Int) {
        holder.bind(taxlist[position], context)
    }

    override fun getItemCount(): Int = taxlist.size

    inner class TaxViewHolder(private val binding: CellTaxBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: TaxItem,
            context: Activity
        ) {

            binding.tvVatLabel.text = data.taxString
            // The amount goes through toString before formatting, so a null taxPrice would be
            // formatted from the text "null".
            binding.tvVat.text =
                currency + Utils.getPrice(data.taxPrice.toString())
        }
    }
}
