package com.pelvaza.audiobooks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.pelvaza.audiobooks.ui.activity.ActPersonalDetails
import com.pelvaza.audiobooks.ui.activity.MainActivity
import com.pelvaza.audiobooks.ui.authentication.*
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountShotsTmp : AppTest() {
    private fun shot(a: Activity, name: String) {
        val root = a.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("/tmp/account-shots/$name.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name ${texts(root)}")
    }

    @Test fun shots() {
        shot(launch(ActWelCome::class.java), "welcome")
        shot(launch(ActLoginOption::class.java), "loginoption")
        shot(launch(ActSignUpOption::class.java), "signupoption")
        shot(launch(ActEmailLogin::class.java), "emaillogin")
        shot(launch(ActRegister::class.java), "register")
        shot(launch(ActForgotPassword::class.java), "forgot")
        shot(launch(ActAuthentication::class.java), "auth")
        shot(launch(ActForgotPasswordSave::class.java), "forgotsave")
        storeUrls(); signIn()
        shot(launch(ActChangePassword::class.java), "changepw")
        shot(launch(ActPersonalDetails::class.java), "personal")
        val main = launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.ivSettings
        settle()
        shot(main, "settings")
    }
}
