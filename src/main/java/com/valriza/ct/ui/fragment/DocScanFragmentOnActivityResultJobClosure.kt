/*
 * Normalises the orientation of the selected pictures and then opens the scan detail screen.
 * Pictures not marked "Up" are loaded with Glide, rotated by the angle their orientation maps to,
 * and saved as new JPEGs in the scan cache folder. Each such picture then points at its cached
 * file and is marked "Up". The same objects held in editPictures are changed in place, so the
 * detail activity receives the updated list. The loading dialog is shown before this work and
 * dismissed after the activity is started.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.core.net.toUri
import com.bumptech.glide.Glide
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.service.model.ocr.BaseOcrResult
import com.valriza.ct.ui.activity.DocScanDetailActivity
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.model.DocScanEditUriPicture
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocScanFragmentOnActivityResultJobClosure(
    private val loadingDialog: ContentLoadingDialog,
    private val editPictures: ArrayList<DocScanEditUriPicture>,
    private val fragment: DocScanFragment,
    private val donScanType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingDialog.show()

        withContext(Dispatchers.IO) {
            // 检查图片方向
            for (docScanEditPicture in editPictures.filterNot { it.orientation == "Up" }) {
                // The Glide request is built on Main; the get() call then blocks this IO thread
                // until the bitmap is decoded.
                val originBitmap = withContext(Dispatchers.Main) {
                    Glide.with(fragment)
                        .asBitmap()
                        .load(docScanEditPicture.uri)
                        .submit()
                }.get()

                // 构造一个和原始图片同样大小的Bitmap对象
                val matrix = Matrix()
                matrix.postRotate(BaseOcrResult.getOrientationFloat(docScanEditPicture.orientation))

                // Passing true asks for bitmap filtering while rotating.
                val fixBitmap =
                    Bitmap.createBitmap(
                        originBitmap,
                        0,
                        0,
                        originBitmap.width,
                        originBitmap.height,
                        matrix,
                        true
                    )

                // A random UUID name gives each rotated picture its own file, so earlier cached
                // results are not overwritten.
                val cacheFile =
                    File(DocScanFragment.DOC_SCAN_PIC_CACHE_PATH, "${UUID.randomUUID()}.jpg")
                if (!cacheFile.parentFile.exists()) {
                    cacheFile.parentFile.mkdirs()
                }
                BitmapUtils.saveBitmap2Jpg(fixBitmap, cacheFile)
                // Marking the picture "Up" after saving keeps the rotation from being applied
                // again if the list is processed a second time.
                docScanEditPicture.uri = cacheFile.toUri()
                docScanEditPicture.orientation = "Up"
            }
        }

        // Starting the activity has to happen on the main thread, after all rotations have
        // finished.
        withContext(Dispatchers.Main) {
            DocScanDetailActivity.startActivity(
                fragment,
                editPictures,
                donScanType,
                requestCode = 4097
            )
        }

        loadingDialog.dismiss()
    }
}
