/*
 * Handles coroutine failures in the picture result flow. It schedules a closure on the main
 * dispatcher in the fragment's lifecycleScope, prints the stack trace and dismisses the loading
 * dialog. Because that closure is launched in lifecycleScope, it is dropped once the fragment's
 * lifecycle is destroyed.
 */
package com.valriza.ct.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocScanFragmentOnActivityResultLambdaInlinedCoroutineExceptionHandlerClosure8x1(
    key: CoroutineExceptionHandler.Key,
    private val fragment: DocScanFragment,
    private val loadingDialog: ContentLoadingDialog
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        fragment.lifecycleScope.launch(
            Dispatchers.Main,
            block = DocScanFragmentOnActivityResultExceptionHandlerClosure1x1x1()
        )
        exception.printStackTrace()
        loadingDialog.dismiss()
    }
}
