/*
 * Restyles a tab's custom view, showing or hiding its indicator and setting title color, text
 * appearance and typeface, and does nothing if the tab has no custom view.
 */
@file:JvmName("DocScanDetailFragmentKt")

package com.valriza.ct.ui.fragment

import android.graphics.Typeface
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.google.android.material.tabs.TabLayout
import com.valriza.max.orc.ui.databinding.CtUiLayoutDocScanDetailTabCustomeViewBinding

fun TabLayout.Tab.updateView(@StyleRes style: Int, isVisible: Boolean, @ColorRes color: Int, typeface: Typeface = Typeface.DEFAULT) {
    customView?.let {
        val tabViewBinding = CtUiLayoutDocScanDetailTabCustomeViewBinding.bind(it)
        tabViewBinding.tabIndicator.visibility = if (isVisible) View.VISIBLE else View.GONE
        tabViewBinding.tvTitle.setTextColor(tabViewBinding.root.resources.getColor(color))
        tabViewBinding.tvTitle.setTextAppearance(style)
        // Set after setTextAppearance so the given typeface wins over any from the style.
        tabViewBinding.tvTitle.typeface = typeface
    }
}
