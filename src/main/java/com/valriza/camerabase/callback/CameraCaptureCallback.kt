/*
 * Receives a captured picture as a Bitmap with its rotation degrees and orientation string, or an
 * error kind and cause on failure.
 */
package com.valriza.camerabase.callback

import android.graphics.Bitmap
import com.valriza.camerabase.emuns.CameraCaptureError

interface CameraCaptureCallback {
    fun onCaptureSuccess(bitmap: Bitmap, degrees: Int,orientation:String)//拍摄成功
    fun onCaptureFail(cameraCaptureFail: CameraCaptureError, throwable: Throwable)//拍摄失败
}
