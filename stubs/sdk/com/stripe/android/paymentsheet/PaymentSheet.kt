// Stand-in for Stripe's PaymentSheet (billing SDK; no payment service is reachable here).
// presentWithPaymentIntent shows no sheet and takes no payment: it answers unpaid (Canceled) on the
// main looper, through the callback given to the constructor, unless a test has set the next result
// with setNextResultForTest (used once).
package com.stripe.android.paymentsheet

import android.os.Handler
import androidx.activity.ComponentActivity

class PaymentSheet(private val activity: ComponentActivity, private val callback: (PaymentSheetResult) -> Unit) {

    class Configuration(val merchantDisplayName: String)

    /**
     * The client secret and configuration are ignored; Stripe's sheet uses them to load the
     * payment intent and show the merchant's name.
     */
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration?) {
        val result = nextResult ?: PaymentSheetResult.Canceled
        nextResult = null
        Handler(activity.mainLooper).post { callback(result) }
    }

    companion object {
        private var nextResult: PaymentSheetResult? = null

        /** Tests only: the result the next presentWithPaymentIntent answers (once); null restores Canceled. */
        @JvmStatic
        fun setNextResultForTest(result: PaymentSheetResult?) {
            nextResult = result
        }
    }
}
