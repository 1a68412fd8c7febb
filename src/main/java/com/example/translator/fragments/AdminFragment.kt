/*
 * Admin settings screen with two kinds of switch. A local admin-mode flag is read from SpManager
 * and written back on every change. Four server settings (free use, ads, dictionary, OCR) are
 * requested through AdminViewModel when the view is created. Once the config arrives, each
 * setting's radio group is checked to match it and then gets a listener that sends the change
 * through updateConfig. Each group is checked before its listener is attached, so the first sync
 * to the loaded values does not send updates of its own.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.example.businessbase.utils.SpManager
import com.example.translator.R
import com.example.translator.databinding.WpFragmentAdminBinding
import com.example.translator.viewmodels.AdminViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AdminFragment : Hilt_AdminFragment<WpFragmentAdminBinding>(R.layout.wp_fragment_admin) {

    companion object {
        fun newInstance() = AdminFragment()
    }

    private val mViewModel: AdminViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is registered in initObserver, and the observer
        // reacts whenever configInfo gets a value.
        mViewModel.getConfig()
        initView()
        initObserver()
    }

    private fun initView() {
        mBinding.activityViewModel = mViewModel
        mBinding.fragment = this@AdminFragment

        val tvSwitchAdmin = mBinding.tvSwitchAdmin

        // RadioGroup.check fires any attached OnCheckedChangeListener, so the saved state is
        // applied here, before the listener below exists, to avoid writing the same value back.
        if (SpManager.getInstance().getBoolean("IS_OPEN_ADMIN_MODE")) {
            mBinding.switchAdminRg.check(mBinding.openAdminRb.id)
        } else {
            mBinding.switchAdminRg.check(mBinding.closeAdminRb.id)
        }

        // Only the local flag is changed here, and nothing is sent to the view model.
        mBinding.switchAdminRg.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                mBinding.openAdminRb.id -> {
                    SpManager.getInstance().saveBoolean(
                        "IS_OPEN_ADMIN_MODE",
                        true
                    )
                }

                mBinding.closeAdminRb.id -> {
                    SpManager.getInstance().saveBoolean(
                        "IS_OPEN_ADMIN_MODE",
                        false
                    )
                }
            }
        }
    }

    private fun initObserver() {
        mViewModel.configInfo.observe(viewLifecycleOwner) {
            // A null config leaves the four groups in their layout default, with no listeners,
            // until a non-null value arrives.
            if (it == null) {
                return@observe
            }

            // Only a value of 1 counts as open, and any other value (0, or anything unexpected)
            // selects the close button.
            if (it.freeUse == 1) {
                mBinding.switchFreeRg.check(mBinding.openFreeRb.id)
            } else {
                mBinding.switchFreeRg.check(mBinding.closeFreeRb.id)
            }

            if (it.openAds == 1) {
                mBinding.switchAdsRg.check(mBinding.openAdsRb.id)
            } else {
                mBinding.switchAdsRg.check(mBinding.closeAdsRb.id)
            }

            if (it.openDic == 1) {
                mBinding.switchDicRg.check(mBinding.openDicRb.id)
            } else {
                mBinding.switchDicRg.check(mBinding.closeDicRb.id)
            }

            if (it.openOcr == 1) {
                mBinding.switchOcrRg.check(mBinding.openOcrRb.id)
            } else {
                mBinding.switchOcrRg.check(mBinding.closeOcrRb.id)
            }

            // The arguments follow the order free, ads, dictionary, OCR. Only the touched setting
            // carries 1 or 0, and the other three pass -1, so tapping close for ads sends (-1, 0,
            // -1, -1).
            mBinding.switchFreeRg.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    mBinding.openFreeRb.id -> {
                        mViewModel.updateConfig(1, -1, -1, -1)
                    }

                    mBinding.closeFreeRb.id -> {
                        mViewModel.updateConfig(0, -1, -1, -1)
                    }
                }
            }

            mBinding.switchAdsRg.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    mBinding.openAdsRb.id -> {
                        mViewModel.updateConfig(-1, 1, -1, -1)
                    }

                    mBinding.closeAdsRb.id -> {
                        mViewModel.updateConfig(-1, 0, -1, -1)
                    }
                }
            }

            mBinding.switchDicRg.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    mBinding.openDicRb.id -> {
                        mViewModel.updateConfig(-1, -1, 1, -1)
                    }

                    mBinding.closeDicRb.id -> {
                        mViewModel.updateConfig(-1, -1, 0, -1)
                    }
                }
            }

            mBinding.switchOcrRg.setOnCheckedChangeListener { _, checkId ->
                when (checkId) {
                    mBinding.openOcrRb.id -> {
                        mViewModel.updateConfig(-1, -1, -1, 1)
                    }

                    mBinding.closeOcrRb.id -> {
                        mViewModel.updateConfig(-1, -1, -1, 0)
                    }
                }
            }
        }
    }
}
