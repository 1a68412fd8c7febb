/*
 * Layout listener that, on the first layout pass after it is attached, reads the images picked in
 * the selector result and wraps each one as an "album" OriginUriPicture. It then starts a
 * lifecycle-scoped coroutine to process them while a loading dialog is shown that cannot be
 * dismissed by an outside touch. The launched job gets its own exception handler holding the same
 * dialog, and cancelling the dialog cancels the job.
 */
package com.valriza.ct.ui.fragment

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.luck.picture.lib.basic.PictureSelector
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.ext.toUri
import com.valriza.ct.ui.model.OriginUriPicture

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * 保存图片的监听器
 */
class DocScanFragmentOnActivityResultInlinedDoOnLayoutClosure(
    private val intent: Intent,
    private val fragment: DocScanFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes the import run only once; later layout changes would
        // otherwise launch it again.
        view.removeOnLayoutChangeListener(this)
        val selectList = PictureSelector.obtainSelectorList(intent)
        val originUriPictures = selectList.map {
            OriginUriPicture(it.toUri(), "album")
        }
        val loadingDialog = ContentLoadingDialog(fragment.requireContext())
        loadingDialog.setCanceledOnTouchOutside(false)
        val job =
            fragment.lifecycleScope.launch(
                DocScanFragmentOnActivityResultLambdaInlinedCoroutineExceptionHandlerClosure8x1(
                    CoroutineExceptionHandler.Key, fragment, loadingDialog
                ),
                block = DocScanFragmentOnActivityResultJobClosure1x1(loadingDialog, fragment, originUriPictures, view)
            )
        loadingDialog.setOnCancelListener {
            job.cancel()
        }

    }
}
