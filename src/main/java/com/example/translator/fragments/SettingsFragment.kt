/*
 * Shows the settings screen bound to an activity-scoped MainViewModel and restyles its labels,
 * backgrounds, switches and dividers whenever the view model's theme changes. onViewCreated sets
 * the binding variables, then runs initView, initRefreshLayout and initObserver in that order. The
 * theme observer is tied to viewLifecycleOwner, so it only receives updates while the view exists.
 * The refresh layout gets a FalsifyHeader and a FalsifyFooter with matching drag limits.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.example.translator.databinding.WpFragmentSettingsBinding
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt requires the class to extend Hilt_SettingsFragment, which sits on the BaseFragment named in
 * the annotation; the layout id is passed up that chain, and mBinding is inherited from it.
 */
@AndroidEntryPoint(BaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<WpFragmentSettingsBinding>(
    com.example.translator.R.layout.wp_fragment_settings
) {
    /**
     * Scoped to the hosting activity, so every fragment there using activityViewModels shares this
     * MainViewModel and its theme LiveData.
     */
    private val mViewModel: MainViewModel by activityViewModels()

    companion object {
        // Needs no arguments, because nothing in this fragment reads a Bundle.
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Comes before every use of mBinding below.
        super.onViewCreated(view, savedInstanceState)
        // Setting these before the observer starts lets layout expressions reference the fragment,
        // the activity and the view model.
        mBinding.fragment = this@SettingsFragment
        mBinding.activity = requireActivity()
        mBinding.viewModel = mViewModel
        initView()
        initRefreshLayout()
        initObserver()
    }

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        // With a rate of 5.5 and a height of 500, the drag can reach 5.5 × 500 = 2750.
        mBinding.smartRefreshLayout.setFooterMaxDragRate(5.5f)//最大显示下拉高度/Footer标准高度
        mBinding.smartRefreshLayout.setHeaderMaxDragRate(5.5f)//最大显示下拉高度/Header标准高度
        mBinding.smartRefreshLayout.setFooterHeight(500f)//Footer标准高度（显示下拉高度>=标准高度 触发加载）
        // Matches the footer, so pulling down and pulling up reach the same limits.
        mBinding.smartRefreshLayout.setHeaderHeight(500f)
    }

    private fun initObserver() {
        // Each emission repaints all themed views; only the exact string "DARK" picks dark
        // resources, so any other value, including a different case, gets the light ones.
        mViewModel.appThemeStyle.observe(viewLifecycleOwner) {
            // The title and the three labels take the color carried by the theme object, while
            // everything else uses fixed resources chosen per branch.
            mBinding.titleTv.setTextColor(it.textColor)
            mBinding.mTv1.setTextColor(it.textColor)
            mBinding.mTv2.setTextColor(it.textColor)
            mBinding.mTv3.setTextColor(it.textColor)
            if (it.themeStyle == "DARK") {
                mBinding.rootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_head_dark)
                mBinding.settingLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_dark)
                // Thumb and track are both replaced on each of the three switches, so none keeps
                // drawables from the previous theme.
                mBinding.mSwitch1.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.mSwitch1.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)
                mBinding.mSwitch2.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.mSwitch2.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)
                mBinding.mSwitch3.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_dark)
                mBinding.mSwitch3.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_dark)
                // setTextColor needs a resolved color int, not a resource id, so the color is
                // looked up through the context.
                mBinding.mSubTv1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_white
                    )
                )
                mBinding.mSubTv2.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_white
                    )
                )
                // A color resource works here because setBackgroundResource accepts it as a
                // drawable.
                mBinding.lineView1.setBackgroundResource(com.example.businessbase.R.color.base_0E0E0E)
                mBinding.lineView2.setBackgroundResource(com.example.businessbase.R.color.base_0E0E0E)
            } else {
                // The light branch mirrors the dark branch view for view, so a newly themed view
                // must be added to both branches.
                mBinding.rootCL.setBackgroundResource(com.example.businessbase.R.drawable.base_head_light)
                mBinding.settingLL.setBackgroundResource(com.example.businessbase.R.drawable.base_shape_r10_light)
                mBinding.mSwitch1.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.mSwitch1.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)
                mBinding.mSwitch2.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.mSwitch2.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)
                mBinding.mSwitch3.setThumbResource(com.example.businessbase.R.drawable.base_thumb_switch_light)
                mBinding.mSwitch3.setTrackResource(com.example.businessbase.R.drawable.base_track_switch_light)
                mBinding.mSubTv1.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_black
                    )
                )
                mBinding.mSubTv2.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), com.example.businessbase.R.color.base_color_hint_black
                    )
                )
                mBinding.lineView1.setBackgroundResource(com.example.businessbase.R.color.base_color_f2f2f7)
                mBinding.lineView2.setBackgroundResource(com.example.businessbase.R.color.base_color_f2f2f7)
            }
        }
    }

    private fun initView() {

    }
}
