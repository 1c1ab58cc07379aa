/*
 * Click listener that drops any click arriving within defaultInterval milliseconds of the last
 * accepted one. For example, with the default of 1000, taps at 0, 500 and 1000 ms run only the
 * first and third.
 */
package com.pelvaza.audiobooks.utils

import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked : Long = 0
    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = System.currentTimeMillis()
        onSafeCLick(v)
    }
}
