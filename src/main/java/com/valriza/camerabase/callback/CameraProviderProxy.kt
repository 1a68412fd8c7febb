/*
 * Declares the controls a camera provider exposes: flash, torch, zoom, tap-to-focus, picture
 * capture, an optional frame analyzer, and attach/detach with a bind callback whose outcome is
 * reported through CameraBindCallback.
 */
package com.valriza.camerabase.callback

interface CameraProviderProxy {
    fun setInterceptor(interceptor: () -> Boolean)
    fun zoomRatio(): Float
    fun setFlash(flashMode: Int)
    fun getFlash(): Int
    fun enableTorch(torch: Boolean)
    fun isTorchOn(): Boolean
    fun hasFlashUnit(): Boolean
    fun getCameraViewRatio(): Double
    fun setImageAnalyzer(imageAnalyzerCallback: ImageAnalyzer?)
    fun zoom(ratio: Float)

    fun zoomIn()
    fun zoomOut()

    fun takePicture(imageCaptureCallback: CameraCaptureCallback)

    fun attach()
    val isCameraAttached: Boolean

    fun detach()

    var cameraBindCallback: CameraBindCallback?

    fun onTapToFocus( x: Float, y: Float)
}
