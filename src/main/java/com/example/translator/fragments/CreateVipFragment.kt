/*
 * Shows a VIP purchase screen where the user picks a monthly or yearly plan and starts payment.
 * The fragment binds itself and the activity-scoped MainViewModel to the layout, then fills the
 * plan labels and the confirm text from the view model's cost fields. Tapping a plan card
 * highlights that card and rewrites confirmPayment with its price. The pay button opens
 * SelectPaymentDialog, and on an "ALI_PAY" result the current confirm text decides which order is
 * requested. When the fragment is destroyed, it clears the view model's user list.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.businessbase.dialogs.SelectPaymentDialog
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.antiShakeClick
import com.example.translator.R
import com.example.translator.databinding.WpFragmentCreateVipBinding
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CreateVipFragment : Hilt_CreateVipFragment<WpFragmentCreateVipBinding>(R.layout.wp_fragment_create_vip) {
    /**
     * Scoped to the host activity, so this view model and its fields outlive the fragment and are
     * shared with anything else using the same activity.
     */
    val mActivityViewModel by activityViewModels<MainViewModel>()

    companion object {
        fun newInstance(): CreateVipFragment {
            return CreateVipFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model survives this fragment, so its user list would persist into later screens
        // unless it is reset here.
        mActivityViewModel.resetUserList()
    }

    private fun initView() {
        mBinding.fragment = this@CreateVipFragment
        mBinding.activityViewModel = mActivityViewModel
        initRefreshLayout()
        mActivityViewModel.showHeadIv(mBinding.headIv)
        mBinding.headTv.text = SpManager.getInstance().getString("SP_KEY_USER_ID")
        // Each card sets its own background to selected and the other back to normal, so at most
        // one looks chosen after any tap.
        mBinding.openVipCL1.antiShakeClick {
            mBinding.openVipCL1.setBackgroundResource(com.example.businessbase.R.drawable.base_vip_btn_bg_selected)
            mBinding.openVipCL2.setBackgroundResource(com.example.businessbase.R.drawable.base_vip_btn_bg)
            mActivityViewModel.confirmPayment.set(
                String.format(
                    getString(com.example.businessbase.R.string.base_confirm_payment),
                    mActivityViewModel.monthlyPaymentCost.get()
                )
            )
        }
        mBinding.openVipCL2.antiShakeClick {
            mBinding.openVipCL2.setBackgroundResource(com.example.businessbase.R.drawable.base_vip_btn_bg_selected)
            mBinding.openVipCL1.setBackgroundResource(com.example.businessbase.R.drawable.base_vip_btn_bg)
            mActivityViewModel.confirmPayment.set(
                String.format(
                    getString(com.example.businessbase.R.string.base_confirm_payment),
                    mActivityViewModel.yearlyPaymentCost.get()
                )
            )
        }
        mBinding.startPayRL.antiShakeClick {
            SelectPaymentDialog.showDialog(
                childFragmentManager,
                SpManager.getInstance().getString("SP_KEY_USER_ID"),
                mActivityViewModel.confirmPayment.get() ?: ""
            ) {
                // Only the "ALI_PAY" result leads to an order; any other value from the dialog
                // does nothing here.
                if (it == "ALI_PAY") {
                    // The protocol checkbox is forced on before ordering, so an unchecked box
                    // never blocks payment.
                    if (!mBinding.protocolCb.isChecked) {
                        mBinding.protocolCb.isChecked = true
                    }
                    // The monthly plan is selected when the confirm text matches the monthly price
                    if (mActivityViewModel.confirmPayment.get() == String.format(
                            getString(com.example.businessbase.R.string.base_confirm_payment),
                            mActivityViewModel.monthlyPaymentCost.get()
                        )
                    ) {
                        mActivityViewModel.getMonthlyOrder(requireActivity())
                    } else {
                        // Any confirm text that differs from the monthly wording falls through to
                        // the yearly order. If both costs format to the same text, the monthly
                        // order is always chosen.
                        mActivityViewModel.getYearlyOrder(requireActivity())
                    }
                }
            }
        }
        mActivityViewModel.monthlyPayment.set(
            String.format(getString(com.example.businessbase.R.string.base_1_month_cost), mActivityViewModel.monthlyPaymentCost.get())
        )
        mActivityViewModel.yearlyPayment.set(
            String.format(getString(com.example.businessbase.R.string.base_1_year_cost), mActivityViewModel.yearlyPaymentCost.get())
        )
        // This runs after the click handlers are set up. The confirm text starts at the monthly
        // price, so paying without tapping a card orders the monthly plan.
        mActivityViewModel.confirmPayment.set(
            String.format(
                getString(com.example.businessbase.R.string.base_confirm_payment),
                mActivityViewModel.monthlyPaymentCost.get()
            )
        )
    }

    /**
     * Uses placeholder header and footer views, each 500 high and draggable up to 5.5 times that,
     * so the content can be over-scrolled without any real refresh content.
     */
    private fun initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.refreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        mBinding.refreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.refreshLayout.setHeaderMaxDragRate(5.5f)
        mBinding.refreshLayout.setFooterHeight(500f)
        mBinding.refreshLayout.setHeaderHeight(500f)
    }

}
