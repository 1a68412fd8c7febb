/*
 * Wraps CameraX so that one object binds a preview, a still-capture and a frame-analysis use case
 * to a lifecycle, then serves capture, focus, torch, flash and zoom requests against the bound
 * camera. Binding first waits for the process-wide provider future, then continues on the main
 * executor, where the synchronized private bindCamera builds all three use cases and reports the
 * result through a wrapping callback. Analysis frames arrive on one single-thread executor, are
 * converted into a reused ARGB bitmap held by an ImageAnalyzerProxy, and are handed to whatever
 * ImageAnalyzer is in imageAnalyzerReference at that moment. Captures run on a second
 * single-thread executor. Most other calls do nothing, or return defaults, until camera is
 * non-null.
 */
package com.valriza.camerabase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.util.Rational
import android.util.Size
import androidx.annotation.MainThread
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.annotation.WorkerThread
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraSelector.LensFacing
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.InitializationException
import androidx.camera.core.MeteringPointFactory
import androidx.camera.core.Preview
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.valriza.camerabase.callback.CameraBindCallback
import com.valriza.camerabase.callback.CameraCaptureCallback
import com.valriza.camerabase.callback.ImageAnalyzer
import com.valriza.camerabase.callback.ImageAnalyzer.Companion.isLock
import com.valriza.camerabase.emuns.CameraBindError
import com.valriza.camerabase.emuns.CameraCaptureError
import com.valriza.camerabase.ext.calCenterCropRect
import com.valriza.camerabase.lifecycle.OrientationEventListenerImp
import com.valriza.camerabase.standin.StandInCamera
import com.valriza.camerabase.utils.ImageUtil
import com.valriza.camerabase.utils.YuvToRgbConverter
import com.valriza.ct.base.utils.d
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class CameraProvider(private val context: Context) {
    companion object {
        /**
         * Time in milliseconds after which a tap-to-focus action is cancelled by CameraX (see
         * onTapToFocus).
         */
        const val AUTO_CANCEL_DURATION = 3000L

        // 测光区域大小的权重比例
        private const val AE_SIZE = 0.25f

        // 对焦区域大小的权重比例
        private const val AF_SIZE = 1.0f / 6.0f
    }

    /**
     * Single thread, so analyzer callbacks never run concurrently and the shared
     * imageAnalyzerProxy and yuvToRgbConverter are touched by one thread only.
     */
    private val cameraAnalyzerExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Receives every capture result, both from CameraX and from the path with no bound
     * ImageCapture, so callbacks always arrive off the caller thread.
     */
    private val cameraCaptureExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Lazy, so the provider is requested only on the first bind; later binds add listeners to the
     * same future.
     */
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(
            context
        )
    }

    /**
     * Set to true only from the wrapping callback's onBindSuccess, so a failed bind leaves
     * bindCameraIfUnBind free to try again.
     */
    internal var hasBind = false
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null
    private var imageAnalyzerProxy: ImageAnalyzerProxy? = null
    /**
     * Atomic so callers on any thread can swap the analyzer or callback; each frame and each bind
     * result reads the current value once.
     */
    val imageAnalyzerReference = AtomicReference<ImageAnalyzer>()
    val cameraBindCallback = AtomicReference<CameraBindCallback>()
    internal val orientationEventListenerImp = OrientationEventListenerImp(context, 3)
    private var yuvToRgbConverter: YuvToRgbConverter? = null

    /**
     * Skips binding once a bind has succeeded; two calls made before the first result arrives will
     * both bind.
     */
    fun bindCameraIfUnBind(
        @LensFacing lensFacing: Int,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: SurfaceProvider,
        @AspectRatio.Ratio aspectRatio: Int,
        expectSize: Size
    ) {
        if (hasBind) {
            return
        }
        bindCamera(lensFacing, lifecycleOwner, surfaceProvider, aspectRatio, expectSize)
    }

    fun bindCamera(
        @LensFacing lensFacing: Int,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: SurfaceProvider,
        @AspectRatio.Ratio aspectRatio: Int,
        expectSize: Size
    ) {
        // The listener runs on the main executor, which satisfies the @MainThread requirement of
        // the private overload it calls.
        cameraProviderFuture.addListener({
            // Wraps the caller's callback so success is recorded in hasBind before it is
            // forwarded; the callback is read when the result arrives, not when bind was
            // requested.
            val bindCallback = object : CameraBindCallback {
                override fun onBindSuccess() {
                    hasBind = true
                    cameraBindCallback.get()?.onBindSuccess()
                }

                override fun onBindFail(cameraCaptureFail: CameraBindError, throwable: Throwable) {
                    cameraBindCallback.get()?.onBindFail(cameraCaptureFail, throwable)
                }
            }
            try {
                val cameraProvider: ProcessCameraProvider =
                    cameraProviderFuture.get()
                bindCamera(
                    cameraProvider, lensFacing, lifecycleOwner, surfaceProvider,
                    aspectRatio, expectSize, bindCallback
                )
            } catch (e: ExecutionException) {
                // Unwraps ExecutionException -> InitializationException ->
                // CameraUnavailableException. Only the do-not-disturb reason maps to
                // CameraBindError.CameraUnavailableException; every other failure, including other
                // unavailable reasons, falls through to FailOther.
                val cause = e.cause
                if (cause is InitializationException) {
                    val cause1 = cause.cause
                    if (cause1 is CameraUnavailableException) {
                        if (cause1.reason == CameraUnavailableException.CAMERA_UNAVAILABLE_DO_NOT_DISTURB) {
                            bindCallback.onBindFail(CameraBindError.CameraUnavailableException, cause1)
                            return@addListener
                        }
                    }
                }
                bindCallback.onBindFail(CameraBindError.FailOther, e)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    @MainThread
    @RequiresPermission(android.Manifest.permission.CAMERA)
    @Synchronized
    private fun bindCamera(
        cameraProvider: ProcessCameraProvider,
        lensFacing: Int,
        lifecycleOwner: LifecycleOwner,
        surfaceProvider: SurfaceProvider,
        aspectRatio: Int,
        expectSize: Size,
        callback: CameraBindCallback?
    ) {
        // Permission is rechecked at bind time because it can be revoked between the request and
        // the provider becoming ready.
        if (checkPermission()) {
            // Only the back and front lens values are accepted; any other lensFacing yields
            // hasCamera false and the bind fails.
            val hasCamera = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
            } else if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
            } else {
                false
            }
            if (hasCamera) {
                // Ties the orientation listener to the same lifecycle as the camera use cases.
                orientationEventListenerImp.bindToLifecycle(lifecycleOwner)
                // Preview
                val maxSize = Size(expectSize.width * 2, expectSize.height * 2)
                // The target is expectSize with a cap of twice each side, e.g. 640x480 expected
                // gives at most 1280x960 for preview and capture.
                val preview = Preview.Builder()
                    .setTargetResolution(expectSize)
                    .setMaxResolution(maxSize)
                    .build()

                // ImageCapture
                val imageCaptureBuilder = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetAspectRatio(aspectRatio)
                    .setMaxResolution(maxSize)
                val imageCapture = imageCaptureBuilder.build()
                // Crops captured images to the aspect ratio of expectSize, e.g. 640x480 becomes
                // Rational(640, 480), even though the capture resolution is chosen by aspectRatio.
                imageCapture.setCropAspectRatio(Rational(expectSize.width, expectSize.height))
                this.imageCapture = imageCapture

                //  ImageAnalysis
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetResolution(expectSize)
                    // drop image when blocking video
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                // Any exception thrown while handling a frame is printed and swallowed, so one bad
                // frame does not stop the analysis stream.
                imageAnalysis.setAnalyzer(cameraAnalyzerExecutor, { imageProxy ->
                    try {
                        val imageAnalyzer = imageAnalyzerReference.get()
                        // Do nothing
                        if (imageAnalyzer.isLock() || imageProxy.image == null) {
                            return@setAnalyzer
                        }

                        // The bitmap is recreated when no proxy exists yet or the frame size
                        // differs from it. The converter is recreated along with it, so conversion
                        // always targets a bitmap of matching size.
                        val reuseBitmap = imageAnalyzerProxy?.reuseBitmap
                        // Recreate the reusable bitmap when the delivered frame size changes
                        if (imageAnalyzerProxy == null
                            || reuseBitmap == null ||
                            (reuseBitmap.width != imageProxy.width
                                    || reuseBitmap.height != imageProxy.height)
                        ) {
                            val reuseBitmap = Bitmap.createBitmap(
                                imageProxy.width, imageProxy.height,
                                Bitmap.Config.ARGB_8888
                            )
                            imageAnalyzerProxy = ImageAnalyzerProxy(reuseBitmap)
                            // convert later
                            yuvToRgbConverter = YuvToRgbConverter(context)
                        }

                        // Fills the proxy in place for every frame; the analyzer receives the same
                        // proxy object each time, with fields overwritten.
                        val startTime = System.currentTimeMillis()
                        imageAnalyzerProxy?.apply {
                            this.degrees = imageProxy.imageInfo.rotationDegrees
                            this.cropRect = imageProxy.calCenterCropRect(expectSize)
                            this.fullRect = Rect(0, 0, imageProxy.width, imageProxy.height)

                            // Both rects are rotated within the full frame by rotationDegrees, so
                            // the crop is expressed in upright image coordinates.
                            rotateFullRect = ImageUtil.rotateRect(degrees, fullRect, fullRect)
                            rotateCropRect = ImageUtil.rotateRect(degrees, fullRect, cropRect)
                            //最后尺寸缩放
                            scaleRatio = rotateCropRect.height() / expectSize.height.toFloat()
                            expectScaleCropRotateRect =
                                ImageUtil.scaleRect(rotateCropRect, scaleRatio)

                            yuvToRgbConverter?.yuvToRgb(imageProxy.image!!, this.reuseBitmap)
                            // The analyzer's lock flag is set to true just before analyze is
                            // called; frames are skipped while isLock() reports true.
                            imageAnalyzer?.lock?.set(true)
                            d("analyzer time ${System.currentTimeMillis() - startTime}")
                            imageAnalyzer?.analyze(this)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    } finally {
                        // Closing every ImageProxy, even skipped ones, is needed for ImageAnalysis
                        // to deliver further frames.
                        imageProxy.close()
                    }
                })

                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                val lensFacingCameraSelector =
                    CameraSelector.Builder()
                        .requireLensFacing(lensFacing)
                        .build()
                try {
                    // A variable number of use-cases can be passed here -
                    // camera provides access to CameraControl & CameraInfo
                    camera = cameraProvider.bindToLifecycle(
                        lifecycleOwner, lensFacingCameraSelector, preview, imageCapture,
                        imageAnalysis
                    )
                    // Attach the viewfinder's surface provider to preview use case
                    preview.setSurfaceProvider(surfaceProvider)
                    // Success is reported only after the surface provider is attached.
                    callback?.onBindSuccess()
                } catch (exc: Exception) {
                    callback?.onBindFail(CameraBindError.FailOther, exc)
                }
            } else {
                callback?.onBindFail(CameraBindError.FailNoPermission, RuntimeException("无相机权限"))
            }
            return
        }
        callback?.onBindFail(CameraBindError.FailNoPermission, RuntimeException("无相机权限"))
    }

    /**
     * Returns true only when the CAMERA runtime permission is granted to the context.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    @Synchronized
    fun takePicture(cameraCaptureCallback: CameraCaptureCallback) {
        if (checkPermission()) {
            val requestTime = System.currentTimeMillis()
            // The closure carries the request time and this provider into the capture result
            // handling.
            val closure = CameraProviderTakePictureClosure(requestTime, cameraCaptureCallback, this)
            val imageCapture = imageCapture
            // With no ImageCapture bound, a frame from StandInCamera is delivered as a success if
            // one exists; otherwise an ERROR_INVALID_CAMERA ImageCaptureException is sent to
            // onError.
            if (imageCapture == null) {
                // no camera bound: the stand-in camera supplies the frame
                StandInCamera.frame()?.let { frame -> cameraCaptureExecutor.execute { closure.onCaptureSuccess(frame) } }
                    ?: cameraCaptureExecutor.execute {
                        closure.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "no camera bound", null))
                    }
                return
            }
            imageCapture.takePicture(cameraCaptureExecutor, closure)
        } else {
            cameraCaptureCallback.onCaptureFail(CameraCaptureError.NoPermission, RuntimeException("无相机权限"))
        }

    }

    /**
     * Synchronized with the setters, so the check sees a camera assigned during bind.
     */
    @WorkerThread
    @Synchronized
    fun isCameraAttached(): Boolean {
        return camera != null
    }


    @Synchronized
    /**
     * 聚焦与曝光设置
     */
    fun onTapToFocus(meteringPointFactory: MeteringPointFactory, x: Float, y: Float) {
        // Taps made before a successful bind are ignored.
        if (!isCameraAttached()) {
            return
        }
        // The focus point covers 1/6 of the factory's size and the exposure point 0.25, both
        // centred on (x, y); CameraX cancels the action after AUTO_CANCEL_DURATION.
        val focus =
            meteringPointFactory.createPoint(x, y, AF_SIZE)
        val exposure =
            meteringPointFactory.createPoint(x, y, AE_SIZE)
        camera?.cameraControl?.startFocusAndMetering(
            FocusMeteringAction.Builder(focus, FocusMeteringAction.FLAG_AF)
                .addPoint(exposure, FocusMeteringAction.FLAG_AE)
                .setAutoCancelDuration(
                    AUTO_CANCEL_DURATION,
                    TimeUnit.MILLISECONDS
                )
                .build()
        )
    }

    /**
     * 打开和关闭闪光灯模式
     */
    @Synchronized
    fun enableTorch(torch: Boolean) {
        // Does nothing until a camera is bound.
        camera?.cameraControl?.enableTorch(torch)
    }

    /**
     * 获取闪光灯当前状态
     */
    @Synchronized
    fun isTorchOn(): Boolean {
        // False when there is no camera or the torch state has no value yet.
        return camera?.cameraInfo?.torchState?.value == TorchState.ON
    }

    /**
     * 检查设备是否具有闪光灯
     */
    @Synchronized
    fun hasFlashUnit(): Boolean {
        return camera?.cameraInfo?.hasFlashUnit() ?: false
    }

    /**
     * 获取当前闪光灯模式
     */
    @Synchronized
    fun getFlash(): Int {
        // Returns FLASH_MODE_OFF whenever no camera is bound, even if an ImageCapture was built.
        if (camera == null) {
            return ImageCapture.FLASH_MODE_OFF
        }
        return imageCapture?.flashMode ?: ImageCapture.FLASH_MODE_OFF
    }

    @Synchronized
    fun setFlash(flashMode: Int) {
        // The mode is applied only once a camera is bound; earlier calls are dropped, not stored.
        if (camera != null) {
            imageCapture?.flashMode = flashMode
        }
    }

    /**
     * Because the executors are lazy, calling shutdown before any use first creates them and then
     * stops them.
     */
    fun shutdown() {
        cameraAnalyzerExecutor.shutdown()
        cameraCaptureExecutor.shutdown()
    }

    /**
     * Does nothing without a camera. The request is clamped to [minZoomRatio, maxZoomRatio], e.g.
     * min 1.0, device max 8.0 gives a cap of 8.0 / 2.01 ≈ 3.98, so a request of 5.0 becomes about
     * 3.98. If min exceeded max, the upper bound would win, because it is applied last.
     */
    fun zoom(expectRatio: Float) {
        val camera = camera ?: return
        val safeZoomRatio = expectRatio.coerceAtLeast(minZoomRatio()).coerceAtMost(maxZoomRatio())
        camera.cameraControl.setZoomRatio(safeZoomRatio)
    }

    /**
     * 获取当前zoom
     */
    fun zoomRatio(): Float {
        // Falls back to 1.0 when there is no camera or no zoom state yet.
        return camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1.0f
    }

    fun maxZoomRatio(): Float {
        // Reports the device maximum divided by 2.01; with no camera or no zoom state it falls
        // back to zoomRatio(), which is then 1.0.
        return camera?.cameraInfo?.zoomState?.value?.let { it.maxZoomRatio / 2.01f } ?: zoomRatio()
    }

    fun minZoomRatio(): Float {
        // Falls back to 1.0 when there is no camera or no zoom state yet.
        return camera?.cameraInfo?.zoomState?.value?.minZoomRatio ?: 1.0f
    }
}
