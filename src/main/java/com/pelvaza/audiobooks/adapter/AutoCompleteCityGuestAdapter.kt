/*
 * Ties AutoCompleteItemAdapter to cities for the guest listener: cities are listed and matched by
 * name, and a tap calls onItemClickCityGuest.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.CityListData
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestCity

class AutoCompleteCityGuestAdapter(activity: Activity, list: ArrayList<CityListData>, listener: OnItemClickListenerGuestCity) :
    AutoCompleteItemAdapter<CityListData>(activity, list, { it.name }, { listener.onItemClickCityGuest(it) })
