/*
 * Single-method callback interface that hands an implementer one StateListData item.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.StateListData;

public interface OnItemClickListenerState {
    void onItemClickState(StateListData listData);
}
