/*
 * Binds one editor page. The page image is loaded off the main thread and rotated by the picture's
 * stored orientation. The crop view then gets the image and the saved corner points, and each
 * finished drag writes the points back into the same picture object that the adapter's list holds,
 * then notifies the adapter callback.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.Glide
import com.valriza.ct.ui.adapter.AbsAdapter
import com.valriza.max.orc.ui.databinding.CtUiFragmentDocScanEditRegularItemBinding
import com.valriza.ocr.docseg.array2Points
import com.valriza.ocr.docseg.points2Array
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 绑定一页: 按方向旋转图片后交给裁剪视图, 拖动角点后写回边界(手动选区)
 */
internal class DocScanEditFragmentDocScanEditAdapterOnBindViewHolderClosure1x1x1(
    private val adapter: DocScanEditFragment.DocScanEditAdapter,
    private val holder: AbsAdapter.ViewHolder<CtUiFragmentDocScanEditRegularItemBinding>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The position is read when the block runs, not at bind time; a holder that has been
        // recycled or removed by then gives -1 or an index past the list, and the block stops.
        val position = holder.bindingAdapterPosition
        if (position < 0 || position >= adapter.mData.size) return
        val picture = adapter.mData[position]
        val cropView = holder.mBinding.ydCropIv
        val bitmap = withContext(Dispatchers.IO) {
            // submit().get() blocks, which is why this runs on the IO dispatcher.
            var bitmap = Glide.with(cropView).asBitmap().load(picture.uri).submit().get()
            val orientationFloat = picture.orientationFloat
            if (orientationFloat != 0F) {
                val matrix = Matrix()
                matrix.postRotate(orientationFloat)
                // A rotated copy is made with filtering; an orientation of 0 keeps the loaded
                // bitmap.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            }
            bitmap
        }
        cropView.setImageToCrop(bitmap)
        cropView.cropPoints = picture.coordinates.boundary.array2Points()
        cropView.onDragEndListener = {
            cropView.cropPoints?.let {
                // A drag marks the picture as hand-selected, and the callback runs even when no
                // points can be read.
                picture.coordinates.boundary = it.points2Array()
                picture.setHandSelect()
            }
            adapter.callback.onDragEnd()
        }
    }
}
