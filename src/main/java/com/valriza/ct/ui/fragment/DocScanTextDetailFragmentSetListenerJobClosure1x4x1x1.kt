/*
 * After a 3-second delay, hides the edit guide and removes the root's touch listener. If the job
 * is cancelled during the delay, both stay in place.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 编辑引导: 3 秒后隐藏
 */
internal class DocScanTextDetailFragmentSetListenerJobClosure1x4x1x1(
    private val fragment: DocScanTextDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        fragment.viewBinding.aivEditGuide.visibility = View.GONE
        fragment.viewBinding.root.setOnTouchListener(null)
    }
}
