/*
 * Backs a ViewPager2 with one page per DocScanFragment.MENUS entry, creating each page's fragment
 * from its class, and maps a scan type string back to its page index.
 */
package com.valriza.ct.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.valriza.ct.ui.fragment.DocScanFragment

class DocScanDetailFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return DocScanFragment.MENUS.size
    }

    override fun createFragment(position: Int): Fragment {
        val data = DocScanFragment.MENUS[position]
        // newInstance needs a no-argument constructor and builds a fresh fragment on every call.
        return data.clazz.newInstance()
    }

    /**
     * Returns the index of the first entry with a matching type, or -1 when no entry matches.
     */
    fun getPosition(docScanType: String): Int {
        var position = 0
        DocScanFragment.MENUS.forEach {
            if (it.type == docScanType) {
                return position
            }
            position++
        }
        return -1
    }
}
