/*
 * Gives ViewPager2 a depth effect: pages at or left of centre stay opaque at full size, while a
 * page coming in from the right fades, shrinks toward 75% and is held in place against the scroll.
 */
package com.example.translator.adapters.anim

import android.view.View
import androidx.viewpager2.widget.ViewPager2

private const val MIN_SCALE = 0.75f

class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        // 控制Fragment的透明度、平移和缩放
        if (position < -1) { // 当Fragment完全在屏幕外时
            view.alpha = 0f
        } else if (position <= 0) { // 从完全显示到左移至屏幕外
            view.alpha = 1f
            view.translationX = 0f
            view.translationZ = 0f
            view.scaleX = 1f
            view.scaleY = 1f
        } else if (position <= 1) { // 从完全显示到右移至屏幕外
            view.alpha = 1 - position
            // At position 0.5 the page has alpha 0.5, is shifted back by half its width and is
            // scaled to 0.875.
            view.translationX = pageWidth * -position
            view.translationZ = -1f
            val scaleFactor = (MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE))
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        } else { // 当Fragment完全在屏幕外时
            view.alpha = 0f
        }
    }
}
