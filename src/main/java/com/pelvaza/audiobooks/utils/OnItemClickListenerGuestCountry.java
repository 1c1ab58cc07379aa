/*
 * Same CountryDataItem callback, under a distinct method name, so one class can implement both.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.CountryDataItem;

public interface OnItemClickListenerGuestCountry {
    void onItemClickGuest(CountryDataItem listData);
}
