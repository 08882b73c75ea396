/*
 * Feeds a fixed list of already-built fragments, supplied by the caller, to a ViewPager2. The
 * pager can be hosted by an activity's fragment manager or by a parent fragment's child manager.
 * Each page's item id is its fragment's hash code, and containsItem answers by scanning the list
 * for that id.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Viewpager2FragmentAdapter : FragmentStateAdapter {
    lateinit var fragments: List<Fragment>
    constructor(
        fragmentActivity: FragmentActivity,
        fragmentList: List<Fragment>
    ) : super(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {
        fragments = fragmentList
    }

    constructor(
        frag: Fragment,
        fragmentList: List<Fragment>
    ) : super(frag.childFragmentManager, frag.lifecycle) {
        fragments = fragmentList
    }


    override fun getItemCount(): Int {
        return fragments.size
    }
    // 以 fragment 的 hashCode 作为 item 的标识
    fun getStableHashCode(fragment: Fragment): Long {
        return fragment.hashCode().toLong()
    }

    override fun containsItem(itemId: Long):Boolean {
        for (i in fragments.indices){
            if(getStableHashCode(fragments[i])==itemId){
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance at position instead of creating a new fragment.
        return fragments[position]
    }


    override fun getItemId(position: Int): Long {
        return getStableHashCode(fragments[position])
    }


}
