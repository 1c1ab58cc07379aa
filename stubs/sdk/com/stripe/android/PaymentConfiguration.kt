// Stand-in for Stripe's PaymentConfiguration (billing SDK; no payment service is reachable here).
// Only the call the app makes: init with the publishable key.
package com.stripe.android

import android.content.Context

class PaymentConfiguration private constructor() {
    /**
     * The publishable key is dropped; Stripe's init stores it for later
     * PaymentConfiguration.getInstance calls.
     */
    companion object {
        /** Nothing to configure: the stand-in contacts no payment service. */
        @JvmStatic
        fun init(context: Context, publishableKey: String) {
        }
    }
}
