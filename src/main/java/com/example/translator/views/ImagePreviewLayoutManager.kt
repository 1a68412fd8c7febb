package com.example.translator.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Horizontal one-page-at-a-time layout manager of the image preview; tells its
 * [ImagePreviewListener] which page the user settled on.
 */
class ImagePreviewLayoutManager @Inject constructor(@ActivityContext context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    private val mSnapHelper = PagerSnapHelper()

    var imagePreviewListener: ImagePreviewListener? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        mSnapHelper.attachToRecyclerView(view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val snapView = mSnapHelper.findSnapView(this) ?: return
            imagePreviewListener?.onPageSelected(getPosition(snapView))
        }
    }
}
