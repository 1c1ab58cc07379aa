/*
 * Wraps the app's "Books" SharedPreferences file. Constructing an instance stores the context, the
 * preferences and one editor in companion fields shared by every instance, and mLogout then uses
 * them. The static get and set helpers instead reopen the file from whatever context they are
 * given, so they work without any instance. The constants name the keys under which values are
 * stored.
 */
package com.pelvaza.audiobooks.utils

import android.content.Context
import android.content.SharedPreferences

class SharePreference(mContext1: Context) {

    /**
     * Each construction overwrites the shared companion fields, so the most recently created
     * instance decides which context and editor mLogout uses.
     */
    init {
        mContext = mContext1
        sharedPreferences = mContext.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
        editor = sharedPreferences.edit()
    }

    companion object {
        /**
         * Reading any of these before the first SharePreference is constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mContext: Context
        lateinit var sharedPreferences: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
        /**
         * Zero is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
         */
        val PRIVATE_MODE = 0
        val PREF_NAME = "Books"

        /**
         * Each constant's value is the string key written to storage; renaming the value makes
         * data saved under the old key unreachable.
         */
        const val isLaunch = "isLaunch"
        const val isLogin = "isLogin"

        const val userId = "userid"
        const val token = "token"
        const val tokenType = "tokenType"
        const val userProfile = "userprofile"
        const val userName = "userName"
        const val userFirstName = "userFirstName"
        const val userLastName = "userLastName"
        const val userEmail = "useremail"
        const val userMobile = "usermobile"
        const val cartCount = "cartCount"
        const val GuestCartTotal = "GuestCartTotal"
        const val GuestCartSubTotal = "GuestCartSubTotal"
        const val GuestTotal = "GuestTotal"
        const val GuestCartList: String = "GuestCartList"

        //Checkout
        const val Billing_Company_Name: String = "billing_company_name"
        const val Billing_Address : String= "billing_address"
        const val Billing_City : String= "billing_city"
        const val Billing_State : String= "billing_state"
        const val Billing_Country : String= "billing_country"
        const val Billing_Postecode : String= "billing_postecode"
        const val Delivery_Address : String= "delivery_address"
        const val Delivery_City: String= "delivery_city"
        const val Delivery_State : String= "delivery_state"
        const val Delivery_Country : String= "delivery_country"
        const val Delivery_Postcode : String= "delivery_postcode"
        const val Delivery_Id : String= "delivery_id"
        const val Delivery_Comment : String= "delivery_comment"
        const val Payment_Type : String= "payment_type"
        const val Payment_Comment : String= "payment_comment"
        const val Contact_Us : String= "contact_us"
        const val Terms : String= "terms"
        const val BillingDetails = "BillingDetails"
        const val PaymentImage = "PaymentImage"
        const val DeliveryImage = "DeliveryImage"
        const val PaymentUrl = "PaymentUrl"
        const val DeliveryAddress = "DeliveryAddress"

        //base and image url
        const val BaseUrl : String= "BaseUrl"
        const val ImageUrl : String= "ImageUrl"

        const val currency : String = "currency"
        const val currency_name : String = "currency_name"

        //TaxInfo
        const val TaxInfo : String= "TaxInfo"

        //Stripe
        const val stripeKey : String= "stripeKey"

        //Coupon
        const val Coupon_Id : String= "coupon_id"
        const val Coupon_Name : String= "coupon_name"
        const val Coupon_Code : String= "coupon_code"
        const val Coupon_Discount_Type : String= "coupon_discount_type"
        const val Coupon_Discount_Amount : String= "coupon_discount_amount"
        const val Coupon_Discount_Number : String= "coupon_discount_number"
        const val Coupon_Final_Amount : String= "coupon_final_amount"
        const val FinalPrice= "FinalPrice"
        const val GuestCouponData = "CouponData"

        //SubscribedNewsLetter
        const val SubscribedNewsLetter : String= "SubscribedNewsLetter"

        //socialandmedia
        const val returnPolicy = "returnPolicy"
        const val youtube = "youtube"
        const val insta = "insta"
        const val messanger = "messanger"
        const val twitter = "twitter"

        const val mainid = "mainid"
        const val subid = "subid"


        /**
         * Returns -1 when the key has never been written.
         */
        fun getIntPref(context: Context, key: String): Int {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            return pref.getInt(key, -1)
        }

        fun setIntPref(context: Context, key: String, value: Int) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a read right after sees the new value.
            pref.edit().putInt(key, value).apply()
        }

        fun getStringPref(context: Context, key: String): String? {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // Returns an empty string when the key is absent.
            return pref.getString(key, "")
        }

        fun setStringPref(context: Context, key: String, value: String) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putString(key, value).apply()
        }

        fun getBooleanPref(context: Context, key: String): Boolean {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            // Returns false when the key is absent, so isLaunch and isLogin read as false on a
            // fresh install.
            return pref.getBoolean(key, false)
        }

        fun setBooleanPref(context: Context, key: String, value: Boolean) {
            val pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)
            pref.edit().putBoolean(key, value).apply()
        }
    }

    /**
     * Removes every key in the file, not just login data, and commit() writes to disk
     * synchronously before returning. It needs an instance to have been constructed first.
     */
    fun mLogout() {
        editor.clear()
        editor.commit()
    }
}
