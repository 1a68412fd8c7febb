/*
 * Shows the account cancellation screen, binding itself and the activity-scoped MainViewModel into
 * the data-binding layout. When the view is created, it gives the refresh layout FalsifyHeader and
 * FalsifyFooter with fixed heights and drag limits. When the fragment is destroyed, it clears the
 * user list held by the shared view model.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.example.translator.R
import com.example.translator.databinding.WpFragmentAccountCancelationBinding
import com.example.translator.viewmodels.MainViewModel
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AccountCancellationFragment :
    Hilt_AccountCancellationFragment<WpFragmentAccountCancelationBinding>(R.layout.wp_fragment_account_cancelation) {

    companion object {
        fun newInstance() = AccountCancellationFragment()
    }

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity and outlives this fragment.
     */
    private val mActivityViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model survives this fragment, so without this call its user list would
        // stay filled after the screen is gone.
        mActivityViewModel.resetUserList()
    }

    private fun initView() {
        mBinding.fragment = this
        mBinding.activityViewModel = mActivityViewModel
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(FalsifyHeader(requireContext()))
        mBinding.refreshLayout.setRefreshFooter(FalsifyFooter(requireContext()))
        // Max drag rate is a multiple of the header or footer height, so with the 500 height set
        // below the drag limit is 5.5 × 500 = 2750.
        mBinding.refreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.refreshLayout.setHeaderMaxDragRate(5.5f)
        mBinding.refreshLayout.setFooterHeight(500f)
        mBinding.refreshLayout.setHeaderHeight(500f)
    }

    private fun initObserver() {

    }
}
