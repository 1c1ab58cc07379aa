/*
 * Pairs a variant name with a mutable isSelect flag, null until set.
 */
package com.pelvaza.audiobooks.model

data class VariantDataItem(

	val name: String? = null,
	var isSelect:Boolean?=null
)
