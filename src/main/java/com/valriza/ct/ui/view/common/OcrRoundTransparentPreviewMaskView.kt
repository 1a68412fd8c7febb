/*
 * Draws a black mask over the view's bounds, then overwrites a rounded rectangle the size of the
 * view with transparent pixels. Only the black corners outside the rounded outline stay visible
 * over whatever lies beneath.
 */
package com.valriza.ct.ui.view.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.valriza.max.orc.ui.R

internal class OcrRoundTransparentPreviewMaskView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The corner radius in pixels, used for both the x and y radii.
     */
    private val mMaskPreviewRoundPx =
        context.resources.getDimension(R.dimen.ct_ui_dp_12).toFloat()

    init {
        // A software layer gives the view its own bitmap, so the SRC-mode transparent fill clears
        // pixels inside this view only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    // black mask with a transparent rounded rect cut out over the whole view
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.BLACK)
        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.TRANSPARENT
            // SRC replaces the black pixels outright instead of blending with them, which a
            // transparent colour would otherwise leave unchanged.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
        }
        canvas.drawRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            mMaskPreviewRoundPx,
            mMaskPreviewRoundPx,
            paint
        )
    }
}
