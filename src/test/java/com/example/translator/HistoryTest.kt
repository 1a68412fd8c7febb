package com.example.translator

import android.view.View
import com.example.businessbase.utils.CommonUtil
import com.obveza.ai.login.activity.LoginActivity
import com.valriza.ct.ui.fragment.HistoryLoadFragment
import com.valriza.ct.ui.fragment.MainFragment
import com.valriza.max.orc.ui.R as CtR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
