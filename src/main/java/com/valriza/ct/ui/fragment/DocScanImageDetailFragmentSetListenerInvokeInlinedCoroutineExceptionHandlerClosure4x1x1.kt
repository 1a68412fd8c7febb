/*
 * Coroutine exception handler that shows a fixed export-failed toast for any uncaught exception in
 * a context holding it; the exception and context themselves are not used.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.SMCameraTranslator
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DocScanImageDetailFragmentSetListenerInvokeInlinedCoroutineExceptionHandlerClosure4x1x1(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        SMCameraTranslator.bridge.showToast("导出失败")
    }
}
