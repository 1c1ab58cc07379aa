/*
 * Small view helpers that toggle visibility or enabled state, wrap click handlers in
 * SafeClickListener and hide the soft keyboard; each extension has a plain twin taking the view as
 * an argument.
 */
package com.pelvaza.audiobooks.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * View helpers, callable both as extensions (view.hide()) and as plain calls (hide(view)).
 */
object ExtensionFunctions {

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Without its own JVM name this would clash with View.show(), which also compiles to a static
     * method taking one View.
     */
    @JvmName("showView")
    fun show(view: View) = view.show()

    fun View.hide() {
        visibility = View.GONE
    }

    @JvmName("hideView")
    fun hide(view: View) = view.hide()

    /**
     * Clicks closer than a second after the last accepted one are dropped (SafeClickListener).
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        setOnClickListener(SafeClickListener { onSafeClick(it) })
    }

    @JvmName("setSafeOnClickListenerOn")
    fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) = view.setSafeOnClickListener(onSafeClick)

    fun isEnable(view: View) {
        view.isEnabled = true
    }

    fun isDisable(view: View) {
        view.isEnabled = false
    }

    fun hideKeyboard(activity: Activity) {
        // With nothing focused, a new unattached View is used so the call still has a view to take
        // a token from.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
