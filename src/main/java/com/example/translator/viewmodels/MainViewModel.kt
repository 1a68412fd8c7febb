/*
 * Holds the state and actions of the translator's main screen, with Android data-binding
 * ObservableFields and LiveData pairs that fragments observe. Language choices, switches and
 * recent languages are read from and written back to SpManager. Translation, dictionary,
 * text-to-speech and account requests each run as a viewModelScope coroutine that collects a flow
 * from mRepository, and a stored Job lets a newer request cancel the older one. Audio plays
 * through one shared MediaPlayer backed by an in-memory URL cache, and offline speech recognition
 * writes recognised text straight into an EditText. isTransfer swaps the source and target roles
 * of originalLanguage and targetLanguage without swapping the fields themselves.
 */
package com.example.translator.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.billing.ali.AliPayResultType
import com.example.billing.manager.BillingManager
import com.example.billing.wechat.WxPayManager
import com.example.businessbase.dialogs.AiCreatorTipDialog
import com.example.businessbase.dialogs.NeutralBtnDialog
import com.example.businessbase.dialogs.PrimitiveDialog
import com.example.businessbase.dialogs.PrivacyPolicyDialog
import com.example.businessbase.dialogs.SelectLanguageDialog
import com.example.businessbase.download.DownloadBean
import com.example.businessbase.download.DownloadManager
import com.example.businessbase.download.DownloadStateListener
import com.example.businessbase.model.bean.Language
import com.example.businessbase.model.bean.ThemeChangeBean
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.LRUCache
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.copyText
import com.example.businessbase.utils.d
import com.example.businessbase.utils.dp2px
import com.example.businessbase.utils.saveImgToMedia
import com.example.businessbase.utils.toMD5
import com.example.businessbase.views.SpeechRadarView
import com.example.translator.R
import com.example.translator.activities.AboutAppActivity
import com.example.translator.consts.AppConst
import com.example.translator.adapters.vm.ImagePreviewViewModel
import com.example.translator.dialogs.PasswordDialog
import com.example.translator.dialogs.UploadUGCDialog
import com.example.translator.fragments.AccountCancellationFragment
import com.example.translator.fragments.AdminFragment
import com.example.translator.fragments.AiCreatorFragment
import com.example.translator.fragments.CreateVipFragment
import com.example.translator.fragments.DonationFragment
import com.example.translator.fragments.DrawerFragment
import com.example.translator.fragments.HomePageFragment
import com.example.translator.fragments.MyCreationFragment
import com.example.translator.fragments.SettingsFragment
import com.example.translator.fragments.VipFragment
import com.example.translator.model.bean.AiResponseData
import com.example.translator.model.bean.AsrPart
import com.example.translator.model.bean.AsrResult
import com.example.translator.model.bean.Cn2EnMeaning
import com.example.translator.model.bean.GpuServerBean
import com.example.translator.model.bean.Inflection
import com.example.translator.model.bean.Meaning
import com.example.translator.model.bean.Sentence
import com.example.translator.model.bean.TabBean
import com.example.translator.model.bean.TranslateResult
import com.example.translator.model.bean.UserBean
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obveza.ai.login.activity.CustomWebViewActivity
import com.obveza.ai.login.activity.LoginActivity
import com.valriza.ct.ui.fragment.MainFragment
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.vosk.android.StorageService
import com.example.businessbase.R as BaseR

/**
 * Hilt supplies the WallpaperRepository. Nearly every network action here launches on the main
 * dispatcher and passes the repository flow's catch and collect steps to separate closure classes,
 * so the result handling of those calls is not written in this class.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    internal val mRepository: WallpaperRepository,
) : ViewModel() {

    /**
     * One lazily created Gson serves all parsing here: the language lists, the recent-languages
     * preference and the speech recogniser's JSON hypotheses.
     */
    internal val mGson: Gson by lazy { Gson() }
    /**
     * The four switch fields are filled from SpManager in init and updated again by the matching
     * onSwitch methods, so the bound views and the stored preferences stay in step.
     */
    var isInDarkMode = ObservableField<Boolean>()
    var isInOpenMoreTranslate = ObservableField<Boolean>()
    var isInFastBoot = ObservableField<Boolean>()
    var isInOpenShake = ObservableField<Boolean>()
    /**
     * downloadImg's listener sets this to true on each onDownloading callback and back to false on
     * success, failure or deletion.
     */
    var isDownloading = ObservableField<Boolean>()            //是否正在下载

    /**
     * Always written by getUserCoins together with the two fields below, as the sum of permanent
     * and free points. For example, coin 100 and giftCoin 20 give 120.
     */
    var userCoinCount = ObservableField<Long>()
    var userPermanentPoints = ObservableField<Long>()
    var userFreePoints = ObservableField<Long>()
    /**
     * A null value counts as not VIP wherever it is tested with != true. getSupportedLanguages
     * fills it from the "IS_VIP" preference while _userInfo is still null, and resetUserInfo sets
     * it to false.
     */
    var isVip = ObservableField<Boolean>()
    var usedDays = ObservableField<String>()
    var subscriptionExpiredTime = ObservableField<String>()
    var translateErrorSubTitle = ObservableField<String>()
    /**
     * Each private MutableLiveData below is paired with a read-only LiveData view for observers.
     * This one becomes "LOADING" when getTabs starts.
     */
    internal var _loadState = MutableLiveData<String>()
    var loadState: LiveData<String> = _loadState
    /**
     * Set to "LOADING" by getUserInfo_2 only when a user is logged in; a logged-out call leaves it
     * untouched.
     */
    internal var _userInfoLoadState = MutableLiveData<String>()
    var userInfoLoadState: LiveData<String> = _userInfoLoadState
    internal var _tabList = MutableLiveData<List<TabBean>>()
    var tabList: LiveData<List<TabBean>> = _tabList
    internal var _userList = MutableLiveData<List<UserBean>>()
    var userList: LiveData<List<UserBean>> = _userList
    internal var _gpuList = MutableLiveData<List<GpuServerBean>>()
    var gpuList: LiveData<List<GpuServerBean>> = _gpuList
    /**
     * Stays null until user info has loaded. enterVipFm refuses to open the VIP page while it is
     * null, and getSupportedLanguages then reads the VIP flag from preferences instead.
     */
    internal var _userInfo = MutableLiveData<UserBean>()
    var userInfo: LiveData<UserBean> = _userInfo
    internal var _alertUpdateApp = MutableLiveData<String>()
    var alertUpdateApp: LiveData<String> = _alertUpdateApp
    /**
     * Becomes true when getUserCoins receives data. resetCoinsLoadSuccess puts it back to false,
     * so the next successful load shows up as a change.
     */
    internal var _coinsLoadSuccess = MutableLiveData<Boolean>()
    var coinsLoadSuccess: LiveData<Boolean> = _coinsLoadSuccess
    /**
     * Carries the theme name and two colours built by onSwitchDarkModeChange. releaseAsr reads
     * textColor from it to restore the language labels.
     */
    internal var _appThemeStyle = MutableLiveData<ThemeChangeBean>()
    var appThemeStyle: LiveData<ThemeChangeBean> = _appThemeStyle
    internal var _aiResponseData = MutableLiveData<AiResponseData>()
    var aiResponseData: LiveData<AiResponseData> = _aiResponseData
    internal var _changeUserNameResult = MutableLiveData<BaseResult<String>>()
    var changeUserNameResult: LiveData<BaseResult<String>> = _changeUserNameResult
    internal var _translateResult = MutableLiveData<TranslateResult>()

    var translateResult: LiveData<TranslateResult> = _translateResult
    /**
     * translate and autoTranslate set "LOADING" only when it is not already that value, so
     * repeated calls do not emit it twice.
     */
    internal var _translateLoadState = MutableLiveData<String>()
    var translateLoadState: LiveData<String> = _translateLoadState
    /**
     * translate resets these four dictionary lists to null before each request. changeDicDataUI,
     * playSentence, playCn2EnWord and the audio listeners iterate them with ?. and skip them while
     * they are null.
     */
    internal var _meanings = MutableLiveData<List<Meaning>>()
    var meanings: LiveData<List<Meaning>> = _meanings
    internal var _cn2enMeanings = MutableLiveData<List<Cn2EnMeaning>>()
    var cn2enMeanings: LiveData<List<Cn2EnMeaning>> = _cn2enMeanings

    //字典
    internal var _inflections = MutableLiveData<List<Inflection>>()

    var inflections: LiveData<List<Inflection>> = _inflections
    internal var _sentences = MutableLiveData<List<Sentence>>()
    var sentences: LiveData<List<Sentence>> = _sentences
    /**
     * Switched to "LOADING" by dictionary() only after its 500 ms delay has passed.
     */
    internal var _dictionaryLoadState = MutableLiveData<String>()

    var dictionaryLoadState: LiveData<String> = _dictionaryLoadState

    companion object {
        /**
         * 普通用户可文字转语音的最大字数。
         */
        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 200
        /**
         * Seeds maxInputTextCount, and resetUserInfo restores it. Like the TTS limit above it is a
         * var, so whatever value it holds when those run is the one used.
         */
        var NORMAL_USER_MAX_INPUT_TEXT_COUNT = 300
        /**
         * dictionary() gives up on texts longer than this. A 30-character word is looked up, but a
         * 31-character text calls exitCallback at once.
         */
        private const val DICTIONARY_MAX_TEXT_SIZE = 30

        // 你希望最多保留多少个音频 URL 缓存
        private const val AUDIO_URL_MAX_CACHE_SIZE = 5000
        /**
         * These names are passed to StorageService.unpack as the model to unpack. The Chinese name
         * is also compared with curInitializedMode to decide whether spaces are stripped from
         * recognised text.
         */
        private const val ASR_CN_MODEL = "vosk-model-small-cn-0.22"
        private const val ASR_EN_MODEL = "model-en-us"
        /**
         * The message code that mRetryHandle reacts to. retryGetUserInfo also removes queued
         * messages with this code.
         */
        private const val GET_USER_INFO_MSG = 1
        private const val RETRY_TRIGGER_TIME = 2000L
        /**
         * Retry budget for user info. retryGetUserInfo spends one per retry, so after five retries
         * it stops until resetRetryGetUserInfoCounts refills the budget.
         */
        private const val RETRY_USER_INFO_MAX_COUNTS = 5
    }

    /**
     * 已合成音频的缓存，key 为 "语言@文本"，value 为音频地址
     */
    private val mAudiosCache = HashMap<String, String>()
    /**
     * The whole list is replaced by a Gson parse rather than changed in place. An empty list means
     * it has not been loaded yet, and getSupportedLanguages loads it on demand.
     */
    internal var supportedLanguages: MutableList<Language> = ArrayList()
    /**
     * initOcrLanguageSelected and dealTransferLanguages look a language code up in this list.
     * While it is empty, every code counts as unsupported and they fall back to "zh-CN" or "en".
     */
    internal var ocrSupportedLanguages: MutableList<Language> = ArrayList()
    var isLightStyle = ObservableField(true)
    /**
     * These two fields hold the pair as the user arranged it. When isTransfer is true,
     * targetLanguage acts as the source and originalLanguage as the target in translation, TTS,
     * dictionary and ASR.
     */
    var originalLanguage = ObservableField<Language>()
    var targetLanguage = ObservableField<Language>()
    /**
     * True only when the stored source code is "DETECT_LANGUAGE_CODE", or when nothing was stored
     * and initLanguageSelected falls back to detection.
     */
    var isDetectOriginal = ObservableField<Boolean>()

    // --- TTS 播放状态相关字段 ---
    val originalTtsIsLoading = ObservableField<Boolean>()
    /**
     * textToSpeech1 sets originalTtsIsLoading and clears this one, and textToSpeech2 does the
     * reverse. playAudio's completion and error listeners, its failure path and stopAudio clear
     * all four flags.
     */
    val targetTtsIsLoading = ObservableField<Boolean>()
    /**
     * playUkPne and playUsPne raise these two flags; they drop again when the URL is missing or
     * when playback ends or fails.
     */
    val ukPneLoading = ObservableField<Boolean>() // 英式发音加载中
    val usPneLoading = ObservableField<Boolean>() // 美式发音加载中

    val resultTitle = ObservableField<String>()
    val monthlyPayment = ObservableField<String>()
    val yearlyPayment = ObservableField<String>()
    val confirmPayment = ObservableField<String>()

    /**
     * The two cost strings start as "0.00" until something sets the real prices.
     */
    val monthlyPaymentCost = ObservableField("0.00")
    val yearlyPaymentCost = ObservableField("0.00")
    var meaningsTitle = ObservableField<String>()
    var inflectionsTitle = ObservableField<String>()
    var ukPne = ObservableField<String>()
    var usPne = ObservableField<String>()
    var showPne = ObservableField<Boolean>()
    var openDic = ObservableField<Boolean>()
    var openOcr = ObservableField<Boolean>()
    var titleStr = ObservableField<String>()

    /**
     * playUkPne and playUsPne treat both an empty string and null as a missing pronunciation and
     * show an error toast.
     */
    var ukPneUrl: String? = ""
    var usPneUrl: String? = ""
    /**
     * Both limits start at the normal-user values and go back to them in resetUserInfo.
     */
    val maxInputTextCount = ObservableField(NORMAL_USER_MAX_INPUT_TEXT_COUNT)
    val maxTtsCharacterCount = ObservableField(NORMAL_USER_MAX_TTS_CHAR_COUNT)
    /**
     * initOcrLanguageSelected sets this to true every time. LiveData notifies observers on each
     * setValue, even when the value is the same.
     */
    internal var _updateLanguages = MutableLiveData<Boolean>()
    var updateLanguages: LiveData<Boolean> = _updateLanguages

    /**
     * At most one translation runs at a time, because translate and autoTranslate cancel this Job
     * before they start a new one, and so does autoTranslateWhenEdit.
     */
    var mTranslateJob: Job? = null
    /**
     * translate and autoTranslate also cancel this Job, so an explicit translation drops any
     * edit-triggered one that is still waiting.
     */
    var mAutoTranslateWhenEditJob: Job? = null  // debounce，在一定时间间隔缓冲过后再执行
    /**
     * preGetSupportedLanguages and getSupportedLanguages share this Job, so starting either
     * cancels the other. If a preload is cancelled before it assigns supportedLanguages, the list
     * stays empty and the dialog coroutine loads it again.
     */
    private var mSupportedLanguagesJob: Job? = null
    /**
     * Cancelled by translate and autoTranslate as well, so a new translation stops a pending
     * speech request.
     */
    var ttsJob: Job? = null
    /**
     * Cancelled by each new dictionary lookup and by every translation start.
     */
    var dictionaryJob: Job? = null
    /**
     * getUserInfo_2 cancels this before each new request, so only the newest user-info request can
     * deliver a result.
     */
    private var mGetUserInfoJob: Job? = null
    /**
     * dealTransferLanguages flips this flag. Every method that picks a source or target reads it
     * instead of swapping originalLanguage and targetLanguage.
     */
    var isTransfer: Boolean = false
    /**
     * The one shared player. It is null while idle; playAudio replaces it, and the completion and
     * error listeners set it back to null.
     */
    var mediaPlayer: MediaPlayer? = null
    var showLoadingJob: Job? = null

    /**
     * 语音识别
     */
    var isRecording = false


    /**
     * Counts taps on the admin entry while admin mode is off. It resets to 0 on the ninth tap.
     */
    private var enterAdminFlag = 0

    //查权益错误次数
    internal var mRetryGetUserInfoCounts = RETRY_USER_INFO_MAX_COUNTS

    //查权益 Message
    internal val mRetryHandle = object : Handler(Looper.getMainLooper()) {
        // The Handler is bound to the main looper, so retryGetUserInfo and the LiveData writes it
        // leads to always run on the main thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == GET_USER_INFO_MSG) {
                retryGetUserInfo()
            }
        }
    }

    /**
     * At most one recognition service exists at a time. initAsrModel and releaseAsr stop it and
     * shut it down before it is dropped or replaced.
     */
    private var mSpeechService: SpeechService? = null
    /**
     * Assigned from StorageService.unpack's success callback once unpacking finishes, so it stays
     * null until then. startAsr hands it to Recognizer whatever its state.
     */
    private var mAsrModel:Model? = null

    //用户设置UI
    var userSelectedUiMode : String? = null

    /**
     * Starts out naming the Chinese model even though nothing is loaded yet. initAsrModel(fm) also
     * checks that mAsrModel is non-null, so the first call still unpacks a model.
     */
    private var curInitializedMode = ASR_CN_MODEL
    /**
     * The display name put into the recording title. It is empty when supportedLanguages has no
     * entry for the chosen code.
     */
    private var curInitializedModeName: String = ""

    /**
     * Stays null until initBillingManager runs. Until then the ?. calls in startSubscription and
     * showProductListDialog do nothing.
     */
    internal var mBillingManager: BillingManager? = null

    /**
     * Each preference is read, and the matching onSwitch call then writes the same value straight
     * back and updates its field. For dark mode this also emits the first ThemeChangeBean.
     * isUserChecked keeps its default of false here, so userSelectedUiMode stays null.
     */
    init {
        isInDarkMode.set(isOpenDarkMode())
        onSwitchDarkModeChange(isOpenDarkMode())
        isInOpenMoreTranslate.set(isOpenMoreTranslate())
        onSwitchMoreTranslate(isOpenMoreTranslate())
        isInFastBoot.set(isFastBoot())
        onSwitchFastBoot(isFastBoot())
        isInOpenShake.set(isOpenShake())
        onSwitchOpenShake(isOpenShake())
    }

    /**
     * Only the exact stored value "DARK" counts as dark; a missing preference defaults to "Light",
     * and any other value means light.
     */
    private fun isOpenDarkMode() =
        SpManager.getInstance()
            .getString("KEY_THEME_STYLE", "Light") == "DARK"

    /**
     * The defaults for a fresh install are: more-translate on, fast boot off and shake on.
     */
    private fun isOpenMoreTranslate() = SpManager.getInstance().getBoolean("KEY_MORE_TRANSLATE", true)

    private fun isFastBoot() = SpManager.getInstance().getBoolean("KEY_FAST_BOOT", false)

    private fun isOpenShake() = SpManager.getInstance().getBoolean("KEY_OPEN_SHAKE", true)

    /**
     * Restores the language pair from four preferences. Each side needs both a stored code and a
     * stored name, otherwise it falls back: the source to the detect sentinel with its localised
     * label, and the target to "en".
     */
    fun initLanguageSelected() {
        val originalLanguageCode = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_CODE")
        val targetLanguageCode = SpManager.getInstance().getString("TARGET_LANGUAGE_CODE")

        val originalLanguageName = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_NAME")
        val targetLanguageName = SpManager.getInstance().getString("TARGET_LANGUAGE_NAME")

        // If only the code was saved and the name is empty, this branch is still skipped and the
        // source falls back to detection.
        if (originalLanguageCode.isNotEmpty() && originalLanguageName.isNotEmpty()) {
            originalLanguage.set(Language(originalLanguageCode, originalLanguageName))
            isDetectOriginal.set(originalLanguageCode == "DETECT_LANGUAGE_CODE")
        } else {
            originalLanguage.set(
                Language(
                    "DETECT_LANGUAGE_CODE",
                    CommonUtil.appContext
                        .getString(BaseR.string.base_detect_language)
                )
            )
            isDetectOriginal.set(true)
        }

        if (targetLanguageCode.isNotEmpty() && targetLanguageName.isNotEmpty()) {
            targetLanguage.set(Language(targetLanguageCode, targetLanguageName))
        } else {
            targetLanguage.set(Language("en", "英语"))
        }
    }

    /**
     * Needs ocrSupportedLanguages to be loaded first, through preGetOcrSupportedLanguages, or the
     * source always falls back. It writes the MainFragment USING_ fields and then mirrors them
     * into both ObservableFields, ignoring isTransfer.
     */
    fun initOcrLanguageSelected() {
        val originalCode = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_CODE", "zh-CN")
        val targetCode = SpManager.getInstance().getString("TARGET_LANGUAGE_CODE", "en")

        val originalName = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_NAME", "中文（简体）")
        val targetName = SpManager.getInstance().getString("TARGET_LANGUAGE_NAME", "英语")

        var isOcrSupported = false

        // The loop keeps going after a match; the result is the same either way.
        for (language in ocrSupportedLanguages) {
            if (language.code == originalCode) {
                isOcrSupported = true
            }
        }

        if (isOcrSupported) {
            MainFragment.USING_OLC = originalCode
            MainFragment.USING_OLN = originalName
        } else {
            // Fall back to Simplified Chinese, or English if the target is already Chinese
            MainFragment.USING_OLC = "zh-CN"
            MainFragment.USING_OLN = "中文（简体）"
            // Worked example: stored source "ja" is not in the OCR list and the target is "zh-CN".
            // The fallback "zh-CN" would equal the target, so the source becomes "en" instead.
            if (MainFragment.USING_OLC == targetCode) {
                MainFragment.USING_OLC = "en"
                MainFragment.USING_OLN = "英语"
            }
        }

        // The target is copied as stored; no OCR check applies to it.
        MainFragment.USING_TLC = targetCode
        MainFragment.USING_TLN = targetName

        originalLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        targetLanguage.set(Language(MainFragment.USING_TLC, MainFragment.USING_TLN))
        _updateLanguages.value = true
    }

    /**
     * Parses the bundled language JSON on the IO dispatcher and assigns the result from that
     * thread.
     */
    fun preGetSupportedLanguages() {
        mSupportedLanguagesJob?.cancel()
        mSupportedLanguagesJob = viewModelScope.launch(Dispatchers.IO) {
            val supportedLanguagesJsonStr =
                CommonUtil.getLanguagesJsonStr(CommonUtil.appContext)
            supportedLanguages = mGson.fromJson(
                supportedLanguagesJsonStr,
                object : TypeToken<List<Language>>() {}.type
            )
            d("preGetSupportedLanguages success, data=${mGson.toJson(supportedLanguages)}")
        }
    }

    /**
     * Unlike the general list, the OCR list is read and parsed synchronously on the caller's
     * thread, with no Job attached.
     */
    fun preGetOcrSupportedLanguages() {
        val supportedLanguagesJsonStr = CommonUtil.getOcrLanguagesJsonStr(CommonUtil.appContext)
        ocrSupportedLanguages = mGson.fromJson(
            supportedLanguagesJsonStr,
            object : TypeToken<List<Language>>() {}.type
        )
        d("preGetOcrSupportedLanguages success, data=${mGson.toJson(ocrSupportedLanguages)}")
    }

    /**
     * 获取支持语言
     */
    fun getSupportedLanguages(isOriginalLanguage: Boolean, textSrc: String, fm: Fragment, isOcr: Boolean = false) {
        // Falls back to the stored VIP flag only while no user info has been loaded; after that
        // isVip keeps whatever the user-info handling set.
        if (_userInfo.value == null) isVip.set(
            SpManager.getInstance().getBoolean("IS_VIP")
        )
        // 语言方向交换时，原文与译文的选择对调
        val resetIsOriginal = if (isTransfer) !isOriginalLanguage else isOriginalLanguage
        // Any earlier dialog or preload job is cancelled, so two quick taps open only one dialog.
        mSupportedLanguagesJob?.cancel()
        // Runs on Main because it ends by showing a DialogFragment. The list loading is moved to
        // IO with withContext, which suspends this coroutine until it is done.
        mSupportedLanguagesJob = viewModelScope.launch(Dispatchers.Main) {
            if (supportedLanguages.isEmpty()) {
                withContext(Dispatchers.IO, MainViewModelGetSupportedLanguagesClosure1x1(this@MainViewModel))
            }
            // A fresh copy is made so that replacing it with the OCR list below leaves
            // supportedLanguages unchanged.
            val sortLanguages: MutableList<Language> = mutableListOf()
            sortLanguages.addAll(supportedLanguages)

            // Only the source side of an OCR selection is limited to OCR languages; the target
            // side always gets the full list. The same flag is passed to the dialog.
            val isOcrEndOriginal = isOcr && resetIsOriginal
            if (isOcrEndOriginal) {
                if (ocrSupportedLanguages.isEmpty()) {
                    withContext(Dispatchers.IO, MainViewModelGetSupportedLanguagesClosure1x2(this@MainViewModel))
                }
                sortLanguages.clear()
                sortLanguages.addAll(ocrSupportedLanguages)
            }

            if (resetIsOriginal) {
                // The currently shown source follows isTransfer: once the pair is swapped, the
                // source side is targetLanguage. If that is null, no dialog is shown.
                val original = (if (isTransfer) targetLanguage.get() else originalLanguage.get()) ?: return@launch
                val otherLanguages = LinkedList<Language>().apply { sortLanguages.forEach { language -> addLast(language) } }

                // recentlyLanguages is read fresh from preferences here. The two dialogs use
                // different tags and different closures for the source and target sides.
                SelectLanguageDialog(recentlyLanguages, otherLanguages, original.name,
                        fm.getString(BaseR.string.base_translate_from), true,
                        isVip.get() ?: false, isOcrEndOriginal,
                        MainViewModelGetSupportedLanguagesDialogClosure1x1(this@MainViewModel, isOcr),
                        MainViewModelGetSupportedLanguagesDialogClosure1x2(this@MainViewModel, fm))
                        .show(fm.childFragmentManager, "SelectLanguageDialog1")
            } else {
                // The mirror of the source case: with isTransfer set, the target side is
                // originalLanguage.
                val target = (if (isTransfer) originalLanguage.get() else targetLanguage.get()) ?: return@launch
                val otherLanguages = LinkedList<Language>().apply { sortLanguages.forEach { language -> addLast(language) } }

                SelectLanguageDialog(recentlyLanguages, otherLanguages, target.name,
                        fm.getString(BaseR.string.base_translate_to), false,
                        isVip.get() ?: false, isOcrEndOriginal,
                        MainViewModelGetSupportedLanguagesDialogClosure1x3(this@MainViewModel, isOcr),
                        MainViewModelGetSupportedLanguagesDialogClosure1x4(this@MainViewModel, fm))
                        .show(fm.childFragmentManager, "SelectLanguageDialog2")
            }
        }
    }

    /**
     * 编辑时自动翻译，延迟800毫秒后执行
     */
    fun autoTranslateWhenEdit(fm: Fragment, text: String, needLoading: Boolean = true) {
        // Each edit cancels both the running translation and the pending delay, so only a pause of
        // 800 ms triggers a request. For example, edits at 0 ms and 500 ms lead to one translation
        // at 1300 ms.
        mTranslateJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        mAutoTranslateWhenEditJob = viewModelScope.launch {
            delay(800L)
            startTranslate(fm, text, needLoading)
        }
    }

    /**
     * 按当前语言方向开始翻译，原文语言为自动检测时走autoTranslate
     */
    fun startTranslate(fm: Fragment, text: String, needLoading: Boolean = true, autoRetry: Boolean = false) {
        // Chooses source and target codes by isTransfer, then sends a detect-language source to
        // autoTranslate, which has no retry flag, and every other pair to translate.
        val sl: String?
        val tl: String?
        if (isTransfer) {
            sl = targetLanguage.get()?.code
            tl = originalLanguage.get()?.code
        } else {
            sl = originalLanguage.get()?.code
            tl = targetLanguage.get()?.code
        }
        // If either language is unset, no request is started.
        if (sl == null || tl == null) {
            d("翻译语言 null, sl=$sl tl=$tl")
        } else {
            if ("DETECT_LANGUAGE_CODE" == sl)
                autoTranslate(fm, tl, text, needLoading)
            else
                translate(fm, sl, tl, text, needLoading, autoRetry)
        }
    }

    /**
     * Clears the old dictionary results, marks loading, cancels every job that could still write
     * results, and launches the new request.
     */
    private fun translate(fragment: Fragment,
                          sl: String,
                          tl: String,
                          text: String,
                          needLoading: Boolean,
                          isRetry: Boolean) {
        d("开始翻译, sl=$sl tl=$tl")
        _meanings.value = null
        _cn2enMeanings.value = null
        _inflections.value = null
        _sentences.value = null

        if (needLoading && _translateLoadState.value != "LOADING")
            _translateLoadState.value = "LOADING"

        // The TTS, dictionary and debounce jobs are cancelled too, so output from the previous
        // text cannot arrive after the new translation starts.
        ttsJob?.cancel()
        mTranslateJob?.cancel()
        dictionaryJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        // The retry flag, language pair, text and fragment all go to the closure class that runs
        // the request and handles its result.
        mTranslateJob = viewModelScope.launch(Dispatchers.Main,
            block = MainViewModelTranslateClosure(isRetry, this, sl, tl, text, fragment))
    }

    /**
     * Unlike translate, this does not reset the dictionary LiveData before starting.
     */
    private fun autoTranslate(fragment: Fragment, tl: String, text: String, needLoading: Boolean) {
        d("autoTranslate tl=$tl")
        if (needLoading && _translateLoadState.value != "LOADING")
            _translateLoadState.value = "LOADING"

        ttsJob?.cancel()
        mTranslateJob?.cancel()
        dictionaryJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        // The repository flow's errors and values go to separate closure classes, which also
        // receive the fragment, the text and the target code.
        mTranslateJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.autoTranslate(tl, text)
                .catch(MainViewModelAutoTranslateClosure1x1(this@MainViewModel))
                .collect(MainViewModelAutoTranslateClosure1x2(this@MainViewModel, fragment, text, tl))
        }
    }

    /**
     * Speaks the source-side text. It stops current audio and points the loading flags at the
     * source button before it checks the cache.
     */
    private fun textToSpeech1(fragment: Fragment, tl: String, text: String) {
        d("textToSpeech1 tl=$tl")
        stopAudio()
        targetTtsIsLoading.set(false)
        originalTtsIsLoading.set(true)

        // Cache keys join the language and the text with "@", so the same text in two languages
        // gets two entries: "en@hello" and "fr@hello".
        val cacheKey = "$tl@$text"

        val url = mAudiosCache[cacheKey]
        // A cached URL plays at once without a network call, and playAudio stores the key again.
        if (url?.isNotEmpty() == true) {
            d("使用缓存音频播放 url=$url，mAudiosCacheSize=${mAudiosCache.size}")
            playAudio(url, cacheKey)
            return
        }

        // Only a cache miss reaches the repository; the closure receives the key so the new URL
        // can be cached.
        ttsJob?.cancel()
        ttsJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.textToSpeech(tl, text)
                .catch(MainViewModelTextToSpeech1Closure2x1(this@MainViewModel))
                .collect(MainViewModelTextToSpeech1Closure2x2(this@MainViewModel, fragment, cacheKey))
        }

    }

    /**
     * Speaks the target-side text, the mirror of textToSpeech1 with the loading flags reversed.
     */
    private fun textToSpeech2(fragment: Fragment, tl: String, text: String) {
        d("textToSpeech2 tl=$tl")
        stopAudio()
        originalTtsIsLoading.set(false)
        targetTtsIsLoading.set(true)

        val cacheKey = "$tl@$text"

        val url = mAudiosCache[cacheKey]
        if (url?.isNotEmpty() == true) {
            d("使用缓存音频播放 url=$url，mAudiosCacheSize=${mAudiosCache.size}")
            playAudio(url, cacheKey)
            return
        }

        ttsJob?.cancel()
        ttsJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.textToSpeech(tl, text)
                .catch(MainViewModelTextToSpeech2Closure2x1(this@MainViewModel))
                .collect(MainViewModelTextToSpeech2Closure2x2(this@MainViewModel, fragment, cacheKey))
        }
    }

    /**
     * For users who are not VIP, isVip null included, texts over the limit open an upgrade dialog
     * instead. With the limit at 200, a 201-character text is refused and a 200-character one is
     * spoken.
     */
    fun startTTS(lifecycleOwner: Fragment, text: String, isSrc: Boolean) {
        val fragment = lifecycleOwner
        if (isVip.get() != true && text.length > NORMAL_USER_MAX_TTS_CHAR_COUNT) {
            // The dialog appears only while the fragment is added and resumed; otherwise the call
            // just returns.
            if (fragment.isAdded && fragment.isResumed) {
                NeutralBtnDialog.showDialog(
                    fragment.parentFragmentManager,
                    fragment.getString(BaseR.string.base_tts_title),
                    String.format(fragment.getString(BaseR.string.base_tts_tip), NORMAL_USER_MAX_TTS_CHAR_COUNT),
                    fragment.getString(BaseR.string.base_cancel_str),
                    { enterCreateVipFm(fragment) },
                    MainViewModelStartTTSClosure2
                )
            }
            return
        } else {
            // Resolves both codes by isTransfer before it looks at isSrc, so one null side stops
            // both buttons.
            val inVoiceCode = if (isTransfer) {
                targetLanguage.get()?.code
            } else {
                originalLanguage.get()?.code
            }
            val outVoiceCode = if (isTransfer) {
                originalLanguage.get()?.code
            } else {
                targetLanguage.get()?.code
            }

            if (inVoiceCode == null || outVoiceCode == null) {
                d("startTTS null, sl=$inVoiceCode tl=$outVoiceCode")
                return
            }

            // A source still set to detect is spoken with "en"; the target code is used as is.
            val inVoiceCode2 = if (inVoiceCode == "DETECT_LANGUAGE_CODE") "en" else inVoiceCode

            if (isSrc) {
                textToSpeech1(fragment, inVoiceCode2, text)
            } else {
                textToSpeech2(fragment, outVoiceCode, text)
            }
        }
    }

    /**
     * Runs four gates in order — server switch, user switch, region and text length — and calls
     * exitCallback when any of them fails. A switch that was never set (null) passes, because only
     * an explicit false stops the lookup.
     */
    fun dictionary(text: String, exitCallback: () -> Unit) {
        val isInOpenMoreTranslate = isInOpenMoreTranslate.get()
        val openDic = openDic.get()
        if (openDic == false) {
            d("不符合词典查询条件。服务器关闭查词")
            exitCallback.invoke()
            return
        }

        if (isInOpenMoreTranslate == false) {
            d("不符合词典查询条件。用户关闭查词")
            exitCallback.invoke()
            return
        }

        // Lookups happen only when CommonUtil reports use in China.
        if (!CommonUtil.isUseInChina()) {
            d("不符合词典查询条件。非国内")
            exitCallback.invoke()
            return
        }

        if (text.length > DICTIONARY_MAX_TEXT_SIZE) {
            d("不符合词典查询条件。文本太长")
            exitCallback.invoke()
            return
        }

        // Source and target follow isTransfer in the same way as translation.
        val inVoiceCode: String?
        val outVoiceCode: String?
        if (isTransfer) {
            inVoiceCode = targetLanguage.get()?.code
            outVoiceCode = originalLanguage.get()?.code
        } else {
            inVoiceCode = originalLanguage.get()?.code
            outVoiceCode = targetLanguage.get()?.code
        }

        if (inVoiceCode == null || outVoiceCode == null) {
            d("翻译语言 null, sl=$inVoiceCode tl=$outVoiceCode")
            exitCallback.invoke()
        } else {
            var sl: String = inVoiceCode
            val tl = outVoiceCode
            // A detect source is resolved to the opposite side of the en/zh-CN pair. For example,
            // detect→"en" becomes "zh-CN"→"en", and detect→"zh-CN" becomes "en"→"zh-CN"; with any
            // other target the source stays detect and fails the next check.
            sl = if (sl == "DETECT_LANGUAGE_CODE" && tl == "en") {
                "zh-CN"
            } else {
                sl
            }
            sl = if (sl == "DETECT_LANGUAGE_CODE" && tl == "zh-CN") {
                "en"
            } else {
                sl
            }
            // Only the two directions between English and Simplified Chinese are looked up.
            if ((sl == "en" && tl == "zh-CN") || (sl == "zh-CN" && tl == "en")) {
                d("开始词典查询条件。sl=$sl, tl=$tl")


                // On this path exitCallback is not called; results and errors go to the closure
                // classes instead.
                dictionaryJob?.cancel()
                dictionaryJob = viewModelScope.launch(Dispatchers.Main) {
                    // The 500 ms wait lets a translation started in that window cancel this job
                    // before the loading state is shown.
                    delay(500)
                    _dictionaryLoadState.value = "LOADING"
                    mRepository.dictionary(sl, tl, text)
                        .catch(MainViewModelDictionaryClosure1x1(this@MainViewModel))
                        .collect(MainViewModelDictionaryClosure1x2(this@MainViewModel, text))
                }
            } else {
                d("不符合词典查询条件。sl=$sl, tl=$tl")
                exitCallback.invoke()
            }
        }
    }

    /**
     * The outcome is handled by the collect closure, which receives this view model.
     */
    fun changeUserName(newName: String) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.changeUserName(newName)
                .catch(MainViewModelChangeUserNameClosure1x1())
                .collect(MainViewModelChangeUserNameClosure1x2(this@MainViewModel))
        }
    }

    /**
     * Reached only through the confirm button of the dialog in cancelAccount.
     */
    private fun startCancelAccount(fragment: Fragment) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.cancelAccount()
                .catch(MainViewModelStartCancelAccountClosure1x1())
                .collect(MainViewModelStartCancelAccountClosure1x2(fragment, this@MainViewModel))
        }
    }

    /**
     * Both closures get the activity, so their handling of failure and result can use it.
     */
    fun getMonthlyOrder(activity: FragmentActivity) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.getMonthlyOrder()
                .catch(MainViewModelGetMonthlyOrderClosure1x1(activity))
                .collect(MainViewModelGetMonthlyOrderClosure1x2(activity, this@MainViewModel))
        }
    }

    fun getYearlyOrder(activity: FragmentActivity) {
        viewModelScope.launch(Dispatchers.Main){
            // the yearly order is handled the same way as the monthly one (no own handlers exist)
            mRepository.getYearlyOrder()
                .catch(MainViewModelGetMonthlyOrderClosure1x1(activity))
                .collect(MainViewModelGetMonthlyOrderClosure1x2(activity, this@MainViewModel))
        }
    }


    /**
     * Keeps at most six recent languages in the stored JSON, newest choice first. The
     * detect-language entry is never recorded.
     */
    fun addRecentlyLanguages(language: Language) {
        // detect language not display
        if (language.code == "DETECT_LANGUAGE_CODE") {
            return
        }
        // An empty stored string means there is no history yet.
        val recentlyLanguages = SpManager.getInstance().getString("RECENTLY_USED_LANGUAGE__LIST")
        val languageList: List<Language> = if (recentlyLanguages.isEmpty()) {
            mutableListOf()
        } else {
            mGson.fromJson(recentlyLanguages, MainViewModelAddRecentlyLanguagesListClosure().type)
        }
        // the chosen language goes first, followed by up to five earlier ones
        val lruCache = LRUCache<String, String>(6)
        // The choice goes in first, so it is always kept, even when it was already in the history.
        lruCache.put(language.code, language.name)
        // Earlier entries with the same code are skipped, and filling stops at six. For example,
        // choosing "pt" with history fr, de, ja, ko, es, it keeps pt, fr, de, ja, ko, es and drops
        // it.
        for (lan in languageList) {
            if (language.code != lan.code && lruCache.size < 6) {
                lruCache.put(lan.code, lan.name)
            }
        }

        val updateLanguageList = mutableListOf<Language>()
        lruCache.entries.forEach { entry ->
            updateLanguageList.add(Language(entry.key, entry.value))
        }
        // The whole list is overwritten in preferences on every call.
        SpManager.getInstance().saveString(
            "RECENTLY_USED_LANGUAGE__LIST",
            mGson.toJson(updateLanguageList)
        )
    }

    /**
     * Re-reads and re-parses the preference on every access; nothing is cached in memory.
     */
    val recentlyLanguages: List<Language>
        get() {
            val recentlyLanguages = SpManager.getInstance().getString("RECENTLY_USED_LANGUAGE__LIST")
            return if (recentlyLanguages.isEmpty()) {
                mutableListOf()
            } else {
                mGson.fromJson(recentlyLanguages, MainViewModelGetRecentlyLanguagesClosure().type)
            }
        }


    /**
     * The tab list and the load state change only through the closure classes after "LOADING" is
     * set.
     */
    fun getTabs() {
        _loadState.value = "LOADING"
        viewModelScope.launch(Dispatchers.Main){
            mRepository.getTabs()
                .catch (MainViewModelGetTabsClosure1x1(this@MainViewModel))
                .collect(MainViewModelGetTabsClosure1x2(this@MainViewModel))
        }
    }

    /**
     * Adds the home fragment without a back-stack entry, so a back press cannot pop it.
     */
    fun enterHomePageFm(fragmentActivity: FragmentActivity) {
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // These navigation methods use add, not replace, so earlier fragments stay in the
        // container underneath the new one.
        fragmentTransaction.add(R.id.fragmentContainerView, HomePageFragment.newInstance())
        fragmentTransaction.commit()
    }

    /**
     * The back-stack entry lets back or popBackStackFragment remove the AI creator page again.
     */
    fun enterAiCreatorFm(fragmentActivity: FragmentActivity) {
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, AiCreatorFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Checks network first and login second; a logged-out user is sent to LoginActivity and the
     * page is not opened.
     */
    fun enterDonationFm(fragmentActivity: FragmentActivity) {
        val context: Context = fragmentActivity
        if (!CommonUtil.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getString(BaseR.string.base_check_and_retry))
            return
        }
        if (!CommonUtil.isLogin()) {
            ToastUtils.showToast(context, context.getString(BaseR.string.base_login_to_use))
            LoginActivity.start(context)
            return
        }

        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainerView, DonationFragment.newInstance())
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    /**
     * 跳转到会员页
     */
    fun enterVipFm(fragment: Fragment) {
        //先判断是否有网络
        if (!CommonUtil.isNetworkAvailable(fragment.requireActivity())) {
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(BaseR.string.base_check_and_retry)
            )
            return
        }

        //判断是否已经登录
        if (!CommonUtil.isLogin()) {
            //需要登录后才能使用此功能
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(BaseR.string.base_login_to_use)
            )
            LoginActivity.start(fragment.requireActivity())
            return
        }

        // After network and login pass, the page still needs loaded user info; otherwise the user
        // only sees an operation-failed toast.
        if (_userInfo.value == null) {
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(BaseR.string.base_operation_failed)
            )
            return
        }

        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, VipFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 打开创建会员信息 fragment
     * */
    fun enterCreateVipFm(fragment: Fragment) {
        //先判断是否有网络
        if (!CommonUtil.isNetworkAvailable(fragment.requireActivity())) {
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(BaseR.string.base_check_and_retry)
            )
            return
        }

        //判断是否已经登录
        if (!CommonUtil.isLogin()) {
            //需要登录后才能使用此功能
            ToastUtils.showToast(
                fragment.requireActivity(),
                fragment.getString(BaseR.string.base_login_to_use)
            )
            LoginActivity.start(fragment.requireActivity())
            return
        }

        // Unlike enterVipFm, this does not require _userInfo to be loaded.
        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, CreateVipFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 进入我的创作fragment
     * */
    fun enterMyCreationFm(fragment: Fragment) {
        // Both overloads do the same thing; this one reaches the activity through the fragment.
        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        transaction.add(R.id.fragmentContainerView, MyCreationFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 进入我的创作fragment
     * */
    fun enterMyCreationFm(fragmentActivity: FragmentActivity) {
        // The overload for callers that already hold an activity.
        val supportFragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        transaction.add(R.id.fragmentContainerView, MyCreationFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }


    /**
     * 进入设置页面fragment
     * */
    fun enterSettingsFm(fragmentActivity: FragmentActivity) {
        // Opens settings with no network or login check.
        val supportFragmentManager: FragmentManager = fragmentActivity.supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        transaction.add(R.id.fragmentContainerView, SettingsFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 进入账户注销页面
     * */
    fun enterAccountCancellationFm(fragment: Fragment) {
        // Opens the cancellation page with no checks; the actual request is sent only after
        // confirmation in cancelAccount.
        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        transaction.add(R.id.fragmentContainerView, AccountCancellationFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 进入管理页面
     * */
    fun enterAdminFm(fragment: Fragment) {
        //判断是否已经登录
        if (!CommonUtil.isLogin()) {
            // Logged-out users go to login, and the tap counter is not advanced.
            LoginActivity.start(fragment.requireActivity())
            return
        }

        // Once admin mode is stored as on, every tap opens the admin page directly and the counter
        // is skipped.
        if (SpManager.getInstance().getBoolean("IS_OPEN_ADMIN_MODE")) {
            val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

            transaction.add(R.id.fragmentContainerView, AdminFragment.newInstance())
            transaction.addToBackStack(null)
            transaction.commit()

            return
        }

        // Only the ninth tap leads to the password dialog; taps one to eight return here.
        enterAdminFlag++
        //点击9次进入管理页面
        if (enterAdminFlag != 9)
            return

        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        //密码正确后打开管理页面
        PasswordDialog.showDialog(
            supportFragmentManager,
            "55555",
            MainViewModelEnterAdminFmClosure2x1(supportFragmentManager)
        )
        // The counter resets as soon as the dialog is shown, whatever the user enters, so reaching
        // it again takes nine more taps.
        enterAdminFlag = 0

    }

    /**
     * 进入关于app
     * */
    fun enterAboutAppActivity(fragment: Fragment) {
        AboutAppActivity.start(fragment.requireActivity())
    }

    /**
     * 展示隐私政策
     * */
    fun showPrivacyPolicy(activity: FragmentActivity) {
        // The Chinese policy page is used in China and the English one elsewhere. The choice goes
        // to the web view in the "url" extra.
        var url = AppConst.PRIVACY_POLICY_URL_EN
        if (CommonUtil.isUseInChina())
            url = AppConst.PRIVACY_POLICY_URL_ZH

        val intent = Intent(activity, CustomWebViewActivity::class.java)
        intent.putExtra("url", url)

        activity.startActivity(intent)
    }

    /**
     * 展示收费说明
     * */
    fun showSubscription(fragment: Fragment) {
        // Always opens the same fixed subscription description page.
        val intent = Intent(fragment.requireActivity(), CustomWebViewActivity::class.java)
        intent.putExtra("url", "https://translator-app.example/file/subscription_zh.html")

        fragment.requireActivity().startActivity(intent)
    }

    /**
     * 展示阿里的隐私政策
     * */
    fun showAliPrivacyPolicy(activity: FragmentActivity, url: String) {
        val intent = Intent(activity, CustomWebViewActivity::class.java)
        intent.putExtra("url", url)

        activity.startActivity(intent)
    }


    /**
     * 展示侧滑页面
     * */
    fun showDrawerFm(fragment: Fragment) {
        // Uses the fragment's child manager, so the drawer's back-stack entry belongs to that
        // fragment and not to the activity.
        val childFragmentManager = fragment.childFragmentManager
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.add(R.id.drawerFmContainerView, DrawerFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * 返回退回栈
     * */
    fun popBackStackFragment(fragment: Fragment) {
        // Pops the activity-level back stack. popBackStack is asynchronous, so the pop takes
        // effect after this returns.
        fragment.requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * 预览wp数据
     * */
    fun loadPreviewData(
        wpId: Long? = null,
        imgUrl: String?,
        creatorId: String?,
        creator: String?,
        creativeTime: String?,
        imgWidth: Int?,
        imgHeight: Int?,
        imgSize: String?,
        imgPrompt: String?,
        aiReferImg: String?,
        aiId: Long?,
        isHot: Boolean?,
        isFromWallpaper: Boolean?,
        upScale: Int?,
        seed: Long
    ) {
        if (imgUrl == null)
            return

        viewModelScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * 开始下载
     * */
    fun downloadImg(url: String) {
        // Files go to a Translator folder inside the public Downloads directory.
        val downloadDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + "/Translator"

        // The name is derived from the URL's MD5, so downloading the same URL twice gives the same
        // file name.
        val name = url.toMD5() + ".jpg"
        val downloadBean = DownloadBean(downloadDir, name, url)
        // The listener only drives isDownloading and shows toasts; nothing here records the saved
        // path.
        DownloadManager.getInstance().start(downloadBean, object : DownloadStateListener {
            override fun onDownloading(downloadPath: String?) {
                isDownloading.set(true)
            }

            override fun onDownloadSuccess(downloadPath: String?) {
                isDownloading.set(false)
                ToastUtils.showToast(
                    CommonUtil.appContext,
                    CommonUtil.appContext.getString(BaseR.string.base_str_download_success)
                )
            }

            override fun onDownloadFailed(errorMsg: String) {
                isDownloading.set(false)
                ToastUtils.showToast(
                    CommonUtil.appContext,
                    CommonUtil.appContext.getString(BaseR.string.base_str_download_fail)
                )
            }

            override fun onDownloadDeleted() {
                isDownloading.set(false)
            }
        })
    }

    /**
     * 切换深色模式
     */
    fun onSwitchDarkModeChange(isChecked: Boolean, isUserChecked: Boolean = false) {
        // Builds the theme bean from app colours. Dark uses the main colour with white text; light
        // uses the light main colour with black text.
        if (isChecked) {
            _appThemeStyle.value = ThemeChangeBean(
                "DARK",
                ContextCompat.getColor(CommonUtil.appContext, BaseR.color.base_color_main),
                ContextCompat.getColor(CommonUtil.appContext, BaseR.color.base_color_white)
            )
            // userSelectedUiMode is set only on a user toggle; the init call passes the default
            // false, which clears it to null.
            userSelectedUiMode = if (isUserChecked) "DARK" else null
        } else {
            _appThemeStyle.value = ThemeChangeBean(
                "Light",
                ContextCompat.getColor(CommonUtil.appContext, BaseR.color.base_color_main_light),
                ContextCompat.getColor(CommonUtil.appContext, BaseR.color.base_color_text_black)
            )
            userSelectedUiMode = if (isUserChecked) "Light" else null
        }

        isInDarkMode.set(isChecked)
        // The choice is written back on every call, including the one from init.
        SpManager.getInstance().saveString("KEY_THEME_STYLE", if (isChecked) "DARK" else "Light")
    }

    //是否打开复杂翻译模式
    fun onSwitchMoreTranslate(isChecked: Boolean) {
        // Each switch writes its preference first and then updates the bound field, and init calls
        // it once with the stored value.
        if (isChecked) {
            SpManager.getInstance().saveBoolean("KEY_MORE_TRANSLATE", true)
        } else {
            SpManager.getInstance().saveBoolean("KEY_MORE_TRANSLATE", false)
        }
        isInOpenMoreTranslate.set(isChecked)
    }

    //是否选择极速启动
    fun onSwitchFastBoot(isChecked: Boolean) {
        if (isChecked) {
            SpManager.getInstance().saveBoolean("KEY_FAST_BOOT", true)
        } else {
            SpManager.getInstance().saveBoolean("KEY_FAST_BOOT", false)
        }
        isInFastBoot.set(isChecked)
    }

    //是否打开摇一摇
    fun onSwitchOpenShake(isChecked: Boolean) {
        if (isChecked) {
            SpManager.getInstance().saveBoolean("KEY_OPEN_SHAKE", true)
        } else {
            SpManager.getInstance().saveBoolean("KEY_OPEN_SHAKE", false)
        }
        isInOpenShake.set(isChecked)
    }

    /**
     * 展示头像
     * */
    fun showHeadIv(headIv: ImageView) {
        // Loads the app icon, sized to the view's layout width and height, centre-cropped with 15
        // dp rounded corners, and cached in both memory and disk.
        Glide.with(headIv.context)
            .load(R.mipmap.wp_app_main_icon)
            .override(headIv.layoutParams.width, headIv.layoutParams.height)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(), RoundedCorners(dp2px(headIv.context, 15f))
                )
            )
            .into(headIv)

    }

    /**
     * Marks the item as saving and stores its bitmap under the MD5 of its URL. The result callback
     * then moves to viewModelScope so the closure can update the item.
     */
    fun savePhoto(adapterVm: ImagePreviewViewModel?) {
        adapterVm?.isSaving?.set(true)
        saveImgToMedia(
            CommonUtil.appContext,
            adapterVm?.imgBitmap,
            adapterVm?.imgUrl?.toMD5()
        ) { result ->
            viewModelScope.launch(block = MainViewModelSavePhotoClosure1x1(result, this@MainViewModel, adapterVm))
        }
    }

    /**
     * An item with no wId is reported as -1. Errors and results here lead only to the local d
     * calls.
     */
    internal fun increaseWpDownload(adapterVm: ImagePreviewViewModel?) {
        viewModelScope.launch(Dispatchers.Main) {
            // The collected result is only passed to d; no UI state changes.
            mRepository.increaseWpDownload(adapterVm?.wId ?: -1)
                .catch {
                    d("increaseWpDownload error=${it.message}")
                }.collect { result ->
                    d("increaseWpDownload result=${result.code}")
                }
        }
    }

    fun copyUserId(fragment: Fragment) {
        if (!CommonUtil.isLogin()) {
            LoginActivity.start(fragment.requireActivity())
            return
        }
        copyText(CommonUtil.appContext, SpManager.getInstance().getString("SP_KEY_USER_ID"))
    }


    /**
     * A result with null data leaves the current user list unchanged.
     */
    fun getUsers() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUsers()
                .catch {
                    d("getUsers error=${it.message}")
                }.collect { result ->
                    result.data?.let { _userList.value = it.users }
                }
        }
    }

    fun getGpuServers() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getGpuServers()
                .catch(MainViewModelGetGpuServersClosure1x1())
                .collect(MainViewModelGetGpuServersClosure1x2(this@MainViewModel))
        }
    }

    fun checkGpuUrlAvailable(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.checkGpuUrlAvailable(url)
                .catch(MainViewModelCheckGpuUrlAvailableClosure1x1())
                .collect(MainViewModelCheckGpuUrlAvailableClosure1x2(this@MainViewModel, url))
        }
    }

    fun removeGPUServerUrl(url: String) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.removeGPUServerUrl(url)
                .catch {
                    d("removeGPUServerUrl error=${it.message}")
                }
                .collect(MainViewModelRemoveGPUServerUrlClosure1x2(this@MainViewModel))
        }
    }

    /**
     * The dialog hands back a URL and a level, and a closure launched on Main sends them to the
     * repository.
     */
    fun addGPUServerUrl(fragment: Fragment) {
        UploadUGCDialog.showDialog(fragment.childFragmentManager) { url, level ->
            viewModelScope.launch(Dispatchers.Main,
                block = MainViewModelAddGPUServerUrlClosure1x1(this@MainViewModel, url, level))
        }
    }

    /**
     * Does nothing for a logged-out user. Otherwise it marks loading and replaces any earlier
     * request, and it is the method that retryGetUserInfo and a successful payment call.
     */
    fun getUserInfo_2() {
        if (!CommonUtil.isLogin()) {
            return
        }
        // The load state changes only after the login check passes.
        _userInfoLoadState.value = "LOADING"

        // Drop any request still running before starting a new one
        mGetUserInfoJob?.cancel()
        mGetUserInfoJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUserInfo()
                .catch(MainViewModelGetUserInfoClosure1x1(this@MainViewModel))
                .collect(MainViewModelGetUserInfoClosure1x2(this@MainViewModel))
        }
    }

    /**
     * Resets only the VIP flag and the two limits; _userInfo keeps its last value.
     */
    fun resetUserInfo() {
        isVip.set(false)
        maxInputTextCount.set(NORMAL_USER_MAX_INPUT_TEXT_COUNT)
        maxTtsCharacterCount.set(NORMAL_USER_MAX_TTS_CHAR_COUNT)
    }

    fun verifyUserSubPurchase() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.verifyUserSubPurchase(CommonUtil.appContext.packageName)
                .catch(MainViewModelVerifyUserSubPurchaseClosure1x1())
                .collect(MainViewModelVerifyUserSubPurchaseClosure1x2(this@MainViewModel))
        }
    }

    /**
     * The caller's callback goes to the collect closure, so it can run only when a result arrives.
     */
    fun subtractPoints(points: Int, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.subtractPoints(points)
                .catch(MainViewModelSubtractPointsClosure1x1())
                .collect(MainViewModelSubtractPointsClosure1x2(callback))
        }
    }

    fun resetGpuList() {
        // Empty lists are emitted rather than null, so observers can iterate without a null check.
        _gpuList.value = emptyList<GpuServerBean>()
    }

    fun resetUserList() {
        _userList.value = emptyList<UserBean>()
    }

    fun joinOrReNewVip(fragment: Fragment) {
        isVip.get()?.let {
            if (it) ToastUtils.showToast(fragment.requireContext(), "TODO")
            else enterCreateVipFm(fragment)
        } ?: { ToastUtils.showToast(fragment.requireContext(), "TODO") }
    }

    fun rechargeCoins(fragment: Fragment) {
        showProductListDialog(fragment)
    }

    fun resetCoinsLoadSuccess() {
        _coinsLoadSuccess.value = false
    }

    /**
     * 获取用户金币（永久 + 赠送）
     */
    fun getUserCoins() {
        // Returns early when logged out. A result without data leaves all three point fields and
        // coinsLoadSuccess unchanged.
        if (!CommonUtil.isLogin()) return
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.getUserCoins().collect { result ->
                result.data?.let {
                    userPermanentPoints.set(it.coin)
                    userFreePoints.set(it.giftCoin)
                    // The total is always recomputed from the two parts rather than stored
                    // separately.
                    userCoinCount.set(it.coin + it.giftCoin)
                    _coinsLoadSuccess.value = true
                }
            }
        }
    }

    /**
     * Each call replaces the previous manager with a new one bound to the given activity.
     */
    fun initBillingManager(activity: Activity) {
        mBillingManager = BillingManager(activity)
    }

    /**
     * A VIP is sent to the Play subscriptions page for this product and package, and a non-VIP
     * starts the subscription purchase. When isVip is null, the closure class handles the case.
     */
    fun startSubscription(fragment: Fragment) {
        isVip.get()?.let {
            if (it) {
                //已经是会员，则前往谷歌订阅中心
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + BillingManager.SUBS_PRODUCT_ID + "&package=" + CommonUtil.appContext.packageName))
                fragment.requireActivity().startActivity(intent)
            } else mBillingManager?.startBuySubProduct()
        } ?: MainViewModelStartSubscriptionClosure2(fragment).invoke()
    }

    fun startBuyOneMonth(fragment: Fragment) {
        val wxPayManager = WxPayManager(fragment.requireActivity())
        wxPayManager.startPay("xxxx")
    }

    /**
     * Nothing happens until initBillingManager has run; the product query's result goes to the
     * closure together with the fragment.
     */
    private fun showProductListDialog(fragment: Fragment) {
        mBillingManager?.queryAllInAppProducts(MainViewModelShowProductListDialogClosure(fragment, this))
    }

    /**
     * The header and body text both depend on isVip; null counts as not subscribed.
     */
    fun showUseTip(fragment: Fragment) {
        val isVipStr: String = if (isVip.get() == true) {
            fragment.getString(BaseR.string.base_subscribed)
        } else {
            fragment.getString(BaseR.string.base_vip_not_yet)
        }

        val tipContentStr: String = if (isVip.get() == true) {
            fragment.getString(BaseR.string.base_subscribed_tip)
        } else {
            fragment.getString(BaseR.string.base_no_subscription_tip)
        }

        AiCreatorTipDialog.showDialog(fragment.childFragmentManager, isVipStr, tipContentStr)
    }

    //未开通会员的情况下，要弹提示
    fun showInterceptTip(fragment: Fragment) {
        if (isVip.get() != true) {
            ToastUtils.showToast(fragment.requireContext(), fragment.getString(BaseR.string.base_available_with_subscription))
        }
    }

    fun showExpandStorageDialog(fragment: Fragment, mcVm: MyCreationFmViewModel) {
        // No dialog appears for VIPs, or in edit mode while at least one item is selected. Every
        // other state shows the dialog.
        if (isVip.get() == true || (mcVm.isInEditModel.get() == true && mcVm.isSelectAtLeastOne.get() == true)) return//会员或者编辑模式下已有选中项时，不弹框

        val fmManager = fragment.childFragmentManager
        val title = fragment.getString(BaseR.string.base_expand_cloud_space)
        val msg = fragment.getString(BaseR.string.base_expand_cloud_space_sub_title)
        val neutralBtnName = fragment.getString(BaseR.string.base_cancel_str)

        NeutralBtnDialog.showDialog(fmManager, title, msg, neutralBtnName, { enterVipFm(fragment) }, MainViewModelShowExpandStorageDialogClosure2)
    }

    /**
     * Stops current audio and raises the UK loading flag. A null or empty URL drops the flag again
     * and shows an error toast; otherwise playAudio's listeners clear it.
     */
    fun playUkPne() {
        stopAudio()
        ukPneLoading.set(true)
        d("ukPneUrl=$ukPneUrl")
        // The ?: branch runs only when the URL is null, because the let block always returns Unit.
        ukPneUrl?.let {
            if (it.isNotEmpty()) playAudio(it)
            else {
                ukPneLoading.set(false)
                ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(BaseR.string.base_audio_play_error))
            }
        } ?: let {
            ukPneLoading.set(false)
            ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(BaseR.string.base_audio_play_error))
        }
    }

    fun playUsPne() {
        stopAudio()
        usPneLoading.set(true)
        d("usPneUrl=$usPneUrl")
        usPneUrl?.let {
            if (it.isNotEmpty()) playAudio(it)
            else {
                usPneLoading.set(false)
                ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(BaseR.string.base_audio_play_error))
            }
        } ?: let {
            usPneLoading.set(false)
            ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(BaseR.string.base_audio_play_error))
        }
    }

    /**
     * Clears every sentence's loading flag, sets it on the chosen one, and plays only audio that
     * matches a sentence in the currently loaded list.
     */
    fun playSentence(sentence: Sentence?) {
        stopAudio()
        _sentences.value?.forEach { it.playLoading.set(false) }
        sentence?.playLoading?.set(true)
        var audioUrl: String? = null
        sentence?.let {
            // The lookup returns the same audio string that was passed in, so its only effect is
            // to require a loaded sentence with matching audio.
            audioUrl = _sentences.value?.firstOrNull { it.audio == sentence.audio }?.audio
            audioUrl?.let {
                playAudio(it)
            }
        }
        // A null sentence, a null audio field or a sentence that is not in the list all end here,
        // with an error toast.
        if (null == audioUrl) {
            sentence?.playLoading?.set(false)
            ToastUtils.showToast(CommonUtil.appContext, CommonUtil.appContext.getString(BaseR.string.base_audio_play_error))
        }
    }

    /**
     * Works like playSentence on the Chinese-to-English meanings. An entry counts as playable only
     * if an item with the same audio is in the loaded list and that audio is non-null.
     */
    fun playCn2EnWord(cn2EnMeaning: Cn2EnMeaning?) {
        stopAudio()
        _cn2enMeanings.value?.forEach {
            it.playLoading.set(false)
        }
        cn2EnMeaning?.playLoading?.set(true)

        //从本地数据的音频列表中寻找已经存在的音频
        val meaning = _cn2enMeanings.value?.find {
            it.audio == cn2EnMeaning?.audio
        }

        //如果本地存在音频，则直接播放
        val isPlaySuccess = if (meaning != null && meaning.audio != null) {
            playAudio(meaning.audio!!)
            true
        } else {
            false
        }
        // A null argument makes find compare with null, so it fails unless some loaded entry also
        // has null audio, and that case is also rejected.
        if (!isPlaySuccess) {
            cn2EnMeaning?.playLoading?.set(false)
            ToastUtils.showToast(
                CommonUtil.appContext,
                CommonUtil.appContext.getString(BaseR.string.base_audio_play_error)
            )
        }
    }

    /**
     * Stores the URL in the cache when a key is given, then starts a new MediaPlayer
     * asynchronously. The completion, error and exception paths all clear every loading indicator.
     */
    fun playAudio(url: String, cacheKey: String? = null) {
        cacheKey?.let {
            // When the cache holds 5000 entries, the whole cache is emptied and this URL is not
            // stored; the next call with a key adds it to the now empty cache.
            if (mAudiosCache.size >= AUDIO_URL_MAX_CACHE_SIZE) {
                mAudiosCache.clear()
            } else {
                mAudiosCache[cacheKey] = url
            }
        }
        // runCatching catches exceptions from the setup below, such as a bad data source, and
        // sends them to the onFailure block.
        runCatching {
            // Only a player that is still playing is stopped and released before the field is
            // replaced.
            val mediaPlayerIsPlaying = mediaPlayer?.isPlaying == true
            if (mediaPlayerIsPlaying) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            // prepareAsync returns at once; playback starts from the prepared listener, so setting
            // the listeners just after the call still catches preparation.
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
            }
            // Normal completion releases the player, clears every loading indicator and sets the
            // field back to null.
            mediaPlayer?.setOnCompletionListener {
                mediaPlayer?.release() // 播放完成时释放 MediaPlayer 资源
                originalTtsIsLoading.set(false)
                targetTtsIsLoading.set(false)
                ukPneLoading.set(false)
                usPneLoading.set(false)
                _sentences.value?.forEach {
                    it.playLoading.set(false)
                }
                _cn2enMeanings.value?.forEach {
                    it.playLoading.set(false)
                }
                mediaPlayer = null
            }
            // An error empties the whole URL cache, so later requests fetch fresh audio instead of
            // replaying a URL that may be broken.
            mediaPlayer?.setOnErrorListener { _, what, extra ->
                d("音频播放出错1")
                // 播放出错时进行错误处理
                mAudiosCache.clear()
                originalTtsIsLoading.set(false)
                targetTtsIsLoading.set(false)
                ukPneLoading.set(false)
                usPneLoading.set(false)
                _sentences.value?.forEach {
                    it.playLoading.set(false)
                }
                _cn2enMeanings.value?.forEach {
                    it.playLoading.set(false)
                }
                mediaPlayer = null
                ToastUtils.showToast(
                    CommonUtil.appContext,
                    CommonUtil.appContext.getString(BaseR.string.base_audio_play_error)
                )
                false // 返回 false，随后仍会调用 OnCompletionListener
            }
        }.onFailure {
            // Setup failures do the same reset as the error listener, but the mediaPlayer field
            // keeps the instance that was just created.
            d("音频播放出错2")
            mAudiosCache.clear()
            originalTtsIsLoading.set(false)
            targetTtsIsLoading.set(false)
            ukPneLoading.set(false)
            usPneLoading.set(false)
            _sentences.value?.forEach {
                it.playLoading.set(false)
            }
            _cn2enMeanings.value?.forEach {
                it.playLoading.set(false)
            }
            d("playAudio error=${it.message}")
            ToastUtils.showToast(
                CommonUtil.appContext,
                CommonUtil.appContext.getString(BaseR.string.base_audio_play_error)
            )
        }
    }

    //停止播放ai tts文字转语音
    fun stopAudio() {
        // With no player there is nothing to do, and the list loading flags stay as they are.
        if (mediaPlayer == null) return
        mediaPlayer?.let {
            // A player that exists but is not playing, for example one still preparing, is left in
            // place. Only the list item flags below are cleared.
            if (it.isPlaying) {
                it.stop()
                it.release()
                mediaPlayer = null
                originalTtsIsLoading.set(false)
                targetTtsIsLoading.set(false)
                ukPneLoading.set(false)
                usPneLoading.set(false)
            }
        }
        //释放掉所有播放loading
        _sentences.value?.forEach {
            it.playLoading.set(false)
        }
        _cn2enMeanings.value?.forEach {
            it.playLoading.set(false)
        }
    }

    /**
     * Resets the result heading to the localised "translating" text.
     */
    fun resetResultTitle() {
        resultTitle.set(CommonUtil.appContext.getString(BaseR.string.base_translating))
    }

    /**
     * With isTransfer set, the fields are written crosswise, so the stored ORIGINAL values always
     * describe the actual source. For example, a swapped en/fr pair is saved as source fr and
     * target en.
     */
    fun saveOriginalAndTargetLanguage() {
        if (isTransfer) {
            originalLanguage.get()?.let {
                SpManager.getInstance().saveString("TARGET_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("TARGET_LANGUAGE_NAME", it.name)
            }
            targetLanguage.get()?.let {
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", it.name)
            }
        } else {
            originalLanguage.get()?.let {
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", it.name)
            }
            targetLanguage.get()?.let {
                SpManager.getInstance().saveString("TARGET_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("TARGET_LANGUAGE_NAME", it.name)
            }
        }
    }

    //注销账号
    fun cancelAccount(fragment: Fragment) {
        // The account is cancelled only after the user confirms in the dialog.
        PrimitiveDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(BaseR.string.base_account_cancellation),
            fragment.getString(BaseR.string.base_account_cancellation_tip),
            fragment.getString(BaseR.string.base_ok_str),
            onPositiveClick = {
                startCancelAccount(fragment)
            }
        )
    }

    //----------------------用户隐私权限相关--------------------------------------------

    fun checkShowPrivacyPolicy(activity: FragmentActivity, callback: () -> Unit) {
        // The policy dialog appears while the preference is missing or true. Otherwise the
        // callback runs at once; in the dialog case it goes to a closure class.
        if (SpManager.getInstance()
                .getBoolean("SHOW_PRIVACY_POLICY", true)
        ) {
            PrivacyPolicyDialog.showDialog(
                activity.supportFragmentManager,
                { showPrivacyPolicy(activity) },
                MainViewModelCheckShowPrivacyPolicyClosure2(activity),
                MainViewModelCheckShowPrivacyPolicyClosure3(callback)
            )
        } else {
            callback()
        }
    }

    //----------------------支付结果返回码处理--------------------------------------------
    //处理支付宝支付结果
    internal fun dealAliPayResult(mActivity: FragmentActivity, resultStatus: String?) {
        // Only a success status refreshes user info and closes the current page. Every other
        // status shows a toast and leaves the page open.
        if (resultStatus == AliPayResultType.TRADE_SUCCESS.status) {
            getUserInfo_2()
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_success)
            )
            mActivity.supportFragmentManager.popBackStack()
        } else if (resultStatus == AliPayResultType.TRADE_CANCEL.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_cancel)
            )
        } else if (resultStatus == AliPayResultType.TRADE_PROCESSING.status) {
            // A processing status and an unknown status share the same message.
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_processing)
            )
        } else if (resultStatus == AliPayResultType.TRADE_UNKNOWN.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_processing)
            )
        } else if (resultStatus == AliPayResultType.TRADE_FAIL.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_fail_1)
            )
        } else if (resultStatus == AliPayResultType.TRADE_REPEAT_REQUEST.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_fail_2)
            )
        } else if (resultStatus == AliPayResultType.TRADE_NETWORK_ERROR.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_fail_3)
            )
        } else {
            // A null status or any status not listed above gets the same message as an outright
            // failure.
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(BaseR.string.base_pay_fail_1)
            )
        }
    }

    /**
     * Refills the retry budget to five; retryGetUserInfo never refills it.
     */
    fun resetRetryGetUserInfoCounts() {
        mRetryGetUserInfoCounts = RETRY_USER_INFO_MAX_COUNTS
    }

//-----------------------------------主题模式--------------------------------------------------

    fun changeDicDataUI(themeStyle: String) {
        // Only the exact name "DARK" turns on the dark style in the four dictionary lists; a list
        // that is still null is skipped.
        _meanings.value?.forEach {
            it.isDarkThemeStyle.set(
                themeStyle == "DARK"
            )
        }
        _cn2enMeanings.value?.forEach {
            it.isDarkThemeStyle.set(
                themeStyle == "DARK"
            )
        }
        _inflections.value?.forEach {
            it.isDarkThemeStyle.set(
                themeStyle == "DARK"
            )
        }
        _sentences.value?.forEach {
            it.isDarkThemeStyle.set(
                themeStyle == "DARK"
            )
        }
    }

    /**
     * Called from mRetryHandle's message handler on the main thread.
     */
    private fun retryGetUserInfo() {
        d("开始重新获取用户信息")
        // Queued duplicates are removed first, so several pending messages lead to at most one
        // retry.
        mRetryHandle.removeMessages(GET_USER_INFO_MSG)
        // Once the count reaches 0, retries stop without any further feedback.
        if (mRetryGetUserInfoCounts > 0) {
            mRetryGetUserInfoCounts--
            getUserInfo_2()
        }
    }

    /**
     * 停止当前识别服务并解压加载指定的语音识别模型
     */
    private fun initAsrModel(fragment: Fragment, model: String) {
        // Stops and drops the current service before unpacking, so no recogniser keeps using the
        // old model.
        mSpeechService?.stop()
        mSpeechService?.shutdown()
        mSpeechService = null
        // Unpacking runs asynchronously: mAsrModel changes only when the success callback fires,
        // and the second callback receives the failure.
        StorageService.unpack(fragment.requireActivity(), model, "model", {
            mAsrModel = it
        }, {
            d("initAsrModel error=$it")
        })
    }

    /**
     * 开启语音识别
     */
    fun startAsr(
        fm: Fragment, mainEt: EditText, micIV: ImageView, speechRadarView: SpeechRadarView,
        title: TextView, menuIv: ImageView, originalLanguageTv: TextView, targetLanguageTv: TextView, transferIv: ImageView
    ) {
        // Switches the screen into recording mode, builds a 16 kHz recogniser on the current model
        // and streams its results into mainEt.
        val fragment = fm
        // releaseAsr always stops any earlier service, but restores the UI only when a recording
        // was active; after that, isRecording is set to true.
        releaseAsr(fragment, mainEt, micIV, speechRadarView, title, menuIv, originalLanguageTv, targetLanguageTv, transferIv)
        isRecording = true
        mainEt.isEnabled = false
        mainEt.hint = fragment.getString(BaseR.string.base_please_start_talking)
        micIV.setImageResource(R.drawable.wp_mic_stop_white)
        speechRadarView.startPlay(1)
        // The title shows curInitializedModeName, which is empty until initAsrModel(fm) has found
        // a name for it.
        titleStr.set(String.format(CommonUtil.appContext.getString(BaseR.string.base_recording), curInitializedModeName))
        setViewShowAnim(title, 200L)
        setViewHideAnim(menuIv, 200L)
        if (isInDarkMode.get() == true) {
            originalLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_un_click_bg_dark)
            targetLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_un_click_bg_dark)
            originalLanguageTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), BaseR.color.base_color_5C6165))
            targetLanguageTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), BaseR.color.base_color_5C6165))
        } else {
            originalLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_un_click_bg)
            targetLanguageTv.setBackgroundResource(BaseR.drawable.base_shape_dialog_btn_un_click_bg)
            originalLanguageTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), BaseR.color.base_color_878A8F))
            targetLanguageTv.setTextColor(ContextCompat.getColor(fragment.requireContext(), BaseR.color.base_color_878A8F))
        }
        try {
            // If creating the recogniser or starting the service throws, the catch below handles
            // it, and the recording UI set above is not undone.
            mSpeechService = SpeechService(Recognizer(mAsrModel, 16000.0f), 16000.0f)
            // Text already in the box when recording starts is kept as a prefix. Partial results
            // are shown after it, and only final results extend it.
            var curEditStr = mainEt.text.toString()
            mSpeechService?.startListening(object : RecognitionListener {
                override fun onPartialResult(hypothesis: String) {
                    // With the Chinese model, spaces are removed. For example, prefix "Hi " and
                    // partial "你 好" display "Hi 你好"; an empty partial leaves the box unchanged.
                    var partial = mGson.fromJson(hypothesis, AsrPart::class.java).partial
                    // 小模型（vosk-model-small-cn-0.22）partial之间会带空格
                    if (curInitializedMode == ASR_CN_MODEL) {
                        partial = partial.replace(" ", "")
                    }
                    if (partial.isNotEmpty()) {
                        mainEt.setText(curEditStr + partial)
                    }
                }

                // A final segment is appended to the prefix, so the next partial builds on it.
                override fun onResult(hypothesis: String) {
                    var text = mGson.fromJson(hypothesis, AsrResult::class.java).text
                    // 识别中文会带空格
                    if (curInitializedMode == ASR_CN_MODEL) {
                        text = text.replace(" ", "")
                    }
                    if (text.isNotEmpty()) {
                        curEditStr += text
                        mainEt.setText(curEditStr)
                    }
                    d("startAsr onResult hypothesis=$hypothesis")
                }

                override fun onFinalResult(hypothesis: String) {
                    d("startAsr onFinalResult hypothesis=$hypothesis")
                }

                override fun onError(e: Exception) {
                    d("startAsr onError onError=$e")
                }

                override fun onTimeout() {
                    d("startAsr onTimeout")
                }
            })
        } catch (e: Exception) {
            d("startAsr e=${e.message}")
        }
    }

    /**
     * 按原文语言加载语音识别模型：英语用英文模型，其余用中文模型
     */
    fun initAsrModel(fm: Fragment) {
        // The source is chosen by isTransfer. "en" selects the English model; every other code,
        // the detect sentinel included, selects the Chinese model.
        val code = if (isTransfer) targetLanguage.get()?.code else originalLanguage.get()?.code
        val english = code == "en"
        val model = if (english) ASR_EN_MODEL else ASR_CN_MODEL
        // The display name is looked up before the early return, so it is refreshed even when the
        // loaded model is reused.
        curInitializedModeName = supportedLanguages.firstOrNull { it.code == (if (english) "en" else "zh-CN") }?.name ?: ""
        // A new unpack happens only when the model changes or nothing has loaded yet.
        if (model == curInitializedMode && mAsrModel != null) return
        curInitializedMode = model
        initAsrModel(fm, model)
    }

    /**
     * 停止语音识别，恢复输入界面
     */
    fun releaseAsr(
        fm: Fragment, mainEt: EditText, micIV: ImageView, speechRadarView: SpeechRadarView,
        title: TextView, menuIv: ImageView, originalLanguageTv: TextView, targetLanguageTv: TextView, transferIv: ImageView
    ) {
        // The service is always stopped, even when no recording was active.
        mSpeechService?.stop()
        mSpeechService?.shutdown()
        mSpeechService = null
        // The UI is restored only while isRecording is true, so calling this again changes
        // nothing.
        if (!isRecording) return
        isRecording = false
        mainEt.isEnabled = true
        mainEt.hint = fm.getString(BaseR.string.base_input_text)
        micIV.setImageResource(R.drawable.wp_mic_white)
        speechRadarView.stopPlay()
        setViewHideAnim(title, 200L)
        setViewShowAnim(menuIv, 200L)
        // The button backgrounds follow the dark-mode flag. The text colours come from the last
        // theme bean, and are left alone if none has been emitted.
        val background = if (isInDarkMode.get() == true) BaseR.drawable.base_shape_dialog_btn_bg_dark else BaseR.drawable.base_shape_dialog_btn_bg
        originalLanguageTv.setBackgroundResource(background)
        targetLanguageTv.setBackgroundResource(background)
        appThemeStyle.value?.let {
            originalLanguageTv.setTextColor(it.textColor)
            targetLanguageTv.setTextColor(it.textColor)
        }
    }

    /**
     * 淡入显示动画
     */
    fun setViewShowAnim(view: View, duration: Long = 300L) {
        // Does nothing when the view is already visible. Otherwise the view is made INVISIBLE
        // while it fades from transparent to opaque, and the listener closure handles the end of
        // the animation.
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.INVISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = duration
        animation.setAnimationListener(MainViewModelSetViewShowAnimClosure(view))
        view.startAnimation(animation)
    }

    /**
     * 淡出隐藏动画
     */
    fun setViewHideAnim(view: View, duration: Long = 300L) {
        // The mirror of setViewShowAnim: an INVISIBLE view is left alone, and a visible one fades
        // from opaque to transparent.
        if (view.visibility == View.INVISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = duration
        animation.setAnimationListener(MainViewModelSetViewHideAnimClosure(view))
        view.startAnimation(animation)
    }

    /**
     * Copies the effective source and target, following isTransfer, into MainFragment's static
     * USING_ fields. A null language becomes an empty string.
     */
    fun dealLanguages() {
        MainFragment.USING_OLC = if (isTransfer) {
            targetLanguage.get()?.code ?: ""
        } else {
            originalLanguage.get()?.code ?: ""
        }
        MainFragment.USING_OLN = if (isTransfer) {
            targetLanguage.get()?.name ?: ""
        } else {
            originalLanguage.get()?.name ?: ""
        }
        MainFragment.USING_TLC = if (isTransfer) {
            originalLanguage.get()?.code ?: ""
        } else {
            targetLanguage.get()?.code ?: ""
        }
        MainFragment.USING_TLN = if (isTransfer) {
            originalLanguage.get()?.name ?: ""
        } else {
            targetLanguage.get()?.name ?: ""
        }
    }

    fun dealTransferLanguages(): Boolean {
        // Flips the direction first, so the fields below describe the pair as it is after the
        // swap.
        isTransfer = isTransfer.not()
        MainFragment.USING_OLC = if (isTransfer) {
            targetLanguage.get()?.code ?: ""
        } else {
            originalLanguage.get()?.code ?: ""
        }
        MainFragment.USING_OLN = if (isTransfer) {
            targetLanguage.get()?.name ?: ""
        } else {
            originalLanguage.get()?.name ?: ""
        }
        MainFragment.USING_TLC = if (isTransfer) {
            originalLanguage.get()?.code ?: ""
        } else {
            targetLanguage.get()?.code ?: ""
        }
        MainFragment.USING_TLN = if (isTransfer) {
            originalLanguage.get()?.name ?: ""
        } else {
            targetLanguage.get()?.name ?: ""
        }
        // The new source must be in the OCR list. If the list is empty, every source counts as
        // unsupported.
        var isOCRNotSupported = true
        ocrSupportedLanguages.forEach {
            if (it.code == MainFragment.USING_OLC) {
                isOCRNotSupported = false
            }
        }
        // For example, with OCR languages zh-CN and en, swapping to a source of "ko" with target
        // "zh-CN" resets the source to "zh-CN", then to "en" because it matches the target.
        if (isOCRNotSupported) {
            MainFragment.USING_OLC = "zh-CN"
            MainFragment.USING_OLN = "中文（简体）"
            // 源语言和目标语言相同时，将源语言改成英语
            if (MainFragment.USING_OLC == MainFragment.USING_TLC) {
                MainFragment.USING_OLC = "en"
                MainFragment.USING_OLN = "英语"
            }
        }
        // The fallback is written back only to the field that now acts as the source, so the
        // ObservableFields and the USING_ values agree.
        if (isTransfer) {
            targetLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        } else {
            originalLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        }
        // Returns true when the source had to be replaced by a fallback.
        return isOCRNotSupported
    }

}
