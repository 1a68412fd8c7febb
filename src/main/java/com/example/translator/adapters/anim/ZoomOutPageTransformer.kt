/*
 * Gives ViewPager2 a zoom-out effect. Any page within one page width of centre shrinks to no less
 * than 85% and fades to no less than half opacity. Pages further away are only made transparent
 * and keep their other properties.
 */
package com.example.translator.adapters.anim

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

private const val MIN_SCALE = 0.85f
private const val MIN_ALPHA = 0.5f

class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        when {
            position < -1 -> { // [-Infinity,-1)
                // 页面在屏幕左侧，不可见
                view.alpha = 0f
            }

            position <= 1 -> { // [-1,1]
                // 使当前页面的平移、缩放和透明度产生从左到右和从大到小的动画效果
                val scaleFactor = maxOf(MIN_SCALE, 1 - abs(position))
                val vertMargin = pageHeight * (1 - scaleFactor) / 2
                val horzMargin = pageWidth * (1 - scaleFactor) / 2

                // 控制平移参数，使Fragment可以自由移动
                view.translationX = if (position < 0) {
                    horzMargin - vertMargin / 2
                } else {
                    horzMargin + vertMargin / 2
                }

                // 控制其他Fragment的缩放
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor

                // 控制当前页面的透明度
                view.alpha = (MIN_ALPHA +
                        (((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA)))
            }

            else -> { // (1,+Infinity]
                // 页面在屏幕右侧，不可见
                view.alpha = 0f
            }
        }
    }
}
