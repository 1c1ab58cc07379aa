/*
 * Fragments subclass this with a view binding: onCreateView returns getBinding's root, and
 * onViewCreated passes that root to initView for setup.
 */
package com.pelvaza.audiobooks.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * getBinding inflates the fragment's views once; initView then runs on their root.
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    abstract fun getBinding(): T

    abstract fun initView(view: View)

    /**
     * getBinding is called again each time the fragment recreates its view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = getBinding().root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun openActivity(destination: Class<*>) {
        // requireActivity throws when the fragment is not attached to an activity.
        startActivity(Intent(requireActivity(), destination))
    }
}
