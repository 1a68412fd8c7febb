/*
 * Exports the view model's scanned images through the system share chooser behind a cancellable
 * loading dialog. Images become cached JPEG files on the IO dispatcher, then URIs in one
 * multi-item intent. The finally block dismisses the dialog on success, error or cancellation,
 * while errors still propagate.
 */
package com.valriza.ct.ui.fragment

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.blankj.utilcode.util.UriUtils
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.activity.getImgsInfo
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.io.File

internal class DocScanImageDetailFragmentSetListenerClosure4x1x1(
    private val thisApply: TextView, private val fragment: DocScanImageDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //  显示 加载框
        val contentLoadingDialog = ContentLoadingDialog(thisApply.context)
        contentLoadingDialog.setTipText("正在导出...")
        contentLoadingDialog.setTipIsVisible(true)

        try {
            // Cancelling the dialog cancels the whole passed scope, not only this block, so
            // sibling coroutines in it stop too.
            contentLoadingDialog.setOnCancelListener {
                SMCameraTranslator.bridge.showToast("导出取消")
                scope.cancel()
            }
            contentLoadingDialog.show()

            val imgsInfo = fragment.viewModel.imgScanDataShareFlow.getImgsInfo()

            // With no images nothing is exported; the exception ends the block.
            if (imgsInfo.isEmpty()) {
                throw NullPointerException("scanDataSuccess is null")
            }

            //  获取 扫描结果 URI
            val scaResultUris = withContext(Dispatchers.IO) {
                val result = arrayListOf<Uri>()
                imgsInfo.forEach {
                    // After cancellation the remaining images are skipped, and withContext then
                    // throws instead of returning the partial list.
                    if (isActive) {
                        val imgFile =
                            File(DocScanFragment.DOC_SCAN_FILE_CACHE_PATH, "${it.imageMd5}.jpg")
                        // Files are keyed by image MD5, so an image already cached is reused
                        // rather than written again.
                        if (!imgFile.exists()) {
                            BitmapUtils.saveBitmap2Jpg(it.bitmap, imgFile)
                            result.add(UriUtils.file2Uri(imgFile))
                        } else {
                            result.add(UriUtils.file2Uri(imgFile))
                        }
                    }
                }
                result
            }

            val intent = Intent()
            intent.action = Intent.ACTION_SEND_MULTIPLE
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, scaResultUris)
            intent.type = "image/*"
            val packageManager = thisApply.context.packageManager
            // resolveActivity is null when no installed app accepts the intent, which is reported
            // as an error.
            if (intent.resolveActivity(packageManager) != null) {
                fragment.startActivity(Intent.createChooser(intent, "导出图片"))
            } else {
                throw NullPointerException("resolveActivity is null")
            }
        } finally {
            contentLoadingDialog.dismiss()
        }
    }
}
