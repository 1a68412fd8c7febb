/*
 * Supplies the pull-to-refresh header for the refresh layout: it inflates its own layout into
 * itself, fills the arrow and progress fields inherited from CustomClassicsAbstract, and then
 * rotates or hides the arrow as the layout reports state changes. init must finish before any
 * state callback, because onStateChanged uses mArrowView directly.
 */
package com.example.businessbase.views.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.example.businessbase.R
import com.example.businessbase.utils.addHaptic
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class CustomClassicsHeader(context: Context, attrs: AttributeSet? = null) :
    CustomClassicsAbstract<CustomClassicsHeader?>(context, attrs, 0), RefreshHeader {

    init {
        View.inflate(context, R.layout.base_custom_classics_header, this)
        // The !! makes construction throw if the inflated layout lacks either id.
        mArrowView = findViewById(R.id.srl_classics_arrow)!!
        mProgressView = findViewById(R.id.srl_classics_progress)!!
        // Clearing the interpolator makes the progress view's animations run at a linear rate.
        mProgressView.animate().interpolator = null

        // The layout editor previews only the progress view, while at runtime the arrow shows and
        // the progress view starts hidden.
        if (isInEditMode) {
            mArrowView.visibility = GONE
        } else {
            mProgressView.visibility = GONE
        }
    }

    //<editor-fold desc="RefreshHeader">
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return super.onFinish(layout, success)
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // A rotation of 180 flips the arrow once the pull passes the release point, and 0 turns it
        // back. Haptic feedback fires only on entering ReleaseToRefresh, and states not listed
        // leave the arrow unchanged.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                mArrowView.visibility = VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Refreshing, RefreshState.RefreshReleased -> {
                mArrowView.visibility = GONE
            }
            RefreshState.ReleaseToRefresh -> {
                mArrowView.addHaptic()
                mArrowView.animate().rotation(180f)
            }
            RefreshState.ReleaseToTwoLevel -> {
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Loading -> {
                mArrowView.visibility = GONE
            }
            else -> {}
        }
    }
}
