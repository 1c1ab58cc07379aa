/*
 * Filters one list by name for a drop-down and passes on the tapped item, while the city, state
 * and country adapters supply only the name and click lambdas. The filter builds a new match list
 * on a worker thread, and publishResults swaps it into shown. getCount, getItem and getView all
 * read shown, never ArrayAdapter's own list.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellAutocompleteBinding

/**
 * Drop-down of an AutoCompleteTextView: lists the items whose name contains the typed text and
 * hands the tapped one to onPick.
 */
open class AutoCompleteItemAdapter<T>(
    private val activity: Activity,
    private val items: ArrayList<T>,
    private val nameOf: (T) -> String?,
    private val onPick: (T) -> Unit
) : ArrayAdapter<T>(activity, R.layout.cell_autocomplete) {

    /**
     * Starts as the same list object as items, so every item is offered until a filter publishes.
     */
    private var shown: List<T> = items

    override fun getCount(): Int = shown.size

    override fun getItem(position: Int): T = shown[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { CellAutocompleteBinding.bind(it) }
            ?: CellAutocompleteBinding.inflate(activity.layoutInflater, parent, false)
        val item = getItem(position)
        binding.textviewEdad.text = nameOf(item)
        binding.root.setOnClickListener { onPick(item) }
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val typed = constraint?.toString()?.trim().orEmpty()
            // Null names count as empty, and blank input matches everything; with items Paris,
            // Parma and Lyon, typing " par " gives Paris and Parma.
            val matches = items.filter { nameOf(it).orEmpty().contains(typed, ignoreCase = true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A missing or non-list result falls back to the full list.
            shown = results?.values as? List<T> ?: items
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            @Suppress("UNCHECKED_CAST") nameOf(resultValue as T).orEmpty()
    }
}
