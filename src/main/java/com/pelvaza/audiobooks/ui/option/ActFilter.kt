/*
 * Lets the user choose search filters (one star rating, a price range on a two-thumb seek bar, and
 * categories from a tag list) and returns them to the calling screen. On every resume, the shared
 * category list is cleared, a new adapter is bound to it, and categories plus a maximum price are
 * fetched from the API. The response fills that list and sets the seek bar's upper bound.
 * Selections build up in the string fields ratting, name, id, minValue and maxValue, and the
 * filter button packs them into an Intent returned with result code 500.
 */
package com.pelvaza.audiobooks.ui.option

import android.content.Intent
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mohammedalaa.seekbar.DoubleValueSeekBarView
import com.mohammedalaa.seekbar.OnDoubleValueSeekBarChangeListener
import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.adapter.TagListAdapter
import com.pelvaza.audiobooks.api.ApiClient
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActFilterBinding
import com.pelvaza.audiobooks.model.CategorylistData
import com.pelvaza.audiobooks.remote.NetworkResponse
import com.pelvaza.audiobooks.ui.authentication.ActWelCome
import com.pelvaza.audiobooks.utils.ExtensionFunctions.hide
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener
import com.pelvaza.audiobooks.utils.ExtensionFunctions.show
import com.pelvaza.audiobooks.utils.ItemClick
import com.pelvaza.audiobooks.utils.SharePreference
import com.pelvaza.audiobooks.utils.Utils.dismissLoadingProgress
import com.pelvaza.audiobooks.utils.Utils.errorAlert
import com.pelvaza.audiobooks.utils.Utils.setInvalidToken
import com.pelvaza.audiobooks.utils.Utils.showLoadingProgress
import kotlinx.coroutines.launch

/**
 * Implementing ItemClick lets the tag adapter report category selections back through onClick.
 */
class ActFilter : BaseActivity(),ItemClick {
    private lateinit var manager: GridLayoutManager
    /**
     * The tag adapter is given this same list instance, so callCategories only adds items and
     * notifies. onResume empties it first so that entries are not added twice.
     */
    private var categoriesList = ArrayList<CategorylistData>()
    private  lateinit var tagAdapter : TagListAdapter

    /**
     * Holds "1" to "5" once a star row is tapped. If no row was tapped it stays "" and is still
     * sent in the result.
     */
    var ratting=""
    var name=""
    /**
     * Holds comma-separated category ids set by onClick. The filter button returns a result only
     * when this is not empty.
     */
    var id=""
    /**
     * Price bounds kept as strings. onValueChanged only refreshes the labels, so these change when
     * a drag starts or stops, and maxValue also changes when the API reports maxPrice.
     */
    var minValue="0"
    var maxValue="0"
    private lateinit var _binding: ActFilterBinding

    /**
     * Reading the lateinit _binding throws if initView has not inflated it yet, so initView must
     * run before this.
     */
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActFilterBinding.inflate(layoutInflater)
        init()
    }
    /**
     * Text appended after every price label, read once in init from the "currency_name"
     * preference.
     */
    var currency: String =""

    private fun init() {
        currency = SharePreference.getStringPref(this@ActFilter,"currency_name").toString()
        _binding.ivBack.setSafeOnClickListener {
            finish()
        }
        // Like the back arrow, this closes the screen without setting a result, so every choice
        // made here is dropped.
        _binding.btnDelete.setSafeOnClickListener {
            finish()
        }
        _binding.btnFilter.setSafeOnClickListener {
            // A category is required, but rating and price are not: with no rating the extra
            // "ratting" is "".
            if (id!=""){
                val intent=Intent(this,ActSearch::class.java)
                intent.putExtra("name",name)
                intent.putExtra("id",id)
                intent.putExtra("ratting",ratting)
                intent.putExtra("minValue",minValue)
                intent.putExtra("maxValue",maxValue)
                intent.putExtra("filter","filter")
                // The receiver must match result code 500. Every value travels as a string extra,
                // and "filter" is added alongside them.
                setResult(500, intent)
                finish()
            }else{
                val validation=resources.getString(R.string.validation_alert)
                errorAlert(this,validation)
            }
        }
        manager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
         _binding.doubleRangeSeekbar.setOnRangeSeekBarViewChangeListener(object : OnDoubleValueSeekBarChangeListener {
             override fun onValueChanged(seekBar: DoubleValueSeekBarView, min: Int, max: Int, fromUser: Boolean) {
                 _binding.tvminpricevalue.text = "$min $currency"
                 _binding.tvmxnpricevalue.text = "$max $currency"
             }
             // Start and stop both store the thumb positions. For example, releasing the thumbs at
             // 20 and 80 leaves minValue "20" and maxValue "80".
             override fun onStartTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                 _binding.tvminpricevalue.text = "$min $currency"
                 _binding.tvmxnpricevalue.text = "$max $currency"
                 minValue = min.toString()
                 maxValue = max.toString()
             }
             override fun onStopTrackingTouch(seekBar: DoubleValueSeekBarView, min: Int, max: Int) {
                 _binding.tvminpricevalue.text = "$min $currency"
                 _binding.tvmxnpricevalue.text = "$max $currency"
                 minValue = min.toString()
                 maxValue = max.toString()
             }
         })

        // Each star row checks only its own icon and unchecks the other four, so exactly one
        // rating shows as chosen. Tapping the same row again keeps it chosen.
        _binding.cl1star.setSafeOnClickListener {
            _binding.iv1check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_checked,null ))
            _binding.iv2check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv3check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv4check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv5check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            ratting="1"
        }
        _binding.cl2star.setSafeOnClickListener {
            _binding.iv1check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv2check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_checked,null ))
            _binding.iv3check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv4check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv5check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            ratting="2"
        }
        _binding.cl3star.setSafeOnClickListener {
            _binding.iv1check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv2check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv3check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_checked,null ))
            _binding.iv4check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv5check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            ratting="3"
        }
        _binding.cl4star.setSafeOnClickListener {
            _binding.iv1check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv2check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv3check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv4check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_checked,null ))
            _binding.iv5check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            ratting="4"
        }
        _binding.cl5star.setSafeOnClickListener {
            _binding.iv1check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv2check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv3check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv4check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_unchecked,null ))
            _binding.iv5check.setImageDrawable(ResourcesCompat.getDrawable( resources, R.drawable.ic_checked,null ))
            ratting="5"
        }
    }
    /**
     * Shows a loader, then calls the API in lifecycleScope. Each outcome branch dismisses the
     * loader itself before updating the UI or showing an error.
     */
    private fun callCategories() {
        showLoadingProgress(this)
        lifecycleScope.launch {
            val request=HashMap<String,String>()
            // The only request parameter is theme_id, taken from string resources.
            request["theme_id"]= resources.getString(R.string.theme_id)
            val headers=ApiClient.getClient(this@ActFilter)
            when(val response=headers.getCategoryList(request)) {
                is NetworkResponse.Success -> {
                    dismissLoadingProgress()
                    val featuredProductResponse = response.body.data
                    when(response.body.status) {
                        1-> {
                            // With status 1, maxPrice sets the label, maxValue, and both the
                            // maximum and current maximum of the bar, so the range starts at the
                            // full span. If maxPrice is null, the bar gets 0 while maxValue holds
                            // the text "null".
                            _binding.tvmxnpricevalue.text= "${response.body.maxPrice} $currency"
                            maxValue=response.body.maxPrice.toString()
                            _binding.doubleRangeSeekbar.setMaxValue(response.body.maxPrice?.toInt() ?: 0)
                            _binding.doubleRangeSeekbar.setCurrentMaxValue(response.body.maxPrice?.toInt() ?: 0)
                            // A null data list adds nothing and leaves the list empty, which hides
                            // the tags below.
                            response.body.data?.let { categoriesList.addAll(it) }
                            if (categoriesList.size==0){
                                _binding.tagview.hide()
                            }else{
                                _binding.tagview.show()
                            }
                            // The adapter already references categoriesList, so notifying is
                            // enough to show the new items.
                            tagAdapter.notifyDataSetChanged()
                            dismissLoadingProgress()
                        }
                        0-> {
                            // The message comes from the first data entry. When data is empty or
                            // null, getOrNull and toString produce the text "null".
                            errorAlert(this@ActFilter, featuredProductResponse?.getOrNull(0)?.message.toString())
                        }
                        9-> {
                            errorAlert(this@ActFilter, featuredProductResponse?.getOrNull(0)?.message.toString())
                            // Status 9 shows the same alert and also opens ActWelCome on top of
                            // this screen.
                            openActivity(ActWelCome::class.java)
                        }
                        else->{}
                    }
                }
                is NetworkResponse.ApiError-> {
                    dismissLoadingProgress()
                    // For an API error, status 9 goes to setInvalidToken with no alert. Any other
                    // status shows the body's message.
                    when(response.body.status) {
                        9-> {
                            setInvalidToken(this@ActFilter)
                        }
                        else->{
                            errorAlert(this@ActFilter, response.body.message.toString())
                        }
                    }
                }
                is NetworkResponse.NetworkError-> {
                    dismissLoadingProgress()
                    val connection=resources.getString(R.string.internet_connection_error)
                    errorAlert(this@ActFilter, connection)
                }
                is NetworkResponse.UnknownError-> {
                    dismissLoadingProgress()
                    errorAlert(this@ActFilter, "Something went wrong")
                }
            }
        }
    }

    /**
     * Lays the category tags out in a row from the start edge, and gives the adapter the list that
     * callCategories later fills.
     */
    private fun categoriesListAdapter(cartList: ArrayList<CategorylistData>) {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        _binding.tagview.layoutManager = layoutManager
        // The activity is passed twice, once as the adapter's context and once as its ItemClick
        // listener.
        tagAdapter = TagListAdapter(this@ActFilter, cartList,this@ActFilter)
        _binding.tagview.adapter = tagAdapter
    }
    override fun onResume() {
        super.onResume()
        // Clearing before the fetch stops a return to this screen from appending a second copy of
        // the categories. A new adapter is built on each resume.
        categoriesList.clear()
        categoriesListAdapter(categoriesList)
        callCategories()
    }

    /**
     * Only the "Click" action is handled, and any other string is ignored. Each call replaces name
     * and id with the full lists the adapter sends, not just the latest tap.
     */
    override fun onClick(string: String, name: ArrayList<String>, id: ArrayList<String>) {
        if (string=="Click") {
            // Stripping the brackets from the list's string form gives "a, b" for ["a","b"]:
            // entries separated by comma and space; no selection gives "".
            this.name = name.toString().replace("[", "").replace("]", "")
            // The ids are joined the same way, so ["3","7"] becomes "3, 7". An empty list gives
            // "", which blocks the filter button.
            this.id = id.toString().replace("[", "").replace("]", "")
        }
    }

}
