/*
 * Specialises AutoCompleteItemAdapter for states on the guest path: each state maps to its name,
 * and the click callback passes the state to onItemClickStateGuest.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.StateListData
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestState

class AutoCompleteStateGuestAdapter(activity: Activity, list: ArrayList<StateListData>, listener: OnItemClickListenerGuestState) :
    AutoCompleteItemAdapter<StateListData>(activity, list, { it.name }, { listener.onItemClickStateGuest(it) })
