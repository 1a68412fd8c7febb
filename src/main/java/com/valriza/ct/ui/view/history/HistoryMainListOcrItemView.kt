/*
 * Shows the image of one History entry as a centre-cropped thumbnail in a list item. setData
 * stores the entry and loads it at once only when the view is attached; otherwise
 * onAttachedToWindow starts the load. onDetachedFromWindow clears the Glide request on the image
 * view.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valriza.ct.base.utils.Utils
import com.valriza.ct.service.model.history.History
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiHistoryMainListOcrItemBinding

class HistoryMainListOcrItemView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * The binding is created on the first access, which happens inside loadImage.
     */
    val bind: CtUiHistoryMainListOcrItemBinding by lazy {
        CtUiHistoryMainListOcrItemBinding.bind(this)
    }

    var history:History? = null
    fun setData(history: History){
        this.history = history
        // A detached view defers the load to onAttachedToWindow, so no request runs for a view
        // that is off screen.
        if(isAttachedToWindow) loadImage()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadImage()
    }

    private fun loadImage() {
        val history = this.history
        val image:ShapeableImageView = bind.sivOcrOrigin
        // With no History set, nothing is loaded and the image view keeps whatever it showed
        // before.
        if(history!=null){
            // Before layout the width is 0, so half the screen width is used instead; for example,
            // a 1080px screen gives size 540.
            val size = if(width==0) Utils.screenWidthPixels()/2 else width
            val suffix = "imageView&thumbnail=${size}y${size}"
            // Adds the thumbnail parameter with "&" if the source already has a query and with "?"
            // otherwise; for example, "a.jpg" becomes "a.jpg?imageView&thumbnail=540y540".
            val queryAppendImage  =  if(history.source.contains("?")) history.source+ "&$suffix" else history.source+ "?$suffix"
            Glide.with(this)
                .load(queryAppendImage)
                .centerCrop()
                .placeholder(ColorDrawable(resources.getColor(R.color.ct_ui_color_label_1)))
                .into(image)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending load for this image view when it leaves the window.
        Glide.with(this).clear(bind.sivOcrOrigin)
    }
}
