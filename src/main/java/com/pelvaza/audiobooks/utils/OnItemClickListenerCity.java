/*
 * Single-method callback interface that hands an implementer one CityListData item.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.CityListData;

public interface OnItemClickListenerCity {
    void onItemClickCity(CityListData listData);
}
