package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Response wrapper shared by the three forgot-password steps.
 */
data class FargotPasswordSendOtpModel(
    @SerializedName("data")
    val data: CommonData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
