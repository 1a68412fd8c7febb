/*
 * Acts as the coroutine exception handler for the photo-result work: on an uncaught exception it
 * launches a follow-up block on the main dispatcher, prints the stack trace and dismisses the
 * loading dialog.
 */
package com.valriza.ct.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.valriza.ct.ui.dialog.ContentLoadingDialog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AbsPhotoFragmentOnActivityResultLambdaInlinedCoroutineExceptionHandlerClosure4x1(
    key: CoroutineExceptionHandler.Key,
    val fragment: AbsPhotoFragment<*>,
    val loadingDialog: ContentLoadingDialog
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Launched in lifecycleScope, so this block is cancelled along with the fragment's
        // lifecycle.
        fragment.lifecycleScope.launch(Dispatchers.Main, block = AbsPhotoFragmentOnActivityResultExceptionHandlerClosure1x1x1())
        exception.printStackTrace()
        loadingDialog.dismiss()
    }
}
