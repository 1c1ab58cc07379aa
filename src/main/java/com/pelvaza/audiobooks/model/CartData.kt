/*
 * Holds a cart's pricing summary and product list, mapped by Gson from the JSON keys in each
 * annotation, with nested TaxItem and ProductListItem lists.
 */
package com.pelvaza.audiobooks.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every property defaults to null, so absent keys stay null; some prices are Strings and others
 * Doubles, so callers must convert before doing arithmetic.
 */
data class CartData(
    @SerializedName("original_price")
    val originalPrice: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("product_discount_price")
    val productDiscountPrice: Double? = null,
    @SerializedName("tax_info")
    val taxInfo: ArrayList<TaxItem>? = null,
    @SerializedName("final_price")
    val finalPrice: String? = null,
    @SerializedName("sub_total")
    val subTotal: Double? = null,
    @SerializedName("cart_total_product")
    val cartTotalProduct: Int? = null,
    @SerializedName("cart_total_qty")
    val cartTotalQty: Int? = null,
    @SerializedName("tax_price")
    val taxPrice: String? = null,
    @SerializedName("product_list")
    val productList: ArrayList<ProductListItem>? = null
)
