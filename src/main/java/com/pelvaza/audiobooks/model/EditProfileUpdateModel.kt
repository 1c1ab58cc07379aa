package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a profile image upload; data.message holds the new image path.
 */
data class EditProfileUpdateModel(
    @SerializedName("data")
    val data: CommonData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
