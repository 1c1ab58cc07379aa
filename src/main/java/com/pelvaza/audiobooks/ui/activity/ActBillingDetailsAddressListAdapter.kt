/*
 * Acts as a two-argument callback, taking a row index and a type string, that copies the address
 * at that row into string preferences of the ActBillingDetails screen when the row is marked
 * selected. A selected row always has its billing keys written. The delivery keys are written as
 * well only while that screen's chbTermsCondition checkbox is checked, so the checkbox state at
 * the time of the call decides whether delivery mirrors billing.
 */
package com.pelvaza.audiobooks.ui.activity

import com.pelvaza.audiobooks.model.AddressListData
import com.pelvaza.audiobooks.utils.SharePreference

internal class ActBillingDetailsAddressListAdapter(
    private val addressList: ArrayList<AddressListData>,
    private val details: ActBillingDetails
) :
    Function2<Int, String, Unit> {
    /**
     * The type argument is never read. i must be a valid index into addressList or the lookup
     * throws. Nothing is written when isSelect is false or null, so values stored earlier stay as
     * they were.
     */
    override fun invoke(i: Int, type: String) {
        if (addressList[i].isSelect == true) {
            // Every field goes through toString(), so a null field is stored as the text "null".
            // Country and state are stored as their ids, not as names.
            SharePreference.setStringPref(
                details,
                "billing_company_name",
                addressList[i].companyName.toString()
            )
            SharePreference.setStringPref(
                details,
                "billing_address",
                addressList[i].address.toString()
            )
            SharePreference.setStringPref(
                details,
                "billing_postecode",
                addressList[i].postcode.toString()
            )
            SharePreference.setStringPref(
                details,
                "billing_country",
                addressList[i].countryId.toString()
            )
            SharePreference.setStringPref(
                details,
                "billing_state",
                addressList[i].stateId.toString()
            )
            SharePreference.setStringPref(
                details,
                "billing_city",
                addressList[i].city.toString()
            )
            // Company name has no delivery counterpart, so only the five location fields are
            // mirrored.
            if (details._binding.chbTermsCondition.isChecked) {
                SharePreference.setStringPref(
                    details,
                    "delivery_address",
                    addressList[i].address.toString()
                )
                SharePreference.setStringPref(
                    details,
                    "delivery_postcode",
                    addressList[i].postcode.toString()
                )
                SharePreference.setStringPref(
                    details,
                    "delivery_country",
                    addressList[i].countryId.toString()
                )
                SharePreference.setStringPref(
                    details,
                    "delivery_state",
                    addressList[i].stateId.toString()
                )
                SharePreference.setStringPref(
                    details,
                    "delivery_city",
                    addressList[i].city.toString()
                )
            }
        }
    }
}
