/*
 * Item decoration that pads each RecyclerView item horizontally by a share of the screen width and
 * leaves the top and bottom offsets untouched.
 */
package com.example.translator.viewmodels

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.businessbase.utils.CommonUtil

class MyCreationFmViewModelGetRvItemDecorationClosure internal constructor() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is 1% of the width, truncated: 1080 px gives 10.8, so 10.
        val offset = (CommonUtil.screenWidth * 0.01).toInt()
        outRect.left = offset
        outRect.right = offset
    }
}
