/*
 * Lays a clickable box over each region of an OCR take-word result and opens a popup with that
 * region's text when a box is tapped. bindData resets earlier state and adds one child view per
 * region in resRegions order. onLayout later places each child at the bounding box of the region
 * with the same index, so child order must match region order. The whole layer is then rotated and
 * scaled to match the preview. A shared click listener turns the last touch-down point into a
 * screen rectangle for TakeWordResultPop.
 */
package com.valriza.ct.ui.view.takeword

import android.content.Context
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.alexvasilkov.gestures.views.GestureFrameLayout
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.model.ocr.BaseOcrResult
import com.valriza.ct.service.model.ocr.OCRTakeWordResult
import com.valriza.ct.ui.pop.TakeWordResultPop
import com.valriza.max.orc.ui.R

/**
 *
 * 拍照识字 box
 *
 */
class TakeWordBoxMaskLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {


    /**
     * onLayout reads this to place children; after clearAndReset it is null and children keep
     * FrameLayout's default placement.
     */
    var ocrTakeWordResult: OCRTakeWordResult? = null


    /**
     * Overrides FrameLayout's placement by putting child i at resRegions[i]'s bounding box, in
     * this layout's own unscaled, unrotated coordinates.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (0 until childCount).forEach {
            getChildAt(it).apply {
                ocrTakeWordResult?.resRegions?.get(it)?.apply {
                    boundingBox?.let { b ->
                        layout(
                            b.x,
                            b.y,
                            b.x + b.width,
                            b.y + b.height
                        )
                    }
                }
            }
        }
    }


    fun bindData(
        ocrTakeWordResult: OCRTakeWordResult,
        originBitmapOffsetX: Float,//原始图片离屏幕左边的距离
        originBitmapOffsetY: Float,
        scale: Float,//图片预览缩放比例
        gestureFrameLayout: GestureFrameLayout?
    ) {
        clearAndReset()
        this.ocrTakeWordResult = ocrTakeWordResult

        // Shared by all boxes: a box's touch listener records the ACTION_DOWN screen and local
        // points, and the click listener reads them after release, so they describe the box
        // pressed last.
        val touchRawPoint = PointF()
        val touchPoint = PointF()


        val popClickListener = View.OnClickListener { v ->
            (v.tag as? String)?.let { text ->

                val popRawBoxRect: RectF

                // Zoom is 1 without a gesture layout; the status bar height converts between raw
                // screen y and window y.
                val scaleV = gestureFrameLayout?.controller?.state?.zoom ?: 1f
                val statusBarHeight = Utils.getStatusBarHeight(context.applicationContext)

                // Box top-left is the raw touch minus the local offset times zoom, and
                // bottom-right adds the view size times zoom; e.g. in the default case raw
                // (500,800), local (20,10), zoom 2, view 100x40, status bar 60, offsets 0 give
                // (460,720,660,800). "Left" and "Right" swap x and y, measured from width*scale
                // and height*scale; "Down" mirrors both axes.
                when (ocrTakeWordResult.orientation) {
                    "Left" -> {
                        popRawBoxRect = RectF(
                            width * scale - touchRawPoint.y + statusBarHeight - touchPoint.x * scaleV + originBitmapOffsetY,
                            touchRawPoint.x - touchPoint.y * scaleV + originBitmapOffsetX,
                            width * scale - touchRawPoint.y + statusBarHeight + (v.width - touchPoint.x) * scaleV + originBitmapOffsetY,
                            +touchRawPoint.x + (v.height - touchPoint.y) * scaleV + originBitmapOffsetX
                        )
                    }
                    "Right" -> {
                        popRawBoxRect = RectF(
                            touchRawPoint.y - statusBarHeight - touchPoint.x * scaleV - originBitmapOffsetY,
                            height * scale - touchRawPoint.x - touchPoint.y * scaleV - originBitmapOffsetX,
                            touchRawPoint.y - statusBarHeight + (v.width - touchPoint.x) * scaleV - originBitmapOffsetY,
                            height * scale - touchRawPoint.x + (v.height - touchPoint.y) * scaleV - originBitmapOffsetX
                        )
                    }
                    "Down" -> {
                        popRawBoxRect = RectF(
                            width * scale - touchRawPoint.x - touchPoint.x * scaleV + originBitmapOffsetX,
                            height * scale - (touchRawPoint.y - statusBarHeight - originBitmapOffsetY) - touchPoint.y * scaleV,
                            width * scale - touchRawPoint.x + (v.width - touchPoint.x) * scaleV + originBitmapOffsetX,
                            height * scale - (touchRawPoint.y - statusBarHeight - originBitmapOffsetY) + (v.height - touchPoint.y) * scaleV
                        )
                    }
                    else -> {
                        popRawBoxRect = RectF(
                            touchRawPoint.x - touchPoint.x * scaleV - originBitmapOffsetX,
                            touchRawPoint.y - statusBarHeight - touchPoint.y * scaleV - originBitmapOffsetY,
                            touchRawPoint.x + (v.width - touchPoint.x) * scaleV - originBitmapOffsetX,
                            touchRawPoint.y - statusBarHeight + (v.height - touchPoint.y) * scaleV - originBitmapOffsetY,
                        )
                    }
                }

                // The box stays selected while its popup is shown, and dismissing the popup clears
                // it.
                v.isSelected = true
                TakeWordResultPop(context).apply {
                    setOnDismissListener {
                        v.isSelected = false
                    }
                    // The anchor is this layout's third ancestor, so the cast fails unless the
                    // layout is nested that deep.
                    showPop(
                        this@TakeWordBoxMaskLayout.parent.parent.parent as View,
                        text,
                        originBitmapOffsetX,
                        originBitmapOffsetY,
                        this@TakeWordBoxMaskLayout.width * scale,
                        this@TakeWordBoxMaskLayout.height * scale,
                        popRawBoxRect,
                        ocrTakeWordResult.orientation,
                        ocrTakeWordResult.textAngleFloat,
                        scale
                    )
                }

            }
        }


        //创建识别文字的text box view
        ocrTakeWordResult.resRegions
            .forEach {
                // The box takes its region's size here; onLayout gives it its position.
                val pos = it.boundingBox
                View(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        pos.width,
                        pos.height
                    )
                    // Keyword regions get a different background from ordinary ones.
                    setBackgroundResource(
                        if (it.isKeyword) {
                            R.drawable.ct_ui_shape_photo_take_word_keyword_box_bg
                        } else {
                            R.drawable.ct_ui_shape_photo_take_word_box_bg
                        }
                    )
                    contentDescription = it.text

                    setOnClickListener(popClickListener)
                    // Returns false so the event still reaches click handling, which is what
                    // triggers popClickListener.
                    setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            //用于显示气泡box的位置
                            touchRawPoint.set(event.rawX, event.rawY)
                            touchPoint.set(event.x, event.y)
                        }
                        false
                    }

                    // The click listener reads this tag as a String and does nothing for a view
                    // whose tag is not one.
                    tag = it.text

                }.also {
                    addView(it)
                }

            }
        //翻转文字方向
        rotation =
            BaseOcrResult.getOrientationFloat(ocrTakeWordResult.orientation) + ocrTakeWordResult.textAngleFloat

        // Rotation above is the orientation angle plus the text angle; scale and rotation are view
        // properties, which is why clearAndReset inverts them.
        this.scaleX = scale
        this.scaleY = scale


    }


    /**
     * Takes the reciprocal of the scale and negates the rotation instead of setting 1 and 0;
     * bindData then assigns absolute values, so a scale of 2 becomes 0.5 here and 2 again after
     * rebinding.
     */
    fun clearAndReset() {
        removeAllViews()
        this.ocrTakeWordResult = null
        this.scaleX = 1f / this.scaleX
        this.scaleY = 1f / this.scaleY
        this.rotation = -this.rotation
    }


}
