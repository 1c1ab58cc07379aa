/*
 * Lists menu categories by name and opens the category product screen when one is tapped.
 * onCreateViewHolder inflates cell_menu into the nested ViewHolder, which looks up its text view
 * once. onBindViewHolder sets the name and attaches a click handler that starts ActCategoryProduct
 * with the category id.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.model.DataItem
import com.pelvaza.audiobooks.ui.activity.ActCategoryProduct
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class MenuListAdapter(
    var context: Activity,
    private val mList: List<DataItem>,
    private val onFilterClick: (id: Int, name: String) -> Unit,
) : RecyclerView.Adapter<MenuListAdapter.ViewHolder>() {

    // create a new view holder to hold the views
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_menu, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val categoriesModel = mList[position]
        holder.tvCategory.text = categoriesModel.name

        // The id is converted with toString and stored as a String extra under maincategory_id, so
        // id 7 arrives as "7" rather than as a number.
        holder.itemView.setSafeOnClickListener {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context
                    , ActCategoryProduct::class.java
                ).putExtra("maincategory_id", categoriesModel.id.toString())
            )
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    private fun onFilterClick(id: Int, name: String) {
        onFilterClick.invoke(id, name)
    }
    // Holds the category name text view
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * The lookup happens once per holder, not on every bind, and the !! makes a layout without
         * tvCategory fail as soon as the holder is created.
         */
        val tvCategory: TextView = itemView.findViewById(R.id.tvCategory)!!
    }
}
