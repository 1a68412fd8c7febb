package com.example.translator

import androidx.appcompat.app.AppCompatActivity
import com.example.businessbase.R as BaseR
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test of its own: its name is not *Test): starts the stand-in server
 * and the app from its launcher activity, agrees to the privacy dialog on the first start, waits out the
 * splash, then prints the texts on screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = AppDriver.launch<AppCompatActivity>().get()
        // Lets the first frame settle so the dialog, if any, is there to find.
        AppDriver.idle()
        AppDriver.dialog(activity, "PrivacyPolicyDialog")?.let { privacy ->
            println("privacy dialog: " + AppDriver.visibleTexts(privacy.requireView()))
            AppDriver.click(privacy.requireView().findViewById(BaseR.id.btnSelectOk))
        }
        // Thirty rounds of a 100 ms looper idle plus a 50 ms real sleep. The idle advances the
        // app's clock, and the sleep gives real background threads time.
        repeat(30) { AppDriver.idle(100); Thread.sleep(50) } // the splash, then the first replies of the server
        // Where the app's server listens, as set in the app.server property.
        println("stand-in server: ${System.getProperty("app.server")}")
        println("screen: " + AppDriver.visibleTexts(activity.window.decorView))
        // Relative to the working directory of the run.
        val png = File("target/screen.png")
        AppDriver.screenshot(activity, png)
        println("window drawn to ${png.absolutePath}")
    }
}
