/*
 * Shows category tags as toggleable chips and reports the current selection after each tap. Each
 * CategorylistData.isSelect in mList holds the selection state, and onBindViewHolder styles every
 * row from that flag. A tap flips the flag and restyles the row at once, then callBack.onClick
 * receives the names and ids of all selected entries, rebuilt by scanning the whole list. Selected
 * chips get the filled appcolor_10 background with white text, and unselected ones get the
 * appcolorborder_10 outline with appcolor text.
 */
package com.pelvaza.audiobooks.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.model.CategorylistData
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ItemClick
import java.util.ArrayList

class TagListAdapter(
    var context: Activity,
    val mList: ArrayList<CategorylistData>,
    val callBack: ItemClick
) : RecyclerView.Adapter<TagListAdapter.ViewHolder>() {
    var currency = ""
    var currencyPosition = ""
    var price = ""
    // create a new view
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.cell_tag, parent, false)
        return ViewHolder(adapterLayout)
    }

    // binds the list items to a view
    @SuppressLint("NewApi")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val itemSubAddons  = mList[position]
            holder.tagName.text = itemSubAddons.name
            // Both branches set a style because RecyclerView reuses holders, and setting only one
            // would leave a recycled chip showing the previous tag's state.
            if (!itemSubAddons.isSelect) {
                holder.card.background =
                    ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.appcolorborder_10,
                        null
                    )
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))

            } else {
                holder.card.background =
                    ResourcesCompat.getDrawable(context.resources, R.drawable.appcolor_10, null)
                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

        // The listener uses the item and position captured at bind time, and it changes only this
        // row's view and flag, without calling notifyItemChanged.
        holder.itemView.setSafeOnClickListener {
                            if (!itemSubAddons.isSelect) {
                                holder.card.background =
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.appcolor_10,
                                        null
                                    )
                                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
                                mList[position].isSelect =true
                            }else{
                                holder.card.background =
                                    ResourcesCompat.getDrawable(
                                        context.resources,
                                        R.drawable.appcolorborder_10,
                                        null
                                    )
                                holder.tagName.setTextColor(ContextCompat.getColor(context, R.color.appcolor))
                                mList[position].isSelect =false
                            }
                    // This runs after the flag is updated, so the lists include the tapped tag if
                    // it was just selected and leave it out if it was just cleared. For example,
                    // with A and B selected, a tap on A sends names [B] and B's id.
                    callBack.onClick("Click",getName(),getId())
        }

    }

    /**
     * getName and getId walk mList in the same order with the same test, so index i of one result
     * matches index i of the other. With no selection, both return empty lists.
     */
    fun getName(): ArrayList<String> {
        val labels = ArrayList<String>()
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                labels.add(mList[i].name.toString())
            }
        }
        return labels
    }
    fun getId(): ArrayList<String> {
        val ids = ArrayList<String>()
        for (i in mList.indices) {
            if (mList[i].isSelect) {
                ids.add(mList[i].id.toString())
            }
        }
        return ids
    }
    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    // Holds the tag label and its card
    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val tagName: TextView = itemView.findViewById(R.id.tagName)!!
        val card: ConstraintLayout = itemView.findViewById(R.id.card)!!
    }
}
