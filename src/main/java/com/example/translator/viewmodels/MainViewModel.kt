package com.example.translator.viewmodels

import android.media.MediaPlayer
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.billing.manager.BillingManager
import com.example.businessbase.model.bean.Language
import com.example.businessbase.model.bean.ThemeChangeBean
import com.example.businessbase.network.response.BaseResult
import com.example.translator.model.bean.AiResponseData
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
import kotlinx.coroutines.Job
import org.vosk.Model
import org.vosk.android.SpeechService
import javax.inject.Inject

class MainViewModel @Inject constructor(
    internal val mRepository: WallpaperRepository,
) : ViewModel() {

    internal val mGson: Gson by lazy { Gson() }
    var isInDarkMode = ObservableField<Boolean>()
    var isInOpenMoreTranslate = ObservableField<Boolean>()
    var isInFastBoot = ObservableField<Boolean>()
    var isInOpenShake = ObservableField<Boolean>()
    var isDownloading = ObservableField<Boolean>()

    var userCoinCount = ObservableField<Long>()
    var userPermanentPoints = ObservableField<Long>()
    var userFreePoints = ObservableField<Long>()
    var isVip = ObservableField<Boolean>()
    var usedDays = ObservableField<String>()
    var subscriptionExpiredTime = ObservableField<String>()
    var translateErrorSubTitle = ObservableField<String>()
    private var _loadState = MutableLiveData<String>()
    var loadState: LiveData<String> = _loadState
    private var _userInfoLoadState = MutableLiveData<String>()
    var userInfoLoadState: LiveData<String> = _userInfoLoadState
    internal var _tabList = MutableLiveData<List<TabBean>>()
    var tabList: LiveData<List<TabBean>> = _tabList
    internal var _userList = MutableLiveData<List<UserBean>>()
    var userList: LiveData<List<UserBean>> = _userList
    internal var _gpuList = MutableLiveData<List<GpuServerBean>>()
    var gpuList: LiveData<List<GpuServerBean>> = _gpuList
    internal var _userInfo = MutableLiveData<UserBean>()
    var userInfo: LiveData<UserBean> = _userInfo
    private var _alertUpdateApp = MutableLiveData<String>()
    var alertUpdateApp: LiveData<String> = _alertUpdateApp
    private var _coinsLoadSuccess = MutableLiveData<Boolean>()
    var coinsLoadSuccess: LiveData<Boolean> = _coinsLoadSuccess
    private var _appThemeStyle = MutableLiveData<ThemeChangeBean>()
    var appThemeStyle: LiveData<ThemeChangeBean> = _appThemeStyle
    private var _aiResponseData = MutableLiveData<AiResponseData>()
    var aiResponseData: LiveData<AiResponseData> = _aiResponseData
    private var _changeUserNameResult = MutableLiveData<BaseResult<String>>()
    var changeUserNameResult: LiveData<BaseResult<String>> = _changeUserNameResult
    private var _translateResult = MutableLiveData<TranslateResult>()

    var translateResult: LiveData<TranslateResult> = _translateResult
    private var _translateLoadState = MutableLiveData<String>()
    var translateLoadState: LiveData<String> = _translateLoadState
    private var _meanings = MutableLiveData<List<Meaning>>()
    var meanings: LiveData<List<Meaning>> = _meanings
    private var _cn2enMeanings = MutableLiveData<List<Cn2EnMeaning>>()
    var cn2enMeanings: LiveData<List<Cn2EnMeaning>> = _cn2enMeanings

    //字典
    private var _inflections = MutableLiveData<List<Inflection>>()

    private var inflections: LiveData<List<Inflection>> = _inflections
    private var _sentences = MutableLiveData<List<Sentence>>()
    private var sentences: LiveData<List<Sentence>> = _sentences
    private var _dictionaryLoadState = MutableLiveData<String>()

    private var dictionaryLoadState: LiveData<String> = _dictionaryLoadState

    companion object {
        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 200
        var NORMAL_USER_MAX_INPUT_TEXT_COUNT = 300
        private const val DICTIONARY_MAX_TEXT_SIZE = 30

        // 你希望最多保留多少个音频 URL 缓存
        private const val AUDIO_URL_MAX_CACHE_SIZE = 5000
        private const val ASR_CN_MODEL = "vosk-model-small-cn-0.22"
        private const val ASR_EN_MODEL = "model-en-us"
        private const val GET_USER_INFO_MSG = 1
        private const val RETRY_TRIGGER_TIME = 2000L
        private const val RETRY_USER_INFO_MAX_COUNTS = 5
    }

    private val mAudiosCache = HashMap<String, String>()
    internal var supportedLanguages: MutableList<Language> = ArrayList()
    private var ocrSupportedLanguages: MutableList<Language> = ArrayList()
    private var isLightStyle = ObservableField(true)
    private var originalLanguage = ObservableField<Language>()
    private var targetLanguage = ObservableField<Language>()
    private var isDetectOriginal = ObservableField<Boolean>()

    // --- TTS 播放状态相关字段 ---
    private val originalTtsIsLoading = ObservableField<Boolean>()
    private val targetTtsIsLoading = ObservableField<Boolean>()
    private val ukPneLoading = ObservableField<Boolean>() // 英式发音加载中
    private val usPneLoading = ObservableField<Boolean>() // 美式发音加载中

    private val resultTitle = ObservableField<String>()
    private val monthlyPayment = ObservableField<String>()
    private val yearlyPayment = ObservableField<String>()
    private val confirmPayment = ObservableField<String>()

    private val monthlyPaymentCost = ObservableField("0.00")
    private val yearlyPaymentCost = ObservableField("0.00")
    private var meaningsTitle = ObservableField<String>()
    private var inflectionsTitle = ObservableField<String>()
    private var ukPne = ObservableField<String>()
    private var usPne = ObservableField<String>()
    private var showPne = ObservableField<Boolean>()
    private var openDic = ObservableField<Boolean>()
    private var openOcr = ObservableField<Boolean>()
    private var titleStr = ObservableField<String>()

    internal var ukPneUrl = ""
    internal var usPneUrl = ""
    private val maxInputTextCount = ObservableField(NORMAL_USER_MAX_INPUT_TEXT_COUNT)
    private val maxTtsCharacterCount = ObservableField(NORMAL_USER_MAX_TTS_CHAR_COUNT)
    internal var _updateLanguages = MutableLiveData<Boolean>()
    private var updateLanguages: LiveData<Boolean> = _updateLanguages

    private var mTranslateJob: Job? = null
    private var mAutoTranslateWhenEditJob: Job? = null
    private var mSupportedLanguagesJob: Job? = null
    private var ttsJob: Job? = null
    private var dictionaryJob: Job? = null
    private var mGetUserInfoJob: Job? = null
    private var isTransfer: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    private var showLoadingJob: Job? = null

    private var isRecording = false


    private var enterAdminFlag = 0

    //查权益错误次数
    internal var mRetryGetUserInfoCounts = RETRY_USER_INFO_MAX_COUNTS

    //查权益 Message
    private val mRetryHandle = RetryHandle(this, Looper.getMainLooper())

    private var mSpeechService: SpeechService? = null
    private var mAsrModel:Model? = null

    private var userSelectedUiMode : String? = null

    private var curInitializedMode = ASR_CN_MODEL
    private var curInitializedModeName: String = ""

    internal var mBillingManager: BillingManager? = null

    init {
        isInDarkMode.set(isOpenDarkMode())
        onSwitchDarkModeChange(isOpenDarkMode())
        isInOpenMoreTranslate.set(isOpenMoreTranslate())
        onSwitchDarkModeChange(isOpenMoreTranslate())
        isInFastBoot.set(isFastBoot())
        onSwitchFastBoot(isFastBoot())
        isInOpenShake.set(isOpenShake())
        onSwitchDarkModeChange(isOpenShake())
    }

}
