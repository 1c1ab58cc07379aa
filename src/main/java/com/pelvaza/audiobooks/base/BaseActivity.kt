package com.pelvaza.audiobooks.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.audiobooks.utils.Utils

/**
 * Each screen creates its binding in initView, so initView runs before setLayout's view is set.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setLayout(): View

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        setContentView(setLayout())
    }

    override fun onDestroy() {
        Utils.dismissLoadingProgress(this)
        super.onDestroy()
    }

    fun openActivity(destination: Class<*>) {
        startActivity(Intent(this, destination))
    }
}
