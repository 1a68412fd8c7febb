/*
 * Reports whether binding the camera succeeded, and gives an error kind and cause on failure.
 */
package com.valriza.camerabase.callback

import com.valriza.camerabase.emuns.CameraBindError

interface CameraBindCallback {
    fun onBindSuccess()//绑定成功
    fun onBindFail(cameraCaptureFail: CameraBindError, throwable: Throwable)//绑定失败
}
