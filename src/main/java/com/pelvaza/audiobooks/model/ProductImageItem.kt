/*
 * Holds one image path and flattens it to a Parcel as a single string; the Parcel constructor
 * reads that string back, so any added field must be written and read in the same order.
 */
package com.pelvaza.audiobooks.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A product image; Parcelable so the list can be passed to the image slider in an Intent.
 */
data class ProductImageItem(
    @SerializedName("image_path")
    val imagePath: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductImageItem> {
        override fun createFromParcel(parcel: Parcel): ProductImageItem = ProductImageItem(parcel)

        override fun newArray(size: Int): Array<ProductImageItem?> = arrayOfNulls(size)
    }
}
