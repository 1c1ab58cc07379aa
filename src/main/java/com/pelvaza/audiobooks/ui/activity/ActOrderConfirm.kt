/*
 * Shows the order confirmation layout; unlike the other screens, it extends AppCompatActivity
 * directly and sets its own content view in onCreate.
 */
package com.pelvaza.audiobooks.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.audiobooks.databinding.ActOrderConfirmBinding

class ActOrderConfirm : AppCompatActivity() {
    private lateinit var binding: ActOrderConfirmBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOrderConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
