/*
 * Shows a dimmed, round-cornered mask over the view and lets one finger draw strokes into it, then
 * renders those strokes into a bitmap. Touch events build BrushPath objects in view coordinates,
 * and a path joins brushPathList only once its first move is accepted. onDraw and
 * generateBrushBitmap both replay that list through the shared brushPaint, rescaling each path to
 * the current size. BrushViewCall supplies widths, colors, corner radius and a state listener, and
 * is read again on each draw and each ACTION_DOWN. Touches are ignored until setBrushEnable(true)
 * is called.
 */
package com.valriza.ct.ui.view.paint

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.ext.buildFitCenterMatrix
import com.valriza.max.orc.ui.R
import java.io.File
import java.util.LinkedList
import kotlin.math.abs

class BrushView: AppCompatImageView, BrushProvider {

    /**
     * With SRC each drawn pixel replaces the destination, alpha included, so a transparent stroke
     * clears mask pixels rather than blending over them.
     */
    private val srcXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * CLEAR wipes every pixel it covers to transparent, which removes whatever super.onDraw drew.
     */
    private val clearPaint = Paint().apply { xfermode = clearXfermode }
    /**
     * Transparent color with SRC cuts a transparent rounded rectangle out of the fill drawn before
     * it.
     */
    private val transparentRoundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.TRANSPARENT
        xfermode = srcXfermode
    }
    private val maskRoundPaint = Paint().apply {
        style = Paint.Style.FILL
        xfermode = srcXfermode
    }

    // 画笔
    private val brushPaint = Paint().apply {  // 生成画笔
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
        isDither = true
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        xfermode = srcXfermode
    }

    /**
     * Oldest stroke first; restore() removes from the end, so undo goes newest first.
     */
    private val brushPathList = LinkedList<BrushPath>()
    /**
     * Set on ACTION_DOWN and cleared only on ACTION_CANCEL; after ACTION_UP it stays until the
     * next ACTION_DOWN replaces it.
     */
    private var currentBrushPath: BrushPath? = null
    var brushViewCall: BrushViewCall = BrushViewCall(context.applicationContext)

    constructor(context: Context) : super(context){
        initBrushView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initBrushView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        initBrushView()
    }

    /**
     * The layer covers the view bounds, and restore() composites it back onto the canvas, so SRC
     * strokes inside it only replace layer pixels.
     */
    private inline fun Canvas.saveLayerAutoRestore(paint: Paint?, block: () -> Unit){
        saveLayer(0F,0F,width.toFloat(),height.toFloat(),paint)
        block()
        restore()
    }

    /**
     * 初始化
     */
    private fun initBrushView() {
        // 启用软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 清除
        canvas.drawPaint(clearPaint)
        // 填充颜色
        canvas.drawColor(resources.getColor(R.color.ct_ui_A90_000))
        // 圆角
        canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), brushViewCall.maskRound, brushViewCall.maskRound, transparentRoundPaint)
        // Inside the layer the mask is drawn first and the strokes second, so a stroke in color 0
        // opens a transparent hole in the mask.
        canvas.saveLayerAutoRestore(null) {
            // 下面基于Layer内
            maskRoundPaint.color = brushViewCall.maskColor
            // 绘制圆角背景
            canvas.drawRoundRect(0F, 0F, width.toFloat(), height.toFloat(), brushViewCall.maskRound, brushViewCall.maskRound, maskRoundPaint)
            // 绘制笔迹
            brushPathList.forEach {
                // One Paint is shared by all paths, so width and color must be reset for every
                // path.
                brushPaint.strokeWidth = it.strokeWidth
                brushPaint.color = it.brushPaintColor
                // Each path is rescaled from the size recorded at its ACTION_DOWN, so strokes
                // follow the view after a resize.
                canvas.drawPath(it.path(width, height), brushPaint)
            }
        }
        // 回调当前是否有笔迹
        brushViewCall.onBrushStateListener().invoke(brushPathList.isNotEmpty())
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event or a disabled brush falls back to the default ImageView handling.
        if (event == null || !brushEnable) return  super.onTouchEvent(event)
        var handled = true
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // The new path keeps the current width, color and view size but is not yet in the
                // list, so a tap without movement adds nothing.
                currentBrushPath = BrushPath(
                    strokeWidth = brushViewCall.paintWidth,
                    lastPointF = PointF(event.x, event.y),
                    downPointId = event.getPointerId(event.actionIndex),
                    width = width,
                    height = height,
                    brushPaintColor = brushViewCall.brushPaintColor)
            }
            MotionEvent.ACTION_MOVE -> {
                // Drawing needs exactly one pointer, and it must be the one from ACTION_DOWN;
                // while it is true the parent is told not to intercept.
                val canDraw = currentBrushPath != null &&
                        currentBrushPath!!.downPointId == event.getPointerId(event.actionIndex) &&
                        event.pointerCount == 1
                // 子元素消化
                parent.requestDisallowInterceptTouchEvent(canDraw)
                if (!canDraw) {
                    return super.onTouchEvent(event)
                }
                // 这里避免误触碰
                if (
                    currentBrushPath != null &&
                    abs(currentBrushPath!!.lastPointF.x - event.x) < touchSlop &&
                    abs(currentBrushPath!!.lastPointF.y - event.y) < touchSlop){
                    return super.onTouchEvent(event)
                }
                currentBrushPath?.run {
                    // The first accepted move puts the path in the list, so the down position
                    // itself is never a point.
                    if (points.isEmpty()) {
                        brushPathList.offerLast(this)
                    }
                    lastPointF.set(event.x, event.y)
                    // This is a copy, because lastPointF is mutated on every later move.
                    points.add(PointF(lastPointF.x, lastPointF.y))
                    invalidate()
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // The event counts as handled only if the cancelled path had points.
                handled = currentBrushPath?.points?.run {
                    currentBrushPath != null && isNotEmpty()
                } ?: false
                currentBrushPath = null
            }
            else -> {
                // ACTION_UP and pointer down/up events go to the superclass, whose result is
                // returned.
                handled = super.onTouchEvent(event)
            }
        }

        return handled
    }

    /**
     * 重置
     */
    override fun reset() {
        // Returns early when the list is already empty, so no redraw is requested.
        if (brushPathList.isEmpty()) return
        brushPathList.clear()
        invalidate()
    }

    /**
     * 回退一笔
     */
    override fun restore() {
        if(!canRestore()) return
        brushPathList.pollLast()
        invalidate()
    }

    /**
     * 判断是否能进行回退
     */
    override fun canRestore(): Boolean = brushPathList.isNotEmpty()

    /**
     * 生成笔迹图片
     */
    override fun generateBrushBitmap(brushBg: Bitmap, maskColor: Int, isRenderBgBitmap: Boolean, isDebug: Boolean): Bitmap? {
        try {
            // RGB_565 keeps no alpha, and the bitmap has the view's size; a zero width or height
            // makes createBitmap throw, which is caught below.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val brushBitmapCanvas = Canvas(bitmap)
            // 转换矩阵
            val matrix = buildFitCenterMatrix(brushBg, brushBitmapCanvas.width, brushBitmapCanvas.height)
            // 画底图
            if (isRenderBgBitmap) brushBitmapCanvas.drawBitmap(brushBg, matrix, null)
            // 保存
            brushBitmapCanvas.saveLayer(0F, 0F, brushBitmapCanvas.width.toFloat(), brushBitmapCanvas.height.toFloat(), null)
            brushBitmapCanvas.drawColor(maskColor)
            // 这里输出路径
            brushPathList.forEach {
                brushPaint.strokeWidth = it.strokeWidth
                brushPaint.color = it.brushPaintColor
                // Paths are scaled to the view's current size, which is also the bitmap's size.
                brushBitmapCanvas.drawPath(it.path(width, height), brushPaint)
            }
            // 还原
            brushBitmapCanvas.restore()
            // 测试
            if (isDebug) {
                // Writes a JPEG, named by the current time in milliseconds, to the external cache
                // directory.
                BitmapUtils.saveBitmap2Jpg(bitmap, File(context.externalCacheDir, "${System.currentTimeMillis()}.jpg"))
            }
            return bitmap
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * False by default, so onTouchEvent passes everything to the superclass until this is enabled.
     */
    private var brushEnable = false
    override fun setBrushEnable(enable: Boolean) {
        brushEnable = enable
    }

    /**
     * Subclasses override these getters to change the brush; the defaults come from dimension
     * resources.
     */
    open class BrushViewCall(val context: Context) {
        private val defaultMinPaintStrokeWidth = context.resources.getDimension(R.dimen.ct_ui_dp_20)
        private val defaultMaxPaintStrokeWidth = context.resources.getDimension(R.dimen.ct_ui_dp_60)
        private val defaultPaintStrokeWidth = context.resources.getDimension(R.dimen.ct_ui_default_paint_size)
        private val defaultMaskColor = Color.parseColor("#66000000")
        private val defaultMaskRound = context.resources.getDimension(R.dimen.ct_ui_dp_12)
        open val paintWidth: Float
            get() = defaultPaintStrokeWidth
        open val defaultPaintWidth: Float
            get() = defaultPaintStrokeWidth
        open val paintMaxWidth: Float
            get() = defaultMaxPaintStrokeWidth
        open val paintMinWidth: Float
            get() = defaultMinPaintStrokeWidth
        /**
         * The default listener ignores the stroke state.
         */
        open fun onBrushStateListener(): ((Boolean) -> Unit) = {}
        open val maskColor: Int
            get() = defaultMaskColor
        open val maskRound: Float
            get() = defaultMaskRound
        open val brushPaintColor: Int
            get() = 0
    }
    data class BrushPath constructor(
        val points: MutableList<PointF> = mutableListOf(),
        val strokeWidth: Float,
        val lastPointF: PointF,
        val downPointId: Int,
        val width: Int,
        val height: Int,
        val brushPaintColor: Int){
        /**
         * Maps each point by current/recorded size; for example, a path recorded at 200x100 and
         * drawn at 400x300 maps (50,20) to (100,60). The first point starts the path and the rest
         * are joined by straight lines.
         */
        fun path(currentWidth: Int, currentHeight: Int): Path{
            val scaleX = currentWidth.toFloat() / width.toFloat()
            val scaleY = currentHeight.toFloat() / height.toFloat()
            val matrix = Matrix()
            matrix.setScale(scaleX, scaleY)
            val path = Path()
            points.forEachIndexed {index, pointF ->
                val out = FloatArray(2)
                matrix.mapPoints(out, floatArrayOf(pointF.x, pointF.y))
                if (index == 0) {
                    path.moveTo(out[0], out[1])
                } else {
                    path.lineTo(out[0], out[1])
                }
            }
            return path
        }
    }
}
