package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper for a profile update; data.data holds the saved user.
 */
data class EditProfileModel(
    @SerializedName("data")
    val data: EditProfileData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
