package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * A saved address; isSelect is set by the screens, not by the server.
 */
data class AddressListData(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("company_name")
    val companyName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("postcode")
    val postcode: String? = null,
    @SerializedName("country_id")
    val countryId: Int? = null,
    @SerializedName("country_name")
    val countryName: String? = null,
    @SerializedName("state_id")
    val stateId: Int? = null,
    @SerializedName("state_name")
    val stateName: String? = null,
    @SerializedName("default_address")
    val defaultAddress: Int? = null,
    var isSelect: Boolean? = null
)
