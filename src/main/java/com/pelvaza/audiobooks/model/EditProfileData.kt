/*
 * Inner data of a profile update; data is the saved user.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class EditProfileData(
    @SerializedName("data")
    val data: Data? = null
)
