/*
 * Same CityListData callback, under a distinct method name, so one class can implement both.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.CityListData;

public interface OnItemClickListenerGuestCity {
    void onItemClickCityGuest(CityListData listData);
}
