/*
 * Holds the LoyalityProgram that Gson reads from the "loyality-program" key.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class LoyalityData(

	@SerializedName("loyality-program")
	val loyalityProgram: LoyalityProgram? = null
)
