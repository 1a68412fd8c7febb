/*
 * Shows the loading dialog, saves the chosen picture to a JPEG on the IO dispatcher, then hands
 * the resulting Uri to the fragment and dismisses the dialog.
 */
package com.valriza.ct.ui.fragment

import android.net.Uri
import android.view.View

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.model.OriginUriPicture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AbsPhotoFragmentOnActivityResultJobClosure1x1(
    private val loadingDialog: ContentLoadingDialog,
    private val fragment: AbsPhotoFragment<*>,
    private val picture: OriginUriPicture,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingDialog.show()
        var begin: Long
        val uri: Uri
        begin = System.currentTimeMillis()
        // saveUri blocks on a Glide future, so it runs on IO while the dialog stays visible.
        uri = withContext(Dispatchers.IO) { saveUri(fragment, picture, view) }

        val end = System.currentTimeMillis()
        // Prints the save time in milliseconds, only when isDebug is set.
        if (SMCameraTranslator.isDebug) println("持久化图片耗时：${end - begin}")

        fragment.photoSuccess(uri, "Up", "album")
        loadingDialog.dismiss()
    }
}
