/*
 * Holds a category id, an Int image and a name, all non-null.
 */
package com.pelvaza.audiobooks.model

data class CategoriesModel(
    val id:Int,
    val image:Int,
    val cateName:String
)
