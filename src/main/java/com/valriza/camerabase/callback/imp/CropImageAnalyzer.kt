/*
 * Crops analysis frames to a region the callback chooses. The callback's rectangle is scaled by
 * scaleRatio, offset into rotateCropRect, rotated back into the raw frame's coordinates, and cut
 * from reuseBitmap with the rotation reapplied. The callback is held through a SoftReference, so
 * once it is cleared or collected no crop is made or delivered. Delivery and destroy lock the same
 * monitor, so destroy cannot clear the reference while onBitmapCropped is running.
 */
package com.valriza.camerabase.callback.imp

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import com.valriza.camerabase.ImageAnalyzerProxy
import com.valriza.camerabase.callback.CropImageAnalyzerCallback
import com.valriza.camerabase.callback.ImageAnalyzer
import com.valriza.camerabase.utils.ImageUtil
import com.valriza.ct.base.utils.d
import java.lang.ref.SoftReference

class CropImageAnalyzer(cropImageAnalyzerCallback: CropImageAnalyzerCallback) : ImageAnalyzer() {

    private val cropImageAnalyzerCallback: SoftReference<CropImageAnalyzerCallback> =
        SoftReference(cropImageAnalyzerCallback)

    override fun analyze(imageAnalyzerProxy: ImageAnalyzerProxy) {
        try {
            //根据剪切区域比例和可以在preview中剪切区域坐标换算出来的需要在 imageAnalyzerProxy.rotateFullRect 中 进行剪切的区域

            val cropRectF = cropImageAnalyzerCallback.get()?.getCropRectF()
            val cropRect = when {
                cropRectF != null -> {
                    //需要缩放比例（从preview到image）
                    val scaleX = imageAnalyzerProxy.scaleRatio
                    val scaleY = imageAnalyzerProxy.scaleRatio

                    val scaleMatrix = Matrix()
                    val scaleCropRect = RectF()
                    //preview中计算好的需要剪切的坐标是对应的预览图超出范围的坐标【以控件本身的坐标系为准00~control.width等,但是应该以预览图本身的图像坐标】
                    scaleMatrix.setScale(scaleX, scaleY)
                    // Example: with scaleRatio 2, a preview rect (10,20,60,80) becomes
                    // (20,40,120,160) before it is offset by rotateCropRect's left and top below.
                    scaleMatrix.mapRect(scaleCropRect,cropRectF)

                    val rotateCropRect = imageAnalyzerProxy.rotateCropRect
                    val cropRect = RectF(
                        scaleCropRect.left + rotateCropRect.left,
                        scaleCropRect.top + rotateCropRect.top,
                        scaleCropRect.right + rotateCropRect.left,
                        scaleCropRect.bottom + rotateCropRect.top
                    )
                    Rect().apply {
                        // roundOut widens the rectangle to whole pixels, so a left edge of 20.4
                        // becomes 20 and a right edge of 120.2 becomes 121. A partial edge pixel
                        // is therefore never dropped.
                        cropRect.roundOut(this)
                    }
                }
                else -> null
            }
            //恢复成剪切区域
            val rotateCropRect = when {
                cropRect != null -> {
                        // The inverse angle maps the crop from rotated coordinates back into the
                        // unrotated frame bounded by rotateFullRect. For example, degrees 90 gives
                        // 270, and degrees 0 gives 0.
                        ImageUtil.rotateRect(
                            (360 - imageAnalyzerProxy.degrees) % 360,
                            imageAnalyzerProxy.rotateFullRect,
                            cropRect
                        )
                }
                else -> null
            }
            val startTime = System.currentTimeMillis()
            val cropBitmap = when {
                rotateCropRect != null -> {
                    val matrix = Matrix()
                    // createBitmap applies this rotation to the cut region, so the delivered
                    // bitmap is in the same rotated orientation the crop was defined in.
                    matrix.setRotate(imageAnalyzerProxy.degrees.toFloat())
                    //需要先旋转角度参照 【unbindImageAnalysis】，然后再根据centerCrop的坐标取图
                    Bitmap.createBitmap(imageAnalyzerProxy.reuseBitmap,rotateCropRect.left,rotateCropRect.top,rotateCropRect.width(),rotateCropRect.height(),matrix,false )
                }
                else -> null
            }
            d("analyze crop time ${System.currentTimeMillis() - startTime}")
            if (cropBitmap != null) {
                val callbackStartTime = System.currentTimeMillis()
                synchronized(this){
                    d("analyze crop callback ${System.currentTimeMillis() - callbackStartTime}")
                    cropImageAnalyzerCallback.get()?.onBitmapCropped(cropBitmap,imageAnalyzerProxy.scaleRatio, this)
                }
            }


        }catch (throwable:Throwable){
            throwable.printStackTrace()
            // Only this failure path touches the lock here. Resetting it means isLock stops
            // reporting this analyzer as busy.
            lock.set(false)
        }
    }

    override fun destroy() {
        synchronized(this){
            cropImageAnalyzerCallback.clear()
        }
    }

}
