/*
 * Ties AutoCompleteItemAdapter to countries: each country is listed and matched by its name, and a
 * tapped country goes to onItemClick.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.CountryDataItem
import com.pelvaza.audiobooks.utils.OnItemClickListenerCountry

class AutoCompleteCountryAdapter(activity: Activity, list: ArrayList<CountryDataItem>, listener: OnItemClickListenerCountry) :
    AutoCompleteItemAdapter<CountryDataItem>(activity, list, { it.name }, { listener.onItemClick(it) })
