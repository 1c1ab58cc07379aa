/*
 * Ties AutoCompleteItemAdapter to cities: each city is listed and matched by its name, and a
 * tapped city goes to onItemClickCity.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.CityListData
import com.pelvaza.audiobooks.utils.OnItemClickListenerCity

class AutoCompleteCityAdapter(activity: Activity, list: ArrayList<CityListData>, listener: OnItemClickListenerCity) :
    AutoCompleteItemAdapter<CityListData>(activity, list, { it.name }, { listener.onItemClickCity(it) })
