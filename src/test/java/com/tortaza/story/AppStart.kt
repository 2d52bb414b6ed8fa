package com.tortaza.story

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (mvn test -Dtest=AppStart), not one of the tests: starts the app under
 * Robolectric, runs past the splash, prints what is on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        val root = activity.window.decorView
        println("start: splash shows ${AppDriver.visibleTexts(root)}")
        // 3100 ms of looper time passes the splash; more than two shown texts marks the main
        // screen as loaded.
        AppDriver.run(3100) { AppDriver.visibleTexts(root).size > 2 }
        println("start: toolbar title: ${activity.supportActionBar?.title}")
        println("start: on screen: ${AppDriver.visibleTexts(root)}")
        // The decor view must be laid out by now; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: screenshot ${file.absolutePath}")
    }
}
