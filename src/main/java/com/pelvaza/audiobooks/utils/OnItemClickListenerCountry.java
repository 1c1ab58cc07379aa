/*
 * Single-method callback interface that hands an implementer one CountryDataItem.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.CountryDataItem;

public interface OnItemClickListenerCountry {
    void onItemClick(CountryDataItem listData);
}
