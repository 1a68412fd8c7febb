/*
 * Suspending closure that waits on the view's awaitPost, then delays, then runs block on the view.
 */
package com.valriza.ct.ui.ext

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 等待控件post执行后, 再延后[durationInMillis]时间运行[block]
 *
 * @param durationInMillis 毫秒单位的延迟时长
 * @see View.post
 * @see View.postDelayed
 * @see kotlinx.coroutines.delay
 */
class ViewExtPostDelayedClosure1x1(
    private val view: View,
    private val durationInMillis: Long,
    private val block: View.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.awaitPost()
        // If the calling coroutine is cancelled during this delay, block is skipped.
        delay(durationInMillis)
        block(view)
    }
}
