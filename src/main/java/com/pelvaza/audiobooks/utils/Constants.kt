/*
 * Shared string constants used as tags, keys and fixed guest values. Each is a const val, so it is
 * inlined at compile time into every place that uses it.
 */
package com.pelvaza.audiobooks.utils

object Constants {
    const val Type: String = "type"
    const val IvMinus: String = "ivMinus"
    const val IvPlus: String = "ivPlus"
    const val CartClick: String = "CartClick"
    const val FavClick: String = "FavClick"
    const val FeaturedProduct: String = "FeaturedProduct"
    const val TrendingProduct: String = "TrendingProduct"
    const val ProductReturn: String = "ProductReturn"
    const val collection: String = "collection_horizontal"
    const val ItemEdit: String = "ItemEdit"
    const val ItemDelete: String = "ItemDelete"
    const val ItemClick: String = "ItemClick"
    const val ProductId: String = "ProductId"
    /**
     * Fixed username and email strings for guest use, kept together so both change in one place.
     */
    const val guestUsername: String = "Guest"
    const val guestEmail: String = "guest@gmail.com"
    const val dropdown: String = "dropdown"
    const val FLAT: String = "flat"
}
