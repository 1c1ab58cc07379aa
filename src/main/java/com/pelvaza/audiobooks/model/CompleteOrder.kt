/*
 * Gson maps the JSON key "order-complate" onto this nullable wrapper.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class CompleteOrder(

    @field:SerializedName("order-complate")
	val orderComplate: OrderComplate? = null
)
