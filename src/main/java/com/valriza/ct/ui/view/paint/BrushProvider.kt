/*
 * Contract for a brush that can be toggled, rendered into a bitmap from a background and mask
 * colour, reset and restored.
 */
package com.valriza.ct.ui.view.paint

interface BrushProvider {
    fun setBrushEnable(enable: Boolean)
    fun generateBrushBitmap(
        brushBitmapBg: android.graphics.Bitmap,
        maskColor: Int,
        isRenderBgBitmap: Boolean,
        isDebug: Boolean
    ): android.graphics.Bitmap?

    fun reset()
    fun canRestore(): Boolean
    fun restore()
}
