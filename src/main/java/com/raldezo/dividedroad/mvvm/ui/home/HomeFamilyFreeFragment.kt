/*
 * A fragment shows the free-course tabs as a scrolling MagicIndicator title strip above a
 * ViewPager2 that holds one page per tab. It reads its FreeCourseTab list from the "tabTextList"
 * argument in initData, and both the navigator adapter and the pager adapter take their counts and
 * per-index data from that list. Tapping a title sets the pager's current item, and the pager's
 * scroll, select and state callbacks are forwarded to the navigator so the strip follows swipes. A
 * tab whose typesetting is 1 gets a RecyclerViewAutoPlayFragment. Every other tab gets a
 * HomeFreeFragment with its id and typesetting as arguments.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment
import com.raldezo.dividedroad.databinding.FragmentHomeFamilyFreeBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.FreeCourseTab
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 免费课
 */
class HomeFamilyFreeFragment : RefactorFragment<FragmentHomeFamilyFreeBinding>() {

    companion object

    /**
     * Set in initData before either adapter is attached, and both adapters index into it, so it
     * must not be read earlier.
     */
    private lateinit var tabTextList: ArrayList<FreeCourseTab>
    private var navigatorAdapter: CommonNavigatorAdapter? = null


    override fun onLayout(): Int {
        return R.layout.fragment_home_family_free
    }

    override fun initData() {
        // The arguments must carry this list, because a missing value would make the cast to a
        // non-null ArrayList throw.
        tabTextList = arguments?.getSerializable("tabTextList") as ArrayList<FreeCourseTab>
        val navigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // splitting the width evenly.
        navigator.isAdjustMode = false
        navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTextList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // A fresh title view is inflated for each index, and it captures its own tvTab for
                // the listener below.
                val commonPagerTitleView = CommonPagerTitleView(requireActivity())
                commonPagerTitleView.setContentView(R.layout.item_tab_free_course_page)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = tabTextList[index].classifyName

                commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                // Selection is shown only through tvTab's selected state. Because
                                // onLeave and onEnter are empty, nothing changes partway through a
                                // swipe.
                                tvTab.isSelected = true
                            }


                            override fun onDeselected(index: Int, totalCount: Int) {
                                tvTab.isSelected = false
                            }

                            override fun onLeave(
                                    index: Int,
                                    totalCount: Int,
                                    leavePercent: Float,
                                    leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                    index: Int,
                                    totalCount: Int,
                                    enterPercent: Float,
                                    leftToRight: Boolean
                            ) {
                            }
                        }
                // The click only moves the pager, and the page callback registered below then
                // tells the navigator about the new page.
                commonPagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = resources.getColor(R.color.color_2AC1AE)
                indicator.verticalPadding = 3
                indicator.verticalPadding = 12
                return null
            }
        }
        navigator.adapter = navigatorAdapter
        binding.tabLayout.navigator = navigator

        // Tying the adapter to this fragment means the pages live under this fragment's child
        // fragment manager and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this@HomeFamilyFreeFragment) {
            override fun getItemCount(): Int {
                return tabTextList.size
            }

            override fun createFragment(position: Int): Fragment {
                val data = tabTextList[position]
                val id = data.id
                // For example, a tab with id "7" and typesetting 1 gets
                // RecyclerViewAutoPlayFragment.newInstance("7"), while typesetting 2 gets a
                // HomeFreeFragment with tabId "7" and pageType 2.
                return when (data.typesetting) {
                    1 -> RecyclerViewAutoPlayFragment.newInstance(id)
                    else -> {
                        HomeFreeFragment().apply {
                            arguments = Bundle().apply {
                                putString("tabId", id)
                                putInt("pageType", data.typesetting)
                            }
                        }
                    }
                }
            }
        }
        // Without forwarding these three callbacks, the title strip would not track swipes or
        // highlight the page reached by swiping.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Passing the offsets lets the navigator scroll the strip in step with a partial
                // swipe, not only once a page settles.
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                navigator.onPageScrollStateChanged(state)
            }
        })
    }

}
