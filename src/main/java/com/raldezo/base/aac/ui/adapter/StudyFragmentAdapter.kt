/*
 * Pager adapter over a fixed fragment list, with each tab title taken from tabListText at the same
 * index.
 */
package com.raldezo.base.aac.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class StudyFragmentAdapter(
    fm: FragmentManager, val fragments: List<Fragment>,
    val tabListText: MutableList<String>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * The page count comes from fragments alone, so a tabListText shorter than fragments makes
     * this throw.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabListText[position]
    }
}
