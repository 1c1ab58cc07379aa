/*
 * Shows the order-placed confirmation screen: it inflates its view binding, sets it as content,
 * then wires the one button that takes the user back to MainActivity.
 */
package com.pelvaza.audiobooks.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.audiobooks.databinding.ActOrderPlaceBinding
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class ActOrderPlace : AppCompatActivity() {

    private lateinit var binding: ActOrderPlaceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderPlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initClickListeners()
    }

    private fun initClickListeners() {
        binding.btnBackToShop.setSafeOnClickListener {
            // Starts MainActivity as a new screen; this activity is not finished here.
            startActivity(Intent(this@ActOrderPlace, MainActivity::class.java))
        }
    }
}
