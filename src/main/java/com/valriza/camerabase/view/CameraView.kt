/*
 * FrameLayout container that reports its width-to-height ratio.
 */
package com.valriza.camerabase.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 相机预览容器（layout_cameraview 的根布局），内含 PreviewView
 */
class CameraView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 预览区域宽高比
     */
    fun getCameraViewRatio(): Double {
        // Zero height returns 0.0 instead of dividing by zero; 1080x1440 gives 0.75.
        if (height == 0) {
            return 0.0
        }
        return width.toDouble() / height
    }
}
