/*
 * Hosts the bottom-navigation shell: the "pos" intent extra picks the first tab, and later
 * selections swap fragments into fragContainer. Wish list and settings need a logged-in user,
 * otherwise the welcome screen opens instead. Each fragment swap replaces the container without
 * adding to the back stack. Back presses either finish the task's activities at once or ask first
 * through an exit dialog.
 */
package com.pelvaza.audiobooks.ui.activity

import android.app.AlertDialog
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.pelvaza.audiobooks.R
import com.pelvaza.audiobooks.base.BaseActivity
import com.pelvaza.audiobooks.databinding.ActMainBinding
import com.pelvaza.audiobooks.ui.fragment.FragCategory
import com.pelvaza.audiobooks.ui.fragment.FragHome
import com.pelvaza.audiobooks.ui.fragment.FragProduct
import com.pelvaza.audiobooks.ui.fragment.FragSettings
import com.pelvaza.audiobooks.ui.fragment.FragWishList
import com.pelvaza.audiobooks.utils.Utils

class MainActivity : BaseActivity() {
    /**
     * Lateinit and assigned in initView, so setLayout only works after initView has run.
     */
    private lateinit var _binding: ActMainBinding
    var pos = ""
    override fun setLayout(): View {
        return _binding.root
    }

    override fun initView() {
        _binding = ActMainBinding.inflate(layoutInflater)
        init()
    }

    private fun init() {
        // Tab to open first: 1 home, 2 product, 3 categories, 4 wish list, 5 settings
        pos = intent.getStringExtra("pos").toString()
        if (pos == "1") {
            setCurrentFragment(FragHome())
            // The item is selected before the listener is attached at the end of init, so this
            // does not trigger a second replace of the same tab.
            _binding.bottomNavigation.selectedItemId = R.id.ivHome
        } else if (pos == "2") {
            setCurrentFragment(FragProduct())
            _binding.bottomNavigation.selectedItemId = R.id.ivProduct
        } else if (pos == "3") {
            setCurrentFragment(FragCategory())
            _binding.bottomNavigation.selectedItemId = R.id.ivCategories
        } else if (pos == "4") {
            if (Utils.isLogin(this)) {
                setCurrentFragment(FragWishList())
                _binding.bottomNavigation.selectedItemId = R.id.ivWishList
            } else {
                // Logged out here means no fragment is committed, so the container stays empty
                // behind the welcome screen.
                Utils.openWelcomeScreen(this)
            }
        } else if (pos == "5") {
            if (Utils.isLogin(this)) {
                setCurrentFragment(FragSettings())
                _binding.bottomNavigation.selectedItemId = R.id.ivSettings
            } else {
                Utils.openWelcomeScreen(this)
            }
        } else {
            // Unknown or missing values show home but leave the bottom bar's selection unchanged.
            setCurrentFragment(FragHome())
        }
        bottomSheetItemNavigation()
    }

    private fun bottomSheetItemNavigation() {
        _binding.bottomNavigation.setOnItemSelectedListener {
            // The fragment now in the container is checked so that tapping the tab already shown
            // does not rebuild it.
            val fragment = supportFragmentManager.findFragmentById(R.id.fragContainer)
            when (it.itemId) {
                R.id.ivHome -> {
                    if (fragment !is FragHome) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragHome())
                    }
                }

                R.id.ivProduct -> {
                    if (fragment !is FragProduct) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragProduct())
                    }
                }

                R.id.ivCategories -> {
                    if (fragment !is FragCategory) {
                        supportFragmentManager.fragments.clear()
                        setCurrentFragment(FragCategory())
                    }
                }

                R.id.ivWishList -> {
                    if (Utils.isLogin(this)) {
                        if (fragment !is FragWishList) {
                            supportFragmentManager.fragments.clear()
                            setCurrentFragment(FragWishList())
                        }
                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                }

                R.id.ivSettings -> {
                    if (Utils.isLogin(this)) {
                        if (fragment !is FragSettings) {
                            supportFragmentManager.fragments.clear()
                            setCurrentFragment(FragSettings())
                        }
                    } else {
                        Utils.openWelcomeScreen(this)
                    }
                }

                else -> return@setOnItemSelectedListener false
            }
            true
        }

    }

    /**
     * commit is asynchronous, so the new fragment is not yet attached when this returns; callers
     * ignore the returned transaction.
     */
    private fun setCurrentFragment(fragment: Fragment): FragmentTransaction =
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragContainer, fragment)
            commit()
        }

    override fun onBackPressed() {
        // Exactly one back-stack entry finishes this activity and those below it in the task
        // without asking. Any other count, zero included, shows the confirmation dialog.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
            finishAffinity()
        } else {
            mExitDialog()
        }
    }

    private fun mExitDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.app_name)
        builder.setMessage(R.string.exit)
        // Yes closes this activity and every activity below it in the same task.
        builder.setPositiveButton(getString(R.string.yes)) { dialogInterface, which ->
            builder.setCancelable(true)
            ActivityCompat.finishAfterTransition(this)
            ActivityCompat.finishAffinity(this)
            finish()
        }
        builder.setNegativeButton(getString(R.string.no)) { dialogInterface, which ->
            builder.setCancelable(true)
        }
        val alertDialog: AlertDialog = builder.create()
        // Outside taps and back cannot dismiss the dialog, so the user must choose Yes or No.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

}
