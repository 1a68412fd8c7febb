package com.valriza.ct.ui.view.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.max.orc.ui.R

/**
 * 相机预览上层的手势层: 单击对焦(显示对焦框), 双指缩放
 */
class CameraXGestureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cameraProviderProxy: (() -> CameraProviderProxy?)? = null

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val proxy = cameraProviderProxy?.invoke() ?: return false
            proxy.onTapToFocus(e.x, e.y)
            showFocusView(e.x, e.y)
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val proxy = cameraProviderProxy?.invoke() ?: return false
            proxy.zoom(proxy.zoomRatio() * detector.scaleFactor)
            return true
        }
    })

    /**
     * 开启点击对焦与双指缩放, [provider] 提供当前的相机
     */
    fun autoFocus(provider: () -> CameraProviderProxy?) {
        cameraProviderProxy = provider
    }

    private fun showFocusView(x: Float, y: Float) {
        val focusView = findViewById<ImageView>(R.id.iv_tap_focus) ?: return
        focusView.animate().cancel()
        focusView.x = x - focusView.width / 2f
        focusView.y = y - focusView.height / 2f
        focusView.visibility = View.VISIBLE
        focusView.scaleX = 1.3f
        focusView.scaleY = 1.3f
        focusView.alpha = 1f
        focusView.animate().scaleX(1f).scaleY(1f).setDuration(300)
            .withEndAction {
                focusView.animate().alpha(0f).setStartDelay(500).setDuration(200)
                    .withEndAction { focusView.visibility = View.INVISIBLE }.start()
            }.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (cameraProviderProxy == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) tapDetector.onTouchEvent(event)
        return true
    }
}
