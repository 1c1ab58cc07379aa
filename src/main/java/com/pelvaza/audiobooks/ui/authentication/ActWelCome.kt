/*
 * Entry screen offering three routes: the login options, the sign-up options, or straight into the
 * main screen as a guest. All three buttons use debounced click listeners, so rapid repeat taps
 * open one screen rather than several.
 */
package com.pelvaza.audiobooks.ui.authentication

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelvaza.audiobooks.databinding.ActIntroBinding
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.utils.ExtensionFunctions.setSafeOnClickListener

class ActWelCome : AppCompatActivity() {
    private lateinit var binding: ActIntroBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initClickListeners()
    }

    /**
     * Each start pushes a new activity on top of this one without finishing it, so pressing back
     * returns here.
     */
    private fun initClickListeners() {
            binding.apply {
                btnLogin.setSafeOnClickListener {
                    startActivity(Intent(this@ActWelCome, ActLoginOption::class.java))
                }
                btnSignUp.setSafeOnClickListener {
                    startActivity(Intent(this@ActWelCome,
                        ActSignUpOption::class.java))
                }
                // The guest route skips authentication entirely.
                btnContinueAsGuest.setSafeOnClickListener {
                    startActivity(Intent(this@ActWelCome,
                        MainActivity::class.java))
                }
            }
        }
}
