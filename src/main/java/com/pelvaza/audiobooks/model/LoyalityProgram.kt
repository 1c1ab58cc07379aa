/*
 * Holds loyality-program texts parsed by Gson, each read from the hyphenated JSON key named in its
 * annotation.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that text null.
 */
data class LoyalityProgram(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("loyality-program-description")
    val loyalityProgramDescription: String? = null,
    @SerializedName("loyality-program-your-cash")
    val loyalityProgramYourCash: String? = null,
    @SerializedName("loyality-program-title")
    val loyalityProgramTitle: String? = null,
    @SerializedName("loyality-program-copy-this-link-and-send-to-your-friends")
    val loyalityProgramCopyThisLinkAndSendToYourFriends: String? = null
)
