/*
 * A plain main method runs the nested Launcher test through JUnitCore and turns its result into
 * the process exit code. Launcher inherits the app, the shop server and the wait helpers from
 * AppTest. Each screen goes through show, which needs the activity laid out because it draws the
 * decor view at its measured size.
 */
package com.pelvaza.audiobooks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import com.pelvaza.audiobooks.ui.activity.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

/**
 * The start: `mvn -q test-compile exec:java@launch`. Runs the stand-in shop server and, under
 * Robolectric, the app's launcher activity from its manifest, then follows the activities it starts
 * to the home screen, printing each screen's texts and writing a PNG of it under target/.
 */
object LaunchApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Launcher::class.java)
        // Failure traces are printed to standard error before exit, since JUnitCore run this way
        // reports nothing itself.
        result.failures.forEach { System.err.println(it.trace) }
        // Robolectric leaves a non-daemon main thread running: end the JVM with the launch's status.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    /**
     * Native graphics make draw produce real pixels, and the qualifiers fix a 360 by 800 dp screen
     * for the screenshots.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h800dp")
    class Launcher : AppTest() {
        @Test
        fun launch() {
            val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // The launcher is found by ACTION_MAIN and CATEGORY_LAUNCHER within this package, so
            // whatever activity the manifest names is the one started.
            val launcher = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
            println("shop server: ${server.url()}\nlauncher activity: $launcher")
            @Suppress("UNCHECKED_CAST")
            val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, main).setup().get()
            show(splash, "splash")
            // MainActivity is built from the intent the splash screen started, after waiting for
            // it.
            val home = Robolectric.buildActivity(MainActivity::class.java, waitForStart(splash, MainActivity::class.java)).setup().get()
            val products = home.findViewById<RecyclerView>(R.id.rvCategoryProduct)!!
            waitFor(what = "the home screen's products") { count(products) > 0 }
            settle()
            show(home, "home")
        }

        private fun show(activity: Activity, name: String) {
            val root = activity.window.decorView
            println("== ${activity.javaClass.simpleName}")
            texts(root).forEach { println("  $it") }
            // The bitmap takes the decor view's laid-out size in pixels, in ARGB_8888 for full
            // color.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/$name.png")
            // Creates target/ if it is missing before writing.
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${png.absolutePath}")
        }
    }
}
