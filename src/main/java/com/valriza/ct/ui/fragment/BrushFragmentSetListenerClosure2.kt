/*
 * Drives the paint-size preview around seek bar use: touching disables brushing and fades the
 * preview in, dragging rescales it, and releasing re-enables brushing and fades it out. Each
 * progress change reads the brush callback from the AtomicReference, so it must be set before
 * then.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.SeekBar
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.max.orc.ui.databinding.CtUiFragmentBrushBinding
import java.util.concurrent.atomic.AtomicReference

class BrushFragmentSetListenerClosure2(
    private val brushViewCall: AtomicReference<BrushFragmentSetListenerBrushViewCallClosure?>,
    private val fragment: BrushFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        (((progress + brushViewCall.get()!!.paintMinWidth) / brushViewCall.get()!!.defaultPaintWidth).toFloat()).let {
            with(fragment.viewBinding as CtUiFragmentBrushBinding) {
                sivPaintSizeDemo.scaleX = it
                sivPaintSizeDemo.scaleY = it
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        (fragment.viewBinding as CtUiFragmentBrushBinding).vBrush.setBrushEnable(false)
        AnimationUtils.loadAnimation(SMCameraTranslator.application, android.R.anim.fade_in)
            .let {
                with(fragment.viewBinding as CtUiFragmentBrushBinding) {
                    flPaintSizeDemoContainer.startAnimation(it)
                    flPaintSizeDemoContainer.visibility = View.VISIBLE
                }
            }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        with(fragment.viewBinding as CtUiFragmentBrushBinding) {
            vBrush.setBrushEnable(true)
            AnimationUtils.loadAnimation(SMCameraTranslator.application, android.R.anim.fade_out)
                .let {
                    flPaintSizeDemoContainer.startAnimation(it)
                    // INVISIBLE keeps the container's layout space between drags.
                    flPaintSizeDemoContainer.visibility = View.INVISIBLE
                }
        }
    }
}
