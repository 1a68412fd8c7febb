/*
 * Adapts CameraX's in-memory capture callback to CameraCaptureCallback. On success it converts the
 * ImageProxy to a Bitmap through ImageUtil and forwards it with the frame's rotationDegrees and
 * the provider's current orientation. Conversion failures and capture errors are reported through
 * onCaptureFail instead. The ImageProxy is closed on every path through onCaptureSuccess.
 */
package com.valriza.camerabase

import android.graphics.Bitmap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import com.valriza.camerabase.callback.CameraCaptureCallback
import com.valriza.camerabase.emuns.CameraCaptureError
import com.valriza.camerabase.utils.ImageUtil
import com.valriza.ct.base.utils.d

internal class CameraProviderTakePictureClosure(
    private val startTakePictureTime: Long,
    private val cameraCaptureCallback: CameraCaptureCallback,
    private val provider:CameraProvider
) :
    ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureSuccess(imageProxy: ImageProxy) {
        try {
            d("TakePictureTime ${System.currentTimeMillis() - startTakePictureTime}")
            super.onCaptureSuccess(imageProxy)
            val startTime = System.currentTimeMillis()
            // A null bitmap from ImageUtil is reported as a failure with CameraCaptureError.Other,
            // because onCaptureSuccess takes a non-null Bitmap.
            when (val bitmap: Bitmap? = ImageUtil.imageToBitmap(imageProxy)) {
                null -> {
                    cameraCaptureCallback.onCaptureFail(
                        CameraCaptureError.Other,
                        NullPointerException("图像数据为空")
                    )
                }
                else -> {
                    d("TakePictureToBitmapTime ${System.currentTimeMillis() - startTime}")
                    d("拍照，Size ${bitmap.width}, ${bitmap.height}")
                    d("Image Size ${bitmap.width}, ${bitmap.height}")

                    cameraCaptureCallback.onCaptureSuccess(
                        bitmap,
                        imageProxy.imageInfo.rotationDegrees,
                        provider.orientationEventListenerImp.getCurrentOrientation()
                    )

                }
            }
        } catch (throwable:Throwable) {
            // OutOfMemoryError, which decoding a large frame can raise, gets its own error kind.
            // Every other throwable maps to Other, including one thrown by the success callback
            // itself.
            cameraCaptureCallback.onCaptureFail(
                when (throwable) {
                    is OutOfMemoryError -> CameraCaptureError.OutOfMemoryErrorCamera
                    else -> CameraCaptureError.Other
                }, throwable
            )
        }finally {
            // This runs after either callback returns, so the frame is released even when
            // conversion throws.
            imageProxy.close()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        super.onError(exception)
        cameraCaptureCallback.onCaptureFail(
            CameraCaptureError.Other,
            exception
        )
    }

}
