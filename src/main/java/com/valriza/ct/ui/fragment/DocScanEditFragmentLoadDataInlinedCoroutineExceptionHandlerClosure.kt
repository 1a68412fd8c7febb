/*
 * Handles a failed image load in the editor. It shows the retry tip over its backdrop, and retry
 * calls loadData again. If the fragment's view is already gone, only the stack trace is printed.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 加载图片失败: 显示重试
 */
internal class DocScanEditFragmentLoadDataInlinedCoroutineExceptionHandlerClosure(
    key: CoroutineExceptionHandler.Key,
    private val fragment: DocScanEditFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        val binding = fragment.nullableViewBinding ?: return
        binding.vTipsViewBg.visibility = View.VISIBLE
        binding.tipsView.show(0, 1) {
            fragment.loadData()
        }
    }
}
