/*
 * Robolectric tests drive the photo-translation screen from start to finish: the companion draws
 * PNG photos of printed words, signs in, opens OcrActivity through the home page's camera button,
 * and shoots or picks a picture. Each test first stores a language pair with languages(), then
 * calls openOcr with its own phone number. It then reaches MainFragment and the
 * TranslateResultFragment nested in it, and checks the translated texts, the eye toggle, the
 * compare dialog's copy, the back control, or a retry after a failing server call. The default
 * locale and AppDriver.server.failing are shared between tests, so the @After method puts both
 * back.
 */
package com.example.translator

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.translator.databinding.WpFragmentHomePageBinding
import com.example.businessbase.R as BaseR
import com.example.translator.activities.OcrActivity
import com.example.translator.fragments.HomePageFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.valriza.ct.ui.fragment.MainFragment
import com.valriza.ct.ui.fragment.TranslateFragment
import com.valriza.ct.ui.fragment.TranslateResultFragment
import com.valriza.max.orc.ui.R as CtR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Native graphics: the photo and the app's bitmap path (Canvas) get real pixels, which the stand-in's tesseract reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTranslateTest : AppTest() {

    companion object {
        /** A photo of printed words: black text in a big font on white (a PNG file). */
        fun photoOf(vararg lines: String): File {
            // The height gives each line a 220-pixel band plus 100 pixels of margin, so one line
            // makes a 1200×320 image and two lines make a 1200×540 image.
            val bitmap = Bitmap.createBitmap(1200, 220 * lines.size + 100, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            val paint = Paint().apply {
                color = Color.BLACK; textSize = 120f; isAntiAlias = true
                typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            }
            // Baselines start at y = 180 and step by 220, so line i sits at 180 + 220·i (180 and
            // 400 for two lines); the 120-pixel text fits inside its band and starts 60 pixels
            // from the left edge.
            lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 180f + 220f * i, paint) }
            val file = File.createTempFile("photo", ".png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.deleteOnExit()
            return file
        }

        /** Every TextView text under [root], shown or not. */
        fun allTexts(root: View?): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                // Visibility is not checked here, unlike AppDriver.visibleTexts, so failure
                // messages also list hidden texts; only blank texts are skipped.
                if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            root?.let { walk(it) }
            return out
        }

        /**
         * From the launcher, signed in with [phone] in China (the home page offers the camera button only then, as the
         * server's openOcr switch allows): agree to the privacy dialog, tap the camera button; the photo screen opens.
         */
        fun openOcr(phone: String): OcrActivity {
            VipTest.logIn(phone)
            // The locale and the camera permission are set before the launch below; the locale is
            // process-wide, which is why the @After method sets it back to US.
            java.util.Locale.setDefault(java.util.Locale.CHINA)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            val home = AppDriver.launch<AppCompatActivity>().get()
            AppDriver.dialog(home, "PrivacyPolicyDialog")?.let {
                AppDriver.click(it.requireView().findViewById(BaseR.id.btnSelectOk))
                AppDriver.idle(1500)
            }
            assertTrue(AppDriver.waitUntil { AppDriver.fragment(home, HomePageFragment::class.java)?.isResumed == true })
            val binding = DataBindingUtil.findBinding<WpFragmentHomePageBinding>(AppDriver.fragment(home, HomePageFragment::class.java)!!.requireView())!!
            assertTrue("the camera button is offered", AppDriver.waitUntil { binding.cameraPhIv.isShown })
            AppDriver.click(binding.cameraPhIv)
            // Robolectric records the started intent instead of starting the activity, so the test
            // checks the intent's target and builds OcrActivity itself from that intent, with
            // setup() running create, start and resume.
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(OcrActivity::class.java.name, intent?.component?.className)
            val activity = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()
            AppDriver.idle(500)
            return activity
        }

        fun mainFragment(activity: OcrActivity): MainFragment =
            activity.supportFragmentManager.findFragmentById(R.id.com_valriza_ct_ui_fragment_MainFragment) as MainFragment

        /**
         * The result page is a child of MainFragment, so it is looked up in the child fragment
         * manager, with an id from the OCR module's resources.
         */
        fun resultFragment(main: MainFragment): TranslateResultFragment =
            main.childFragmentManager.findFragmentById(CtR.id.translateResultFragment) as TranslateResultFragment

        /** Takes a picture of [photo] with the shutter; returns the result page. */
        fun shoot(main: MainFragment, photo: File): TranslateResultFragment {
            // The photo's path is set before the shutter click, so the capture that the click
            // starts can find the file under this property.
            System.setProperty("app.camera.frame", photo.absolutePath)
            Thread.sleep(600) // the shutter takes one press per half second (real time)
            AppDriver.click(main.requireView().findViewById(CtR.id.bt_take_photo))
            // The fragment is returned at once, before any translation has arrived; callers wait
            // for the translation with showsTranslation.
            return resultFragment(main)
        }

        /** Waits until the result page shows a translated line containing [text]. */
        fun showsTranslation(result: TranslateResultFragment, text: String): Boolean =
            AppDriver.waitUntil { result.isVisible && AppDriver.visibleTexts(result.requireView()).any { it.contains(text) } }

        /** The languages chosen on the home page. */
        fun languages(from: String, fromName: String, to: String, toName: String) {
            // Call this before openOcr: the swap test shows that MainFragment.USING_OLC and
            // USING_TLC hold these stored codes once the photo screen is up.
            com.example.businessbase.utils.SpManager.getInstance().apply {
                saveString("ORIGINAL_LANGUAGE_CODE", from); saveString("ORIGINAL_LANGUAGE_NAME", fromName)
                saveString("TARGET_LANGUAGE_CODE", to); saveString("TARGET_LANGUAGE_NAME", toName)
            }
        }

        fun englishToChinese() = languages("en", "英语", "zh-CN", "中文（简体）")
    }

    @After
    fun serverWorks() {
        // This runs after every test, including one that failed before its own cleanup, so a
        // failing server or the Chinese locale does not carry into the next test.
        AppDriver.server.failing = null
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    @Test
    fun aPictureOfEnglishWordsIsShownTranslatedAndTheEyeShowsTheOriginal() {
        englishToChinese()
        val main = mainFragment(openOcr("13800138031"))
        val result = shoot(main, photoOf("HELLO WORLD"))
        assertTrue("the translated lines are drawn over the photo: " + allTexts(result.view), showsTranslation(result, "你好"))

        val view = result.requireView().findViewById<com.valriza.ct.ui.view.translate.OcrTranslateView>(CtR.id.ocr_result_view)
        // The test waits for the translated view first; one click on the eye then switches it to
        // the original, which the next assertion reads without waiting.
        assertTrue(AppDriver.waitUntil { !view.isShowingOrigin })
        AppDriver.click(result.requireView().findViewById(CtR.id.tv_eye))
        assertTrue("the eye shows the original photo", view.isShowingOrigin)
    }

    @Test
    fun aPictureFromTheAlbumIsShownTranslated() {
        englishToChinese()
        val activity = openOcr("13800138032")
        val main = mainFragment(activity)
        AppDriver.albumReady()
        AppDriver.click(main.requireView().findViewById(CtR.id.bt_select_picture))
        // Robolectric records the album's start instead of running it, so the started-for-result
        // intent is read back here.
        val album = shadowOf(activity).nextStartedActivityForResult
        assertTrue("the album opens", album != null)
        val picked = LocalMedia.create().apply {
            val file = photoOf("GOOD MORNING")
            path = file.absolutePath; realPath = file.absolutePath; mimeType = "image/png"
        }
        // The album's answer is delivered by hand: RESULT_OK with one picked LocalMedia, packed by
        // PictureSelector.putIntentResult and sent back against the intent the album was started
        // with.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        AppDriver.idle(500)
        val result = resultFragment(main)
        assertTrue("album picture translated: " + allTexts(result.view), showsTranslation(result, "早上好"))
    }

    @Test
    fun swappingTheLanguagesTranslatesTheOtherWay() {
        languages("zh-CN", "中文（简体）", "en", "英语")
        val main = mainFragment(openOcr("13800138033"))
        // The pair is read straight from MainFragment's static fields, so it shows the codes the
        // OCR request will use: the stored Chinese-to-English pair first, then English to Chinese
        // after the swap.
        assertEquals("zh-CN" to "en", MainFragment.USING_OLC to MainFragment.USING_TLC)
        AppDriver.click(main.requireView().findViewById(CtR.id.transferPhIv))
        AppDriver.idle(500)
        assertEquals("the OCR request's languages are swapped", "en" to "zh-CN", MainFragment.USING_OLC to MainFragment.USING_TLC)
        val result = shoot(main, photoOf("HELLO WORLD"))
        assertTrue("English to Chinese now: " + allTexts(result.view), showsTranslation(result, "你好"))
    }

    @Test
    fun theCompareDialogListsTheLinesAndCopiesThem() {
        englishToChinese()
        val main = mainFragment(openOcr("13800138034"))
        val result = shoot(main, photoOf("HELLO WORLD"))
        assertTrue(showsTranslation(result, "你好"))
        AppDriver.click(result.requireView().findViewById(CtR.id.tv_translate_result_compare))
        val dialog = result.childFragmentManager.findFragmentByTag("TextCompareDialog") as androidx.fragment.app.DialogFragment
        val texts = allTexts(dialog.requireView())
        assertTrue("original and translated line: $texts", texts.any { it.contains("HELLO") } && texts.any { it.contains("你好") })
        // a finger on the middle of the copy-all area, through the dialog's window
        val copyAll = dialog.requireView().findViewById<View>(CtR.id.copyAllCL)
        val at = IntArray(2).also { copyAll.getLocationInWindow(it) }
        val (x, y) = at[0] + copyAll.width / 2f to at[1] + copyAll.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            // ACTION_DOWN is 0 and ACTION_UP is 1, so the down event gets event time t and the up
            // event t + 50; both are dispatched from the dialog window's decor view, which routes
            // them to copyAllCL by its position in the window.
            dialog.requireDialog().window!!.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50L * action, action, x, y, 0))
        AppDriver.idle(600)
        val clip = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        // With no clip, the safe calls yield null and toString turns it into the text "null", so
        // the assertion fails and shows that text in its message.
        val copied = clip?.getItemAt(0)?.text.toString()
        assertTrue("copied: $copied", copied.contains("HELLO") && copied.contains("你好"))
    }

    @Test
    fun theBackControlAtTheTopLeavesThePhotoScreen() {
        val activity = openOcr("13800138036")
        val camera = mainFragment(activity).childFragmentManager.fragments.filterIsInstance<TranslateFragment>().first()
        AppDriver.click(camera.requireView().findViewById(CtR.id.iv_back))
        assertTrue("back closes the photo screen", activity.isFinishing)
    }

    @Test
    fun aFailingServerShowsTheErrorAndRetryWorks() {
        englishToChinese()
        val main = mainFragment(openOcr("13800138035"))
        // The test server is told which call should fail; the failure is cleared again before the
        // retry, and also by the @After method.
        AppDriver.server.failing = "ocrTranslate"
        val result = shoot(main, photoOf("HELLO WORLD"))
        val retry = result.requireView().findViewById<View>(CtR.id.tv_retry)
        assertTrue("the error offers retry", AppDriver.waitUntil { result.isVisible && retry.isShown })
        AppDriver.server.failing = null
        AppDriver.click(retry)
        assertTrue("retried: " + allTexts(result.view), showsTranslation(result, "你好"))
    }
}
