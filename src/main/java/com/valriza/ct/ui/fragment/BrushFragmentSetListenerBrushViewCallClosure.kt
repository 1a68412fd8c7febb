/*
 * Supplies the brush view with a state callback and a paint width, both read from the fragment's
 * binding each time they are used.
 */
package com.valriza.ct.ui.fragment

import android.content.Context
import android.view.View
import com.valriza.ct.ui.view.paint.BrushView
import com.valriza.max.orc.ui.databinding.CtUiFragmentBrushBinding

class BrushFragmentSetListenerBrushViewCallClosure(context: Context, private val fragment: BrushFragment) :
    BrushView.BrushViewCall(context) {
    override fun onBrushStateListener(): ((allEmpty: Boolean) -> Unit) {
        return { enabled ->
            with(fragment.viewBinding as CtUiFragmentBrushBinding) {
                aivRestore.isEnabled = enabled
                ivTranslate.isEnabled = enabled
                aivReset.isEnabled = enabled
                // Only ever hides the gesture guide; a false value leaves its visibility as it
                // was.
                if (enabled) flBrushGestureGuide.visibility = View.GONE
            }
        }
    }

    override val paintWidth: Float
        get() {
            val zoom = (fragment.viewBinding as CtUiFragmentBrushBinding).gestureFlContainer.controller.state.zoom
            val progress = (fragment.viewBinding as CtUiFragmentBrushBinding).asbBrushPaintSize.progress
            // Dividing by zoom scales the width to the zoomed content, e.g. min width 10, progress
            // 20 and zoom 2 give 15.
            return (paintMinWidth + progress) / zoom
        }
}
