/*
 * Holds the process-wide setup for a camera translation module. The host calls init once with its
 * Application, a debug flag and a Bridge, and module code then reads these through this singleton.
 * Bridge gathers the services the host provides: login and VIP state, ads, dialogs, screen
 * navigation, translation and dictionary lookups, offline NMT package checks, fonts and
 * pronunciation. This lets module code call back into the host instead of depending on it
 * directly. The nested interfaces and the config data class carry events and values across that
 * boundary.
 */
package com.valriza.ct.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.annotation.WorkerThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valriza.ct.base.constant.Pronouncer.VoicePlayListener
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.DictRequest
import com.valriza.ct.base.model.DictResponse
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.base.model.SMDictEntity

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins

import org.json.JSONObject

object SMCameraTranslator {

    /**
     * Assigned only by init. Reading it before init throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var application: Application
        private set

    /**
     * Public var, so it keeps the value from the last init unless it is reassigned directly.
     */
    var isDebug: Boolean = false

    /**
     * Assigned only by init, like application, so it also throws if read before init.
     */
    lateinit var bridge: Bridge
        private set

    /**
     * Lets Java callers write SMCameraTranslator.bridge() without going through INSTANCE.
     */
    @JvmStatic
    fun bridge() = bridge

    /**
     * Each call overwrites all three fields. The Rx error handler is set only on the first call
     * made while no handler exists, so a handler the host installed earlier is kept.
     */
    fun init(application: Application, isDebug: Boolean, bridge: Bridge) {
        this.application = application
        this.isDebug = isDebug
        this.bridge = bridge
        // Install a default Rx error handler only if the host app hasn't set one
        if (RxJavaPlugins.getErrorHandler() == null) {
            // With a global handler present, RxJava 2 prints errors that can't be delivered to a
            // disposed subscriber instead of passing them to the thread's uncaught-exception
            // handler, which would usually crash the app.
            RxJavaPlugins.setErrorHandler {

                it.printStackTrace()

            }
        }
    }

    /**
     * Its three methods do nothing, so a caller that needs a TranslateExportCallback but ignores
     * export progress can pass this one.
     */
    class SimpleTranslateExportCallback : TranslateExportCallback {
        override fun exportLoading() {

        }

        override fun exportSuccess() {

        }

        override fun exportFail() {

        }

    }

    /**
     * The host supplies this through Bridge.translatorConfig. All four fields are plain strings
     * that are not checked here.
     */
    data class TranslatorConfig(
        val ocrSuccessCode: String,
        val product: String,
        val ocrSecretKey: String,
        val translatorSecretKey: String,
    )

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * handles.
     */
    interface SelectLanguageListener {
        fun onShow() {}

        /**
         * Receives four strings describing the chosen language pair, passed as olc, tlc, oln and
         * tln.
         */
        fun select(olc: String, tlc: String, oln: String, tln: String) {}

        fun onDismiss() {}
    }

    /**
     * Unlike SelectLanguageListener, this interface has no default bodies, so implementers must
     * define all three methods.
     */
    interface TranslateExportCallback {
        fun exportLoading()

        fun exportSuccess()

        fun exportFail()
    }

    interface Bridge {

        val isLogin: Boolean

        val isArm64: Boolean

        val isVip: Boolean

        fun appVersion(): String

        /**
         * A suspend function marked WorkerThread. It returns Any?, so the type of the ad object
         * depends on the host, and null is a possible result.
         */
        @WorkerThread
        suspend fun requestAd(adId: String?): Any?

        fun handleClick(view: View, adId: String)

        fun recordImpression(view: View, adId: String)

        fun getWordBookTextView(context: Context): TextView

        /**
         * The getter is annotated as a layout resource. It is nullable, so callers must handle a
         * null value.
         */
        @get:LayoutRes
        val wordBookListLayoutId: Int?

        fun setWordBookTextViewData(
            jsonObject: JSONObject,
            wordBookTextView: TextView,
            dictWordBookListContainer: View,
            showWordBookList: () -> Unit,
            hideWordBookList: () -> Unit,
            logFrom: String,
        )

        fun setContentAndTakeWord(contentTextView: TextView, content: String, commonLanguage: CommonLanguage)

        fun buildBaseWordViewTransSpanned(translations: List<String?>): Spanned?

        fun showToast(msg: String)

        fun showToast(resId: Int)

        fun showActionDialog(
            context: Context,
            message: String,
            negativeText: String,
            negativeListener: () -> Unit,
            positiveText: String,
            positiveListener: () -> Unit
        )

        fun startOpenVipActivity(fragment: Fragment, requestCode: Int, source: String)

        fun startPhotoCorrectActivity(fragment: Fragment, uri: Uri, requestCode: Int, source: String)

        fun startPhotoReadActivity(fragment: Fragment, uri: Uri, requestCode: Int, source: String)

        fun login(fragment: Fragment, requestCode: Int)

        fun onTranslateLanguageSelectChanged(fromCommonLang: CommonLanguage, toCommonLanguage: CommonLanguage)

        fun onUseTakePhotoTranslateFunction()

        fun startDetectActivity(activity: Activity, bitmap: Bitmap, ocrResult: Any)

        fun startBatchCollectActivity(
            activity: Activity,
            bitmapUri: Uri,
            ocrTakeWordResult: Any,
            from: String
        )

        fun jumpToVipCenter(context: Context, source: String)

        fun jumpMoreWordParaphrase(context: Context, word: String)

        fun jumpMoreSentenceParaphrase(
            context: Context,
            originalText: String,
            translationText: String,
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage
        )

        fun jumpTranslateCompare(
            activity: Activity,
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage,
            dataList: List<LineBean>,
            requestId: String
        )

        fun jumpTranslateExport(activity: Activity, originBitmap: Bitmap, resultBitmap: Bitmap, dataList: List<LineBean>, requestId: String)

        /**
         * Both the list and its entries are nullable, so a caller can get no result at all or a
         * missing translation for a single sentence.
         */
        fun nmtTrans(
            sentenceList: ArrayList<String>,
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage
        ): List<String?>?

        @WorkerThread
        fun offlineQuery(word: String): SMDictEntity?

        @WorkerThread
        fun offlineResult(dictRequest: DictRequest): DictResponse?

        @WorkerThread
        fun queryWebECBasic(word: String): Observable<SMDictEntity>?

        @WorkerThread
        fun queryEngKeywords(text: String): Observable<out Set<String?>>?

        fun showEditOcrResultDialog(
            activity: FragmentActivity,
            editLineBeans: List<LineBean>,
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage,
            onlyVipCanCopy: Boolean,
            requestId: String,
            onEditOcrResultSuccess: (List<LineBean>) -> Unit
        )

        fun showSelectOcrLanguageDialog(
            activity: Activity,
            fromLanguage: CommonLanguage,
            toLanguage: CommonLanguage,
            clickLeftLanguageSelect: Boolean,
            selectOcrLanguageListener:SelectLanguageListener
        )

        fun getOnlineTTSLangCode(commonLanguage: CommonLanguage): String?

        val ocrCommonLanguage: Pair<CommonLanguage, CommonLanguage?>

        val onlineOcrLoadMode: Int

        fun nmtOfflinePackageDownloaded(
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage
        ): Boolean

        fun nmtOfflineSupportLanguage(
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage
        ): Boolean

        /**
         * Appears to combine the two checks above, but its result comes entirely from the host
         * implementation.
         */
        fun supportOfflineNmtAndPackageDownloaded(
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage
        ): Boolean

        fun tryShowOfflineNmtDownloadDialog(
            context: Context?,
            fromCommonLanguage: CommonLanguage,
            toCommonLanguage: CommonLanguage,
            requestCode: Int,
        )

        val translatorConfig: TranslatorConfig

        val englishFont: Typeface?

        val chineseFont: Typeface?

        val phoneticFontPath: String

        /**
         * Default values in an interface apply to every override, and an implementation can't
         * redeclare them. A call with no argument therefore passes false.
         */
        fun getSelectedCorrectTag(ignoreShow: Boolean = false): String?

        fun putSelectedCorrectTagLevel(level: String)

        /**
         * Nullable, so callers that pronounce text must supply their own listener when this one is
         * null.
         */
        val voicePlayListener: VoicePlayListener?

        fun asyncPronounceSentence(
            activity: Activity,
            sentence: String,
            commonLanguage: CommonLanguage,
            voicePlayListener: VoicePlayListener,
            silenceCheck: Boolean = false
        )

        fun asyncPronounceWord(
            activity: Activity,
            word: String,
            voicePlayListener: VoicePlayListener,
            silenceCheck: Boolean = false
        )

        fun stopPronouncePlayAudio()

        fun pronounceShowToast(pronounceShowToast: Boolean)

        /**
         * Forwards a permission result to the host. The function Int tells which feature made the
         * request.
         */
        fun permissionRequestResult(
            activity: FragmentActivity,
            permissions: Array<out String>,
            function: Int
        )
    }
}
