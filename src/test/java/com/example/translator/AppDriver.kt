package com.example.translator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer
import java.io.File
import java.time.Duration

/** Drives the app as a user does: from the launcher, against the stand-in server (started once per sandbox). */
object AppDriver {

    /**
     * Port 0 lets the system pick a free port. The address then goes into app.server before any
     * app code reads it, and the server stops when the JVM exits.
     */
    val server: StubServer by lazy {
        StubServer.start(0).also { s ->
            System.setProperty("app.server", "http://127.0.0.1:${s.port()}")
            Runtime.getRuntime().addShutdownHook(Thread { s.stop() })
        }
    }

    /** Starts the launcher activity of the app's manifest. */
    fun <T : Activity> launch(): ActivityController<T> {
        // Touched first so the server runs and app.server is set before the launcher activity
        // starts.
        server
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper for [millis] of app time, letting background work (network) post back. */
    fun idle(millis: Long = 0) {
        // idleFor advances the looper clock and runs what falls due. idle() then runs what those
        // tasks posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (up to 30 s real time) until [done] holds, running the main looper meanwhile. */
    fun waitUntil(done: () -> Boolean): Boolean {
        // The deadline is real time: network replies come from other threads, so advancing the
        // looper clock alone can't make them arrive.
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            // Advances 10 ms of app time per round, so delayed posts (polling, retries) also fall
            // due while waiting.
            idle(10)
            if (done()) return true
            // Gives background threads real time to finish and post back.
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition that became true during the final
        // sleep still passes.
        return done()
    }

    /**
     * Only finds dialogs of the activity's own fragment manager, not those shown by a child
     * fragment.
     */
    fun dialog(activity: AppCompatActivity, tag: String): DialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    fun click(view: View) {
        view.performClick()
        // Lets what the click posted run, over 600 ms of app time.
        idle(600)
    }

    /** The texts on screen: every shown TextView under [root]. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A hidden view hides its whole subtree, so nothing below it is collected.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Only the activity's own fragments are searched; the first match wins when several are
     * present.
     */
    fun <F : Fragment> fragment(activity: AppCompatActivity, cls: Class<F>): F? =
        activity.supportFragmentManager.fragments.filterIsInstance(cls).firstOrNull()

    /** Draws the window into a PNG (Robolectric's native graphics). */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, and a window not yet laid out
        // measures 0×0.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // absoluteFile ensures parentFile is not null for a bare file name.
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** Base of the app's tests: the stand-in server runs, and the address setting points at it, before Robolectric creates the App. */
abstract class AppTest {
    companion object {
        /**
         * Runs before Robolectric builds the App for the first test, so the app reads the server's
         * address when it starts.
         */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            AppDriver.server
        }
    }
}

/**
 * Before opening the album: PictureSelector opens at most once per 600 ms of SystemClock (a static last-open time),
 * and the clock starts again with each test in the sandbox; forget the last open so the album isn't taken for a double tap.
 */
fun AppDriver.albumReady() {
    // The field is static, hence the null receiver.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}
