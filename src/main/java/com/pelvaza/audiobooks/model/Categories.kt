/*
 * Pairs a category id with an android.graphics.Color value named bg.
 */
package com.pelvaza.audiobooks.model

import android.graphics.Color

data class Categories(
    val id:Int,
    val bg:Color
)
