package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.ui.ext.awaitPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs in the view tree lifecycle scope and stops with it. A zero duration refreshes right after
 * the post.
 */
class HistoryLoadFragmentShowFragmentInlinedPostDelayedDefaultClosure(
    private val view: View,
    private val durationInMillis: Long,
    private val fragment: HistoryLoadFragment
) : suspend (CoroutineScope) -> Unit {

    // Waits for the view's post, then refreshes the history after the delay
    override suspend fun invoke(scope: CoroutineScope) {
        view.awaitPost()
        delay(durationInMillis)
        fragment.refreshHistory()
    }
}
