/*
 * Shows saved translation history entries in a horizontal pager, one page per History. From each
 * page the user can switch between the original and translated image, delete the entry, export it,
 * or open a compare screen. A host calls showFragment to fill the adapter and reveal the fragment.
 * Back presses hide it, and so does a delete that leaves the adapter empty; hiding clears the
 * adapter, cancels pending delete work and resets the bar colors. Deletion goes through
 * HistoryDetailCooperationImp, which gets this fragment as its HistoryDeleteCallback, and
 * onPageSelected keeps the "n/total" indicator and the compare button in line with the current
 * page.
 */
package com.valriza.ct.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.ext.NetUnavailableException
import com.valriza.ct.service.language.LanguageCodeOcrOnline
import com.valriza.ct.service.model.history.History
import com.valriza.ct.service.model.history.hasCompareResult
import com.valriza.ct.ui.adapter.HistoryDetailAdapter
import com.valriza.ct.ui.cooperation.imp.HistoryDetailCooperationImp
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.util.StatusBarUtil
import com.valriza.ct.ui.view.history.HistoryDetailItemView
import com.valriza.ct.ui.view.history.HistoryDetailSwitchView
import com.valriza.ct.ui.view.translate.OcrTranslateView
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiHistoryDetailBinding

class HistoryTranslateDetailFragment : ViewBindFragment<CtUiHistoryDetailBinding>(),
    HistoryDetailCooperationImp.HistoryDeleteCallback,
    HistoryDetailItemView.OnHistoryDetailItemViewCall, OcrTranslateView.OnShowCallback {
    /**
     * Told about deleted entries in onDeleteSuccess, before the adapter drops them; when null, no
     * host is told.
     */
    var detailFragmentProvider: DetailFragmentProvider? = null

    /**
     * Created with the fragment rather than with the view, so it survives view recreation; this
     * fragment is passed in both slots because it implements the page callback interfaces.
     */
    private val historyDetailAdapter = HistoryDetailAdapter(this, this)
    private val deleteCooperationImp = HistoryDetailCooperationImp(this)

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Starts the switch on the translated side, so each page opens on its result.
        viewBinding.historyDetailSwitchView.selectResult(true)
        viewBinding.vpHistoryDetail.adapter = historyDetailAdapter
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.ivBack.apply {
            isClickable = true

            // The shared touch listener only drives the press state; the click action comes from
            // throttleClick, which guards against rapid repeat taps.
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)

            throttleClick {
                activity?.onBackPressed()
            }
        }

        viewBinding.tvDelete.apply {
            isClickable = true

            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)

            throttleClick {
                // Deletes only the page on screen; a null from get falls to the failure toast, and
                // nothing is deleted.
                val index = viewBinding.vpHistoryDetail.currentItem
                val deleteItem = historyDetailAdapter.get(index)
                if (null != deleteItem) {
                    val delList = listOf(deleteItem)

                    deleteCooperationImp.delete(delList)
                } else {
                    SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_del_fail_toast)
                }
            }
        }

        viewBinding.tvExport.apply {
            isClickable = true

            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)

            throttleClick {
                jumpExport()
            }
        }

        viewBinding.tvCompare.apply {
            isClickable = true

            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)

            throttleClick {
                jumpCompare()
            }
        }

        // Paired with the unregister call in onDestroyView, so a recreated view does not keep an
        // old callback.
        viewBinding.vpHistoryDetail.registerOnPageChangeCallback(onPageChangeCallback)

        viewBinding.historyDetailSwitchView.onSelectedCallback = object :
            HistoryDetailSwitchView.OnSelectedCallback {
            override fun onSelectOrigin() {
                val currentItem = viewBinding.vpHistoryDetail.currentItem
                // Pages are found by a tag equal to their adapter position; if the page is not
                // bound, view is null and the switch tap changes nothing.
                val view =
                    viewBinding.vpHistoryDetail.findViewWithTag<HistoryDetailItemView>(currentItem)

                view?.binding?.ocrResultView?.showOriginView()
            }

            override fun onSelectResult() {
                val currentItem = viewBinding.vpHistoryDetail.currentItem
                val view =
                    viewBinding.vpHistoryDetail.findViewWithTag<HistoryDetailItemView>(currentItem)

                view?.binding?.ocrResultView?.showResultView()
            }
        }

        return super.setListener(savedInstanceState)
    }

    /**
     * Opens compare only when the entry has an ocrResult, at least one filtered region, and both
     * languages mapped by getCommonLanguage; otherwise a toast is shown. Each region becomes a
     * LineBean of source text and translation, and a missing requestId is passed as an empty
     * string.
     */
    private fun jumpCompare(){
        val currentItem = viewBinding.vpHistoryDetail.currentItem
        val history = historyDetailAdapter.get(currentItem)
        val ocrResult = history?.ocrResult

        if(null==ocrResult){
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_unsupport_jump_compare_toast)
            return
        }

        val transList = ocrResult.filterResRegions.map {
            LineBean(it.context, it.tranContent)
        }

        val fromLan =
            LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanFrom)

        val toLan =
            LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanTo)

        if (transList.isEmpty() || null == fromLan || null == toLan) {
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_unsupport_jump_compare_toast)
            return
        }

        // Reads activity once into a local so the null check covers the value that is then passed
        // on.
        val activity = activity

        if (null != activity) {
            SMCameraTranslator.bridge.jumpTranslateCompare(
                activity,
                fromLan,
                toLan,
                transList,
                ocrResult.requestId ?: ""
            )
        }
    }

    /**
     * Export needs both the bound page view and its ocrResult. It refuses while that page's tips
     * view is loading or in error, and it also needs both bitmaps and at least one translated
     * line.
     */
    private fun jumpExport() {
        val currentItem = viewBinding.vpHistoryDetail.currentItem
        val view = viewBinding.vpHistoryDetail.findViewWithTag<HistoryDetailItemView>(currentItem)

        val history = historyDetailAdapter.get(currentItem)
        val ocrResult = history?.ocrResult

        if(null == view || null == ocrResult){
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_detail_export_fail_toast)
            return
        }

        // This local shadows the fragment's viewBinding; from here on, viewBinding means the
        // page's binding, not the fragment's.
        val viewBinding = view.binding

        if (viewBinding.tipsView.isLoading) {
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_detail_export_loading_toast)
            return
        } else if (viewBinding.tipsView.isError) {
            SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_detail_export_error_toast)
            return
        } else {
            val transList = ocrResult.filterResRegions.map {
                LineBean(it.context, it.tranContent)
            }
            val originBitmap = viewBinding.ocrResultView.originBitmap
            val resultBitmap = viewBinding.ocrResultView.resultBitmap

            if (null == originBitmap || null == resultBitmap || transList.isEmpty()) {
                SMCameraTranslator.bridge.showToast(R.string.ct_ui_history_detail_export_fail_toast)
                return
            }

            val activity = activity

            if (null != activity) {
                deleteCooperationImp.translateExport(
                    activity,
                    originBitmap,
                    resultBitmap,
                    transList,
                    ocrResult.requestId ?: "",
                    SMCameraTranslator.SimpleTranslateExportCallback()
                )
            }
        }
    }

    /**
     * Hides and returns only when the fragment is visible and the list is empty; for an empty
     * list, position 0 gives 0 >= 0. In every other case the data is loaded and the pager jumps to
     * position.
     */
    fun showFragment(
        fragmentManager: FragmentManager,
        list: List<History>,
        position: Int
    ) {
        if (isVisible && list.isEmpty() && position >= list.size) {
            if (!isHidden) {
                parentFragmentManager.beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss()
            }

            return
        }

        // Hiding clears the adapter in onHiddenChanged, so after a hide this call starts from an
        // empty adapter.
        historyDetailAdapter.addData(list)

        // false skips the smooth scroll, so the pager lands straight on the chosen entry.
        viewBinding.vpHistoryDetail.setCurrentItem(position, false)

        // Shown through the caller's fragmentManager, but every hide in this class goes through
        // parentFragmentManager.
        if (!isVisible) {
            fragmentManager.beginTransaction()
                .show(this)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Returns true when the back press was used to hide this fragment, and false when it was not
     * visible, so the host can handle the press itself.
     */
    fun onBackPressed():Boolean {
        if (isVisible) {
            if (!isHidden) {
                parentFragmentManager.beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss()
            }

            return true
        } else {
            return false
        }
    }

    override fun onDeleteStart() {
        viewBinding.tipsView.show(2, 0)
    }

    override fun onDeleteSuccess(delList: List<History>) {
        detailFragmentProvider?.onDetailDeleteSuccess(delList)

        // The provider is told first, then the local copy is removed, so the host sees the same
        // list that is about to leave the pager.
        historyDetailAdapter.delete(delList)

        // The indicator is refreshed only when more than one entry remains. For example, deleting
        // one of three while on item 0 shows "1/2".
        if (historyDetailAdapter.isMoreThanOneElement()) {
            viewBinding.vHistoryDetailIndicator.showView(
                (viewBinding.vpHistoryDetail.currentItem + 1).toString() + "/" + historyDetailAdapter.size()
            )
        }
    }

    override fun onDeleteFail(throwable: Throwable) {
        // A missing network gets its own message; any other failure shows the generic
        // delete-failure toast.
        val msgId = if (throwable is NetUnavailableException) {
            R.string.no_network_toast
        } else {
            R.string.ct_ui_history_del_fail_toast
        }
        SMCameraTranslator.bridge.showToast(msgId)
    }

    override fun onDeleteEnd() {
        viewBinding.tipsView.show(2, 3)

        // An empty adapter after a delete means no page is left to show, so the fragment hides
        // itself.
        if (historyDetailAdapter.isEmpty() && !isHidden) {
            parentFragmentManager.beginTransaction()
                .hide(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (hidden) {
            // Clearing here keeps stale pages from showing on the next showFragment, and
            // cancelling stops delete work whose callbacks would touch a hidden view.
            historyDetailAdapter.clear()

            deleteCooperationImp.cancelDisposable()

            // With no view, this return leaves onHiddenChanged entirely, so the bar-color code
            // below is also skipped.
            val binding = nullableViewBinding ?: return
            binding.tipsView.show(2, 3)
        }

        // Hidden while the parent page is still showing: restore the parent's bar colors
        if ((hidden && (parentFragment?.isHidden != true))) {
            // Below API 23 a separate status-bar color resource is used; for both bars the icons
            // are then switched by setStatusBarLightMode and setNavigationBarLightMode.
            activity?.let { activity ->
                val lightColor = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Utils.getColor(
                        activity.applicationContext,
                        R.color.ct_ui_color_status_bar_theme_2_less_than_M
                    )
                } else {
                    Utils.getColor(
                        activity.applicationContext,
                        R.color.ct_ui_color_status_bar_theme_2
                    )
                }

                StatusBarUtil.setColor(activity, lightColor)
                StatusBarUtil.setStatusBarLightMode(
                    activity,
                    true,
                    false
                )
                StatusBarUtil.setNavigationBarColor(
                    activity,
                    Utils.getColor(
                        activity.applicationContext,
                        R.color.ct_ui_color_status_bar_theme_2
                    )
                )
                StatusBarUtil.setNavigationBarLightMode(
                    activity,
                    true,
                    false
                )
            }
        } else {
            // Runs when the fragment is shown, or hidden while its parent is also hidden; it
            // paints both bars with the theme_1 color and turns light mode off.
            activity?.let { activity ->
                val bgColor = Utils.getColor(
                    activity.applicationContext,
                    R.color.ct_ui_color_status_bar_theme_1
                )

                StatusBarUtil.setColor(activity, bgColor)
                StatusBarUtil.setStatusBarLightMode(
                    activity,
                    false,
                    true
                )
                StatusBarUtil.setNavigationBarColor(activity, bgColor)
                StatusBarUtil.setNavigationBarLightMode(
                    activity,
                    false,
                    true
                )
            }
        }
    }

    override fun onDestroyView() {
        // Unregistered before super.onDestroyView so the binding can still be read.
        nullableViewBinding?.vpHistoryDetail?.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    /**
     * A property initializer runs when the fragment is constructed, so this object exists before
     * setListener registers it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // With a single entry the indicator is not updated; for example, moving to position 1
            // of 4 shows "2/4".
            if (historyDetailAdapter.isMoreThanOneElement()) {
                viewBinding.vHistoryDetailIndicator.showView((position + 1).toString() + "/" + historyDetailAdapter.size())
            }

            historyDetailAdapter.get(position).let {
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift between pages.
                viewBinding.tvCompare.visibility = if (it.hasCompareResult()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }
    }

    /**
     * Called by a page when it shows its original, so the switch matches the image on screen.
     */
    override fun onShowOrigin() {
        viewBinding.historyDetailSwitchView.selectOrigin(true)
    }

    override fun onShowResult() {
        viewBinding.historyDetailSwitchView.selectResult(true)
    }

    /**
     * Lets pages ask which side the switch is on.
     */
    override fun isShowOrigin(): Boolean {
        return viewBinding.historyDetailSwitchView.isSelectedOrigin()
    }

    /**
     * Implemented by the host so it can drop deleted entries from its own list.
     */
    interface DetailFragmentProvider {
        fun onDetailDeleteSuccess(delList: List<History>)
    }
}
