package com.example.translator.viewmodels

import android.content.Intent
import android.os.Environment
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.R as BaseR
import com.example.businessbase.download.DownloadBean
import com.example.businessbase.download.DownloadManager
import com.example.businessbase.download.DownloadStateListener
import com.example.businessbase.model.bean.ThemeChangeBean
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.dp2px
import com.example.businessbase.utils.toMD5
import com.example.translator.R
import com.example.translator.activities.AboutAppActivity
import com.example.translator.dialogs.PasswordDialog
import com.example.translator.fragments.AccountCancellationFragment
import com.example.translator.fragments.AdminFragment
import com.example.translator.fragments.CreateVipFragment
import com.example.translator.fragments.DrawerFragment
import com.example.translator.fragments.MyCreationFragment
import com.example.translator.fragments.SettingsFragment
import com.example.translator.fragments.VipFragment
import com.example.translator.model.bean.UserBean
import com.obveza.ai.login.activity.CustomWebViewActivity
import com.obveza.ai.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {
    private var enterAdminFlag = 0

    private lateinit var isInDarkMode: ObservableField<Boolean>
    private lateinit var isInOpenMoreTranslate: ObservableField<Boolean>
    private lateinit var isInFastBoot: ObservableField<Boolean>
    private lateinit var isInOpenShake: ObservableField<Boolean>
    lateinit var isDownloading: ObservableField<Boolean>            //是否正在下载
        private set

    private lateinit var _userInfo: MutableLiveData<UserBean>
    private lateinit var _appThemeStyle: MutableLiveData<ThemeChangeBean>

    //用户设置UI
    private var userSelectedUiMode: String? = null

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
            LoginActivity.start(fragment.requireActivity())
            return
        }

        if (SpManager.getInstance().getBoolean("IS_OPEN_ADMIN_MODE")) {
            val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

            transaction.add(R.id.fragmentContainerView, AdminFragment.newInstance())
            transaction.addToBackStack(null)
            transaction.commit()

            return
        }

        enterAdminFlag++
        //点击9次进入管理页面
        if (enterAdminFlag != 9)
            return

        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
        PasswordDialog.showDialog(
            supportFragmentManager,
            "55555"
        ) { isPass: Boolean ->
            //密码正确后打开管理页面
            if (isPass) {
                val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.fragmentContainerView, AdminFragment.newInstance())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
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
        var url = "https://translator-app.example/file/privacy_policy.html"
        if (CommonUtil.isUseInChina())
            url = "https://translator-app.example/file/privacy_policy_zh.html"

        val intent = Intent(activity, CustomWebViewActivity::class.java)
        intent.putExtra("url", url)

        activity.startActivity(intent)
    }

    /**
     * 展示收费说明
     * */
    fun showSubscription(fragment: Fragment) {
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
        val downloadDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .absolutePath + "/Translator"

        val name = url.toMD5() + ".jpg"
        val downloadBean = DownloadBean(downloadDir, name, url)
        DownloadManager.getInstance().start(downloadBean, object : DownloadStateListener {
            override fun onDownloading(downloadPath: String?) {
                isDownloading.set(true)
            }

            override fun onDownloadSuccess(downloadPath: String?) {
                isDownloading.set(false)
                ToastUtils.showToast(
                    CommonUtil.getAppContext(),
                    CommonUtil.getAppContext().getString(BaseR.string.base_str_download_success)
                )
            }

            override fun onDownloadFailed(errorMsg: String) {
                isDownloading.set(false)
                ToastUtils.showToast(
                    CommonUtil.getAppContext(),
                    CommonUtil.getAppContext().getString(BaseR.string.base_str_download_fail)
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
        if (isChecked) {
            _appThemeStyle.value = ThemeChangeBean(
                "DARK",
                ContextCompat.getColor(CommonUtil.getAppContext(), BaseR.color.base_color_main),
                ContextCompat.getColor(CommonUtil.getAppContext(), BaseR.color.base_color_white)
            )
            userSelectedUiMode = if (isUserChecked) "DARK" else null
        } else {
            _appThemeStyle.value = ThemeChangeBean(
                "Light",
                ContextCompat.getColor(CommonUtil.getAppContext(), BaseR.color.base_color_main_light),
                ContextCompat.getColor(CommonUtil.getAppContext(), BaseR.color.base_color_text_black)
            )
            userSelectedUiMode = if (isUserChecked) "Light" else null
        }

        isInDarkMode.set(isChecked)
    }

    //是否打开复杂翻译模式
    fun onSwitchMoreTranslate(isChecked: Boolean) {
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
}
