/*
 * Title bar container that keeps taps from reaching views beneath it and turns taps on its back
 * icon into the host Activity's back action. The back icon is found among the XML-inflated
 * children in onFinishInflate.
 */
package com.valriza.ct.ui.view.common

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jakewharton.rxbinding2.view.RxView
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.max.orc.ui.databinding.LayoutTitleTopOperationBinding
import java.util.concurrent.TimeUnit

class TitleTopOperationLayout : FrameLayout {
    constructor(context: Context) : super(context) {
        // An empty click listener makes the layout clickable, so it consumes taps meant for views
        // below.
        setOnClickListener {  /* 屏蔽下层事件 */ }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener {  /* 屏蔽下层事件 */ }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setOnClickListener {  /* 屏蔽下层事件 */ }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setOnClickListener {  /* 屏蔽下层事件 */ }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to the children inflated from XML. The generated bind throws if a required view
        // such as ivBack is missing.
        val binding = LayoutTitleTopOperationBinding.bind(this)
        binding.ivBack?.let {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap triggers back only once. If the context is not an Activity, the tap does
        // nothing.
        RxView.clicks(binding.ivBack)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                (context as? Activity)?.onBackPressed()
            }
    }
}
