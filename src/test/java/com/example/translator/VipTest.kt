package com.example.translator

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.businessbase.R as BaseR
import com.example.businessbase.utils.CommonUtil
import com.example.translator.fragments.CreateVipFragment
import com.example.translator.fragments.DonationFragment
import com.example.translator.fragments.DrawerFragment
import com.example.translator.fragments.HomePageFragment
import com.example.translator.fragments.VipFragment
import com.obveza.ai.login.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VipTest : AppTest() {

    companion object {
        /** A call at the stand-in server as the app makes it (GET, token as a parameter). */
        fun api(path: String): String {
            AppDriver.server
            return URL(System.getProperty("app.server") + "/translator/api/v2/" + path).openStream().bufferedReader().readText()
        }

        /** Signs in at the server with this phone (the phone login's verify step) and keeps the session as the app does. */
        fun logIn(phone: String): String {
            val body = api("verifyAuthToken?token=mask$phone")
            val token = Regex("\"token\"\\s*:\\s*\"(tk\\.[^\"]+)\"").find(body)!!.groupValues[1]
            val userId = Regex("\"userId\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
            CommonUtil.loginSuccess(token = token, userId = userId, userName = "User")
            return token
        }

        /** Launches the app, agrees to the privacy dialog and returns once the home page shows. */
        fun openHome(): AppCompatActivity {
            val activity = AppDriver.launch<AppCompatActivity>().get()
            AppDriver.dialog(activity, "PrivacyPolicyDialog")?.let {
                AppDriver.click(it.requireView().findViewById(BaseR.id.btnSelectOk))
            }
            AppDriver.idle(1500)
            assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, HomePageFragment::class.java)?.isResumed == true })
            AppDriver.idle(1000) // user info
            return activity
        }

        fun drawer(activity: AppCompatActivity): DrawerFragment =
            AppDriver.fragment(activity, HomePageFragment::class.java)!!.childFragmentManager.fragments.filterIsInstance<DrawerFragment>().first()

        /** The drawer row holding the view with this id (rows are clickable layouts around an icon). */
        fun drawerRow(activity: AppCompatActivity, iconId: Int): View =
            drawer(activity).requireView().findViewById<View>(iconId).parent as View

        fun viewWithText(root: View, text: String): View? {
            if (root is TextView && root.text.toString() == text && root.isShown) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
            return null
        }
    }

    private fun openVipCentre(activity: AppCompatActivity): VipFragment {
        assertTrue(AppDriver.waitUntil {
            if (AppDriver.fragment(activity, VipFragment::class.java) == null) AppDriver.click(drawerRow(activity, R.id.vipIv))
            AppDriver.fragment(activity, VipFragment::class.java)?.isResumed == true
        })
        return AppDriver.fragment(activity, VipFragment::class.java)!!
    }

    @Test
    fun theVipCentreShowsTheVipStateFromTheServer() {
        val token = logIn("13800138001")
        // the test's own paid purchase of a monthly VIP at the server
        val order = Regex("out_trade_no=([A-Z0-9]+)").find(api("getMonthlyOrder?token=$token"))!!.groupValues[1]
        AppDriver.server.setPaid(order)

        val activity = openHome()
        val vip = openVipCentre(activity)
        val subscribed = activity.getString(BaseR.string.base_subscribed)
        assertTrue(AppDriver.waitUntil { AppDriver.visibleTexts(vip.requireView()).contains(subscribed) })
    }

    @Test
    fun buyingVipForAMonthEndsUnpaidWithTheCodesMessage() {
        val token = logIn("13800138002")
        val activity = openHome()
        val vip = openVipCentre(activity)
        val buy = viewWithText(vip.requireView(), activity.getString(BaseR.string.base_subscription))
        assertNotNull("a non-VIP user is offered the subscription", buy)
        assertTrue(AppDriver.waitUntil {
            if (AppDriver.fragment(activity, CreateVipFragment::class.java) == null) AppDriver.click(buy!!)
            AppDriver.fragment(activity, CreateVipFragment::class.java)?.isResumed == true
        })
        val create = AppDriver.fragment(activity, CreateVipFragment::class.java)!!
        AppDriver.click(create.requireView().findViewById(R.id.startPayRL))
        val pay = create.childFragmentManager.findFragmentByTag("SelectPaymentDialog") as androidx.fragment.app.DialogFragment
        AppDriver.click(pay.requireView().findViewById(BaseR.id.confirmPaymentRL))

        val unpaid = listOf(BaseR.string.base_pay_cancel, BaseR.string.base_pay_processing, BaseR.string.base_pay_fail_1,
            BaseR.string.base_pay_fail_2).map { activity.getString(it) }
        assertTrue("the payment ends with one of the code's unpaid messages, last toast: ${ShadowToast.getTextOfLatestToast()}",
            AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() in unpaid })
        assertTrue("the server keeps the user non-VIP", api("getUserInfo?token=$token").contains("\"vip\":false"))
    }

    @Test
    fun aDonationOrderReachesAlipay() {
        logIn("13800138003")
        val activity = openHome()
        AppDriver.click(drawerRow(activity, R.id.iv2))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, DonationFragment::class.java)?.isResumed == true })
        val donation = AppDriver.fragment(activity, DonationFragment::class.java)!!
        ShadowToast.reset()
        AppDriver.click(donation.mBinding.confirmPaymentRL)
        val answers = listOf(BaseR.string.base_pay_cancel, BaseR.string.base_pay_processing, BaseR.string.base_pay_fail_1,
            BaseR.string.base_pay_fail_2).map { activity.getString(it) }
        assertTrue("Alipay answers the order unpaid, last toast: ${ShadowToast.getTextOfLatestToast()}",
            AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() in answers })
    }

    @Test
    fun loggedOutTheVipCentreAsksToLogIn() {
        CommonUtil.logoutSuccess()
        val activity = openHome()
        AppDriver.click(drawerRow(activity, R.id.vipIv))
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(activity.getString(BaseR.string.base_login_to_use), ShadowToast.getTextOfLatestToast())
    }
}
