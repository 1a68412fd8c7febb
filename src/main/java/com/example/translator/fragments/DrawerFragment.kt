/*
 * Runs the app's side drawer: it binds the activity-scoped MainViewModel, restyles every drawer
 * view for a dark or light theme, shows the logged-in or logged-out user info, and handles
 * renaming and logout. onCreate subscribes the fragment to EventBus, and onViewCreated binds the
 * layout and runs the init steps. Later login and logout changes arrive as events on the main
 * thread and rewrite the same views that initLoginState set. The logout button only posts
 * LogoutSuccessEvent, and the real reset happens in onReceivedLogoutSuccess. The user name and ID
 * are shared with other code through SpManager keys and CommonUtil.
 */
package com.example.translator.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.activityViewModels

import com.example.businessbase.dialogs.PrimitiveDialog
import com.example.businessbase.model.bean.LoginSuccessEvent
import com.example.businessbase.model.bean.LogoutSuccessEvent
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.ui.BaseFragment
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.toMD5
import com.example.translator.R
import com.example.translator.databinding.WpFragmentDrawerBinding
import com.example.translator.dialogs.ChangeUserNameDialog
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import com.obveza.ai.login.activity.LoginActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseFragment::class)
@Singleton
class DrawerFragment : Hilt_DrawerFragment<WpFragmentDrawerBinding>(R.layout.wp_fragment_drawer) {

    /**
     * activityViewModels gives the host activity's MainViewModel instance, so theme and user state
     * changed by other screens of that activity reach this fragment.
     */
    private val mViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance() = DrawerFragment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration is tied to onCreate and undone in onDestroy, so the subscription spans the
        // fragment's lifetime, not its view's.
        EventBus.getDefault().register(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the layout's data-binding variables and must be set before the layout's
        // expressions can use the fragment, activity or view model.
        mBinding.fragment = this
        mBinding.activity = requireActivity()
        mBinding.viewModel = mViewModel
        // Observers are attached first, then initLoginState fills the user name and ID from stored
        // preferences.
        initObserver()
        initRefreshLayout()
        initClickEvent()
        initLoginState()

        mViewModel.showHeadIv(mBinding.headIv)
    }

    private fun initObserver() {
        mViewModel.appThemeStyle.observe(viewLifecycleOwner)
        {
            // Text colors come from the style in both branches, and only backgrounds, switch
            // drawables and icons differ between them.
            mBinding.myCreationTv.setTextColor(it.textColor)
            mBinding.textView1.setTextColor(it.textColor)
            mBinding.textView2.setTextColor(it.textColor)
            mBinding.textView3.setTextColor(it.textColor)
            mBinding.textView4.setTextColor(it.textColor)
            mBinding.drakTv.setTextColor(it.textColor)
            mBinding.vipTv.setTextColor(it.textColor)


            // Only the exact string "DARK" selects the dark drawables, and any other value,
            // including null or other casing, gets the light set.
            if (it.themeStyle == "DARK")
            {
                mBinding.drawerRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_drawer_bg_dark)
                mBinding.headCL.setBackgroundResource(com.example.businessbase.R.drawable.base_side_nav_head_dark)

                mBinding.firstInfoLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_dark)
                mBinding.userInfoLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_dark)
                mBinding.darkModeLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_dark)
                mBinding.tvLoginOut.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_dark)

                mBinding.themeSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.themeSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)

                mBinding.myCreationIv.setImageResource(R.drawable.wp_ic_menu_folder_white)
                mBinding.vipIv.setImageResource(R.drawable.wp_ic_menu_person_white)

                mBinding.iv1.setImageResource(R.drawable.wp_ic_menu_user_agreement_white)
                mBinding.iv2.setImageResource(R.drawable.wp_ic_menu_stars_white)
                mBinding.iv3.setImageResource(R.drawable.wp_ic_menu_settings_white)
                mBinding.iv4.setImageResource(R.drawable.wp_ic_menu_about_white)
                mBinding.darkModeIv.setImageResource(R.drawable.wp_ic_menu_dark_mode_white)
            }
            else {

                mBinding.drawerRootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_drawer_bg_light)
                mBinding.headCL.setBackgroundResource(com.example.businessbase.R.drawable.base_side_nav_head_light)

                mBinding.firstInfoLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_light)
                mBinding.userInfoLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_light)
                mBinding.darkModeLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_light)
                mBinding.tvLoginOut.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_light)

                mBinding.themeSwitch.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.themeSwitch.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)

                mBinding.myCreationIv.setImageResource(R.drawable.wp_ic_menu_folder_black)
                mBinding.vipIv.setImageResource(R.drawable.wp_ic_menu_person_black)

                mBinding.iv1.setImageResource(R.drawable.wp_ic_menu_user_agreement_black)
                mBinding.iv2.setImageResource(R.drawable.wp_ic_menu_stars_black)
                mBinding.iv3.setImageResource(R.drawable.wp_ic_menu_settings_black)
                mBinding.iv4.setImageResource(R.drawable.wp_ic_menu_about_black)
                mBinding.darkModeIv.setImageResource(R.drawable.wp_ic_menu_dark_mode_black)
            }

        }


        mViewModel.changeUserNameResult.observe(viewLifecycleOwner)
        {
            // A rename succeeds only with the success code and non-null data, and a success code
            // with null data falls through to the failure toast.
            if (it.code == ResponseConst.SUCCESS_CODE) {

                it.data?.let {
                    //更新昵称
                    mBinding.tvUserName.text = it
                    // The new name is saved under the same key initLoginState reads, so the drawer
                    // shows it again when the view is recreated.
                    SpManager.getInstance().saveString("SP_KEY_USER_NAME", it)
                    ToastUtils.showToast(requireContext(), resources.getString(com.example.businessbase.R.string.base_ai_chang_success))
                    // Returning here skips the failure toast below.
                    return@observe
                }

            }
            // The response code is appended to the failure text, for example "<fail text>: 500".
            ToastUtils.showToast(requireContext(), resources.getString(com.example.businessbase.R.string.base_ai_chang_fail)
                    + ": ${it.code}")
        }
    }

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))

        // Header and footer share both values, so pulling in either direction can stretch up to
        // 5.5 times the 500-unit height.
        val maxDragRate = 5.5f  // 最大下拉倍率
        val width = 500f // 触发刷新的高度
        with(mBinding.smartRefreshLayout) {
            setFooterMaxDragRate(maxDragRate)
            setHeaderMaxDragRate(maxDragRate)
            setFooterHeight(width)
            setHeaderHeight(width)
        }
    }

    private fun initClickEvent()
    {
        // The head area acts only for logged-out users, and taps while logged in do nothing.
        mBinding.headCL.antiShakeClick {

            if (!CommonUtil.isLogin()) {
                LoginActivity.start(requireActivity())
            }
        }

        mBinding.tvUserName.antiShakeClick {

            if (!CommonUtil.isLogin()) {
                LoginActivity.start(requireActivity())
            } else {
                // The new name goes to the view model, and its outcome comes back through the
                // changeUserNameResult observer.
                ChangeUserNameDialog.showDialog(childFragmentManager) { newName ->
                    mViewModel.changeUserName(newName)
                }
            }
        }

        mBinding.tvLoginOut.antiShakeClick {

            if (CommonUtil.isLogin()) {

                // Arguments are the title, message and confirm label, and the trailing lambda
                // holds the logout action.
                PrimitiveDialog.showDialog(childFragmentManager, getString(com.example.businessbase.R.string.base_logout_str),
                    getString(com.example.businessbase.R.string.base_logout_tip_str),
                    getString(com.example.businessbase.R.string.base_ok_str)) {

                    // With no network only a retry toast appears; otherwise LogoutSuccessEvent is
                    // posted, which this fragment itself receives, and no logout request is made
                    // here.
                    if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                        ToastUtils.showToast(requireActivity(),
                            getString(com.example.businessbase.R.string.base_check_and_retry)
                        )
                    } else {
                        EventBus.getDefault().post(LogoutSuccessEvent())
                    }
                }
            }


        }
    }

    private fun initLoginState()
    {
        if (CommonUtil.isLogin()) {

            // The logged-in name comes from the value stored under SP_KEY_USER_NAME, which the
            // rename observer also writes.
            mBinding.tvUserName.text = SpManager.getInstance().getString("SP_KEY_USER_NAME")

            val userId = SpManager.getInstance().getString("SP_KEY_USER_ID")
            // An ID of exactly 11 characters is shown as its MD5 hash, while a 10- or 12-character
            // ID is shown unchanged after "ID:".
            val encodeUserId = if (userId.length == 11) userId.toMD5() else userId
            mBinding.tvUserId.text = "ID:${encodeUserId}"

            // The logout button and copy icon are visible only while logged in, and both handlers
            // below keep that rule.
            mBinding.tvLoginOut.visibility = View.VISIBLE
            mBinding.copyIv.visibility = View.VISIBLE
        }
        else {

            // The logged-out texts here match those set by onReceivedLogoutSuccess.
            mBinding.tvUserName.text = getString(com.example.businessbase.R.string.base_login_str)
            mBinding.tvUserId.text = getString(com.example.businessbase.R.string.base_nav_header_subtitle)
            mBinding.tvLoginOut.visibility = View.GONE
            mBinding.copyIv.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check skips unregister when the fragment is not subscribed.
        if (EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().unregister(this)
        }
    }

    //event----------------------------------------------------------------

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedLoginSuccess(bean: LoginSuccessEvent) {

        //获取用户信息
        mViewModel.getUserInfo_2()

        // User info is requested from the view model first, then the token, ID and name are stored
        // through CommonUtil, before the views change.
        CommonUtil.loginSuccess(bean.token, bean.userId, bean.userName)

        // A missing name shows the header title string instead of the login prompt.
        if (bean.userName == null) {
            mBinding.tvUserName.text = getString(com.example.businessbase.R.string.base_nav_header_title)
        } else {
            mBinding.tvUserName.text = bean.userName
        }

        // Same hashing rule as initLoginState, with a null check first so the length test cannot
        // throw.
        val encodeUserId = if (bean.userId != null && bean.userId!!.length == 11) bean.userId!!.toMD5() else bean.userId
        mBinding.tvUserId.text = "ID:${encodeUserId}"
        mBinding.tvLoginOut.visibility = View.VISIBLE
        mBinding.copyIv.visibility = View.VISIBLE

        ToastUtils.showToast(requireContext(), getString(com.example.businessbase.R.string.base_login_success_tip),
            gravity = Gravity.BOTTOM)
    }

    /**
     * Runs on the main thread for any posted LogoutSuccessEvent, including the one from the logout
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedLogoutSuccess(bean: LogoutSuccessEvent) {


        // View model state is cleared first, then CommonUtil's stored login, and the views return
        // to the logged-out state initLoginState shows.
        mViewModel.resetUserInfo()

        CommonUtil.logoutSuccess()

        mBinding.tvUserName.text = getString(com.example.businessbase.R.string.base_login_str)
        mBinding.tvUserId.text = getString(com.example.businessbase.R.string.base_nav_header_subtitle)
        mBinding.tvLoginOut.visibility = View.GONE
        mBinding.copyIv.visibility = View.GONE

        ToastUtils.showToast(requireContext(), getString(com.example.businessbase.R.string.base_logout_success_tip),
            gravity = Gravity.BOTTOM)
    }
}
