/*
 * Checks the home page's side drawer under a Chinese locale: logging in by phone from the drawer
 * header, logging out through the confirm dialog, and the dark-mode switch. Both tests start with
 * drawer(), which launches the app, clears the privacy dialog if it shows, and waits until the
 * home page's child DrawerFragment has a view. The login test captures the intent the drawer fires
 * instead of letting it run, then builds LoginActivity from that intent itself. Afterwards it
 * watches the drawer's name view, which was looked up before login.
 */
package com.example.translator

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.translator.databinding.WpFragmentDrawerBinding
import com.dorsarix.fusion.auth.DorsarixFusionBusiness
import com.example.businessbase.R as BaseR
import com.example.businessbase.utils.CommonUtil
import com.example.translator.fragments.DrawerFragment
import com.example.translator.fragments.HomePageFragment
import com.obveza.ai.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class DrawerTest : AppTest() {

    companion object {
        /** The server is up before the app starts, so its start-up login SDK set-up reaches it. */
        @BeforeClass @JvmStatic fun serverFirst() { AppDriver.server }
    }

    /**
     * Returns the launched activity and the drawer fragment living in the home page's child
     * fragment manager. Each wait must succeed, or the assertion fails before the !! and first()
     * can throw.
     */
    private fun drawer(): Pair<AppCompatActivity, DrawerFragment> {
        val activity = AppDriver.launch<AppCompatActivity>().get()
        // The privacy dialog is optional; when it shows, OK is tapped and the app is given 1500 ms
        // to move on.
        AppDriver.dialog(activity, "PrivacyPolicyDialog")?.let {
            AppDriver.click(it.requireView().findViewById(BaseR.id.btnSelectOk))
            AppDriver.idle(1500)
        }
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, HomePageFragment::class.java)?.isResumed == true })
        val home = AppDriver.fragment(activity, HomePageFragment::class.java)!!
        assertTrue(AppDriver.waitUntil { home.childFragmentManager.fragments.any { it is DrawerFragment && it.view != null } })
        return activity to home.childFragmentManager.fragments.filterIsInstance<DrawerFragment>().first()
    }

    @Test
    fun phoneLoginShowsTheUserThenLogOut() {
        // Starts logged out, so tapping the header opens the login screen rather than anything
        // else.
        CommonUtil.logoutSuccess()
        val (activity, drawer) = drawer()
        val name = drawer.requireView().findViewById<TextView>(R.id.tvUserName)
        AppDriver.click(drawer.requireView().findViewById(R.id.headCL))
        // Robolectric records the started intent without running it, so the login screen is built
        // from this intent below.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)

        // Must be set before the mobile-login tap so that login receives this token.
        DorsarixFusionBusiness.setNextMaskToken("mask-13800138000")
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        AppDriver.click(login.findViewById(com.obveza.ai.login.R.id.mobileLoginCL))
        // The name view updates asynchronously after login, hence the wait.
        assertTrue("the user shows in the drawer", AppDriver.waitUntil { name.text.toString() == "User8000" })
        assertTrue(CommonUtil.isLogin())
        assertTrue(login.isFinishing)

        // log out: the confirm dialog, then logged out
        AppDriver.click(drawer.requireView().findViewById(R.id.tvLoginOut))
        // The confirm dialog is taken as the first DialogFragment among the drawer's child
        // fragments.
        val confirm = drawer.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().first()
        AppDriver.click(confirm.requireView().findViewById(BaseR.id.btnSelectOk))
        assertTrue(AppDriver.waitUntil { !CommonUtil.isLogin() })
        assertEquals(drawer.getString(BaseR.string.base_login_str), name.text.toString())
        assertFalse(drawer.requireView().findViewById<TextView>(R.id.tvLoginOut).isShown)
    }

    @Test
    fun darkModeSwitchChangesTheTheme() {
        val (_, drawer) = drawer()
        // The drawer's data-binding object gives the switch and the text view whose colour shows
        // the theme.
        val b = DataBindingUtil.findBinding<WpFragmentDrawerBinding>(drawer.requireView())!!
        val light = b.myCreationTv.currentTextColor
        val wasChecked = b.themeSwitch.isChecked
        AppDriver.click(b.themeSwitch)
        assertTrue(b.themeSwitch.isChecked != wasChecked)
        assertTrue("the drawer's colours change", b.myCreationTv.currentTextColor != light)
        AppDriver.click(b.themeSwitch)
        // A second toggle must bring back the starting colour, so the switch changes the theme
        // both ways.
        assertEquals(light, b.myCreationTv.currentTextColor)
    }
}
