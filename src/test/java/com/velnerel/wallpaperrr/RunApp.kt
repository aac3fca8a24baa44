/*
 * Runs the app without a screen. After the server and MainActivity start, it lets about 4 s pass,
 * then walks the visible view tree for text and renders the window with native graphics into a PNG
 * file.
 */
package com.velnerel.wallpaperrr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app (README: `mvn -q test -Dtest=RunApp`): the API server stand-in on this machine, the
 * launcher activity, then prints the text the screen shows and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    @Test
    fun run() {
        println("API server stand-in: ${TestServer.start()}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each of the 40 rounds sleeps 100 ms of real time for network threads and advances the
        // looper clock by 100 ms, about 4 s of each in total.
        repeat(40) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val decor = activity.window.decorView
        println("The screen shows:")
        printTexts(decor)
        // The qualifiers give a 360×640 dp screen at xhdpi, which is two pixels per dp, so a
        // full-screen decor view makes a 720×1280 px bitmap.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The screenshot.dir property overrides the target/screenshots default.
        val out = File(System.getProperty("screenshot.dir") ?: "target/screenshots", "launcher.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped along with their whole subtrees, and blank text is not printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
