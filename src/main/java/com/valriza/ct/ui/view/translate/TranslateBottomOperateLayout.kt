/*
 * A ConstraintLayout that inflates a bottom bar with take-photo, select-picture and close buttons
 * and passes each click on to an optional ActionCallback. The init block inflates the layout into
 * this view and then binds it. The buttons are wired in onFinishInflate, so no button reacts
 * before that callback has run.
 */
package com.valriza.ct.ui.view.translate

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.LayoutTranslateBottomOperateBinding

class TranslateBottomOperateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init right after inflate. bind(this) expects the inflated children to be
     * attached to this view already, so it must run after inflate.
     */
    private val viewBinding: LayoutTranslateBottomOperateBinding

    /**
     * If this is null, clicks do nothing. Each handler reads it when the click happens, so it can
     * be set or replaced after the buttons are wired.
     */
    var actionCallback: ActionCallback? = null

    init {
        inflate(context, R.layout.layout_translate_bottom_operate, this)
        viewBinding = LayoutTranslateBottomOperateBinding.bind(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Each button follows the same three steps: make it clickable, attach the shared
        // press-state touch listener, then wrap its click in throttleClick.
        viewBinding.btTakePhoto.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }.throttleClick {
            actionCallback?.onTakePhotoBtnClick()
        }
        viewBinding.btSelectPicture.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }.throttleClick {
            actionCallback?.onSelectPictureBtnClick()
        }
        viewBinding.btClose.apply {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }.throttleClick {
            actionCallback?.onCloseBtnClick()
        }
    }

    interface ActionCallback {
        fun onTakePhotoBtnClick()
        fun onSelectPictureBtnClick()
        fun onCloseBtnClick()
    }

}
