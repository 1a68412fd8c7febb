package com.example.translator.viewmodels

import android.media.MediaPlayer
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.example.billing.ali.AliPayResultType
import com.example.businessbase.R
import com.example.businessbase.dialogs.PrimitiveDialog
import com.example.businessbase.dialogs.PrivacyPolicyDialog
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.Cn2EnMeaning
import com.example.translator.model.bean.Inflection
import com.example.translator.model.bean.Meaning
import com.example.translator.model.bean.Sentence

class MainViewModel : ViewModel() {

    private var isTransfer = false

    private var mediaPlayer: MediaPlayer? = null

    private var _meanings = MutableLiveData<List<Meaning>>()
    private var _cn2enMeanings = MutableLiveData<List<Cn2EnMeaning>>()
    private var _inflections = MutableLiveData<List<Inflection>>()
    private var _sentences = MutableLiveData<List<Sentence>>()

    // 音频地址缓存，key 为缓存键
    private val mAudiosCache = HashMap<String, String>()

    private var originalLanguage: ObservableField<Language> = ObservableField()
    private var targetLanguage: ObservableField<Language> = ObservableField()

    //---------------------------------------* ai tts文字转语音-----------------------------------
    //左侧 原字段朗读
    private val originalTtsIsLoading: ObservableField<Boolean> = ObservableField(false)
    private val targetTtsIsLoading: ObservableField<Boolean> = ObservableField(false)
    private val ukPneLoading: ObservableField<Boolean> = ObservableField(false)
    private val usPneLoading: ObservableField<Boolean> = ObservableField(false)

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
        if (!isPlaySuccess) {
            cn2EnMeaning?.playLoading?.set(false)
            ToastUtils.showToast(
                CommonUtil.appContext,
                CommonUtil.appContext.getString(R.string.base_audio_play_error)
            )
        }
    }

    fun playAudio(url: String, cacheKey: String? = null) {
        cacheKey?.let {
            if (mAudiosCache.size >= 5000) {
                mAudiosCache.clear()
            } else {
                mAudiosCache[cacheKey] = url
            }
        }
        runCatching {
            val mediaPlayerIsPlaying = mediaPlayer?.isPlaying == true
            if (mediaPlayerIsPlaying) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
            }
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(url)
            mediaPlayer?.prepareAsync()
            mediaPlayer?.setOnPreparedListener {
                mediaPlayer?.start()
            }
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
                    CommonUtil.appContext.getString(R.string.base_audio_play_error)
                )
                false // 返回 false，随后仍会调用 OnCompletionListener
            }
        }.onFailure {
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
                CommonUtil.appContext.getString(R.string.base_audio_play_error)
            )
        }
    }

    //停止播放ai tts文字转语音
    fun stopAudio() {
        if (mediaPlayer == null) return
        mediaPlayer?.let {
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

    private val resultTitle: ObservableField<String> = ObservableField()

    fun resetResultTitle() {
        resultTitle.set(CommonUtil.appContext.getString(R.string.base_translating))
    }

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
        PrimitiveDialog.showDialog(
            fragment.childFragmentManager,
            fragment.getString(R.string.base_account_cancellation),
            fragment.getString(R.string.base_account_cancellation_tip),
            fragment.getString(R.string.base_ok_str),
            onPositiveClick = {
                startCancelAccount(fragment)
            }
        )
    }

    //----------------------用户隐私权限相关--------------------------------------------

    fun checkShowPrivacyPolicy(activity: FragmentActivity, callback: () -> Unit) {
        if (SpManager.getInstance()
                .getBoolean("SHOW_PRIVACY_POLICY", true)
        ) {
            PrivacyPolicyDialog.showDialog(
                activity.supportFragmentManager,
                { showPrivacyPolicy(activity) },
                { activity.finish() },
                { callback() }
            )
        } else {
            callback()
        }
    }

    //----------------------支付结果返回码处理--------------------------------------------
    //处理支付宝支付结果
    internal fun dealAliPayResult(mActivity: FragmentActivity, resultStatus: String?) {
        if (resultStatus == AliPayResultType.TRADE_SUCCESS.status) {
            getUserInfo_2()
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_success)
            )
            mActivity.supportFragmentManager.popBackStack()
        } else if (resultStatus == AliPayResultType.TRADE_CANCEL.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_cancel)
            )
        } else if (resultStatus == AliPayResultType.TRADE_PROCESSING.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_processing)
            )
        } else if (resultStatus == AliPayResultType.TRADE_UNKNOWN.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_processing)
            )
        } else if (resultStatus == AliPayResultType.TRADE_FAIL.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_fail_1)
            )
        } else if (resultStatus == AliPayResultType.TRADE_REPEAT_REQUEST.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_fail_2)
            )
        } else if (resultStatus == AliPayResultType.TRADE_NETWORK_ERROR.status) {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_fail_3)
            )
        } else {
            ToastUtils.showToast(
                mActivity,
                mActivity.getString(R.string.base_pay_fail_1)
            )
        }
    }

    private var mRetryGetUserInfoCounts = 0

    fun resetRetryGetUserInfoCounts() {
        mRetryGetUserInfoCounts = 5
    }

//-----------------------------------主题模式--------------------------------------------------

    fun changeDicDataUI(themeStyle: String) {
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

}
