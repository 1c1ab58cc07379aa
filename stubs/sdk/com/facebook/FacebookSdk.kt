// Stand-in for Facebook's FacebookSdk set-up calls. Nothing to set up: the stand-in contacts no service.
package com.facebook

import android.content.Context

object FacebookSdk {
    @JvmStatic
    fun setApplicationId(applicationId: String) {
    }

    @JvmStatic
    fun sdkInitialize(context: Context) {
    }
}
