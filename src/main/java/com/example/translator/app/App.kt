/*
 * Configures the application process at startup: CameraX gets its backend, then logging,
 * utilities, the network base URL, the login SDK, the request module and finally the
 * camera-translator module are initialised in order inside onCreate. The camera-translator module
 * gets an anonymous Bridge through which it asks the app for fonts, default OCR languages,
 * navigation, dictionary lookups, pronunciation, dialogs, toasts and user state. Properties
 * declared with get() are re-read on every access, so login and VIP state are current whenever the
 * module asks. Many hooks do nothing or return fixed values, so the matching features do nothing
 * in this app.
 */
package com.example.translator.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.businessbase.network.NetworkManager
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.translator.activities.MainActivity
import com.example.translator.consts.AppConst
import com.example.businessbase.utils.initTimber
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.constant.Pronouncer
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.DictRequest
import com.valriza.ct.base.model.DictResponse
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.base.model.SMDictEntity
import com.valriza.ct.ui.view.common.BaseWordView
import com.valriza.request.retrofit.Request
import com.valriza.request.retrofit.constant.HttpConstant.server
import com.obveza.ai.login.activity.LoginActivity
import com.obveza.ai.login.manager.LoginManager
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import com.example.translator.model.api.WallpaperApi
import org.json.JSONObject

/**
 * Because Application::class is given explicitly, the class extends the generated Hilt_App base
 * directly, and that base does the injection during super.onCreate.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App(), CameraXConfig.Provider {

    /**
     * CameraX asks the provider for this configuration, which selects the Camera2 implementation
     * with its default settings.
     */
    override fun getCameraXConfig(): CameraXConfig =
        CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).build()

    override fun onCreate() {
        // super.onCreate must run first so the Hilt base has set up injection before any of the
        // setup below runs.
        super.onCreate()
        // 初始化 Timber 日志
        initTimber()

        // 初始化 CommonUtil
        CommonUtil.init(this)

        // 初始化网络基础地址
        NetworkManager.initBaseUrl(server("https://api.example/"))

        // 初始化登录 SDK
        LoginManager.getInstance().initFusionSdk()

        // 初始化 Request: the ct module's requests (OCR, its history) carry the signed-in user's token
        Request.bridge = object : Request.Bridge {
            // The map is built on every call, so the token is read from SpManager at request time
            // and a login after startup shows up in later requests.
            override fun getCommonInfo() = hashMapOf("token" to SpManager.getInstance().getString("SP_KEY_USER_TOKEN"))
            override fun getInterceptorList() = listOf<okhttp3.Interceptor>()
        }
        // The bridge is assigned just above, before tryInit is called.
        Request.tryInit(false)

        // 为 SMCameraTranslator 构造 TranslatorConfig
        val config = SMCameraTranslator.TranslatorConfig(
            "",
            "",
            "",
            "",
        )
        // The config object is created once and shared, while the bridge's other getters are
        // evaluated again on each access.
        SMCameraTranslator.init(
            this, false,
            object : SMCameraTranslator.Bridge {
                override val englishFont: Typeface? get() = null
                override val chineseFont: Typeface? get() = null
                override val phoneticFontPath: String get() = "font/LinLibertine_R.ttf"
                override val translatorConfig: SMCameraTranslator.TranslatorConfig get() = config
                override val wordBookListLayoutId: Int? get() = null
                // The first language is the OCR source (English) and the second is the nullable
                // target (Chinese).
                override val ocrCommonLanguage: Pair<CommonLanguage, CommonLanguage?> get() = Pair(CommonLanguage.ENGLISH, CommonLanguage.CHINESE)
                override val onlineOcrLoadMode: Int get() = 1
                override val voicePlayListener: Pronouncer.VoicePlayListener? get() = null
                override fun permissionRequestResult(activity: FragmentActivity, permissions: Array<out String>, function: Int) { }
                override fun startBatchCollectActivity(activity: Activity, bitmapUri: Uri, ocrTakeWordResult: Any, from: String) { }
                override fun startDetectActivity(activity: Activity, bitmap: Bitmap, ocrResult: Any) { }
                override fun startPhotoReadActivity(fragment: Fragment, uri: Uri, requestCode: Int, source: String) { showToast("startPhotoReadActivity") }
                override fun startPhotoCorrectActivity(fragment: Fragment, uri: Uri, requestCode: Int, source: String) { showToast("startPhotoCorrectActivity") }
                // The activity passed in must be a FragmentActivity, because the cast is needed to
                // reach its supportFragmentManager to show the comparison dialog.
                override fun jumpTranslateCompare(activity: Activity, fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage, dataList: List<LineBean>, requestId: String) { com.valriza.ct.ui.dialog.TextCompareDialog(dataList).show((activity as FragmentActivity).supportFragmentManager, "TextCompareDialog") }
                override fun jumpTranslateExport(activity: Activity, originBitmap: Bitmap, resultBitmap: Bitmap, dataList: List<LineBean>, requestId: String) { }
                override fun showEditOcrResultDialog(activity: FragmentActivity, editLineBeans: List<LineBean>, fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage, onlyVipCanCopy: Boolean, requestId: String, onEditOcrResultSuccess: (newResultLines: List<LineBean>) -> Unit) { }
                // Opens MainActivity with EXTRA_OPEN_VIP set to true, for a result under the
                // caller's requestCode.
                override fun startOpenVipActivity(fragment: Fragment, requestCode: Int, source: String) { fragment.startActivityForResult(Intent(fragment.requireContext(), MainActivity::class.java).putExtra(MainActivity.EXTRA_OPEN_VIP, true), requestCode) }
                // Starts LoginActivity from the fragment's host activity, and requestCode is not
                // passed on, so no result returns through it.
                override fun login(fragment: Fragment, requestCode: Int) { LoginActivity.start(fragment.requireActivity()) }
                // Both helpers below return false, so this is false for every language pair.
                override fun supportOfflineNmtAndPackageDownloaded(fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage): Boolean = nmtOfflineSupportLanguage(fromCommonLanguage, toCommonLanguage) && nmtOfflinePackageDownloaded(fromCommonLanguage, toCommonLanguage)
                override fun nmtOfflineSupportLanguage(fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage): Boolean = false
                override fun nmtOfflinePackageDownloaded(fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage): Boolean = false
                override fun tryShowOfflineNmtDownloadDialog(context: Context?, fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage, requestCode: Int) { }
                // Returns a new list of the input sentences unchanged and in the same order, e.g.
                // ["hello"] gives ["hello"].
                override fun nmtTrans(sentenceList: ArrayList<String>, fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage): List<String?> { val tempList = ArrayList<String?>(); tempList.addAll(sentenceList); return tempList }
                override fun asyncPronounceWord(activity: Activity, word: String, voicePlayListener: Pronouncer.VoicePlayListener, silenceCheck: Boolean) { voicePlayListener.onComplete() }
                override fun asyncPronounceSentence(activity: Activity, sentence: String, commonLanguage: CommonLanguage, voicePlayListener: Pronouncer.VoicePlayListener, silenceCheck: Boolean) { voicePlayListener.onComplete() }
                // Each translation is passed through BaseWordView.toDBC and the results are joined
                // with the platform line separator, with limit -1 meaning no truncation, e.g.
                // ["a", "b"] gives "a" and "b" on separate lines.
                override fun buildBaseWordViewTransSpanned(translations: List<String?>): Spanned = SpannableString(translations.joinToString(separator = java.lang.System.lineSeparator(), prefix = "", postfix = "", limit = -1, truncated = "") { str -> BaseWordView.toDBC(str) })
                override fun setContentAndTakeWord(contentTextView: TextView, content: String, commonLanguage: CommonLanguage) { contentTextView.text = content }
                // The same fixed set is returned whatever the text.
                override fun queryEngKeywords(text: String): Observable<out Set<String?>> = Observable.just(setOf("powerful", "Kotlin", "Compose", "you", "functions", "compiler"))
                override fun offlineResult(dictRequest: DictRequest): DictResponse? = null
                // Returns an entity with only the word field set.
                override fun offlineQuery(word: String): SMDictEntity = SMDictEntity().apply { this.word = word }
                // fromCallable defers the lookup until subscription, and
                // subscribeOn(Schedulers.io()) makes runBlocking block an IO thread rather than
                // the subscriber's thread; an exception thrown inside reaches the subscriber as
                // onError.
                override fun queryWebECBasic(word: String): Observable<SMDictEntity> = Observable.fromCallable {
                    // Looks the word up from English ("en") to Chinese ("zh-CN"); if data is null,
                    // the entity keeps only the word.
                    val dict = runBlocking { NetworkManager.getInstance().getApi(WallpaperApi::class.java).dictionary("en", "zh-CN", word) }.data
                    SMDictEntity().apply {
                        this.word = word
                        uKPhone = dict?.pronounce?.ukPne
                        uSPhone = dict?.pronounce?.usPne
                        // Each meaning becomes one line: name and desc joined by a space with
                        // nulls dropped, e.g. "n." and "apple" give "n. apple", and only "apple"
                        // gives "apple".
                        dict?.meanings?.forEach { translations.add(listOfNotNull(it.name, it.desc).joinToString(" ")) }
                    }
                }.subscribeOn(Schedulers.io())
                override fun jumpMoreWordParaphrase(context: Context, word: String) { }
                override fun jumpMoreSentenceParaphrase(context: Context, originalText: String, translationText: String, fromCommonLanguage: CommonLanguage, toCommonLanguage: CommonLanguage) { }
                override fun setWordBookTextViewData(jsonObject: JSONObject, wordBookTextView: TextView, dictWordBookListContainer: View, showWordBookList: () -> Unit, hideWordBookList: () -> Unit, logFrom: String) { }
                // A plain TextView with a fixed label in white text.
                override fun getWordBookTextView(context: Context): TextView = TextView(context).apply {
                    text = "添加到单词本"
                    setTextColor(Color.WHITE)
                }
                // Each button runs its listener when clicked, while cancelling with back or an
                // outside touch runs neither listener.
                override fun showActionDialog(context: Context, message: String, negativeText: String, negativeListener: () -> Unit, positiveText: String, positiveListener: () -> Unit) {
                    AlertDialog.Builder(context).setMessage(message)
                        .setNegativeButton(negativeText) { _: DialogInterface, _: Int ->
                            negativeListener.invoke()
                        }
                        .setPositiveButton(positiveText) { _: DialogInterface, _: Int ->
                            positiveListener.invoke()
                        }
                        .show()
                }
                // Read from SpManager on every access, so a change to IS_VIP takes effect without
                // restarting.
                override val isVip: Boolean get() = SpManager.getInstance().getBoolean(AppConst.SpKey.IS_VIP)
                override val isLogin: Boolean get() = CommonUtil.isLogin()
                // Process.is64Bit exists only from API 23 (M), and older devices are treated as
                // 64-bit.
                override val isArm64: Boolean get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) android.os.Process.is64Bit() else true
                override fun onTranslateLanguageSelectChanged(fromCommonLang: CommonLanguage, toCommonLanguage: CommonLanguage) { }
                override fun stopPronouncePlayAudio() { }
                override fun appVersion(): String = ""
                override fun pronounceShowToast(pronounceShowToast: Boolean) { }
                override fun getOnlineTTSLangCode(commonLanguage: CommonLanguage): String? = null
                // Both overloads use SMCameraTranslator.application as the context, so a toast can
                // show without an activity.
                override fun showToast(resId: Int) { Toast.makeText(SMCameraTranslator.application, resId, Toast.LENGTH_SHORT).show() }
                override fun showToast(msg: String) { Toast.makeText(SMCameraTranslator.application, msg, Toast.LENGTH_SHORT).show() }
                // Returns an empty string, not null.
                override fun getSelectedCorrectTag(ignoreShow: Boolean): String? = ""
                override fun putSelectedCorrectTagLevel(level: String) { }
                override fun onUseTakePhotoTranslateFunction() { }
                override fun jumpToVipCenter(context: Context, source: String) { }
                override fun showSelectOcrLanguageDialog(activity: Activity, fromLanguage: CommonLanguage, toLanguage: CommonLanguage, clickLeftLanguageSelect: Boolean, selectOcrLanguageListener: SMCameraTranslator.SelectLanguageListener) { }

                // Ad hooks: no ad is ever returned, and impressions and clicks are ignored.
                override suspend fun requestAd(adId: String?): Any? = null
                override fun recordImpression(view: View, adId: String) { }
                override fun handleClick(view: View, adId: String) { }
            }
        )
    }
}
