/*
 * Renders a product's variant options, choosing per VariantItem either a horizontal list of
 * choices or a spinner, based on its type string. Both holders rebuild a VariantDataItem list from
 * the item's values, mark a default selection and store that list back on the VariantItem. The
 * host then reads it when variantItemClick reports the whole VariantItem. defaultVariantName
 * decides the initial selection in both holders: a matching value is preselected, and an empty
 * name falls back to the first value. The dropdown relies on the isCheck flag to tell the
 * spinner's own initial selection apart from one the user made.
 */
package com.pelvaza.audiobooks.adapter.variant

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.databinding.CellDropDownBinding
import com.pelvaza.audiobooks.databinding.CellHorizontalCollectionBinding
import com.pelvaza.audiobooks.model.VariantDataItem
import com.pelvaza.audiobooks.model.VariantItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class VariantAdapter(
    private val variantList: ArrayList<VariantItem>,
    val context: Activity,
    val defaultVariantName: String,
    private val variantItemClick: (variantItem: VariantItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced on every horizontal bind, so it only refers to the most recently bound collection
     * row.
     */
    private lateinit var collectionAdapter: VariantCollectionList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1, including the -1 returned for unknown types, gets a dropdown
        // holder.
        if (viewType == 1) {
            return HorizontalCollectionViewHolder(
                CellHorizontalCollectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            return DropDownViewHolder(
                CellDropDownBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (variantList[position].type == "collection_horizontal") {
            1
        } else if (variantList[position].type == "dropdown") {
            2
        } else {
            -1
        }
    }

    /**
     * An item whose type matches neither string keeps the dropdown holder it was given, left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = variantList[position]
        if (data.type == "collection_horizontal") {
            (holder as HorizontalCollectionViewHolder).bindItems(data, context, variantItemClick)
        } else if (data.type == "dropdown") {
            (holder as DropDownViewHolder).bindItems(data, context, variantItemClick)
        }

    }

    override fun getItemCount() = variantList.size


    inner class HorizontalCollectionViewHolder(private val itemBinding: CellHorizontalCollectionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The returned RecyclerView is discarded by onBindViewHolder here.
         */
        fun bindItems(
            data: VariantItem,
            context: Activity,
            variantItemClick: (variantItem: VariantItem) -> Unit
        ): RecyclerView {
            itemBinding.apply {
                tvTitle.text =
                    itemView.context.resources.getString(R.string.select_) + " " + data.name + " : "
                val dataItem = ArrayList<VariantDataItem>()
                // Requires value to be non-null. Every entry starts unselected.
                for (i in 0 until data.value?.size!!) {
                    dataItem.add(VariantDataItem(data.value?.get(i), false));
                }

                // Every entry whose name equals the default is marked, so none is marked when
                // nothing matches. With an empty default the first entry is chosen, which needs at
                // least one value.
                if (defaultVariantName.isNotEmpty()) {
                    dataItem.forEach {
                        if (defaultVariantName == it.name) {
                            it.isSelect = true
                        }
                    }
                } else {
                    dataItem[0].isSelect = true
                }

                // Stored on the item so the host can read the current selection from the
                // VariantItem it receives.
                data.dataItem = dataItem;
                // The inner callback's own argument is ignored; the whole VariantItem is reported
                // instead.
                collectionAdapter = VariantCollectionList(dataItem, context) {
                    variantItemClick.invoke(data)
                }
                rvCollection.layoutManager =
                    LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                rvCollection.adapter = collectionAdapter
                rvCollection.isNestedScrollingEnabled = true

                return rvCollection

            }
        }

    }

    inner class DropDownViewHolder(val itemBinding: CellDropDownBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // Set once the user opens the dropdown, so later selections are reported as user choices
        var isCheck = false
        fun bindItems(
            data: VariantItem,
            context: Activity,
            variantItemClick: (variantItem: VariantItem) -> Unit
        ) {
            itemBinding.apply {
                tvTitle.text =
                    itemView.context.resources.getString(R.string.select_) + " " + data.name + " : "

                // Rebuilt on every bind, so earlier selections on this item are reset before the
                // defaults below are applied.
                val dataItem = ArrayList<VariantDataItem>()
                for (i in 0 until data.value?.size!!) {
                    dataItem.add(VariantDataItem(data.value?.get(i), false));
                }
                data.dataItem = dataItem;
                val arrayAdapter = ArrayAdapter(
                    context,
                    com.facebook.login.R.layout.support_simple_spinner_dropdown_item,
                    data.value!!
                )
                // Reset on each bind so the selection the spinner fires by itself after getting an
                // adapter is not reported as a user choice.
                isCheck = false
                spinnerItem.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        // Android fires this once after the adapter is attached (with isCheck
                        // false) and again whenever the selected position changes.
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            Log.e("OnItemSelected",Gson().toJson(dataItem[position]))
                            tvSelectedItem.text = data.value!![position]
                            // User-made choice: exactly one entry stays selected and the host is
                            // notified.
                            if (isCheck) {
                                for (i in dataItem.indices) {
                                    data.dataItem!![i].isSelect = false
                                }
                                data.dataItem!![position].isSelect = true
                                variantItemClick.invoke(data)
                            } else {
                                // Initial callback with no default: the spinner's starting
                                // position, normally 0, is marked without notifying the host.
                                if (defaultVariantName.isEmpty()) {
                                    tvSelectedItem.text = data.value?.get(position)
                                    data.dataItem!![position].isSelect = true
                                } else {
                                    // Example: values ["S","M","L"] with default "M" marks index 1
                                    // and calls setSelection(1). That change fires this listener
                                    // again with isCheck still false, and the loop repeats,
                                    // marking the same entry.
                                    for (e in data.value!!.indices) {

                                        if (data.value!![e] == defaultVariantName) {
                                            data.dataItem!![e].isSelect = true
                                            spinnerItem.setSelection(e)
                                        }
                                    }

                                    Log.e("OnItemSelectedAdapter",Gson().toJson(data.dataItem))
                                    // Shows the default name even if no value equals it.
                                    tvSelectedItem.text = defaultVariantName
                                }

                            }

                        }

                    }

                // Set after the listener so the spinner's first automatic selection goes through
                // the listener above.
                spinnerItem.adapter = arrayAdapter
                // Opening the spinner through this label is the only place isCheck is set, and it
                // stays set until this holder is bound again.
                tvSelectedItem.setSafeOnClickListener {
                    isCheck = true
                    spinnerItem.performClick()
                }

            }
        }

    }
}
