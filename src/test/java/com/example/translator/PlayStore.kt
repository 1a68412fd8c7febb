package com.example.translator

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in, for tests, of the Play Store's billing service on the Robolectric device (the served Play Billing
 * library 7.1.1 binds to it as to the Play Store: `IInAppBillingService`). It lists the in-app products it is
 * given and opens a purchase screen; nothing is bought unless the test calls [buy], and the app's server still
 * answers "not paid" unless the test marks the purchase token paid there.
 */
class PlayStore(private val prices: Map<String, String>) : zzan {

    /**
     * The library asks the bound binder for its local interface and gets this object back
     * directly, so nothing is parcelled.
     */
    private val binder = object : Binder() {
        override fun queryLocalInterface(descriptor: String): IInterface = this@PlayStore
    }

    /** The product of the purchase screen the app opened last, or null. */
    @Volatile var buying: String? = null

    /** Puts this Play Store on the device (package com.android.vending with its billing service). */
    fun install(): PlayStore {
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName(VENDING, "com.google.android.finsky.billing.iab.InAppBillingService")
        val pm = shadowOf(app.packageManager)
        // Registers the service with its bind action, then answers that exact bind intent with
        // this binder.
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter(BIND))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(BIND).setPackage(VENDING).setComponent(service), service, binder)
        return this
    }

    /**
     * The user completes the purchase screen the app opened from [activity]; the purchase, with this [token],
     * reaches the app through the library's own activity, as on a device.
     */
    fun buy(activity: Activity, token: String) {
        // the library starts its activity from its own worker thread once the buy intent is back: wait for it
        val started = mutableListOf<Intent>()
        // nextStartedActivity removes each intent it returns, so every round drains them all into
        // started.
        check(AppDriver.waitUntil {
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
            started.any { it.component?.className == ProxyBillingActivity::class.java.name }
        }) { "the app opened no ProxyBillingActivity; started: $started" }
        val proxy = started.first { it.component?.className == ProxyBillingActivity::class.java.name }
        // Fails here if no buy request named a listed product.
        val product = buying!!
        // Each call gets a fresh order id from nanoTime. purchaseState 0 with acknowledged false
        // is a completed purchase that the app still has to acknowledge.
        val purchase = JSONObject().put("orderId", "GPA.${System.nanoTime()}").put("packageName", activity.packageName)
            .put("productId", product).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false).toString()
        // RESPONSE_CODE 0 means OK. The signature list has one entry for each purchase.
        val result = Intent().putExtra("RESPONSE_CODE", 0)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf(""))
        val screen = Robolectric.buildActivity(ProxyBillingActivity::class.java, proxy).setup().get()
        // onActivityResult is protected, so it is invoked by reflection, with request code 100 and
        // RESULT_OK, as when the purchase screen returns.
        Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen, 100, Activity.RESULT_OK, result)
    }

    private fun ok() = Bundle().apply { putInt("RESPONSE_CODE", 0) }

    private fun details(items: Bundle?, type: String?) = ok().apply {
        // Only ids given to the constructor are listed. Unknown ids are dropped, and a missing id
        // list lists nothing.
        val ids = items?.getStringArrayList("ITEM_ID_LIST").orEmpty().filter { it in prices }
        putStringArrayList("DETAILS_LIST", ArrayList(ids.map { id ->
            JSONObject().put("productId", id).put("type", type).put("title", "$id (Translator)").put("name", id)
                .put("description", id).put("skuDetailsToken", "sdt.$id")
                .put("oneTimePurchaseOfferDetails", JSONObject().put("priceAmountMicros", 1_000_000L)
                    .put("priceCurrencyCode", "USD").put("formattedPrice", prices[id])).toString()
        }))
    }

    private fun buyIntent(vararg args: String?) = ok().apply {
        // The first argument that is a listed product id is the one being bought; if none is,
        // buying becomes null.
        buying = args.firstOrNull { it in prices }
        val app = RuntimeEnvironment.getApplication()
        // Nothing answers this intent. buy() delivers the purchase instead.
        putParcelable("BUY_INTENT", PendingIntent.getActivity(app, 0, Intent("$VENDING.billing.PURCHASE"), PendingIntent.FLAG_IMMUTABLE))
    }

    override fun asBinder(): IBinder = binder
    /**
     * Calls the tests do not need answer 0 or an OK bundle that carries no data.
     */
    override fun zza(p0: Int, p1: String?, p2: String?): Int = 0
    override fun zzy(p0: Int, p1: String?, p2: String?): Int = 0
    override fun zzc(p0: Int, p1: String?, p2: String?, p3: Bundle?): Int = 0
    override fun zzd(p0: Int, p1: String?, p2: String?, p3: Bundle?): Bundle = ok()
    override fun zze(p0: Int, p1: String?, p2: String?, p3: Bundle?): Bundle = ok()
    /**
     * Both buy requests pass their third and fourth arguments, and whichever is a listed id is
     * taken.
     */
    override fun zzf(p0: Int, p1: String?, p2: String?, p3: String?, p4: String?): Bundle = buyIntent(p2, p3)
    override fun zzg(p0: Int, p1: String?, p2: String?, p3: String?, p4: String?, p5: Bundle?): Bundle = buyIntent(p2, p3)
    override fun zzh(p0: Int, p1: String?, p2: String?, p3: String?, p4: Bundle?): Bundle = ok()
    override fun zzi(p0: Int, p1: String?, p2: String?, p3: String?): Bundle = ok()
    override fun zzj(p0: Int, p1: String?, p2: String?, p3: String?, p4: Bundle?): Bundle = ok()
    override fun zzk(p0: Int, p1: String?, p2: String?, p3: Bundle?): Bundle = ok()
    /**
     * The id list comes in p3 and the product type in p2.
     */
    override fun zzl(p0: Int, p1: String?, p2: String?, p3: Bundle?, p4: Bundle?): Bundle = details(p3, p2)
    /**
     * Calls that take a callback object are never answered.
     */
    override fun zzm(p0: Int, p1: String?, p2: Bundle?, p3: zzy?) {}
    override fun zzn(p0: Int, p1: String?, p2: Bundle?, p3: zzaa?) {}
    override fun zzo(p0: Int, p1: String?, p2: Bundle?, p3: zzac?) {}
    override fun zzp(p0: Int, p1: String?, p2: Bundle?, p3: zzae?) {}
    override fun zzq(p0: Int, p1: String?, p2: Bundle?, p3: zzag?) {}
    override fun zzr(p0: Int, p1: String?, p2: Bundle?, p3: zzai?) {}
    override fun zzs(p0: Int, p1: String?, p2: Bundle?, p3: zzak?) {}
    override fun zzt(p0: Int, p1: String?, p2: Bundle?, p3: zzap?) {}

    companion object {
        private const val VENDING = "com.android.vending"
        private const val BIND = "com.android.vending.billing.InAppBillingService.BIND"
    }
}
