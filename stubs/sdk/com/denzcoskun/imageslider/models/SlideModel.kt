// Stand-in for the denzcoskun ImageSlider library's SlideModel (not served here): one slide's image URL.
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String?)
