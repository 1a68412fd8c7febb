/*
 * Wraps each received throwable in Result.Error and offers it to the shared flow with tryEmit,
 * which never suspends the caller.
 */
package com.valriza.ct.ui.activity

import com.valriza.ct.service.Result
import com.valriza.ct.ui.model.ScanResultData
import kotlinx.coroutines.flow.MutableSharedFlow

private class ErrorEmitter(
    private val shareFlow: MutableSharedFlow<Result<ScanResultData>>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        shareFlow.tryEmit(Result.Error(throwable))
    }

}
