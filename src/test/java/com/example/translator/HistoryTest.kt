/*
 * Drives the photo screen's OCR history through its UI and checks the listed records against what
 * the server keeps. Each test opens the OCR activity with a phone login, then either saves
 * translations directly through RxOcrManager or shoots photos, and opens the history from the top
 * bar of whichever page is visible. openHistory and pull record the count of "ocr/history/list"
 * calls before acting and wait for it to grow, so a step passes only after a new list request is
 * made. Records are read from the adapter's originHistoryList, and cell() maps a record back to
 * its on-screen view by identity.
 */
package com.example.translator

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.utils.CommonUtil
import com.example.translator.activities.OcrActivity
import com.obveza.ai.login.activity.LoginActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.valriza.ct.service.online.OnlineOcr
import com.valriza.ct.service.rxmanager.RxOcrManager
import com.valriza.ct.ui.fragment.HistoryLoadFragment
import com.valriza.ct.ui.fragment.HistorySettingFragment
import com.valriza.ct.ui.fragment.MainFragment
import com.valriza.ct.ui.view.translate.OcrTranslateView
import com.valriza.max.orc.ui.R as CtR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** OCR history of the photo screen (its entry: the top bar's history button). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryTest : AppTest() {

    /**
     * Puts the JVM default locale back to US after every test, so a locale changed during a test
     * does not reach the next one.
     */
    @org.junit.After
    fun usLocale() {
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    private fun history(main: MainFragment) =
        main.childFragmentManager.findFragmentById(CtR.id.historyFragment) as HistoryLoadFragment

    /**
     * The records the adapter holds, without the day headings that also take adapter positions.
     */
    private fun listed(history: HistoryLoadFragment) = history.historyListAdapter.originHistoryList

    /** Taps the history button of the page on screen; waits until the list request is sent (unless nothing is new: [loads] false). */
    private fun openHistory(main: MainFragment, loads: Boolean = true): HistoryLoadFragment {
        // A missing key means the list was never asked, so it counts as 0.
        val asked = AppDriver.server.calls["ocr/history/list"] ?: 0
        // the top bar of the page on screen: the result page or the camera page
        val page = listOf(CtR.id.translateResultFragment, CtR.id.translatorFragment)
            .map { main.childFragmentManager.findFragmentById(it)!! }.first { it.isVisible }
        AppDriver.click(page.requireView().findViewById(CtR.id.iv_history_launcher))
        val history = history(main)
        // With loads false only visibility is awaited, since reopening with nothing new may send
        // no list request.
        assertTrue("the history opens and loads", AppDriver.waitUntil { history.isVisible && (!loads || (AppDriver.server.calls["ocr/history/list"] ?: 0) > asked) })
        AppDriver.idle(500)
        return history
    }

    /** Saves [n] photo translations in the signed-in user's history: the photo screen's OCR request with auto-save on. */
    private fun saveTranslations(n: Int) {
        val bytes = PhotoTranslateTest.photoOf("HELLO WORLD").readBytes()
        val photo = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // Each call blocks on its first emission, so all n records are saved before the method
        // returns; the last argument turns auto-save on.
        repeat(n) { RxOcrManager.doTranslateOcr(photo, "Up", "en", "zh-CN", 100_000, true, OnlineOcr.CAMERA).blockingFirst() }
    }

    /** A finger pulls the list down at its top (refresh) or up at its end (more); waits until the list is asked again and shown. */
    private fun pull(history: HistoryLoadFragment, down: Boolean) {
        val layout = history.requireView().findViewById<SmartRefreshLayout>(CtR.id.refreshLayout)
        // The gesture starts only when the layout is idle, so an earlier refresh still running
        // cannot absorb it.
        assertTrue(AppDriver.waitUntil { layout.state == RefreshState.None })
        val asked = AppDriver.server.calls["ocr/history/list"] ?: 0
        // Fractions of the layout's height: down runs from 0.2 to 0.9 (refresh at the top), up
        // from 0.9 to 0.2 (load more at the end).
        val (from, to) = if (down) 0.2f to 0.9f else 0.9f to 0.2f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, i: Int, y: Float) =
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * i, action, layout.width / 2f, layout.height * y, 0))
        touch(MotionEvent.ACTION_DOWN, 0, from)
        // Ten moves 20 ms apart in equal steps; for a pull down, move 5 is at 0.2 + 0.7 × 5 / 10 =
        // 0.55 of the height, and the up event lands at 220 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i, from + (to - from) * i / 10)
        touch(MotionEvent.ACTION_UP, 11, to)
        // First the new request, then the return to idle, which shows the answer has been applied
        // to the list.
        assertTrue("the pull asks the server", AppDriver.waitUntil { (AppDriver.server.calls["ocr/history/list"] ?: 0) > asked })
        assertTrue("and shows its answer", AppDriver.waitUntil { layout.state == RefreshState.None })
    }

    /** The list's view of [record] (a grid cell under its day's heading). */
    private fun cell(history: HistoryLoadFragment, record: Any): View {
        val list = history.requireView().findViewById<RecyclerView>(CtR.id.recyclerView)
        // The match is by identity, so the record must be the same object the adapter holds, not
        // an equal copy.
        val position = (0 until history.historyListAdapter.itemCount).first { history.historyListAdapter.get(it) === record }
        // The cell must be laid out on screen; otherwise there is no view holder and the !!
        // throws.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each back press is followed by 300 ms idle so the closing fragment settles before the next
     * press.
     */
    private fun back(activity: OcrActivity, times: Int) = repeat(times) { activity.onBackPressed(); AppDriver.idle(300) }

    @Test
    fun withAutoSaveOnAPhotoTranslationIsListedAndWithItOffNot() {
        PhotoTranslateTest.englishToChinese()
        val activity = PhotoTranslateTest.openOcr("13800138044")
        val main = PhotoTranslateTest.mainFragment(activity)
        var history = openHistory(main)
        AppDriver.click(history.requireView().findViewById(CtR.id.iv_settings))
        // The first tap opens the history settings, the second flips photo auto-save, which starts
        // off here and is checked as on.
        AppDriver.click(history.requireView().findViewById(CtR.id.sb_photo_translate))
        assertTrue("the switch is stored", HistorySettingFragment.getSwitchValue(HistorySettingFragment.SWITCH_PHOTO_TRANSLATE))
        // Two back presses close the settings and then the history.
        back(activity, 2)
        assertFalse(history.isVisible)

        var result = PhotoTranslateTest.shoot(main, PhotoTranslateTest.photoOf("HELLO WORLD"))
        assertTrue(PhotoTranslateTest.showsTranslation(result, "你好"))
        history = openHistory(main)
        // Exactly one record: the photo shot with auto-save on.
        assertEquals("the saved OCR is listed", 1, listed(history).size)

        AppDriver.click(history.requireView().findViewById(CtR.id.iv_settings))
        AppDriver.click(history.requireView().findViewById(CtR.id.sb_photo_translate))
        assertFalse("switched off", HistorySettingFragment.getSwitchValue(HistorySettingFragment.SWITCH_PHOTO_TRANSLATE))
        back(activity, 3) // settings, history, result page
        result = PhotoTranslateTest.shoot(main, PhotoTranslateTest.photoOf("GOOD MORNING"))
        assertTrue(PhotoTranslateTest.showsTranslation(result, "早上好"))
        // Nothing new was saved, so no list request is awaited; the pull down then forces one to
        // show what the server really holds.
        history = openHistory(main, loads = false)
        pull(history, down = true)
        assertEquals("the photo taken with auto-save off is not saved", 1, listed(history).size)
    }

    @Test
    fun pullingUpAtTheEndLoadsTheNextPage() {
        val main = PhotoTranslateTest.mainFragment(PhotoTranslateTest.openOcr("13800138041"))
        // 21 records fill one page of 20 plus one more, which only the load-more pull brings in.
        saveTranslations(21)
        val history = openHistory(main)
        assertEquals("the first page", 20, listed(history).size)
        val list = history.requireView().findViewById<RecyclerView>(CtR.id.recyclerView)
        // The list is scrolled to its last item so the pull up happens at the end, where loading
        // more applies.
        list.scrollToPosition(history.historyListAdapter.itemCount - 1)
        AppDriver.idle(300)
        pull(history, down = false)
        assertEquals("the next page is added", 21, listed(history).size)
        // The id set has 21 entries only if the appended page repeats none of the first.
        assertEquals("no record twice", 21, listed(history).map { it.id }.toSet().size)
    }

    @Test
    fun selectedRecordsAreDeletedAtTheServer() {
        val main = PhotoTranslateTest.mainFragment(PhotoTranslateTest.openOcr("13800138042"))
        saveTranslations(3)
        val history = openHistory(main)
        // A copy is kept, since the list changes once records are deleted.
        val records = listed(history).toList()
        assertEquals(3, records.size)
        AppDriver.click(history.requireView().findViewById(CtR.id.tv_edit))
        // In edit mode, tapping a cell selects it; the first two records are selected.
        records.take(2).forEach { AppDriver.click(cell(history, it)) }
        AppDriver.click(history.requireView().findViewById(CtR.id.tv_delete))
        assertTrue("removed from the list", AppDriver.waitUntil { listed(history).size == 1 })
        // The refresh reloads from the server, so the check below sees what the server kept, not
        // the local removal.
        pull(history, down = true)
        assertEquals("the server keeps only the other one", listOf(records[2].id), listed(history).map { it.id })
    }

    @Test
    fun aRecordsDetailShowsTheTranslationSwitchesToTheOriginalAndCompares() {
        PhotoTranslateTest.englishToChinese()
        val activity = PhotoTranslateTest.openOcr("13800138043")
        val main = PhotoTranslateTest.mainFragment(activity)
        saveTranslations(1)
        val history = openHistory(main)
        AppDriver.click(cell(history, listed(history)[0]))
        // Tapping a cell opens the detail fragment in the history's own child fragment manager.
        val detail = history.childFragmentManager.findFragmentById(CtR.id.historyDetailFragment)!!
        fun shown() = detail.requireView().findViewById<OcrTranslateView>(CtR.id.ocr_result_view)
        assertTrue("the translation is drawn over the photo: " + PhotoTranslateTest.allTexts(detail.view), AppDriver.waitUntil {
            // Waits for both the drawn result bitmap and the translated text on screen, because
            // the detail fills in asynchronously.
            detail.isVisible && shown()?.resultBitmap != null && AppDriver.visibleTexts(detail.requireView()).any { it.contains("你好") }
        })
        assertFalse(shown().isShowingOrigin)
        AppDriver.click(detail.requireView().findViewById(CtR.id.atv_origin))
        assertTrue("the switch shows the original photo", shown().isShowingOrigin && shown().originBitmap != null)
        AppDriver.click(detail.requireView().findViewById(CtR.id.tv_compare)) // through the Bridge
        // The compare dialog is found by its tag on the activity, and its texts must include both
        // the source and the translated line.
        val texts = PhotoTranslateTest.allTexts(AppDriver.dialog(activity, "TextCompareDialog")?.view)
        assertTrue("compare lists the original and translated line: $texts", texts.any { it.contains("HELLO") } && texts.any { it.contains("你好") })
    }

    @Test
    fun loggedOutTheHistoryAsksToLogIn() {
        val activity = PhotoTranslateTest.openOcr("13800138023")
        val main = PhotoTranslateTest.mainFragment(activity)
        // The login ends after the photo screen opened, so the history button meets a logged-out
        // user.
        CommonUtil.logoutSuccess() // the session ends while the photo screen is open
        val translate = main.childFragmentManager.findFragmentById(CtR.id.translatorFragment)!!
        // The button is tapped directly rather than through openHistory, which would wait for a
        // history that never opens.
        AppDriver.click(translate.requireView().findViewById<View>(CtR.id.iv_history_launcher))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse(history(main).isVisible)
    }
}
