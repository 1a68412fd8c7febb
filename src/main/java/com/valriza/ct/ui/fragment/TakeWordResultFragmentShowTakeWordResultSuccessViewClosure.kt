/*
 * Fits an OCR take-word result onto an ImageView. When isLeftOrRight is set it swaps the original
 * bitmap's width and height, sizes the fragment's takeWordBoxMask to that unscaled size, and then
 * works out the one scale factor and the centering margins that fit the bitmap inside the view. It
 * hands these to bindData along with the result and the gesture container. It runs when invoked
 * with the view, so the view's width and height are read at that moment.
 */
package com.valriza.ct.ui.fragment

import android.view.ViewGroup
import android.widget.ImageView
import com.valriza.ct.service.model.ocr.OCRTakeWordResult
import com.valriza.max.orc.ui.databinding.FragmentTakeWordResultBinding

internal class TakeWordResultFragmentShowTakeWordResultSuccessViewClosure(
    private val isLeftOrRight: Boolean,
    private val originBitmapHeight: Int,
    private val originBitmapWidth: Int,
    private val fragment: TakeWordResultFragment,
    private val takeWordLayoutParams: ViewGroup.LayoutParams,
    private val ocrTakeWordResult: OCRTakeWordResult,
) : (ImageView) -> Unit {
    override fun invoke(render: ImageView) {
        // A true isLeftOrRight treats the picture as turned a quarter turn, so the original height
        // becomes the displayed width and the original width the displayed height.
        val bitmapWidth = if (isLeftOrRight) originBitmapHeight else originBitmapWidth
        val bitmapHeight = if (isLeftOrRight) originBitmapWidth else originBitmapHeight
        val takeWordBoxMask = fragment.viewBinding.takeWordBoxMask
        val params = takeWordLayoutParams
        // The supplied LayoutParams object is changed in place and then assigned back, so the mask
        // takes the unscaled bitmap size.
        params.width = bitmapWidth
        params.height = bitmapHeight
        takeWordBoxMask.layoutParams = params
        val widthRatio: Float =
            render.width.toFloat() / bitmapWidth
        val heightRatio: Float =
            render.height.toFloat() / bitmapHeight
        // Taking the smaller ratio makes the whole bitmap fit. For example, a 2000x1000 bitmap in
        // a 1080x1920 view gives ratios 0.54 and 1.92, so the scale is 0.54, the scaled size is
        // 1080x540, and the margins are 0 and 690.
        val minRatio: Float = Math.min(widthRatio, heightRatio)
        val scaledBitmapwidth = minRatio * bitmapWidth
        val scaledBitmapHeight = minRatio * bitmapHeight
        // Center the scaled bitmap inside the image view
        val marginX: Float = (render.width - scaledBitmapwidth) / 2f
        val marginY: Float = (render.height - scaledBitmapHeight) / 2f

        fragment.viewBinding.takeWordBoxMask.bindData(
            ocrTakeWordResult,
            marginX,
            marginY,
            minRatio,
            fragment.viewBinding.gestureFlContainer
        )
    }
}
