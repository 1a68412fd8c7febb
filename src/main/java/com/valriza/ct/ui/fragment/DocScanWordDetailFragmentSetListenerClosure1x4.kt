/*
 * Renders word scan results from the view model. An error shows a retry tip that fetches again by
 * image key, and loading shows a progress tip. A success hides the overlay, fills the page adapter
 * and jumps to the first page. On the first success of a day it also shows an edit guide for three
 * seconds, and a touch on the root hides it sooner.
 */
package com.valriza.ct.ui.fragment

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.service.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DocScanWordDetailFragmentSetListenerClosure1x4(
    private val fragment: DocScanWordDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.wordScanDataShareFlow.collect {
            // Only the first replayed update result is checked: if it is not a success, or is a
            // success of the word type, this emission is dropped.
            val result = fragment.viewModel.updateScanDataShareFlow.replayCache.getOrNull(0)
            if (result != null && result !is Result.Success) return@collect
            if (result != null && result is Result.Success && (result.data.docScanType == "photo_scan_word")) return@collect
            if (it is Result.Error) {
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                //获取扫描结果失败，页面显示重试
                fragment.viewBinding.tipsView.show(0, 1) {
                    fragment.viewModel.getDocScanDataByImgKey("photo_scan_word", fragment.wordsAdapter.mData)
                }
                fragment.actionViewsEnable(false)
            } else if (it is Result.Loading) {
                //识别中
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                fragment.viewBinding.tipsView.show(0, 0)
                fragment.actionViewsEnable(false)
            } else if (it is Result.Success) {
                fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                fragment.viewBinding.tipsView.show(0, 3)
                fragment.actionViewsEnable(true)
                fragment.wordsAdapter.setData(it.data.imgsInfo, true)
                fragment.viewBinding.vp2Words.setCurrentItem(0)
                // Calls the page callback directly because setting the page already shown may not
                // fire it, and page 0 still needs its selection handling.
                fragment.onPageChangeCallback.onPageSelected(0)
                // A stored time that is not today, including the default 0 when nothing was
                // stored, shows the guide; saving the current time limits it to once a day.
                if (!TimeUtils.isToday(
                        PreferenceUtils.getLong(
                            "last_word_edit_guide_time",
                            0
                        )
                    )
                ) {
                    PreferenceUtils.putLong(
                        "last_word_edit_guide_time",
                        System.currentTimeMillis()
                    )
                    fragment.viewBinding.aivEditGuide.visibility = View.VISIBLE
                    val job1 = fragment.lifecycleScope.launch {
                        delay(3000L)
                        fragment.viewBinding.aivEditGuide.visibility = View.GONE
                        // Removes the touch listener once the guide hides by itself, so later
                        // touches skip the guide logic.
                        fragment.viewBinding.root.setOnTouchListener(null)
                    }
                    //当焦点点外面时，取消引导动画
                    fragment.viewBinding.root.setOnTouchListener { v, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            // Cancelling the job stops the delayed hide from running after the
                            // guide is already gone.
                            job1.cancel()
                            fragment.viewBinding.aivEditGuide.visibility = View.GONE
                        }
                        // Returning false leaves the touch unconsumed, so it still reaches the
                        // views underneath.
                        false
                    }
                }
                fragment.doShowOcrScanWordResultSuccess()
            }
        }
    }
}
