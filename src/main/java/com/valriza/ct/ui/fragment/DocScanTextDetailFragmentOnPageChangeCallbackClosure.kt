/*
 * Updates the 1-based page counter, so position 2 of 4 shows 3/4; it does nothing once the
 * fragment's view is gone.
 */
package com.valriza.ct.ui.fragment

import androidx.viewpager2.widget.ViewPager2

/**
 * 翻页: 更新页码
 */
internal class DocScanTextDetailFragmentOnPageChangeCallbackClosure(
    private val fragment: DocScanTextDetailFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = fragment.nullableViewBinding ?: return
        binding.tvIndex.text = "${position + 1}/${fragment.textsAdapter.itemCount}"
    }
}
