/*
 * Holds one category record that Gson reads from JSON. Each property maps from the snake_case key
 * in its annotation and stays null when that key is missing.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName

data class HomeCategoriesItem(
    var isSelect: Boolean=false,
    @SerializedName("demo_field")
    val demoField: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("category_id")
    val categoryId: Int? = null,
    @SerializedName("image_path")
    val imagePath: String? = null,
    @SerializedName("icon_path")
    val iconPath: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("theme_id")
    val themeId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("category_item")
    val categoryItem: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status")
    val status: Int? = null
)
