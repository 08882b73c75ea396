/*
 * Creates one MallItemFragment per column for the ViewPager2 on the shop home screen. The page
 * count comes from titles, and each element must be a ColumnListRequestItem or the cast throws.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem
import java.util.ArrayList

class MallHomePageAdapter(activity : MallHomeActivity,val titles: ArrayList<Any>, activity2: FragmentActivity): FragmentStateAdapter(activity2) {

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        // Casts the element at this position to the column type and wraps it in a new fragment
        // through the factory method.
        return MallItemFragment.newInstance(titles[position] as ColumnListRequestItem)
    }
}
