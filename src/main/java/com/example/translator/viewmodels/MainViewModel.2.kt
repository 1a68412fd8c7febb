package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.R
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.d
import com.example.translator.model.bean.Cn2EnMeaning
import com.example.translator.model.bean.Inflection
import com.example.translator.model.bean.Sentence
import com.google.gson.reflect.TypeToken
import com.valriza.ct.ui.fragment.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    var isTransfer = false
    var isRecording = false
    var mTranslateJob: Job? = null
    var mAutoTranslateWhenEditJob: Job? = null
    private var mSupportedLanguagesJob: Job? = null
    var dictionaryJob: Job? = null
    var ttsJob: Job? = null
    var showLoadingJob: Job? = null
    var userSelectedUiMode: String? = null

    lateinit var originalLanguage: ObservableField<Language>
    lateinit var targetLanguage: ObservableField<Language>
    lateinit var isDetectOriginal: ObservableField<Boolean>
    val originalTtsIsLoading = ObservableField<Boolean>()
    val targetTtsIsLoading = ObservableField<Boolean>()
    val ukPneLoading = ObservableField<Boolean>()
    val usPneLoading = ObservableField<Boolean>()
    lateinit var cn2enMeanings: LiveData<List<Cn2EnMeaning>>
    lateinit var inflections: LiveData<List<Inflection>>
    lateinit var sentences: LiveData<List<Sentence>>
    lateinit var dictionaryLoadState: LiveData<String>
    lateinit var isLightStyle: ObservableField<Boolean>
    lateinit var supportedLanguages: List<Language>
    lateinit var ocrSupportedLanguages: List<Language>
    val resultTitle = ObservableField<String>()
    val monthlyPayment = ObservableField<String>()
    val yearlyPayment = ObservableField<String>()
    val confirmPayment = ObservableField<String>()
    val monthlyPaymentCost = ObservableField<String>()
    val yearlyPaymentCost = ObservableField<String>()
    lateinit var meaningsTitle: ObservableField<String>
    lateinit var inflectionsTitle: ObservableField<String>
    lateinit var ukPne: ObservableField<String>
    lateinit var usPne: ObservableField<String>
    lateinit var showPne: ObservableField<Boolean>
    lateinit var openDic: ObservableField<Boolean>
    lateinit var openOcr: ObservableField<Boolean>
    lateinit var titleStr: ObservableField<String>
    val maxInputTextCount = ObservableField<Int>()
    val maxTtsCharacterCount = ObservableField<Int>()
    private lateinit var _updateLanguages: MutableLiveData<Boolean>

    private fun isOpenDarkMode() =
        SpManager.getInstance()
            .getString("KEY_THEME_STYLE", "Light") == "DARK"

    private fun isOpenMoreTranslate() = SpManager.getInstance().getBoolean("KEY_MORE_TRANSLATE", true)

    private fun isFastBoot() = SpManager.getInstance().getBoolean("KEY_FAST_BOOT", false)

    private fun isOpenShake() = SpManager.getInstance().getBoolean("KEY_OPEN_SHAKE", true)

    fun initLanguageSelected() {
        val originalLanguageCode = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_CODE")
        val targetLanguageCode = SpManager.getInstance().getString("TARGET_LANGUAGE_CODE")

        val originalLanguageName = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_NAME")
        val targetLanguageName = SpManager.getInstance().getString("TARGET_LANGUAGE_NAME")

        if (originalLanguageCode.isNotEmpty() && originalLanguageName.isNotEmpty()) {
            originalLanguage.set(Language(originalLanguageCode, originalLanguageName))
            isDetectOriginal.set(originalLanguageCode == "DETECT_LANGUAGE_CODE")
        } else {
            originalLanguage.set(
                Language(
                    "DETECT_LANGUAGE_CODE",
                    CommonUtil.getAppContext()
                        .getString(R.string.base_detect_language)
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

    fun initOcrLanguageSelected() {
        val originalCode = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_CODE", "zh-CN")
        val targetCode = SpManager.getInstance().getString("TARGET_LANGUAGE_CODE", "en")

        val originalName = SpManager.getInstance().getString("ORIGINAL_LANGUAGE_NAME", "中文（简体）")
        val targetName = SpManager.getInstance().getString("TARGET_LANGUAGE_NAME", "英语")

        var isOcrSupported = false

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
            if (MainFragment.USING_OLC == targetCode) {
                MainFragment.USING_OLC = "en"
                MainFragment.USING_OLN = "英语"
            }
        }

        MainFragment.USING_TLC = targetCode
        MainFragment.USING_TLN = targetName

        originalLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        targetLanguage.set(Language(MainFragment.USING_TLC, MainFragment.USING_TLN))
        _updateLanguages.value = true
    }

    fun preGetSupportedLanguages() {
        mSupportedLanguagesJob?.cancel()
        mSupportedLanguagesJob = viewModelScope.launch(Dispatchers.IO) {
            val supportedLanguagesJsonStr =
                CommonUtil.getLanguagesJsonStr(CommonUtil.getAppContext())
            supportedLanguages = mGson.fromJson(
                supportedLanguagesJsonStr,
                object : TypeToken<List<Language>>() {}.type
            )
            d("preGetSupportedLanguages success, data=${mGson.toJson(supportedLanguages)}")
        }
    }

    fun preGetOcrSupportedLanguages() {
        val supportedLanguagesJsonStr = CommonUtil.getOcrLanguagesJsonStr(CommonUtil.getAppContext())
        ocrSupportedLanguages = mGson.fromJson(
            supportedLanguagesJsonStr,
            object : TypeToken<List<Language>>() {}.type
        )
        d("preGetOcrSupportedLanguages success, data=${mGson.toJson(ocrSupportedLanguages)}")
    }

}
