/*
 * Robolectric tests drive the VIP centre, subscription payments, the WeChat pay result, Google
 * Play coin packs and donations against the test server, whose address comes from the app.server
 * system property. The companion signs in by calling the server's verify step directly and handing
 * the token to CommonUtil.loginSuccess. It then opens the home page past the privacy dialog and
 * finds drawer rows and page controls by id or by shown text. A typical test logs in, marks an
 * order or purchase paid with AppDriver.server.setPaid, drives the app through paying or
 * returning, and then waits for the subscribed text, a toast from a fixed set, or a server answer.
 * Every test that logs in uses a different phone number.
 */
package com.example.translator

import android.content.Intent
import android.os.Bundle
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
import com.example.translator.dialogs.ProductListDialog
import com.example.translator.fragments.VipFragment
import com.example.billing.manager.BillingManager
import com.example.billing.wechat.WxPayManager
import com.obveza.ai.login.activity.LoginActivity
import com.obveza.ai.translator.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VipTest : AppTest() {

    companion object {
        /** A call at the stand-in server as the app makes it (GET, token as a parameter). */
        fun api(path: String): String {
            AppDriver.server
            // openStream makes a plain GET and readText reads the whole body; the address is the
            // app.server property followed by /translator/api/v2/ and the given path with its
            // query.
            return URL(System.getProperty("app.server") + "/translator/api/v2/" + path).openStream().bufferedReader().readText()
        }

        /** Signs in at the server with this phone (the phone login's verify step) and keeps the session as the app does. */
        fun logIn(phone: String): String {
            val body = api("verifyAuthToken?token=mask$phone")
            // The token is the first JSON string under "token" that starts with tk.; for example,
            // "token": "tk.a1" gives tk.a1, and !! fails the test if the body holds no such value.
            val token = Regex("\"token\"\\s*:\\s*\"(tk\\.[^\"]+)\"").find(body)!!.groupValues[1]
            val userId = Regex("\"userId\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
            // Handing the session to CommonUtil.loginSuccess means the app starts already signed
            // in, without its login screen.
            CommonUtil.loginSuccess(token = token, userId = userId, userName = "User")
            return token
        }

        /** Launches the app, agrees to the privacy dialog and returns once the home page shows. */
        fun openHome(): AppCompatActivity = openHome(AppDriver.launch())

        fun openHome(controller: ActivityController<AppCompatActivity>): AppCompatActivity {
            val activity = controller.get()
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
            // The search is depth-first and returns the first shown TextView whose whole text
            // equals the given text; partial matches and hidden views are skipped.
            if (root is TextView && root.text.toString() == text && root.isShown) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
            return null
        }

        /** What a user taps to reach this shown text: the text itself or the clickable layout holding it. */
        fun tapTarget(root: View, text: String): View? {
            // Children are searched before the view itself, so the deepest clickable view that
            // still holds the shown text wins: a clickable button inside a clickable row is
            // returned instead of the row.
            if (root is ViewGroup) for (i in 0 until root.childCount) tapTarget(root.getChildAt(i), text)?.let { return it }
            return root.takeIf { it.isClickable && viewWithText(it, text) != null }
        }
    }

    private fun openVipCentre(activity: AppCompatActivity): VipFragment {
        assertTrue(AppDriver.waitUntil {
            // The click is repeated on each poll only while VipFragment is absent, so a tap lost
            // during start-up is retried, but a page already open is not opened a second time.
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

    /** From the VIP centre: subscribe for a month and confirm the payment dialog (toasts before the payment are cleared). */
    private fun payForAMonth(activity: AppCompatActivity, vip: androidx.fragment.app.Fragment) =
        AppDriver.click(openPaymentDialog(activity, vip).requireView().findViewById(BaseR.id.confirmPaymentRL))

    /** From the VIP centre: subscribe for a month; the payment dialog opens. */
    private fun openPaymentDialog(activity: AppCompatActivity, vip: androidx.fragment.app.Fragment): androidx.fragment.app.DialogFragment {
        assertTrue(AppDriver.waitUntil {
            if (AppDriver.fragment(activity, CreateVipFragment::class.java) == null)
                AppDriver.click(viewWithText(vip.requireView(), activity.getString(BaseR.string.base_subscription))!!)
            AppDriver.fragment(activity, CreateVipFragment::class.java)?.isResumed == true
        })
        val create = AppDriver.fragment(activity, CreateVipFragment::class.java)!!
        AppDriver.click(tapTarget(create.requireView(), activity.getString(BaseR.string.base_1_month))!!)
        // Clearing toasts here, after the month is chosen and before confirming, means a later
        // getTextOfLatestToast can only come from the payment.
        ShadowToast.reset()
        AppDriver.click(tapTarget(create.requireView(), activity.getString(BaseR.string.base_confirm_payment, "30"))!!) // the stand-in's monthly price
        // The dialog lives in CreateVipFragment's child fragment manager, and the cast throws if
        // no fragment has that tag.
        return create.childFragmentManager.findFragmentByTag("SelectPaymentDialog") as androidx.fragment.app.DialogFragment
    }

    @Test
    fun aPaymentDialogRecreatedWithoutItsPaymentCloses() {
        logIn("13800138007")
        val controller = AppDriver.launch<AppCompatActivity>()
        val activity = openHome(controller)
        openPaymentDialog(activity, openVipCentre(activity))
        controller.recreate() // the screen turns
        AppDriver.idle(1000)
        // After recreate, the old activity is gone, so the fragment is looked up through
        // controller.get(), which returns the new instance.
        val create = AppDriver.fragment(controller.get(), CreateVipFragment::class.java)!!
        assertNull("no payment dialog is left that shows no account and pays nothing",
            create.childFragmentManager.findFragmentByTag("SelectPaymentDialog"))
    }

    @Test
    fun buyingVipForAMonthEndsUnpaidWithTheCodesMessage() {
        val token = logIn("13800138002")
        val activity = openHome()
        val vip = openVipCentre(activity)
        val buy = viewWithText(vip.requireView(), activity.getString(BaseR.string.base_subscription))
        assertNotNull("a non-VIP user is offered the subscription", buy)
        payForAMonth(activity, vip)

        // Any one of these four messages counts as an unpaid end; the test accepts whichever one
        // the payment flow shows.
        val unpaid = listOf(BaseR.string.base_pay_cancel, BaseR.string.base_pay_processing, BaseR.string.base_pay_fail_1,
            BaseR.string.base_pay_fail_2).map { activity.getString(it) }
        assertTrue("the payment ends with one of the code's unpaid messages, last toast: ${ShadowToast.getTextOfLatestToast()}",
            AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() in unpaid })
        // This is a plain substring check: the answer must hold "vip":false with no space around
        // the colon.
        assertTrue("the server keeps the user non-VIP", api("getUserInfo?token=$token").contains("\"vip\":false"))
    }

    @Test
    fun buyingVipForAMonthPaidRefreshesTheUserInfoToVip() {
        logIn("13800138004")
        val controller = AppDriver.launch<AppCompatActivity>()
        val activity = openHome(controller)
        val vip = openVipCentre(activity)
        payForAMonth(activity, vip)
        // Any toast after the earlier reset marks the end of the payment attempt, so the app's
        // order exists before it is marked paid below.
        assertTrue("Alipay answers", AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() != null })

        // the test's own call: the order the app made is paid; the user comes back from Alipay to the app
        AppDriver.server.setPaid(AppDriver.server.lastOrderNo!!)
        // Pausing and resuming the same activity acts as the return from Alipay; the check below
        // expects the VIP centre, the same fragment as before, to show the subscribed text
        // afterwards.
        controller.pause().resume()
        val subscribed = activity.getString(BaseR.string.base_subscribed)
        assertTrue(AppDriver.waitUntil { AppDriver.visibleTexts(vip.requireView()).contains(subscribed) })
    }

    @Test
    fun aWeChatPayResultRefreshesTheVipState() {
        val token = logIn("13800138005")
        val activity = openHome()
        // the test's own paid order at the server stands for the payment made in WeChat
        AppDriver.server.setPaid(Regex("out_trade_no=([A-Z0-9]+)").find(api("getMonthlyOrder?token=$token"))!!.groupValues[1])

        // WeChat hands its pay result to the app's WXPayEntryActivity, as the WeChat app does
        val content = "weixin://sendresp?appid=" + WxPayManager.WX_APP_ID
        val sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT
        // PayResp.toBundle writes the pay result, with errCode set to ERR_OK for success, into the
        // Bundle.
        val result = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it) }
        // These extras give the entry activity a message shaped as the WeChat app sends it: the
        // token key, the sendresp content with the app id, the SDK version, the sender package,
        // and a _mmessage_checksum value built from content, version and package.
        val intent = Intent(activity, WXPayEntryActivity::class.java).putExtras(result)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"))
        // setup() runs create, start and resume; the activity is expected to take the result and
        // finish on its own.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()
        assertTrue("the result is taken and the entry activity closes", entry.isFinishing)

        // The VIP centre opens only after the result has been handled, so its subscribed text has
        // to come from the refreshed state.
        val vip = openVipCentre(activity)
        val subscribed = activity.getString(BaseR.string.base_subscribed)
        assertTrue(AppDriver.waitUntil { AppDriver.visibleTexts(vip.requireView()).contains(subscribed) })
    }

    @Test
    fun aCoinPackBoughtOnGooglePlayAndPaidAddsCoins() {
        val token = logIn("13800138006")
        // PlayStore gets three in-app product ids with their prices and is installed before the
        // app opens; the listing check below expects packs from it.
        val store = PlayStore(mapOf(BillingManager.IN_APP_PRODUCT_1_ID to "$2.00", BillingManager.IN_APP_PRODUCT_2_ID to "$4.00",
            BillingManager.IN_APP_PRODUCT_3_ID to "$10.00")).install()
        val activity = openHome()
        val vip = openVipCentre(activity)
        AppDriver.click(tapTarget(vip.requireView(), activity.getString(BaseR.string.base_vip_recharge_points))!!)
        var packs: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue("the coin packs from Google Play are listed", AppDriver.waitUntil {
            // The dialog and its RecyclerView are looked up again on each poll, since either may
            // not exist yet; packs keeps the last one found for the click below.
            packs = (vip.childFragmentManager.findFragmentByTag(ProductListDialog.PRODUCT_DIALOG_TAG) as? androidx.fragment.app.DialogFragment)
                ?.view?.findViewById(R.id.rv)
            (packs?.childCount ?: 0) > 0
        })
        AppDriver.click(packs!!.getChildAt(0))
        assertTrue("Google Play's purchase screen opens", AppDriver.waitUntil { store.buying != null })

        val coins = { Regex("\"coin\"\\s*:\\s*(\\d+)").find(api("getUserCoins?token=$token"))!!.groupValues[1].toInt() }
        val before = coins()
        // System.nanoTime makes the purchase token differ from run to run.
        val purchase = "gp.token." + System.nanoTime()
        AppDriver.server.setPaid(purchase) // the test's own call: this Google Play purchase is paid
        ShadowToast.reset()
        // The purchase is marked paid at the server, and toasts are cleared, before store.buy
        // reports it to the app, so the app's check and the toast wait below concern only this
        // purchase.
        store.buy(activity, purchase)
        // The coin count is the first run of digits in store.buying; for example, a value of
        // pack_50 gives 50.
        val bought = Regex("\\d+").find(store.buying!!)!!.value.toInt()
        // String.format fills the count into the success text, and the latest toast must equal
        // that text exactly.
        val success = String.format(activity.getString(BaseR.string.base_successful_purchase_points), bought)
        assertTrue("last toast: ${ShadowToast.getTextOfLatestToast()}", AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == success })
        assertEquals(before + bought, coins())
        assertTrue("the VIP centre shows the bought coins", AppDriver.waitUntil { vip.mBinding.permanentPointCountTv.text.toString() == "${before + bought}" })
    }

    @Test
    fun aDonationOrderReachesAlipay() {
        logIn("13800138003")
        val activity = openHome()
        AppDriver.click(drawerRow(activity, R.id.iv2))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, DonationFragment::class.java)?.isResumed == true })
        val donation = AppDriver.fragment(activity, DonationFragment::class.java)!!
        ShadowToast.reset()
        AppDriver.click(tapTarget(donation.requireView(), "送朵小红花")!!) // the preselected gift's pay button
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
        // Robolectric records the started intent, so only its target class is checked; the toast
        // must be exactly the login prompt.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertEquals(activity.getString(BaseR.string.base_login_to_use), ShadowToast.getTextOfLatestToast())
    }
}
