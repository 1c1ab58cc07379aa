/*
 * Ties AutoCompleteItemAdapter to countries for the guest listener: countries are listed and
 * matched by name, and a tap calls onItemClickGuest.
 */
package com.pelvaza.audiobooks.adapter

import android.app.Activity
import com.pelvaza.audiobooks.model.CountryDataItem
import com.pelvaza.audiobooks.utils.OnItemClickListenerGuestCountry

class AutoCompleteCountryGuestAdapter(activity: Activity, list: ArrayList<CountryDataItem>, listener: OnItemClickListenerGuestCountry) :
    AutoCompleteItemAdapter<CountryDataItem>(activity, list, { it.name }, { listener.onItemClickGuest(it) })
