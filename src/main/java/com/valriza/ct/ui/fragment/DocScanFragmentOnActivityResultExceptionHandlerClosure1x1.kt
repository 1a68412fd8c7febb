/*
 * Shows a fixed image-processing-failure toast through the shared bridge when invoked as a
 * coroutine block.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.SMCameraTranslator
import kotlinx.coroutines.CoroutineScope

internal class DocScanFragmentOnActivityResultExceptionHandlerClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SMCameraTranslator.bridge.showToast("图片处理失败")
    }
}
