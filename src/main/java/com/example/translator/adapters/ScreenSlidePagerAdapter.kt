/*
 * Supplies one WallpapersFragment page per tab for a ViewPager2, in tabList order.
 */
package com.example.translator.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.translator.fragments.WallpapersFragment
import com.example.translator.model.bean.TabBean

class ScreenSlidePagerAdapter(fa: FragmentActivity, private val tabList: List<TabBean>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = tabList.size

    /**
     * Each page gets a new fragment built from its tab's id, converted with toInt.
     */
    override fun createFragment(position: Int): Fragment {
        // Return a NEW fragment instance in createFragment(int)
        val fragment = WallpapersFragment.newInstance(tabList[position].id.toInt())
        return fragment
    }
}
