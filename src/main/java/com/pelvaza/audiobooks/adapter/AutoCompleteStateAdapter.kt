/*
 * Specialises AutoCompleteItemAdapter for states: each state maps to its name, and the click
 * callback passes the state to onItemClickState.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.StateListData
import com.pelvaza.audiobooks.utils.OnItemClickListenerState

class AutoCompleteStateAdapter(activity: Activity, list: ArrayList<StateListData>, listener: OnItemClickListenerState) :
    AutoCompleteItemAdapter<StateListData>(activity, list, { it.name }, { listener.onItemClickState(it) })
