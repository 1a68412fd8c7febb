/*
 * Wires up the text detail screen once its view is ready. It first restores the export file name
 * or asks the view model for one. It then starts four coroutines in the given scope: two separate
 * listener blocks, plus one collector each for the scan-text flow and the update-scan flow. Both
 * collectors turn Loading, Error and Success into the state of the tips overlay, the action
 * buttons and the text pager. The scan-text collector defers to the update collector whenever the
 * latest replayed update result is Loading, Error, or a "photo_scan_text" success.
 */
package com.valriza.ct.ui.fragment

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.TimeUtils
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.ScanResultData
import com.valriza.ct.ui.model.UpdateDocScanParam
import com.valriza.ct.ui.model.UpdateDocScanSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements the suspend function type directly, so an instance can be passed as a coroutine block
 * that receives the scope to launch into.
 */
internal class DocScanTextDetailFragmentSetListenerClosure(
    private val savedInstanceState: Bundle?,
    private val fragment: DocScanTextDetailFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // On first creation the name is requested from the view model. On restore the saved value
        // is reused, and the current text stays as it is if the key is missing.
        if (savedInstanceState == null) {
            fragment.viewModel.getTextExportFileName()
        } else {
            val fileName = savedInstanceState.getString("arg_pdf_export_file_name")
            if (fileName != null) {
                fragment.viewBinding.tvName.text = fileName
            }
        }
        // These two launches run side by side with the collectors below; none of them waits for
        // the others.
        scope.launch(
            block = DocScanTextDetailFragmentSetListenerClosure1x2(fragment)
        )

        scope.launch(
            block = DocScanTextDetailFragmentSetListenerClosure1x3(fragment)
        )

        scope.launch {
            fragment.viewModel.textScanDataShareFlow.collect(object : FlowCollector<Result<ScanResultData>>{
                override suspend fun emit(value: Result<ScanResultData>) {
                    //更新已经成功的，进行状态处理
                    val updateDocScanSuccessResult = fragment.viewModel.updateScanDataShareFlow.replayCache.getOrNull(0)
                    // Processing continues only when no update result exists or it is a success. A
                    // replayed Loading or Error drops this emission.
                    if (updateDocScanSuccessResult == null || updateDocScanSuccessResult is Result.Success) {
                        if (updateDocScanSuccessResult != null) {
                            val data = (updateDocScanSuccessResult as Result.Success).data
                            // A successful "photo_scan_text" update already fills the pager in the
                            // update collector, so this emission is skipped there.
                            if (data.docScanType == "photo_scan_text") {
                                return
                            }
                        }
                    } else {
                        return
                    }
                    when (value) {
                        is Result.Error -> {
                            fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                            // Keeps the overlay visible and disables the actions; the retry
                            // behaviour comes from the click handler passed to the tips view.
                            fragment.viewBinding.tipsView.show(0, 1, onClick = DocScanTextDetailFragmentSetListenerClosure1x4x1x1(fragment))
                            fragment.actionViewsEnable(false)
                        }
                        is Result.Loading -> {
                            fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                            fragment.viewBinding.tipsView.show(0, 0)
                            fragment.actionViewsEnable(false)
                        }
                        is Result.Success -> {
                            fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                            fragment.viewBinding.tipsView.show(0, 3)
                            fragment.actionViewsEnable(true)
                            // Replaces the adapter contents with this result's image texts and
                            // returns the pager to page 0.
                            val texts = value.data.imgsInfo
                            fragment.textsAdapter.setData(texts, true)
                            //设置选择第一个是否是预期效果？
                            fragment.viewBinding.vp2Texts.currentItem = 0
                            // The page callback is called directly so that page-dependent state is
                            // refreshed for page 0 after the data swap.
                            fragment.onPageChangeCallback.onPageSelected(0)

                            val lastShowTextEditGuideDay =
                                PreferenceUtils.getLong("last_text_edit_guide_day", 0L)
                            // The edit guide is shown at most once per calendar day. The default 0
                            // is never today, so on a first run it shows, and the timestamp is
                            // written before it appears.
                            if (!TimeUtils.isToday(lastShowTextEditGuideDay)) {
                                PreferenceUtils.putLong(
                                    "last_text_edit_guide_day",
                                    System.currentTimeMillis()
                                )
                                fragment.viewBinding.aivEditGuide.visibility = View.VISIBLE
                                // Runs on the fragment's lifecycleScope rather than the passed
                                // scope. The job is kept so that the first touch can cancel it.
                                val suspendJob = fragment.lifecycleScope.launch(
                                    block = DocScanTextDetailFragmentSetListenerJobClosure1x4x1x1(fragment)
                                )
                                // Returning false leaves the touch unconsumed. Each ACTION_DOWN
                                // cancels the job and hides the guide, and the listener stays
                                // installed afterwards.
                                fragment.viewBinding.root.setOnTouchListener { _, event ->
                                    if (event.action == MotionEvent.ACTION_DOWN) {
                                        suspendJob.cancel()
                                        fragment.viewBinding.aivEditGuide.visibility = View.GONE
                                    }
                                    false
                                }
                            }
                            fragment.doShowOcrScanTextResultSuccess()
                        }
                        else -> {
                        }
                    }
                }
            })
        }

        scope.launch {
            fragment.viewModel.updateScanDataShareFlow.collect(object : FlowCollector<Result<UpdateDocScanSuccess>>{
                override suspend fun emit(value: Result<UpdateDocScanSuccess>) {
                    when (value) {
                        is Result.Error -> {
                            fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                            // The retry resends the failed request's picture lists, always with
                            // type "photo_scan_text". The error's extra must be an
                            // UpdateDocScanParam, or the cast throws.
                            fragment.viewBinding.tipsView.show(0, 1) {
                                //再次调用
                                val extra = value.extra as UpdateDocScanParam
                                fragment.viewModel.updateScanData(
                                    UpdateDocScanParam(
                                        deletePictures = extra.deletePictures,
                                        updatePictures = extra.updatePictures,
                                        docScanType = "photo_scan_text"
                                    )
                                )
                            }
                            fragment.actionViewsEnable(false)
                        }
                        is Result.Loading -> {
                            fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                            fragment.viewBinding.tipsView.show(0, 0)
                            fragment.actionViewsEnable(false)
                        }
                        is Result.Success -> {
                            //进行新数据的获取
                            val pictures = fragment.viewModel.pictures
                            // When no pictures remain the activity finishes, but the overlay is
                            // still reset and the actions are re-enabled first.
                            if (pictures.isEmpty()) {
                                fragment.requireActivity().finish()
                                fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                                fragment.viewBinding.tipsView.show(0, 3)
                                fragment.actionViewsEnable(true)
                                return
                            }
                            val data = value.data
                            val imgsInfo = data.imgsInfo
                            // An empty result triggers a reload and leaves the overlay in whatever
                            // state the Loading branch set.
                            if (imgsInfo.isEmpty()) {
                                fragment.viewModel.reload()
                                return
                            }
                            // Follows the same steps as the scan-text success path, except that no
                            // edit guide is shown.
                            if (data.docScanType == "photo_scan_text") {
                                fragment.textsAdapter.setData(imgsInfo, true)
                                //设置选择第一个是否是预期效果？
                                fragment.viewBinding.vp2Texts.currentItem = 0
                                fragment.onPageChangeCallback.onPageSelected(0)

                                fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                                fragment.viewBinding.tipsView.show(0, 3)
                                fragment.actionViewsEnable(true)

                                fragment.doShowOcrScanTextResultSuccess()
                                return
                            }
                            // For any other type, new text data is requested for the adapter's
                            // current items, and the overlay is left unchanged here.
                            fragment.viewModel.getDocScanDataByImgKey("photo_scan_text", fragment.textsAdapter.mData)
                        }
                        else -> {
                        }
                    }
                }
            })
        }
    }
}
