package com.example.translator

import android.view.View
import com.example.businessbase.utils.CommonUtil
import com.obveza.ai.login.activity.LoginActivity
import com.valriza.ct.ui.fragment.HistoryLoadFragment
import com.valriza.ct.ui.fragment.HistorySettingFragment
import com.valriza.ct.ui.fragment.MainFragment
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

    @org.junit.After
    fun usLocale() {
        java.util.Locale.setDefault(java.util.Locale.US)
    }

    private fun history(main: MainFragment) =
        main.childFragmentManager.findFragmentById(CtR.id.historyFragment) as HistoryLoadFragment

    /** Taps the history button of the page on screen; waits until the list request is sent. */
    private fun openHistory(main: MainFragment): HistoryLoadFragment {
        val asked = AppDriver.server.calls["ocr/history/list"] ?: 0
        // the top bar of the page on screen: the result page or the camera page
        val page = listOf(CtR.id.translateResultFragment, CtR.id.translatorFragment)
            .map { main.childFragmentManager.findFragmentById(it)!! }.first { it.isVisible }
        AppDriver.click(page.requireView().findViewById(CtR.id.iv_history_launcher))
        val history = history(main)
        assertTrue("the history opens and loads", AppDriver.waitUntil { history.isVisible && (AppDriver.server.calls["ocr/history/list"] ?: 0) > asked })
        AppDriver.idle(500)
        return history
    }

    @Test
    fun withAutoSaveOnAPhotoTranslationIsListed() {
        PhotoTranslateTest.englishToChinese()
        val activity = PhotoTranslateTest.openOcr("13800138021")
        val main = PhotoTranslateTest.mainFragment(activity)
        val history = openHistory(main)
        AppDriver.click(history.requireView().findViewById(CtR.id.iv_settings))
        AppDriver.click(history.requireView().findViewById(CtR.id.sb_photo_translate))
        assertTrue("the switch is stored", HistorySettingFragment.getSwitchValue(HistorySettingFragment.SWITCH_PHOTO_TRANSLATE))
        repeat(2) { activity.onBackPressed(); AppDriver.idle(300) }
        assertFalse(history.isVisible)

        val result = PhotoTranslateTest.shoot(main, PhotoTranslateTest.photoOf("HELLO WORLD"))
        assertTrue(PhotoTranslateTest.showsTranslation(result, "你好"))
        assertEquals("the saved OCR is listed", 1, openHistory(main).historyListAdapter.originHistoryList.size)
    }

    @Test
    fun loggedOutTheHistoryAsksToLogIn() {
        val activity = PhotoTranslateTest.openOcr("13800138023")
        val main = PhotoTranslateTest.mainFragment(activity)
        CommonUtil.logoutSuccess() // the session ends while the photo screen is open
        val translate = main.childFragmentManager.findFragmentById(CtR.id.translatorFragment)!!
        AppDriver.click(translate.requireView().findViewById<View>(CtR.id.iv_history_launcher))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse(history(main).isVisible)
    }
}
