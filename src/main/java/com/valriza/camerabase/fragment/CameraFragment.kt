/*
 * Hosts a preview layout and binds the back camera at 4:3 to its PreviewView every time the
 * fragment resumes, unless an interceptor lambda or a visible fragment of a listed class blocks
 * it. A CameraProvider is created lazily and is the shared state: its hasBind flag is cleared when
 * the view is destroyed or the camera is detached, and it is shut down in onDestroy. The host gets
 * control through ofCameraProviderProxy, whose object forwards zoom, flash, torch, capture, focus
 * and analyzer calls to the provider and can attach or detach the camera.
 */
package com.valriza.camerabase.fragment

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.valriza.camerabase.CameraProvider
import com.valriza.camerabase.callback.CameraBindCallback
import com.valriza.camerabase.callback.CameraCaptureCallback
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.camerabase.callback.ImageAnalyzer
import com.valriza.ct.base.utils.d
import com.valriza.max.orc.camerabase.databinding.LayoutCameraviewBinding

/**
 * 相机预览页：绑定 CameraProvider 到 PreviewView，向宿主提供 CameraProviderProxy
 */
class CameraFragment : Fragment() {

    /**
     * 这些页面可见时不打开相机
     */
    var interceptors: List<Class<out Fragment>> = emptyList()

    /**
     * Set only between onCreateView and onDestroyView; code that needs the preview returns early
     * while it is null.
     */
    private var binding: LayoutCameraviewBinding? = null
    /**
     * Set through the proxy; when it returns true, attachCamera does nothing.
     */
    private var interceptor: (() -> Boolean)? = null

    /**
     * Lazy, so requireContext is called on first use, not at construction, and it uses the
     * application context rather than the fragment's.
     */
    private val cameraProvider: CameraProvider by lazy {
        CameraProvider(requireContext().applicationContext)
    }

    /**
     * Handed to the host by ofCameraProviderProxy; most members forward unchanged to
     * cameraProvider.
     */
    private val cameraProviderProxy = object : CameraProviderProxy {

        // Reads and writes the callback held by cameraProvider, so no copy is kept here.
        override var cameraBindCallback: CameraBindCallback?
            get() = cameraProvider.cameraBindCallback.get()
            set(value) {
                cameraProvider.cameraBindCallback.set(value)
            }

        override fun setInterceptor(interceptor: () -> Boolean) {
            this@CameraFragment.interceptor = interceptor
        }

        override fun zoomRatio(): Float = cameraProvider.zoomRatio()

        override fun setFlash(flashMode: Int) = cameraProvider.setFlash(flashMode)

        override fun getFlash(): Int = cameraProvider.getFlash()

        override fun enableTorch(torch: Boolean) = cameraProvider.enableTorch(torch)

        override fun isTorchOn(): Boolean = cameraProvider.isTorchOn()

        override fun hasFlashUnit(): Boolean = cameraProvider.hasFlashUnit()

        // Gives 0.0 while the view does not exist.
        override fun getCameraViewRatio(): Double =
            binding?.flCameraviewContainer?.getCameraViewRatio() ?: 0.0

        // Swaps in the new analyzer and destroys the previous one, unless it is the same instance
        // being set again; passing null clears it and destroys the old one.
        override fun setImageAnalyzer(imageAnalyzerCallback: ImageAnalyzer?) {
            val old = cameraProvider.imageAnalyzerReference.getAndSet(imageAnalyzerCallback)
            if (old != null && old !== imageAnalyzerCallback) {
                old.destroy()
            }
        }

        override fun zoom(ratio: Float) = cameraProvider.zoom(ratio)

        // Adds ZOOM_STEP to the current ratio, e.g. 1.0 becomes 1.1; zoomOut subtracts it in the
        // same way.
        override fun zoomIn() = cameraProvider.zoom(cameraProvider.zoomRatio() + ZOOM_STEP)

        override fun zoomOut() = cameraProvider.zoom(cameraProvider.zoomRatio() - ZOOM_STEP)

        override fun takePicture(imageCaptureCallback: CameraCaptureCallback) =
            cameraProvider.takePicture(imageCaptureCallback)

        override fun attach() = attachCamera()

        override val isCameraAttached: Boolean
            get() = cameraProvider.hasBind

        override fun detach() = detachCamera()

        // Without a view the tap is ignored; the PreviewView's metering point factory turns view
        // coordinates into camera metering points.
        override fun onTapToFocus(x: Float, y: Float) {
            val preview = binding?.flCameraPreview ?: return
            cameraProvider.onTapToFocus(preview.meteringPointFactory, x, y)
        }
    }

    fun ofCameraProviderProxy(): CameraProviderProxy = cameraProviderProxy

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = LayoutCameraviewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * Attaches on every resume; bindCameraIfUnBind is called only after the interception checks
     * pass.
     */
    override fun onResume() {
        super.onResume()
        attachCamera()
    }

    /**
     * Clearing hasBind lets the next attach bind again once the view is recreated; nulling binding
     * makes posted attach runnables bail out.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cameraProvider.hasBind = false
        binding = null
    }

    /**
     * Destroys the analyzer before shutting down the provider.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraProvider.imageAnalyzerReference.getAndSet(null)?.destroy()
        cameraProvider.shutdown()
    }

    /**
     * 打开相机预览（被拦截页面可见时不打开）
     */
    fun attachCamera() {
        // Interception is checked before anything is posted.
        if (isIntercepted()) {
            return
        }
        val preview = binding?.flCameraPreview ?: return
        // Posting defers binding until after layout, so preview.width and preview.height hold
        // measured sizes for the Size passed on.
        preview.post {
            // The view may have been destroyed or the fragment removed between post and run.
            if (binding == null || !isAdded) {
                return@post
            }
            d("CameraFragment attachCamera ${preview.width}x${preview.height}")
            cameraProvider.bindCameraIfUnBind(
                CameraSelector.LENS_FACING_BACK,
                viewLifecycleOwner,
                preview.surfaceProvider,
                AspectRatio.RATIO_4_3,
                Size(preview.width, preview.height)
            )
        }
    }

    /**
     * 关闭相机预览
     */
    fun detachCamera() {
        // Does nothing unless bound; the flag is cleared before the asynchronous unbind, so a
        // second call returns at once.
        if (!cameraProvider.hasBind) {
            return
        }
        cameraProvider.hasBind = false
        val context = context ?: return
        // The provider future is resolved on the main executor; unbindAll unbinds every use case
        // on the process-wide provider.
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                future.get().unbindAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(context))
    }

    /**
     * The interceptor lambda wins first; otherwise any other visible fragment in the parent
     * manager that is an instance of a listed class, subclasses included, blocks attaching.
     */
    private fun isIntercepted(): Boolean {
        if (interceptor?.invoke() == true) {
            return true
        }
        val fragments = parentFragmentManager.fragments
        return fragments.any { fragment ->
            fragment !== this && fragment.isVisible && interceptors.any { it.isInstance(fragment) }
        }
    }

    companion object {
        private const val ZOOM_STEP = 0.1f
    }
}
