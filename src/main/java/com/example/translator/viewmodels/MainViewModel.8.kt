package com.example.translator.viewmodels

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.billing.manager.BillingManager
import com.example.billing.wechat.WxPayManager
import com.example.businessbase.R
import com.example.businessbase.dialogs.AiCreatorTipDialog
import com.example.businessbase.dialogs.NeutralBtnDialog
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.GpuServerBean
import com.example.translator.model.bean.Sentence
import com.example.translator.model.bean.UserBean
import com.example.translator.model.source.WallpaperRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class MainViewModel(app: Application) : ViewModel() {
    companion object {
        var NORMAL_USER_MAX_INPUT_TEXT_COUNT = 300
        var NORMAL_USER_MAX_TTS_CHAR_COUNT = 200
    }

    lateinit var mRepository: WallpaperRepository
    var mBillingManager: BillingManager? = null

    var mediaPlayer: MediaPlayer? = null

    private var isVip = ObservableField<Boolean>(false)

    lateinit var _userList: MutableLiveData<List<UserBean>>

    private lateinit var maxInputTextCount: ObservableField<Int>
    private lateinit var maxTtsCharacterCount: ObservableField<Int>

    fun resetUserInfo() {
        isVip.set(false)
        maxInputTextCount.set(NORMAL_USER_MAX_INPUT_TEXT_COUNT)
        maxTtsCharacterCount.set(NORMAL_USER_MAX_TTS_CHAR_COUNT)
    }

    fun verifyUserSubPurchase() {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.verifyUserSubPurchase(CommonUtil.getAppContext().packageName)
                .catch { }
                .collect { isVip.set(it) }
        }
    }

    fun subtractPoints(points: Int, callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            mRepository.subtractPoints(points)
                .catch { }
                .collect { callback() }
        }
    }

    lateinit var _gpuList: MutableLiveData<List<GpuServerBean>>

    lateinit var _sentences: MutableLiveData<List<Sentence>>

    private lateinit var ukPneLoading: ObservableField<Boolean>
    private lateinit var usPneLoading: ObservableField<Boolean>

    var ukPneUrl: String? = null
    var usPneUrl: String? = null

    fun resetGpuList() {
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

    private lateinit var _coinsLoadSuccess: MutableLiveData<Boolean>

    fun resetCoinsLoadSuccess() {
        _coinsLoadSuccess.value = false
    }

    fun initBillingManager(activity: Activity) {
        mBillingManager = BillingManager(activity)
    }

    fun startSubscription(fragment: Fragment) {
        isVip.get()?.let {
            if (it) {
                //已经是会员，则前往谷歌订阅中心
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + BillingManager.SUBS_PRODUCT_ID + "&package=" + CommonUtil.getAppContext().packageName))
                fragment.requireActivity().startActivity(intent)
            } else mBillingManager?.startBuySubProduct()
        } ?: { ToastUtils.showToast(fragment.requireContext(), "TODO") }
    }

    fun startBuyOneMonth(fragment: Fragment) {
        val wxPayManager = WxPayManager(fragment.requireActivity())
        wxPayManager.startPay("xxxx")
    }

    private fun showProductListDialog(fragment: Fragment) {
        mBillingManager?.queryAllInAppProducts { productList ->
            d("productList=$productList")
        }
    }

    fun showUseTip(fragment: Fragment) {
        val isVipStr: String = if (isVip.get() == true) {
            fragment.getString(R.string.base_subscribed)
        } else {
            fragment.getString(R.string.base_vip_not_yet)
        }

        val tipContentStr: String = if (isVip.get() == true) {
            fragment.getString(R.string.base_subscribed_tip)
        } else {
            fragment.getString(R.string.base_no_subscription_tip)
        }

        AiCreatorTipDialog.showDialog(fragment.childFragmentManager, isVipStr, tipContentStr)
    }

    //未开通会员的情况下，要弹提示
    fun showInterceptTip(fragment: Fragment) {
        if (isVip.get() != true) {
            ToastUtils.showToast(fragment.requireContext(), fragment.getString(R.string.base_available_with_subscription))
        }
    }

    fun showExpandStorageDialog(fragment: Fragment, mcVm: MyCreationFmViewModel) {
        if (isVip.get() == true || (mcVm.isInEditModel().get() == true && mcVm.isSelectAtLeastOne().get() == true)) return//会员或者编辑模式下已有选中项时，不弹框

        val fmManager = fragment.childFragmentManager
        val title = fragment.getString(R.string.base_expand_cloud_space)
        val msg = fragment.getString(R.string.base_expand_cloud_space_sub_title)
        val neutralBtnName = fragment.getString(R.string.base_cancel_str)

        NeutralBtnDialog.showDialog(fmManager, title, msg, neutralBtnName, { enterVipFm(fragment) }, {})
    }

    fun playUkPne() {
        stopAudio()
        ukPneLoading.set(true)
        d("ukPneUrl=$ukPneUrl")
        ukPneUrl?.let {
            if (it.isNotEmpty()) playAudio(it)
            else {
                ukPneLoading.set(false)
                ToastUtils.showToast(CommonUtil.getAppContext(), CommonUtil.getAppContext().getString(R.string.base_audio_play_error))
            }
        } ?: let {
            ukPneLoading.set(false)
            ToastUtils.showToast(CommonUtil.getAppContext(), CommonUtil.getAppContext().getString(R.string.base_audio_play_error))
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
                ToastUtils.showToast(CommonUtil.getAppContext(), CommonUtil.getAppContext().getString(R.string.base_audio_play_error))
            }
        } ?: let {
            usPneLoading.set(false)
            ToastUtils.showToast(CommonUtil.getAppContext(), CommonUtil.getAppContext().getString(R.string.base_audio_play_error))
        }
    }

    fun playSentence(sentence: Sentence?) {
        stopAudio()
        _sentences.value?.forEach { it.playLoading.set(false) }
        sentence?.playLoading?.set(true)
        var audioUrl: String? = null
        sentence?.let {
            audioUrl = _sentences.value?.firstOrNull { it.audio == sentence.audio }?.audio
            audioUrl?.let {
                playAudio(it)
            }
        }
        if (null == audioUrl) {
            sentence?.playLoading?.set(false)
            ToastUtils.showToast(CommonUtil.getAppContext(), CommonUtil.getAppContext().getString(R.string.base_audio_play_error))
        }
    }

}
