/*
 * A full-screen transparent popup that shows the text of a tapped word over a photo. showPop
 * scales the word's rectangle from thumbnail to full-image coordinates and rotates it about the
 * center of the mask layout. In the block handed to runAttachedAfter, it sizes the root, places
 * the anchor view by orientation, constrains the result container beside the anchor, clamps it
 * inside its parent after layout, and rotates the root. Tapping the root dismisses the popup.
 */
package com.valriza.ct.ui.pop

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import com.valriza.ct.service.model.ocr.BaseOcrResult
import com.valriza.ct.ui.ext.dp
import com.valriza.ct.ui.ext.runAttachedAfter
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.LayoutPopTakeWordResultBinding
import kotlin.annotation.AnnotationRetention
import kotlin.math.max
import kotlin.math.min

//适配压缩后的拍照识别文字
class TakeWordResultPop(context: Context) : PopupWindow(context) {

    /**
     * Declared above init, so it is already inflated when init assigns its root as the content
     * view.
     */
    private var viewBinding: LayoutPopTakeWordResultBinding =
        LayoutPopTakeWordResultBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * 显示点击文字气泡
     * @param parent 弹窗依附的父视图
     * @param clickViewText 点击到的文字
     * @param originBitmapOffsetX 大图的水平偏移量
     * @param originBitmapOffsetY 大图的垂直偏移量
     * @param takeWordBoxMaskLayoutWidth 大图拍照识别布局的宽度
     * @param takeWordBoxMaskLayoutHeight 大图拍照识别布局的高度
     * @param clickViewOriginRectF 点击到的文字在缩略图的位置
     * @param orientation 文字方向
     * @param textAngleFloat 旋转角度
     * @param scale 缩放尺度 clickViewOriginRectF + scale = 在大图中的区域大小
     */
    fun showPop(
        parent: View,
        clickViewText: String,
        originBitmapOffsetX: Float,
        originBitmapOffsetY: Float,
        takeWordBoxMaskLayoutWidth: Float,
        takeWordBoxMaskLayoutHeight: Float,
        clickViewOriginRectF: RectF,
        orientation: String,
        @TextAngleRange textAngleFloat: Float,
        scale: Float
    ) {
        viewBinding.tvFastRecognizeResult.setSyncContent(clickViewText)
        //将缩略图的坐标转换为大图的坐标
        val scaleRectF = getScaleRectF(scale, clickViewOriginRectF)
        //将点击检测区域旋转
        val rotateViewRectF = getRotateViewRectF(
            scaleRectF, takeWordBoxMaskLayoutWidth / 2, takeWordBoxMaskLayoutHeight / 2,
            textAngleFloat
        )
        // Only "Left" and "Right" count as horizontal; any other string, unknown ones included,
        // takes the vertical path.
        val isHorizontalScreen = orientation == "Left" || orientation == "Right"
        // Inside this block `this` is the root layout, whose current width and height drive every
        // later placement.
        viewBinding.rlTakeWordResultRoot.runAttachedAfter {
            // For Left/Right the axes are swapped, e.g. a 1080x2200 root gives a logical width of
            // 2200 and a height of 1080.
            val takeWordResultRootLayoutWidth =
                if (isHorizontalScreen) this.height else this.width
            // The space left beside the mask is used below as the bottom operate height. For
            // example, horizontal 2200 - (1800 + 100*2) = 200, and only the "Down" and "Left"
            // branches add it.
            val takeWordResultRootLayoutHeight =
                if (isHorizontalScreen) this.width else this.height
            //根布局减去识别布局后剩余的空间
            val takeWordResultRootLayoutSpace =
                if (isHorizontalScreen) takeWordResultRootLayoutWidth - (takeWordBoxMaskLayoutWidth + originBitmapOffsetY * 2) else takeWordResultRootLayoutHeight - (takeWordBoxMaskLayoutHeight + originBitmapOffsetY * 2)
            //代表底部操作布局的高度
            val takeWordBottomOperateLayoutHeight: Float =
                takeWordResultRootLayoutSpace

            //修正根布局宽度
            correctTakeWordResultRootLayoutParams(
                takeWordResultRootLayoutWidth,
                takeWordResultRootLayoutHeight
            )

            //计算点击气泡的实际位置
            val calVAnchorLocation = calVAnchorLocationRectF(
                rotateViewRectF, originBitmapOffsetX, originBitmapOffsetY,
                takeWordBottomOperateLayoutHeight, orientation
            )

            //设置点击气泡的位置
            setCalVAnchorLocation(calVAnchorLocation)

            //设置识别结果容器
            setTakeWordResultContainerLocation(
                takeWordResultRootLayoutWidth,
                takeWordResultRootLayoutHeight,
                calVAnchorLocation,
                isHorizontalScreen
            )
            // Rotation is set after the constraints, so all placement above is done in the
            // unrotated frame with swapped sizes.
            viewBinding.rlTakeWordResultRoot.rotation = BaseOcrResult.getOrientationFloat(orientation)
            // The container is made visible only after its constraints are set.
            viewBinding.flTakeWordResultContainer.visibility = View.VISIBLE
        }
        //设置窗口显示在底部
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Float bounds are truncated toward zero, e.g. left 10.7 becomes a margin of 10. The cast
     * requires the anchor to sit in a ConstraintLayout.
     */
    private fun setCalVAnchorLocation(calVAnchorLocation: RectF) {
        val vAnchor = viewBinding.vAnchor
        val lParams = vAnchor.layoutParams as ConstraintLayout.LayoutParams
        lParams.width = calVAnchorLocation.width().toInt()
        lParams.height = calVAnchorLocation.height().toInt()
        lParams.leftMargin = calVAnchorLocation.left.toInt()
        lParams.topMargin = calVAnchorLocation.top.toInt()
        vAnchor.layoutParams = lParams
    }

    /**
     * Gives the root the logical size computed in showPop, so for Left/Right its width and height
     * are exchanged before the rotation is applied.
     */
    private fun correctTakeWordResultRootLayoutParams(
        correctWidth: Int,
        correctHeight: Int
    ) {
        val takeWordResultRootLayout = viewBinding.rlTakeWordResultRoot
        val lParams = takeWordResultRootLayout.layoutParams
        lParams.width = correctWidth
        lParams.height = correctHeight
        takeWordResultRootLayout.layoutParams = lParams
    }

    /**
     * Adds the image offsets to the rotated rect. Left/Right take offsetY as the horizontal shift
     * and offsetX as the vertical one, because the axes are swapped. An unmatched orientation
     * leaves left and top at 0.
     */
    private fun calVAnchorLocationRectF(
        rotateViewRectF: RectF, originBitmapOffsetX: Float, originBitmapOffsetY: Float,
        takeWordBottomOperateLayoutHeight: Float,
        orientation: String
    ): RectF {
        val calVAnchorLocation = RectF()
        when (orientation) {
            "Up" -> {
                // Example for "Up": offsets (40,100) and rect left 200, top 300, 150x60 give
                // (240,400,390,460).
                calVAnchorLocation.left = originBitmapOffsetX + rotateViewRectF.left
                calVAnchorLocation.top = originBitmapOffsetY + rotateViewRectF.top
            }
            "Down" -> {
                calVAnchorLocation.left = originBitmapOffsetX + rotateViewRectF.left
                calVAnchorLocation.top =
                    takeWordBottomOperateLayoutHeight + originBitmapOffsetY + rotateViewRectF.top
            }
            "Left" -> {
                calVAnchorLocation.left =
                    takeWordBottomOperateLayoutHeight + originBitmapOffsetY + rotateViewRectF.left
                calVAnchorLocation.top = originBitmapOffsetX + rotateViewRectF.top
            }
            "Right" -> {
                calVAnchorLocation.left = originBitmapOffsetY + rotateViewRectF.left
                calVAnchorLocation.top = originBitmapOffsetX + rotateViewRectF.top
            }
        }
        // Only the position is shifted; width and height stay those of the rotated rect.
        calVAnchorLocation.right = calVAnchorLocation.left + rotateViewRectF.width()
        calVAnchorLocation.bottom = calVAnchorLocation.top + rotateViewRectF.height()
        return calVAnchorLocation
    }

    /**
     * 设置点击结果容器位置
     * @param correctWidth 修正宽度
     * @param correctHeight 修正高度
     * @param calVAnchorLocation 锚点视图的区域
     */
    private fun setTakeWordResultContainerLocation(
        correctWidth: Int, correctHeight: Int,
        calVAnchorLocation: RectF, isHorizontalScreen: Boolean
    ) {
        // The four gaps measure free space on each side of the anchor within the corrected root
        // size.
        val chooseClickGapLeft = calVAnchorLocation.left
        val chooseClickGapRight = correctWidth - calVAnchorLocation.right
        val chooseClickGapTop = calVAnchorLocation.top
        val chooseClickGapBottom = correctHeight - calVAnchorLocation.bottom
        // Equal gaps count as not bigger, so ties place the container to the right or below.
        val chooseClickGapHorizontalBig = chooseClickGapLeft > chooseClickGapRight
        val chooseClickGapVerticalBig = chooseClickGapTop > chooseClickGapBottom
        val takeWordResultContainer = viewBinding.flTakeWordResultContainer
        val lParams = takeWordResultContainer.layoutParams as ConstraintLayout.LayoutParams
        //水平屏幕时按点击位置决定垂直对齐
        if (isHorizontalScreen) {
            when {
                // Thirds use integer division. For a height of 1080, a top gap of 360 or less
                // aligns to the top, up to 720 centers with both constraints, and more aligns to
                // the bottom.
                chooseClickGapTop <= correctHeight / 3 -> //上方显示
                    lParams.topToTop = R.id.rl_take_word_result_root
                chooseClickGapTop <= correctHeight * 2 / 3 -> { //垂直居中显示
                    lParams.topToTop = R.id.rl_take_word_result_root
                    lParams.bottomToBottom = R.id.rl_take_word_result_root
                }
                else -> //底部显示
                    lParams.bottomToBottom = R.id.rl_take_word_result_root
            }
        }

        val horizontalPaddingDp = 8.dp
        val verticalPaddingDp = 20.dp
        // The 8 and 20 dp paddings trade axes between horizontal and vertical layouts.
        val paddingHorizontal = if (isHorizontalScreen) horizontalPaddingDp else verticalPaddingDp
        val paddingVertical = if (isHorizontalScreen) verticalPaddingDp else horizontalPaddingDp
        viewBinding.flTakeWordResultContainer
            .setPadding(paddingHorizontal,paddingVertical,  paddingHorizontal, paddingVertical)
        // Horizontal layouts put the container on the anchor's roomier side. Vertical layouts put
        // it above or below and center it across the anchor with left and right constraints.
        when {
            //水平方向绘制
            isHorizontalScreen and chooseClickGapHorizontalBig ->
                lParams.rightToLeft = R.id.v_anchor
            isHorizontalScreen and !chooseClickGapHorizontalBig ->
                lParams.leftToRight = R.id.v_anchor

            //垂直方向绘制
            !isHorizontalScreen and chooseClickGapVerticalBig -> { //上方绘制
                lParams.bottomToTop = R.id.v_anchor
                lParams.leftToLeft = R.id.v_anchor
                lParams.rightToRight = R.id.v_anchor
            }
            else -> { //下方绘制
                lParams.topToBottom = R.id.v_anchor
                lParams.leftToLeft = R.id.v_anchor
                lParams.rightToRight = R.id.v_anchor
            }
        }
        // Existing params are changed in place, so constraints set here add to whatever the object
        // already holds.
        takeWordResultContainer.layoutParams = lParams
        //限制在父布局范围内
        takeWordResultContainer.doOnLayout {
            val resultContainerLayoutParams = it.layoutParams as ConstraintLayout.LayoutParams
            it.x = min(max(it.x, 0f), ((it.parent as ViewGroup).width - it.width).toFloat())
            it.y = min(max(it.y, 0f), ((it.parent as ViewGroup).height - it.height).toFloat())
            it.layoutParams = resultContainerLayoutParams
        }
    }

    /**
     * The scale is about the origin, so position scales too: scale 2 maps (10,20,30,40) to
     * (20,40,60,80).
     */
    private fun getScaleRectF(scale: Float, src: RectF): RectF {
        val dst = RectF()
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.mapRect(dst, src)
        return dst
    }

    /**
     * 将RectF 绕点 (px, py) 旋转
     * @param rotateDegree 旋转角度
     */
    private fun getRotateViewRectF(
        rectF: RectF,
        px: Float,
        py: Float,
        rotateDegree: Float
    ): RectF {
        // Works on a copy so the caller's rect is untouched. mapRect stores the bounding box of
        // the rotated corners, so (0,0,100,20) rotated 90 degrees about (50,50) becomes
        // (80,0,100,100), swapping width and height.
        val rotateRectF = RectF(rectF)
        val matrix = Matrix()
        matrix.setRotate(rotateDegree, px, py)
        matrix.mapRect(rotateRectF)
        return rotateRectF
    }
    //------------------------------Annotation---------------------------


    @Retention(AnnotationRetention.SOURCE)
    annotation class TextAngleRange

    /**
     * Full-screen and focusable, with outside touches allowed. The transparent background is set
     * after update().
     */
    init {
        contentView = viewBinding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        viewBinding.root.setOnClickListener { dismiss() }
        update()
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
