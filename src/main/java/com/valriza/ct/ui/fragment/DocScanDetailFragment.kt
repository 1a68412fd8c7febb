/*
 * Shows one page per scan type in a ViewPager2 that cannot be swiped, linked to a tab row by
 * TabLayoutMediator, opening on the page for the type in the arguments. Tab i is titled from
 * DocScanFragment.MENUS[i] while page i comes from the adapter, so titles match pages only while
 * both keep the same order. The selection listener restyles tabs through updateView.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valriza.ct.ui.adapter.DocScanDetailFragmentAdapter
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.desensitization
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanDetailBinding
import com.valriza.max.orc.ui.databinding.CtUiLayoutDocScanDetailTabCustomeViewBinding

class DocScanDetailFragment : ViewBindFragment<CtUiFragmentDocScanDetailBinding>() {

    private val docScanTypeData by lazy { DocScanFragment.MENUS }
    /**
     * Both requireArguments and the non-null assertion throw if the type argument is missing.
     */
    private val docScanType: String by lazy { requireArguments().getString(ARG_DOC_SCAN_TYPE)!! }
    private val adapter: DocScanDetailFragmentAdapter by lazy { DocScanDetailFragmentAdapter(requireActivity()) }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        viewBinding.vp.adapter = adapter
        // 设置默认页面
        viewBinding.vp.currentItem = adapter.getPosition(docScanType)
        viewBinding.vp.desensitization()
        // With swiping off, pages change only through tab taps or code.
        viewBinding.vp.isUserInputEnabled = false
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.ivBack.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            throttleClick { _ -> requireActivity().onBackPressed() }
        }
        // Added before the mediator attaches, so it sees every later selection and restyles the
        // tabs.
        viewBinding.tlTypes.addOnTabSelectedListener(TypesOnTabSelectedListener())
        TabLayoutMediator(
            viewBinding.tlTypes, viewBinding.vp,
            TabLayoutMediator.TabConfigurationStrategy { tab, i ->
                tab.customView = CtUiLayoutDocScanDetailTabCustomeViewBinding.inflate(layoutInflater)
                    .apply { tvTitle.text = docScanTypeData[i].scanDetailTitle }
                    .root
                // Each tab starts in the unselected style; only the selection listener switches
                // one to the bold, indicator-shown style.
                tab.updateView(R.style.B1, false, R.color.ct_ui_color_text_3)
            }
        ).attach()
        return super.setListener(savedInstanceState)
    }

    companion object {
        const val TAG = "DocScanDetailFragment"
        const val ARG_DOC_SCAN_TYPE = "arg_doc_scan_type"
    }

    /**
     * Unselected tabs return to the B1 style with the indicator hidden; reselecting changes
     * nothing.
     */
    private class TypesOnTabSelectedListener() : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.updateView(R.style.H4, true, R.color.ct_ui_color_text_0, Typeface.DEFAULT_BOLD)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.updateView(R.style.B1, false, R.color.ct_ui_color_text_3)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }
}
