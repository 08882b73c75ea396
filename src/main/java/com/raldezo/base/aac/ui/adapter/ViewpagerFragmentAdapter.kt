/*
 * State-saving pager adapter over a list supplied by the caller, in which only the current page's
 * fragment reaches resumed.
 */
package com.raldezo.base.aac.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewpagerFragmentAdapter( fm:FragmentManager, fragmentList: MutableList<Fragment> ) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Holds the caller's list itself, so changes to that list show up in getItem and getCount.
     */
    var fragments = fragmentList
        private set

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }


}
