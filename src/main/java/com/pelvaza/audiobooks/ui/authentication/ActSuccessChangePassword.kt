/*
 * Screen shown after a password change; it only inflates its view-binding layout and sets it as
 * content, with no click handling or other logic.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.audiobooks.databinding.ActSuccessChangePasswordBinding

class ActSuccessChangePassword : AppCompatActivity() {
    private lateinit var binding: ActSuccessChangePasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSuccessChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
