/*
 * Shows the user's VIP details by binding the layout to the activity-scoped MainViewModel and
 * observing its user-info load state and coin results. onViewCreated first sets the binding
 * variables and the refresh layout, and only then attaches the observers. A successful load fades
 * the used-days text in, while failure or loading hides it. It also clears the shared user list on
 * destroy.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.activityViewModels
import com.example.translator.R
import com.example.translator.databinding.WpFragmentVipBinding
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VipFragment : Hilt_VipFragment<WpFragmentVipBinding>(R.layout.wp_fragment_vip) {

    private val mActivityViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance() = VipFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        mActivityViewModel.resetUserList()
    }

    private fun initView() {
        mBinding.run {
            // The layout's binding expressions read these two variables.
            fragment = this@VipFragment
            activityViewModel = mActivityViewModel
            initRefreshLayout()
        }
    }

    private fun initObserver() {
        mActivityViewModel.userInfoLoadState.observe(viewLifecycleOwner) {
            // Every state hides the network layout and shows the content and bottom bar; only the
            // used-days text differs, and strings other than these three change nothing more.
            mBinding.networkLayout.hide()
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.bottomLL.visibility = View.VISIBLE
            when (it) {
                "SUCCESS" -> {
                    mBinding.usedDaysTv.run {
                        setViewShowAnim(this)
                    }
                }
                "FAIL" -> {
                    mBinding.usedDaysTv.visibility = View.GONE
                }
                "LOADING" -> {
                    mBinding.usedDaysTv.visibility = View.GONE
                }
            }
        }
        mActivityViewModel.coinsLoadSuccess.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the count comes from the userPermanentPoints
            // observable field, and null leaves the text empty.
            mBinding.permanentPointCountTv.text = mActivityViewModel.userPermanentPoints.get()?.toString()
        }
    }

    private fun initRefreshLayout() {
        // 先取消刷新、加载更多
        mBinding.refreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.refreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        // The header and footer are 500 tall with a max drag rate of 5.5, so pulling goes well
        // past the edges, yet no refresh or load action is set here.
        mBinding.refreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.refreshLayout.setHeaderMaxDragRate(5.5f)
        mBinding.refreshLayout.setFooterHeight(500f)
        mBinding.refreshLayout.setHeaderHeight(500f)
    }

    /**
     * view渐显动画
     */
    private fun setViewShowAnim(view: View) {
        // INVISIBLE rather than GONE keeps the text's space during the 300 ms fade from alpha 0 to
        // 1.
        view.visibility = View.INVISIBLE
        val alphaAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 300L
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The view is made VISIBLE only after the fade ends, because the animation
                    // alone does not change its visibility.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
        view.startAnimation(alphaAnimation)
    }

}
