/*
 * Same StateListData callback, under a distinct method name, so one class can implement both.
 */
package com.pelvaza.audiobooks.utils;

import com.pelvaza.audiobooks.model.StateListData;

public interface OnItemClickListenerGuestState {
    void onItemClickStateGuest(StateListData listData);
}
