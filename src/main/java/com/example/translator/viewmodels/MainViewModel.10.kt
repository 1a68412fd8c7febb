package com.example.translator.viewmodels

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.businessbase.views.SpeechRadarView
import com.example.translator.R
import com.example.translator.model.bean.AsrPart
import com.example.translator.model.bean.AsrResult
import com.valriza.ct.ui.fragment.MainFragment
import java.io.IOException
import org.vosk.Model
import org.vosk.Recognizer
import org.vosk.android.RecognitionListener
import org.vosk.android.SpeechService
import org.vosk.android.StorageService
import com.example.businessbase.R as BaseR

class MainViewModel : ViewModel() {

    private var mRetryGetUserInfoCounts = 0
    private val mRetryHandle = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                retryGetUserInfo()
            }
        }
    }

    private fun retryGetUserInfo() {
        d("开始重新获取用户信息")
        mRetryHandle.removeMessages(1)
        if (mRetryGetUserInfoCounts > 0) {
            mRetryGetUserInfoCounts--
            getUserInfo()
        }
    }

    companion object {
        var NORMAL_USER_MAX_INPUT_TEXT_COUNT = 300
        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 200
    }

    /**
     * 语音识别
     */
    private var isRecording: Boolean = false
    private var mAsrModel: Model? = null
    private var mSpeechService: SpeechService? = null
    private var curInitializedMode: String? = null
    private var curInitializedModeName: String? = null

    private lateinit var originalLanguage: ObservableField<Language>
    private lateinit var targetLanguage: ObservableField<Language>
    private var isTransfer: Boolean = false
    private lateinit var ocrSupportedLanguages: MutableList<Language>
    lateinit var updateLanguages: LiveData<Boolean>
    private lateinit var isInDarkMode: ObservableField<Boolean>

    private lateinit var titleStr: ObservableField<String>

    /**
     * 停止当前识别服务并解压加载指定的语音识别模型
     */
    private fun initAsrModel(fragment: Fragment, model: String) {
        mSpeechService?.stop()
        mSpeechService?.shutdown()
        mSpeechService = null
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
        fragment: Fragment, mainEt: EditText, micIV: ImageView, speechRadarView: SpeechRadarView,
        title: TextView, menuIv: ImageView, originalLanguageTv: TextView, targetLanguageTv: TextView, transferIv: ImageView
    ) {
        releaseAsr(fragment, mainEt, micIV, speechRadarView, title, menuIv, originalLanguageTv, targetLanguageTv, transferIv)
        isRecording = true
        mainEt.isEnabled = false
        mainEt.hint = fragment.getString(BaseR.string.base_please_start_talking)
        micIV.setImageResource(R.drawable.wp_mic_stop_white)
        speechRadarView.startPlay(1)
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
            mSpeechService = SpeechService(Recognizer(mAsrModel, 16000.0f), 16000.0f)
            var curEditStr = mainEt.text.toString()
            mSpeechService?.startListening(object : RecognitionListener {
                override fun onPartialResult(hypothesis: String) {
                    var partial = mGson.fromJson(hypothesis, AsrPart::class.java).partial
                    // 小模型（vosk-model-small-cn-0.22）partial之间会带空格
                    if (curInitializedMode == "vosk-model-small-cn-0.22") {
                        partial = partial.replace(" ", "")
                    }
                    if (partial.isNotEmpty()) {
                        mainEt.setText(curEditStr + partial)
                    }
                }

                override fun onResult(hypothesis: String) {
                    var text = mGson.fromJson(hypothesis, AsrResult::class.java).text
                    // 识别中文会带空格
                    if (curInitializedMode == "vosk-model-small-cn-0.22") {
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
        } catch (e: IOException) {
            d("startAsr e=${e.message}")
        }
    }

    fun initAsrModel(fragment: Fragment) {
    }

    fun releaseAsr(
        fragment: Fragment, mainEt: EditText, micIV: ImageView, speechRadarView: SpeechRadarView,
        title: TextView, menuIv: ImageView, originalLanguageTv: TextView, targetLanguageTv: TextView, transferIv: ImageView
    ) {
    }

    /**
     * 淡入显示动画
     */
    fun setViewShowAnim(view: View, duration: Long = 300L) {
        if (view.visibility == View.VISIBLE) {
            return
        }
        view.visibility = View.INVISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

    /**
     * 淡出隐藏动画
     */
    fun setViewHideAnim(view: View, duration: Long = 300L) {
        if (view.visibility == View.INVISIBLE) {
            return
        }
        view.visibility = View.VISIBLE
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        view.startAnimation(animation)
    }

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
        var isOCRNotSupported = true
        ocrSupportedLanguages.forEach {
            if (it.code == MainFragment.USING_OLC) {
                isOCRNotSupported = false
            }
        }
        if (isOCRNotSupported) {
            MainFragment.USING_OLC = "zh-CN"
            MainFragment.USING_OLN = "中文（简体）"
            // 源语言和目标语言相同时，将源语言改成英语
            if (MainFragment.USING_OLC == MainFragment.USING_TLC) {
                MainFragment.USING_OLC = "en"
                MainFragment.USING_OLN = "英语"
            }
        }
        if (isTransfer) {
            targetLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        } else {
            originalLanguage.set(Language(MainFragment.USING_OLC, MainFragment.USING_OLN))
        }
        return isOCRNotSupported
    }

}
