/*
 * Robolectric tests that use the home screen's drawer as a user would and check the result both on
 * screen and through the server's own answers, read with api. Each test starts from openHome and
 * taps through the private tap helper. Each one that logs in uses a number no other test here
 * uses, so renames and deletions stay per account. The update test changes shared server settings
 * and puts them back in a finally block.
 */
package com.example.translator

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.example.businessbase.R as BaseR
import com.example.businessbase.utils.CommonUtil
import com.example.translator.VipTest.Companion.api
import com.example.translator.VipTest.Companion.drawer
import com.example.translator.VipTest.Companion.drawerRow
import com.example.translator.VipTest.Companion.logIn
import com.example.translator.VipTest.Companion.openHome
import com.example.translator.VipTest.Companion.tapTarget
import com.example.translator.activities.AboutAppActivity
import com.example.translator.fragments.AccountCancellationFragment
import com.example.translator.fragments.AdminFragment
import com.example.translator.fragments.HomePageFragment
import com.example.translator.fragments.SettingsFragment
import com.example.translator.fragments.VipFragment
import com.obveza.ai.login.activity.CustomWebViewActivity
import com.obveza.ai.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** The drawer's account jobs: copy ID, rename, delete account, settings, pages, hidden admin entry, Google login. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /** Taps closer than 600 ms apart are ignored by the app's anti-shake clicks. */
    private fun tap(view: android.view.View) {
        // 650 ms of real time leaves 50 ms over the 600 ms window; AppDriver.click then also
        // advances the main looper by 600 ms after the click.
        Thread.sleep(650)
        AppDriver.click(view)
    }

    @Test
    fun copyIdAsksToLogInWhenLoggedOutElsePutsTheIdOnTheClipboard() {
        // Starts logged out whatever an earlier test left, so the first tap on the user name must
        // open LoginActivity instead of copying.
        CommonUtil.logoutSuccess()
        val activity = openHome()
        tap(drawerRow(activity, R.id.tvUserName))
        // nextStartedActivity removes the intent it returns, so later reads see only activities
        // started after this one.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)

        // Logging in while the same activity stays open makes the second tap on the same row copy
        // the ID instead.
        val token = logIn("13800138021")
        tap(drawerRow(activity, R.id.tvUserName))
        // Takes the first quoted value after an "id" key in the getUserInfo reply; for
        // {"id":"u7","name":"x"} the group is u7. A numeric id would not match, and the !! would
        // throw.
        val id = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(api("getUserInfo?token=$token"))!!.groupValues[1]
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(id, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals(activity.getString(BaseR.string.base_ai_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun renamingTheUserShowsTheNewNameAndTheServerKeepsIt() {
        val token = logIn("13800138022")
        val activity = openHome()
        val drawer = drawer(activity)
        val name = drawer.requireView().findViewById<TextView>(R.id.tvUserName)
        tap(name)
        // The rename dialog sits in the drawer fragment's child fragment manager under this tag,
        // not in the activity's manager.
        val dialog = drawer.childFragmentManager.findFragmentByTag("ChangeUserNameDialog") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.changeEt).setText("Alice")
        tap(dialog.requireView().findViewById(R.id.btnSelectOk))
        // The label changes only after the app has handled the rename, so the test runs the looper
        // until it does.
        assertTrue(AppDriver.waitUntil { name.text.toString() == "Alice" })
        // Matches the server's compact JSON exactly, with no spaces around the colon.
        assertTrue(api("getUserInfo?token=$token").contains("\"name\":\"Alice\""))
    }

    @Test
    fun deletingTheAccountLogsOutAndTheServerForgetsIt() {
        val token = logIn("13800138023")
        val activity = openHome()
        // Taps the VIP row only while no VipFragment exists, so a slow transaction is waited for
        // instead of being started twice.
        assertTrue(AppDriver.waitUntil {
            if (AppDriver.fragment(activity, VipFragment::class.java) == null) tap(drawerRow(activity, R.id.vipIv))
            AppDriver.fragment(activity, VipFragment::class.java)?.isResumed == true
        })
        // The same label marks both the entry on the VIP page and the button on the cancellation
        // page.
        val delete = activity.getString(BaseR.string.base_account_cancellation)
        tap(tapTarget(AppDriver.fragment(activity, VipFragment::class.java)!!.requireView(), delete)!!)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AccountCancellationFragment::class.java)?.isResumed == true })
        val cancel = AppDriver.fragment(activity, AccountCancellationFragment::class.java)!!
        tap(tapTarget(cancel.requireView(), delete)!!)
        val confirm = cancel.childFragmentManager.findFragmentByTag("PrimitiveDialog") as DialogFragment
        tap(confirm.requireView().findViewById(BaseR.id.btnSelectOk))

        // Three signs of the deletion: the app reports logged out, the cancellation page is gone,
        // and the drawer's name row shows the login label.
        assertTrue(AppDriver.waitUntil { !CommonUtil.isLogin() })
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AccountCancellationFragment::class.java) == null })
        assertEquals(activity.getString(BaseR.string.base_login_str),
            drawer(activity).requireView().findViewById<TextView>(R.id.tvUserName).text.toString())
        // The old token now gets code 401 from the server.
        assertTrue(api("getUserInfo?token=$token").contains("\"code\":\"401\""))
    }

    @Test
    fun theFastBootSwitchSurvivesARestartAndSkipsTheSplash() {
        val first = openHome()
        tap(drawerRow(first, R.id.iv3))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(first, SettingsFragment::class.java)?.isResumed == true })
        // mSwitch2 must start unchecked, which holds because each Robolectric test begins with
        // fresh app storage.
        val fastBoot = AppDriver.fragment(first, SettingsFragment::class.java)!!.mBinding.mSwitch2
        assertFalse(fastBoot.isChecked)
        tap(fastBoot)
        assertTrue(fastBoot.isChecked)

        // A second launch through the launcher intent within the same test, so the switch saved by
        // the first launch applies.
        val again = AppDriver.launch<AppCompatActivity>().get()
        // The container exists right after setup, before any looper time passes, which shows that
        // no splash came first.
        assertNotNull("no splash: the main view shows at once", again.findViewById<android.view.View>(R.id.fragmentContainerView))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(again, HomePageFragment::class.java)?.isResumed == true })
        tap(drawerRow(again, R.id.iv3))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(again, SettingsFragment::class.java)?.isResumed == true })
        assertTrue(AppDriver.fragment(again, SettingsFragment::class.java)!!.mBinding.mSwitch2.isChecked)
    }

    @Test
    fun thePrivacyPolicyOpensFromTheDrawerAndFromAbout() {
        val activity = openHome()
        // app.server is the property AppDriver sets when its server starts.
        val url = System.getProperty("app.server") + "/file/privacy_policy.html"
        tap(drawerRow(activity, R.id.iv1))
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(CustomWebViewActivity::class.java.name, page?.component?.className)
        // The recorded intent is turned into a real activity so the test can read which URL its
        // WebView loaded.
        val web = Robolectric.buildActivity(CustomWebViewActivity::class.java, page).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(com.obveza.ai.login.R.id.webView)).lastLoadedUrl)
        // Fetches the same URL over HTTP to show that the page is actually served.
        assertTrue("the stand-in server serves the page", URL(url).readText().contains("privacy_policy.html"))

        tap(drawerRow(activity, R.id.iv4))
        val aboutIntent = shadowOf(activity).nextStartedActivity
        assertEquals(AboutAppActivity::class.java.name, aboutIntent?.component?.className)
        val about = Robolectric.buildActivity(AboutAppActivity::class.java, aboutIntent).setup().get()
        tap(tapTarget(about.window.decorView, about.getString(BaseR.string.base_menu_home_privacy_policy))!!)
        val fromAbout = shadowOf(about).nextStartedActivity
        assertEquals(CustomWebViewActivity::class.java.name, fromAbout?.component?.className)
        // From About, only the intent's url extra is compared; no second web activity is built.
        assertEquals(url, fromAbout.getStringExtra("url"))
    }

    @Test
    fun theHiddenAdminEntryRefusesAWrongPasswordAndOpensOnTheRightOne() {
        logIn("13800138024")
        val activity = openHome()
        // The first child of headCL is the avatar; nine taps on it open a password dialog that
        // reuses the rename dialog's tag.
        val avatar = (drawer(activity).requireView().findViewById<android.view.ViewGroup>(R.id.headCL)).getChildAt(0)
        repeat(9) { tap(avatar) }
        val password = AppDriver.dialog(activity, "ChangeUserNameDialog")!!
        val field = password.requireView().findViewById<EditText>(R.id.changeEt)
        field.setText("12345")
        tap(password.requireView().findViewById(R.id.btnSelectOk))
        // A wrong password gives the password-error toast, opens no AdminFragment and leaves the
        // dialog added for another try.
        assertEquals(activity.getString(BaseR.string.base_password_error), ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.fragment(activity, AdminFragment::class.java))
        assertTrue(password.isAdded)

        field.setText("55555")
        tap(password.requireView().findViewById(R.id.btnSelectOk))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AdminFragment::class.java)?.isResumed == true })
    }

    @Test
    fun theUserInfoIsAskedAgainAfterAServerErrorAndAnOutdatedAppIsToldToUpdate() {
        logIn("13800138025")
        // getUserInfo now fails at the server, and the latest version code is set high enough that
        // the app is expected to ask for an update.
        AppDriver.server.failing = "getUserInfo"
        AppDriver.server.setLatestVersionCode(1_000_000)
        try {
            val activity = openHome()
            // While the user info keeps failing, no update dialog appears.
            assertNull(AppDriver.dialog(activity, "PrimitiveDialog"))
            AppDriver.server.failing = null
            AppDriver.idle(2500) // the retry after a failed answer
            assertTrue(AppDriver.waitUntil { AppDriver.dialog(activity, "PrimitiveDialog")?.view != null })
            assertTrue(AppDriver.visibleTexts(AppDriver.dialog(activity, "PrimitiveDialog")!!.requireView())
                .contains(activity.getString(BaseR.string.base_update_app_tip_title)))
        } finally {
            AppDriver.server.failing = null
            AppDriver.server.setLatestVersionCode(0)
        }
    }

    @Test
    fun googleLoginWithoutGooglePlayServicesFailsAndStaysLoggedOut() {
        CommonUtil.logoutSuccess()
        val activity = openHome()
        tap(drawer(activity).requireView().findViewById(R.id.headCL))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        // The login button is found by its text. With no Google Play Services in the test
        // environment, the attempt ends in the login_fail toast, the user stays logged out and the
        // login page stays open.
        tap(tapTarget(login.window.decorView, login.getString(com.obveza.ai.login.R.string.login_google_login))!!)
        assertEquals(login.getString(com.obveza.ai.login.R.string.login_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(CommonUtil.isLogin())
        assertFalse(login.isFinishing)
    }
}
