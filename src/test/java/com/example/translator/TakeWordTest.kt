/*
 * Robolectric tests of the take-word and brush tools, which the photo result page offers while the
 * photo is read. They reuse PhotoTranslateTest's companion helpers. shootAndTap sets English to
 * Chinese, opens the OCR screen, shoots a photo, and taps a result-page button found by its view
 * tag. Take-word then continues in a separate TakeWordActivity built from the recorded intent,
 * while brush shows a BrushFragment inside MainFragment. The @After method restores the default
 * locale that openOcr switched to China.
 */
package com.example.translator

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.example.translator.PhotoTranslateTest.Companion.allTexts
import com.example.translator.PhotoTranslateTest.Companion.englishToChinese
import com.example.translator.PhotoTranslateTest.Companion.mainFragment
import com.example.translator.PhotoTranslateTest.Companion.openOcr
import com.example.translator.PhotoTranslateTest.Companion.photoOf
import com.example.translator.PhotoTranslateTest.Companion.shoot
import com.valriza.ct.ui.activity.TakeWordActivity
import com.valriza.ct.ui.fragment.BrushFragment
import com.valriza.ct.ui.fragment.MainFragment
import com.valriza.ct.ui.fragment.OcrResultListFragment
import com.valriza.ct.ui.fragment.TakeWordResultFragment
import com.valriza.ct.ui.view.paint.BrushView
import com.valriza.ct.ui.view.takeword.TakeWordBoxMaskLayout
import com.valriza.ct.ui.view.translate.TranslateResultBottomOperateLayout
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
import org.robolectric.shadows.ShadowToast

/** Take word and brush, from the photo page while the photo is being read (issue 10). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TakeWordTest : AppTest() {

    @After
    fun back() {
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    /** Shoots [photo] on the photo page and taps the result page's [tag] button (offered while the photo is read). */
    private fun shootAndTap(phone: String, tag: String, vararg lines: String): Pair<com.example.translator.activities.OcrActivity, MainFragment> {
        englishToChinese()
        val activity = openOcr(phone)
        val main = mainFragment(activity)
        val result = shoot(main, photoOf(*lines)).requireView()
        // The buttons are found by tag, not id, and only appear while the photo is read, so the
        // test waits until the tagged view is shown.
        assertTrue("$tag is offered", AppDriver.waitUntil { result.findViewWithTag<View>(tag)?.isShown == true })
        AppDriver.click(result.findViewWithTag(tag))
        // Returns the activity so callers can read its recorded intents, and MainFragment so they
        // can look up its child fragments.
        return activity to main
    }

    @Test
    fun takeWordShowsWordBoxesAndATappedWordsLookup() {
        val (activity, _) = shootAndTap("13800138041", TranslateResultBottomOperateLayout.TAG_TAKE_WORD, "GOOD MORNING")
        // The take-word tap only records the TakeWordActivity start, so the test builds that
        // activity itself from the intent.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(TakeWordActivity::class.java.name, intent?.component?.className)
        val takeWord = Robolectric.buildActivity(TakeWordActivity::class.java, intent).setup().get()

        val fragment = takeWord.supportFragmentManager.findFragmentById(CtR.id.takeWordResultFragment) as TakeWordResultFragment
        val mask = fragment.requireView().findViewById<TakeWordBoxMaskLayout>(CtR.id.take_word_box_mask)
        // A function, not a list, so each call re-reads the mask's children. The word boxes are
        // added asynchronously after the lookup.
        val boxes = { (0 until mask.childCount).map { mask.getChildAt(it) } }
        // Each box's tag holds its word. Tags are uppercased before comparing, and a tag that is
        // not a String fails the cast.
        assertTrue("one box per word: ${boxes().map { it.tag }} (toast: ${ShadowToast.getTextOfLatestToast()}, calls: ${AppDriver.server.calls})",
            AppDriver.waitUntil { boxes().map { (it.tag as String).uppercase() }.containsAll(listOf("GOOD", "MORNING")) })

        // Picks the MORNING box with a case-insensitive match. Its click is expected to open a
        // popup with that word's lookup.
        AppDriver.click(boxes().first { (it.tag as String).equals("MORNING", true) })
        // The lookup shows as a PopupWindow, and Robolectric records the most recent one on the
        // application's shadow.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("the tapped word's lookup pops up", pop != null && pop.isShowing)
        assertTrue(allTexts(pop.contentView).toString(), AppDriver.waitUntil { allTexts(pop.contentView).any { it.contains("早上") } })
    }

    @Test
    fun brushOverARegionGivesItsText() {
        val (_, main) = shootAndTap("13800138042", TranslateResultBottomOperateLayout.TAG_BRUSH, "HELLO", "WORLD")
        val brush = main.childFragmentManager.findFragmentById(CtR.id.brushFragment) as BrushFragment
        assertTrue(AppDriver.waitUntil { brush.isVisible })
        val view = brush.requireView().findViewById<BrushView>(CtR.id.v_brush)
        assertTrue(AppDriver.waitUntil { view.width > 0 })

        // paint over the first line (y 70..200 of the 1200 x 540 photo), the photo fitted into the view
        val scale = minOf(view.width / 1200f, view.height / 540f)
        // The photo is fitted into the view with its aspect ratio kept and centred. For a 600 x
        // 400 view, scale = min(0.5, 0.74) = 0.5, left = 0 and top = (400 - 270) / 2 = 65.
        val left = (view.width - 1200 * scale) / 2
        val top = (view.height - 540 * scale) / 2
        // Three strokes at photo heights 100, 140 and 180 cover the first line's glyphs, which sit
        // above its baseline at 180. The second line, with its baseline at 400, is left untouched.
        for (y in listOf(100f, 140f, 180f)) {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, left + 30 * scale, top + y * scale, 0))
            // Each stroke moves from photo x 30 to 1150 in steps of 50. Event time t + x keeps
            // every stroke's times increasing.
            for (x in 100..1150 step 50) view.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, left + x * scale, top + y * scale, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, left + 1150 * scale, top + y * scale, 0))
        }
        // The assertion takes canRestore as the sign that the strokes were recorded.
        assertTrue("painted", view.canRestore())
        AppDriver.click(brush.requireView().findViewById(CtR.id.iv_translate))

        // The recognised text of the painted region is listed in OcrResultListFragment, which is a
        // child of the brush fragment.
        val list = brush.childFragmentManager.findFragmentById(CtR.id.OcrResultListFragment) as OcrResultListFragment
        assertTrue("the painted line's text: ${allTexts(list.view)} (toast: ${ShadowToast.getTextOfLatestToast()}, calls: ${AppDriver.server.calls})",
            AppDriver.waitUntil { allTexts(list.view).any { it.contains("HELLO", true) } })
        // WORLD sits on the unpainted second line, so it must not show up in the result.
        assertTrue(allTexts(list.view).toString(), allTexts(list.view).none { it.contains("WORLD", true) })
    }
}
