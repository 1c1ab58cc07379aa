/*
 * Shows a full-screen slider of product images passed in through the intent extra "imageList", and
 * closes when the cancel view is tapped. initView inflates the binding that setLayout returns, so
 * initView must run before setLayout.
 */
package com.pelvaza.audiobooks.ui.activity

import android.util.Log
import android.view.View
import com.denzcoskun.imageslider.models.SlideModel
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActImageSliderBinding
import com.pelvaza.audiobooks.model.ProductImageItem
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class ActImageSlider : BaseActivity() {
    private lateinit var imageSliderBinding: ActImageSliderBinding
    var imgList : ArrayList<ProductImageItem>? = null
    override fun setLayout(): View {
        return imageSliderBinding.root
    }

    override fun initView() {
        imageSliderBinding = ActImageSliderBinding.inflate(layoutInflater)
        imgList = intent.getParcelableArrayListExtra("imageList")
        Log.e("ImageList", imgList.toString())
        val imageList = ArrayList<SlideModel>()
        // Each item's imagePath is appended to the API image base URL, giving one slide per item
        // in the same order.
        for ( i in 0 until imgList!!.size){
            imageList.add(SlideModel(ApiClient.ImageURL.BASE_URL+imgList!![i].imagePath))
        }
        imageSliderBinding.imageSlider.setImageList(imageList)

        imageSliderBinding.ivCancle.setSafeOnClickListener {
            finish()
        }
    }
}
