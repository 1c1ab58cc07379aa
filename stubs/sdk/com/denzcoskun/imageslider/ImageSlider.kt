// Stand-in for the denzcoskun ImageSlider library view (not served here): a ViewPager of the slide
// images, each loaded through Glide; a tapped slide's index goes to the ItemClickListener.
package com.denzcoskun.imageslider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel

class ImageSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var itemClickListener: ItemClickListener? = null

    /**
     * In this stub setImageList only builds image pages: slide titles are not shown and no
     * indicator dots are drawn, unlike the library view, which shows both.
     */
    fun setImageList(imageList: List<SlideModel>) {
        adapter = SlideAdapter(ArrayList(imageList))
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    private inner class SlideAdapter(private val slides: List<SlideModel>) : PagerAdapter() {
        override fun getCount(): Int = slides.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { itemClickListener?.onItemSelected(position) }
            Glide.with(container.context).load(slides[position].imageUrl).into(image)
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
