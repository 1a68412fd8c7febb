/*
 * Robolectric tests of the first start. Accepting the privacy dialog leads to a resumed home page
 * with a DrawerFragment among its children, and a second launch then shows no dialog. Refusing
 * finishes the activity before any home page fragment is attached. agree asserts that the dialog
 * is present, so it only suits a start where agreement has not been stored yet.
 */
package com.example.translator

import androidx.appcompat.app.AppCompatActivity
import com.example.businessbase.R as BaseR
import com.example.translator.fragments.DrawerFragment
import com.example.translator.fragments.HomePageFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : AppTest() {

    private fun agree(activity: AppCompatActivity) {
        val privacy = AppDriver.dialog(activity, "PrivacyPolicyDialog")
        assertNotNull("the privacy dialog shows on the first start", privacy)
        AppDriver.click(privacy!!.requireView().findViewById(BaseR.id.btnSelectOk))
        AppDriver.idle(1500) // the splash
    }

    @Test
    fun agreeingLeadsToTheHomePageWithTheDrawerAndIsRemembered() {
        val activity = AppDriver.launch<AppCompatActivity>().get()
        agree(activity)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, HomePageFragment::class.java)?.isResumed == true })
        val home = AppDriver.fragment(activity, HomePageFragment::class.java)!!
        assertTrue(home.childFragmentManager.fragments.any { it is DrawerFragment })

        // The second launch happens in the same test and sees the agreement stored by the first
        // one, so the dialog must be absent.
        val again = AppDriver.launch<AppCompatActivity>().get()
        AppDriver.idle()
        assertNull("agreeing is remembered", AppDriver.dialog(again, "PrivacyPolicyDialog"))
    }

    @Test
    fun refusingClosesTheApp() {
        val activity = AppDriver.launch<AppCompatActivity>().get()
        val privacy = AppDriver.dialog(activity, "PrivacyPolicyDialog")!!
        AppDriver.click(privacy.requireView().findViewById(BaseR.id.btnSelectCancel))
        // This is checked right after the click with no idle, so the refusal has to finish the
        // activity synchronously.
        assertTrue(activity.isFinishing)
        assertFalse(AppDriver.fragment(activity, HomePageFragment::class.java) != null)
    }
}
