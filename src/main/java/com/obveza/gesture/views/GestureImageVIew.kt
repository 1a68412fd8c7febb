package com.obveza.gesture.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.obveza.gesture.listeners.IPhotoView
import com.obveza.gesture.listeners.TabListener
import com.obveza.gesture.utils.ImageGestureHelper

/**
 * 支持双指缩放、拖动、双击放大的图片控件
 */
class GestureImageVIew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), IPhotoView {

    private val mHelper = ImageGestureHelper(context, this)

    /** 当前图片矩阵 */
    private val mMatrix = Matrix()

    private var mBitmap: Bitmap? = null

    /** 控件尚未测量时使用的宽高 */
    private var mDefWidth = 0
    private var mDefHeight = 0

    var tabListener: TabListener? = null

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * 设置图片
     * @param bitmap 图片
     * @param defWidth 控件尚未测量时使用的宽度
     * @param defHeight 控件尚未测量时使用的高度
     */
    fun init(bitmap: Bitmap, defWidth: Int, defHeight: Int) {
        mBitmap = bitmap
        mDefWidth = defWidth
        mDefHeight = defHeight
        setImageBitmap(bitmap)
        resetMatrix()
    }

    /**
     * 图片居中并完整显示
     */
    fun resetMatrix() {
        val bitmap = mBitmap ?: return
        if (bitmap.width <= 0 || bitmap.height <= 0) return
        val vw = getViewWidth().toFloat()
        val vh = getViewHeight().toFloat()
        if (vw <= 0f || vh <= 0f) return
        val scale = minOf(vw / bitmap.width, vh / bitmap.height)
        mMatrix.reset()
        mMatrix.postScale(scale, scale)
        mMatrix.postTranslate((vw - bitmap.width * scale) / 2f, (vh - bitmap.height * scale) / 2f)
        mHelper.baseScale = scale
        imageMatrix = mMatrix
    }

    /**
     * 手势修改后的矩阵应用到图片
     */
    internal fun applyMatrix(matrix: Matrix) {
        mMatrix.set(matrix)
        imageMatrix = mMatrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resetMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isReady()) return super.onTouchEvent(event)
        return mHelper.onTouchEvent(event) || super.onTouchEvent(event)
    }

    override fun getInnerMatrix(outMatrix: Matrix): Matrix {
        outMatrix.set(mMatrix)
        return outMatrix
    }

    override fun vibrate(time: Int) {
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    override fun isReady(): Boolean = mBitmap != null

    override fun getViewWidth(): Int = if (width > 0) width else mDefWidth

    override fun getViewHeight(): Int = if (height > 0) height else mDefHeight

    override fun getImageRectF(): RectF {
        val bitmap = mBitmap ?: return RectF()
        return RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
    }

    override fun getImageDisplayRectF(): RectF {
        val rect = getImageRectF()
        mMatrix.mapRect(rect)
        return rect
    }
}
