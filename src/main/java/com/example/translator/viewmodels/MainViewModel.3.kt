package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.dialogs.SelectLanguageDialog
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.d
import com.example.translator.model.bean.Cn2EnMeaning
import com.example.translator.model.bean.Inflection
import com.example.translator.model.bean.Meaning
import com.example.translator.model.bean.Sentence
import com.example.translator.model.bean.UserBean
import com.example.translator.model.source.WallpaperRepository
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel : ViewModel() {
    private val _meanings = MutableLiveData<List<Meaning>>()
    private val _cn2enMeanings = MutableLiveData<List<Cn2EnMeaning>>()
    private val _inflections = MutableLiveData<List<Inflection>>()
    private val _sentences = MutableLiveData<List<Sentence>>()
    private val _translateLoadState = MutableLiveData<String>()
    private val _userInfo = MutableLiveData<UserBean>()

    private val mRepository: WallpaperRepository = WallpaperRepository()

    var isVip: ObservableField<Boolean> = ObservableField<Boolean>()

    var isTransfer: Boolean = false

    private var supportedLanguages: MutableList<Language> = mutableListOf()
    var originalLanguage: ObservableField<Language> = ObservableField<Language>()
    var targetLanguage: ObservableField<Language> = ObservableField<Language>()

    private var mSupportedLanguagesJob: Job? = null
    private var mAutoTranslateWhenEditJob: Job? = null  // debounce，在一定时间间隔缓冲过后再执行

    private var mTranslateJob: Job? = null

    private var ttsJob: Job? = null
    private var dictionaryJob: Job? = null

    /**
     * 获取支持语言
     */
    fun getSupportedLanguages(isOriginal: Boolean, tl: String, fragment: Fragment, isOcr: Boolean) {
        if (_userInfo.value == null) isVip.set(
            SpManager.getInstance().getBoolean("IS_VIP")
        )
        // 语言方向交换时，原文与译文的选择对调
        val resetIsOriginal = if (isTransfer) !isOriginal else isOriginal
        mSupportedLanguagesJob?.cancel()
        mSupportedLanguagesJob = viewModelScope.launch(Dispatchers.Main) {
            if (supportedLanguages.isEmpty()) {
                withContext(Dispatchers.IO) { mRepository.loadSupportedLanguages(this@MainViewModel) }
            }
            val sortLanguages: MutableList<Language> = mutableListOf()
            sortLanguages.addAll(supportedLanguages)

            val isOcrEndOriginal = isOcr && resetIsOriginal
            if (isOcrEndOriginal) {
                if (supportedLanguages.isEmpty()) {
                    withContext(Dispatchers.IO) { mRepository.loadOcrSupportedLanguages(this@MainViewModel) }
                }
                sortLanguages.clear()
                sortLanguages.addAll(ocrSupportedLanguages)
            }

            if (resetIsOriginal) {
                val original = (if (isTransfer) targetLanguage.get() else originalLanguage.get()) ?: return@launch
                val otherLanguages = LinkedList<Language>().apply { sortLanguages.forEach { language -> addLast(language) } }

                SelectLanguageDialog(recentlyLanguages, otherLanguages, original.name,
                        fragment.getString(com.example.businessbase.R.string.base_translate_from), true,
                        isVip.get() ?: false, isOcrEndOriginal,
                        { language: Language ->
                            if (isTransfer) targetLanguage.set(language) else originalLanguage.set(language)
                        },
                        { })
                        .show(fragment.childFragmentManager, "SelectLanguageDialog1")
            } else {
                val target = (if (isTransfer) originalLanguage.get() else targetLanguage.get()) ?: return@launch
                val otherLanguages = LinkedList<Language>().apply { sortLanguages.forEach { language -> addLast(language) } }

                SelectLanguageDialog(recentlyLanguages, otherLanguages, target.name,
                        fragment.getString(com.example.businessbase.R.string.base_translate_to), false,
                        isVip.get() ?: false, isOcrEndOriginal,
                        { language: Language ->
                            if (isTransfer) originalLanguage.set(language) else targetLanguage.set(language)
                        },
                        { })
                        .show(fragment.childFragmentManager, "SelectLanguageDialog2")
            }
        }
    }

    /**
     * 编辑时自动翻译，延迟800毫秒后执行
     */
    fun autoTranslateWhenEdit(fragment: Fragment, text: String, needLoading: Boolean = true) {
        mTranslateJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        mAutoTranslateWhenEditJob = viewModelScope.launch {
            delay(800L)
            startTranslate(fragment, text, needLoading)
        }
    }

    /**
     * 按当前语言方向开始翻译，原文语言为自动检测时走autoTranslate
     */
    fun startTranslate(fragment: Fragment, text: String, needLoading: Boolean = true, isRetry: Boolean = false) {
        val sl: String?
        val tl: String?
        if (isTransfer) {
            sl = targetLanguage.get()?.code
            tl = originalLanguage.get()?.code
        } else {
            sl = originalLanguage.get()?.code
            tl = targetLanguage.get()?.code
        }
        if (sl == null || tl == null) {
            d("翻译语言 null, sl=$sl tl=$tl")
        } else {
            if ("DETECT_LANGUAGE_CODE" == sl)
                autoTranslate(fragment, tl, text, needLoading)
            else
                translate(fragment, sl, tl, text, needLoading, isRetry)
        }
    }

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

        ttsJob?.cancel()
        mTranslateJob?.cancel()
        dictionaryJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        mTranslateJob = viewModelScope.launch(Dispatchers.Main) {
            translateRequest(isRetry, fragment, sl, tl, text)
        }
    }

    private fun autoTranslate(fragment: Fragment, tl: String, text: String, needLoading: Boolean) {
        d("autoTranslate tl=$tl")
        if (needLoading && _translateLoadState.value != "LOADING")
            _translateLoadState.value = "LOADING"

        ttsJob?.cancel()
        mTranslateJob?.cancel()
        dictionaryJob?.cancel()
        mAutoTranslateWhenEditJob?.cancel()
        mTranslateJob = viewModelScope.launch(Dispatchers.Main) {
            mRepository.autoTranslate(tl, text)
                .catch { e ->
                    d("autoTranslate error: ${e.message}")
                    _translateLoadState.value = "ERROR"
                }
                .collect { sl -> translate(fragment, sl, tl, text, false, false) }
        }
    }
}
