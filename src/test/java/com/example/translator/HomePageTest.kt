/*
 * Robolectric tests of the home page. Each test starts the launcher activity, accepts the privacy
 * dialog if it shows, waits for HomePageFragment to resume, and then drives that fragment's views.
 * One test types into the input and waits for the translated text in the result view. The other
 * stores a source language in SpManager before the launch, taps the swap icon, and checks that the
 * stored source and target codes traded places. Preferences have to be written before home() runs,
 * because the fragment builds its language labels as it starts.
 */
package com.example.translator

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.translator.databinding.WpFragmentHomePageBinding
import com.example.businessbase.R as BaseR
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.translator.fragments.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePageTest : AppTest() {

    /**
     * Returns the resumed home fragment. The privacy dialog only appears when agreement has not
     * been stored, so the let block may be skipped. The 1500 ms idle lets the splash pass before
     * the wait for the resumed fragment begins.
     */
    private fun home(): HomePageFragment {
        val activity = AppDriver.launch<AppCompatActivity>().get()
        AppDriver.dialog(activity, "PrivacyPolicyDialog")?.let {
            AppDriver.click(it.requireView().findViewById(BaseR.id.btnSelectOk))
            AppDriver.idle(1500)
        }
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, HomePageFragment::class.java)?.isResumed == true })
        return AppDriver.fragment(activity, HomePageFragment::class.java)!!
    }

    /**
     * Finds a child of the fragment's view by id and returns it as whatever view type the caller
     * names.
     */
    private fun <V : android.view.View> HomePageFragment.v(id: Int): V = requireView().findViewById(id)

    @Test
    fun typedTextShowsTheTranslation() {
        // Stores a login with a fixed test token before the activity starts.
        CommonUtil.loginSuccess(token = "home-test-user")
        val home = home()
        home.v<EditText>(R.id.mainEt).setText("hello")
        val result = home.v<TextView>(R.id.resultTv)
        assertTrue("the stand-in's translation shows", AppDriver.waitUntil { result.text.contains("你好") })
    }

    @Test
    fun swappingExchangesTheLanguages() {
        // Only the source side is seeded. The target label asserted below comes from whatever
        // target is stored or defaulted, and after the swap that target must be code en.
        SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", "zh-CN")
        SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", "中文")
        val home = home()
        val binding = DataBindingUtil.findBinding<WpFragmentHomePageBinding>(home.requireView())!!
        val from = binding.originalLanguageTv
        val to = binding.targetLanguageTv
        assertEquals("中文" to "英语", from.text.toString() to to.text.toString())
        val swap = binding.transferPhIv
        assertTrue("swapping is offered when the source is not auto-detect", swap.isClickable)
        AppDriver.click(swap)
        // The idle lets the click's handler save both codes before they are read back from
        // SpManager.
        AppDriver.idle(1000)
        val sp = SpManager.getInstance()
        assertEquals("the languages are swapped and kept", "en" to "zh-CN",
            sp.getString("ORIGINAL_LANGUAGE_CODE") to sp.getString("TARGET_LANGUAGE_CODE"))
    }
}
