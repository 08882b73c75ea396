/*
 * Pages through a fixed list of fragments by index, with the page count equal to the list size.
 * BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older user-visible-hint calls on each page.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class UserStarAnswerFragmentAdapter(  private val fragments: ArrayList<Fragment>,
                                      fragmentManger: FragmentManager) : FragmentStatePagerAdapter(fragmentManger, BEHAVIOR_SET_USER_VISIBLE_HINT){

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
