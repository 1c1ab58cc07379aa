// Stand-in for the denzcoskun ImageSlider library's ItemClickListener: told the index of a tapped slide.
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
