package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.R
import com.example.businessbase.dialogs.NeutralBtnDialog
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.translator.model.source.WallpaperRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    companion object {
        /**
         * 普通用户可文字转语音的最大字数。
         */
        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 200
    }

    private var isTransfer = false

    private var dictionaryJob: Job? = null
    private var ttsJob: Job? = null

    internal val mRepository: WallpaperRepository

    internal lateinit var _dictionaryLoadState: MutableLiveData<String>

    private var originalLanguage: ObservableField<Language>

    private var targetLanguage: ObservableField<Language>
    private val originalTtsIsLoading = ObservableField(false)

    private val targetTtsIsLoading = ObservableField(false)

    /**
     * 已合成音频的缓存，key 为 "语言@文本"，value 为音频地址
     */
    private val mAudiosCache = HashMap<String, String>()

    private var isInOpenMoreTranslate: ObservableField<Boolean>
    private var isVip: ObservableField<Boolean>
    private var openDic: ObservableField<Boolean>


    private fun textToSpeech1(fragment: Fragment, tl: String, text: String) {
        d("textToSpeech1 tl=$tl")
        stopAudio()
        targetTtsIsLoading.set(false)
        originalTtsIsLoading.set(true)

        val cacheKey = "$tl@$text"

        val url = mAudiosCache[cacheKey]
        if (url?.isNotEmpty() == true) {
            d("使用缓存音频播放 url=$url，mAudiosCacheSize=${mAudiosCache.size}")
            playAudio(url, cacheKey)
            return
        }

        ttsJob?.cancel()
        ttsJob = viewModelScope.launch(Dispatchers.Main) {
            val textToSpeechResult = mRepository.textToSpeech(tl, text).catch { t ->
                originalTtsIsLoading.set(false)
                targetTtsIsLoading.set(false)
                d("textToSpeech 异常 ${t.message}")
            }

            textToSpeechResult.collect { result ->
                if (result.exceptionOrNull() != null) {
                    originalTtsIsLoading.set(false)
                    targetTtsIsLoading.set(false)
                } else {
                    val url = result.getOrNull()
                    if (url == null) {
                        originalTtsIsLoading.set(false)
                        targetTtsIsLoading.set(false)
                    } else {
                        d("新合成的音频播放 url=$url，mAudiosCacheSize=${mAudiosCache.size}")
                        playAudio(url, cacheKey)
                        originalTtsIsLoading.set(false)
                        targetTtsIsLoading.set(false)
                    }
                }
            }
        }

    }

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
            val textToSpeechResult = mRepository.textToSpeech(tl, text).catch { t ->
                originalTtsIsLoading.set(false)
                targetTtsIsLoading.set(false)
                d("textToSpeech 异常 ${t.message}")
            }

            textToSpeechResult.collect { result ->
                if (result.exceptionOrNull() != null) {
                    originalTtsIsLoading.set(false)
                    targetTtsIsLoading.set(false)
                } else {
                    val url = result.getOrNull()
                    if (url == null) {
                        originalTtsIsLoading.set(false)
                        targetTtsIsLoading.set(false)
                    } else {
                        d("新合成的音频播放 url=$url，mAudiosCacheSize=${mAudiosCache.size}")
                        playAudio(url, cacheKey)
                        originalTtsIsLoading.set(false)
                        targetTtsIsLoading.set(false)
                    }
                }
            }
        }
    }

    fun startTTS(fragment: Fragment, text: String, isPlayOriginal: Boolean) {
        if (isVip.get() != true && text.length > NORMAL_USER_MAX_TTS_CHAR_COUNT) {
            if (fragment.isAdded && fragment.isResumed) {
                NeutralBtnDialog.showDialog(
                    fragment.parentFragmentManager,
                    fragment.getString(R.string.base_tts_title),
                    String.format(fragment.getString(R.string.base_tts_tip), NORMAL_USER_MAX_TTS_CHAR_COUNT),
                    fragment.getString(R.string.base_cancel_str),
                    { enterCreateVipFm(fragment) },
                    {}
                )
            }
            return
        } else {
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

            val inVoiceCode2 = if (inVoiceCode == "DETECT_LANGUAGE_CODE") "en" else inVoiceCode

            if (isPlayOriginal) {
                textToSpeech1(fragment, inVoiceCode2, text)
            } else {
                textToSpeech2(fragment, outVoiceCode, text)
            }
        }
    }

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

        if (!CommonUtil.isUseInChina()) {
            d("不符合词典查询条件。非国内")
            exitCallback.invoke()
            return
        }

        if (text.length > 30) {
            d("不符合词典查询条件。文本太长")
            exitCallback.invoke()
            return
        }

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
            if ((sl == "en" && tl == "zh-CN") || (sl == "zh-CN" && tl == "en")) {
                d("开始词典查询条件。sl=$sl, tl=$tl")


                dictionaryJob?.cancel()
                dictionaryJob = viewModelScope.launch(Dispatchers.Main) {
                    delay(500)
                    _dictionaryLoadState.value = "LOADING"
                    val dictionaryResult = mRepository.dictionary(sl, tl, text).catch { t ->
                        d("dictionary 异常 ${t.message}")
                    }

                    dictionaryResult.collect { result ->
                        d("dictionary text=$text result=$result")
                    }
                }
            } else {
                d("不符合词典查询条件。sl=$sl, tl=$tl")
                exitCallback.invoke()
            }
        }
    }
}
