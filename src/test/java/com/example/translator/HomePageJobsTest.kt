/*
 * Runs the home page's text-translation jobs the way a user does: typing with debounce and a
 * length limit, language dialogs, speech playback, dictionary results, voice input and error
 * retry. open() saves any chosen languages to SpManager before launching, so the app starts with
 * them, then keeps the activity, the home fragment and its data binding in fields for the test.
 * Server use is checked through the per-endpoint call counts, and results through waits on the
 * result view, since answers arrive asynchronously. Dialogs are found by tag in the fragment
 * manager that shows them.
 */
package com.example.translator

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.R as BaseR
import com.example.businessbase.utils.SpManager
import com.example.translator.databinding.WpFragmentHomePageBinding
import com.example.translator.fragments.CreateVipFragment
import com.example.translator.fragments.HomePageFragment
import com.example.translator.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.vosk.android.SpeechService

/** The home page's jobs, driven as a user does against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomePageJobsTest : AppTest() {

    /**
     * Set by open(), which every test calls before touching these fields.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var home: HomePageFragment
    private lateinit var b: WpFragmentHomePageBinding

    /** Starts the app with these languages chosen (null = the app's default: auto-detect → English). */
    private fun open(from: Pair<String, String>? = null, to: Pair<String, String>? = null) {
        // A language is stored as a code and a display name; a null pair leaves whatever is
        // already stored.
        from?.let { SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", it.first); SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", it.second) }
        to?.let { SpManager.getInstance().saveString("TARGET_LANGUAGE_CODE", it.first); SpManager.getInstance().saveString("TARGET_LANGUAGE_NAME", it.second) }
        activity = VipTest.openHome()
        home = AppDriver.fragment(activity, HomePageFragment::class.java)!!
        b = DataBindingUtil.findBinding(home.requireView())!!
    }

    /**
     * Both translation endpoints count, so the total rises whichever one the app uses; keys that
     * were never called add nothing.
     */
    private fun asked() = AppDriver.server.calls.filterKeys { it == "translate" || it == "autoTranslate" }.values.sum()

    /**
     * setText replaces the whole field, so each call is one edit.
     */
    private fun type(text: String) = b.mainEt.setText(text)

    /**
     * Case is ignored, so "Hello" in the result matches "hello".
     */
    private fun showsResult(text: String) = AppDriver.waitUntil { b.resultTv.text.contains(text, ignoreCase = true) }

    /** A second tap on the same view: the app ignores taps closer than 600 ms (wall clock) apart. */
    private fun tapAgain(view: View) {
        Thread.sleep(650)
        AppDriver.click(view)
    }

    /**
     * Null when no fragment has the tag or it is not a dialog.
     */
    private fun dialogIn(fm: androidx.fragment.app.FragmentManager, tag: String) = fm.findFragmentByTag(tag) as? DialogFragment

    @Test
    fun typingIsDebouncedCountedLimitedAndClearingEmptiesTheResult() {
        open()
        val before = asked()
        // Five edits 100 ms apart come within the debounce pause, so only the final "hello" is
        // sent, and the counter reads 5 of 300.
        listOf("h", "he", "hel", "hell", "hello").forEach { type(it); AppDriver.idle(100) }
        assertTrue(showsResult("你好"))
        assertEquals("typing asks the server once, after the pause", before + 1, asked())
        assertEquals("5/300", b.textCountTv.text.toString())

        // 301 characters are cut to 300 by the field's limit.
        type("a".repeat(301))
        assertEquals("the input stops at the limit", 300, b.mainEt.text!!.length)
        assertEquals("300/300", b.textCountTv.text.toString())

        AppDriver.click(b.clearIv)
        // Gives the app 2000 ms after clearing, so a late answer would have had time to refill the
        // result.
        AppDriver.idle(2000)
        assertEquals("", b.resultTv.text.toString())
    }

    @Test
    fun autoDetectChosenInTheDialogTranslatesThroughAutoTranslate() {
        // Starting from Chinese makes the choice of auto-detect a real change; the "1" dialog tag
        // belongs to the source-language side.
        open(from = "zh-CN" to "Chinese (Simplified)")
        AppDriver.click(b.originalLanguageTv)
        val dialog = dialogIn(home.childFragmentManager, "SelectLanguageDialog1")
        assertNotNull("the language dialog opens", dialog)
        AppDriver.click(dialog!!.requireView().findViewById(BaseR.id.detectCL))
        assertEquals("DETECT_LANGUAGE_CODE", SpManager.getInstance().getString("ORIGINAL_LANGUAGE_CODE"))
        // The swap button stays unclickable while the source is auto-detect.
        assertFalse("no swapping from auto-detect", b.transferPhIv.isClickable)

        // The count before typing; a missing key counts as 0.
        val auto = AppDriver.server.calls["autoTranslate"] ?: 0
        type("你好")
        assertTrue(showsResult("hello"))
        assertEquals(auto + 1, AppDriver.server.calls["autoTranslate"] ?: 0)
    }

    @Test
    fun aLanguagePickedInTheDialogIsUsedAndRememberedAndTheVipSectionLeadsToBuyingVip() {
        VipTest.logIn("13800138051")
        open()
        AppDriver.click(b.targetLanguageTv)
        var dialog = dialogIn(home.childFragmentManager, "SelectLanguageDialog2")!!
        // The "2" tag belongs to the target-language side; for this logged-in non-VIP user the
        // other-languages list holds 15 entries.
        assertEquals("non-VIP users get the first 15 languages", 15,
            dialog.requireView().findViewById<RecyclerView>(BaseR.id.rvOther).adapter!!.itemCount)
        // The tap goes to the parent of the "Japanese" text, the row that takes the click.
        AppDriver.click(VipTest.viewWithText(dialog.requireView(), "Japanese")!!.parent as View)
        AppDriver.idle(500)
        assertEquals("Japanese", b.targetLanguageTv.text.toString())
        assertEquals("ja", SpManager.getInstance().getString("TARGET_LANGUAGE_CODE"))

        tapAgain(b.targetLanguageTv)
        dialog = dialogIn(home.childFragmentManager, "SelectLanguageDialog2")!!
        val recent = dialog.requireView().findViewById<RecyclerView>(BaseR.id.rvCommonlyUsed)
        assertTrue("the recent list shows the pick", recent.isShown && VipTest.viewWithText(recent, "Japanese") != null)
        // The subscription entry opens an upsell dialog inside the language dialog's own child
        // fragment manager; its first button leads to the buy-VIP page.
        AppDriver.click(dialog.requireView().findViewById(BaseR.id.subscriptionPlaceholder))
        val upsell = dialogIn(dialog.childFragmentManager, "CustomDialog")!!
        AppDriver.click(upsell.requireView().findViewById(BaseR.id.btn1))
        assertTrue("the buy-VIP page opens", AppDriver.waitUntil { AppDriver.fragment(activity, CreateVipFragment::class.java) != null })
    }

    @Test
    fun listeningPlaysTheSpeechAndLongTextsAskNonVipUsersToBuyVip() {
        // Every media source reports a 60 000 ms length with no preparation delay, so playback can
        // start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        open()
        type("hello")
        assertTrue(showsResult("你好"))
        AppDriver.click(b.playSrcIv)
        // The player lives in the activity-scoped view model, the one the home fragment shares.
        val vm = ViewModelProvider(activity)[MainViewModel::class.java]
        assertTrue("the speech from the server plays", AppDriver.waitUntil { vm.mediaPlayer?.isPlaying == true })

        // 201 characters is one past the 200 the limit dialog names for non-VIP users.
        type("a".repeat(201))
        tapAgain(b.playSrcIv)
        val limit = dialogIn(activity.supportFragmentManager, "CustomDialog")
        assertNotNull("over the limit a non-VIP user is offered VIP", limit)
        assertTrue(AppDriver.visibleTexts(limit!!.requireView()).any { it.contains("200") })
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun theDictionaryPanelFillsForAnEnglishWord() {
        open(from = "en" to "英语", to = "zh-CN" to "中文（简体）")
        type("book")
        assertTrue(showsResult("书"))
        assertTrue("the dictionary answers", AppDriver.waitUntil {
            b.meaningsRv.adapter!!.itemCount > 0 && b.sentencesRv.adapter!!.itemCount > 0 && b.meaningsCL.isShown
        })
        assertTrue("inflections", b.inflectionsRv.adapter!!.itemCount > 0)
        assertTrue("pronunciation", b.ukPne.text.contains("bʊk"))
    }

    @Test
    fun voiceInputPutsTheRecognisedTextInTheFieldAndTranslatesIt() {
        // Granting microphone access up front lets the mic tap start listening instead of asking
        // for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open()
        var heardWhileListening = false
        b.mainEt.doAfterTextChanged {
            // The flag is set only if the text arrives while the radar shows and the field is
            // disabled, proving it comes in during listening rather than after.
            if (it.toString() == "你好" && b.speechRadarView.visibility == View.VISIBLE && !b.mainEt.isEnabled) heardWhileListening = true
        }
        // The text the speech service returns once listening starts, set before the mic tap.
        SpeechService.heard = "你好"
        AppDriver.click(b.micIV)
        assertTrue("the recognised text comes in while listening", AppDriver.waitUntil { heardWhileListening })
        assertTrue(showsResult("hello"))
        assertTrue("listening ends with the translation", AppDriver.waitUntil { b.speechRadarView.visibility == View.GONE && b.mainEt.isEnabled })
    }

    @Test
    fun aServerErrorShowsTheRetryViewAndRetryTranslates() {
        open(from = "en" to "English", to = "zh-CN" to "Chinese (Simplified)")
        // The translate endpoint fails until reset; the finally resets it even when the wait
        // fails, so the retry and later tests reach a working server.
        AppDriver.server.failing = "translate"
        try {
            type("hello")
            assertTrue("the error view shows", AppDriver.waitUntil { b.translateErrorCL.isShown })
        } finally {
            AppDriver.server.failing = null
        }
        AppDriver.click(b.retryTranslate)
        assertTrue(showsResult("你好"))
        assertEquals(View.GONE, b.translateErrorCL.visibility)
    }
}
