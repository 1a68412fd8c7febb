package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.service.Result
import kotlinx.coroutines.CoroutineScope

/**
 * 调整/删除图片后的更新结果: 失败重试, 成功刷新 Word 页或重新获取 Word 数据
 */
class DocScanWordDetailFragmentSetListenerClosure1x5(
    private val fragment: DocScanWordDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateScanDataShareFlow.collect {
            if (it is Result.Error) {
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                fragment.viewBinding.tipsView.show(0, 1, DocScanWordDetailFragmentSetListenerClosure1x5x1x1(it, fragment))
                fragment.actionViewsEnable(false)
            } else if (it is Result.Loading) {
                fragment.viewBinding.vTipsViewBg.visibility = View.VISIBLE
                fragment.viewBinding.tipsView.show(0, 0)
                fragment.actionViewsEnable(false)
            } else if (it is Result.Success) {
                if (fragment.viewModel.pictures.isEmpty()) {
                    fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                    fragment.viewBinding.tipsView.show(0, 3)
                    fragment.actionViewsEnable(true)
                    fragment.requireActivity().finish()
                } else if (it.data.imgsInfo.isEmpty()) {
                    fragment.viewModel.reload()
                } else if (it.data.docScanType == "photo_scan_word") {
                    fragment.wordsAdapter.setData(it.data.imgsInfo, true)
                    fragment.viewBinding.vp2Words.setCurrentItem(0)
                    fragment.onPageChangeCallback.onPageSelected(0)
                    fragment.viewBinding.vTipsViewBg.visibility = View.GONE
                    fragment.viewBinding.tipsView.show(0, 3)
                    fragment.actionViewsEnable(true)
                    fragment.doShowOcrScanWordResultSuccess()
                } else {
                    fragment.viewModel.getDocScanDataByImgKey("photo_scan_word", fragment.wordsAdapter.mData)
                }
            }
        }
    }
}
