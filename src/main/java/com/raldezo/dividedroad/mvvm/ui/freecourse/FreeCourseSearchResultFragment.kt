/*
 * Shows the free-course search results as a scrollable strip of tab titles above a ViewPager2 of
 * result pages. initData builds a MagicIndicator CommonNavigator whose adapter reads the tabs
 * property on every call. That lets another object replace tabs, notify the navigator and set a
 * pager adapter, as NetFreeCourseSearchObserver does. Selection flows both ways: tapping a title
 * moves the pager, and the pager's callback forwards scroll and selection events back to the
 * navigator, which flips the selected state of the matching title.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.content.Context
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentFreeCourseSearchResultBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.FreeCourseTab
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FreeCourseSearchResultFragment : RefactorFragment<FragmentFreeCourseSearchResultBinding>() {
    companion object {
        const val initialTab = 0
    }

    /**
     * Assigned from the binding in initData, so reading it before initData runs throws; the
     * observer's onSuccess relies on this order when it sets the adapter.
     */
    lateinit var viewPager: ViewPager2
    var searchKeyword: String? = null
    /**
     * The result observer replaces this list as a whole. Both adapters read the property rather
     * than a captured list, so a new list is seen after the next notify or adapter set.
     */
    var tabs = mutableListOf<FreeCourseTab>()

    override fun onLayout(): Int {
        return R.layout.fragment_free_course_search_result
    }

    override fun initData() {
        viewPager = binding.viewPager
        binding.tvDes.text = "暂无您想要的内容哦~"
        val navigator = CommonNavigator(context)
        // With adjust mode off, each title keeps its own width and the strip scrolls instead of
        // splitting the width evenly among tabs.
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabs.size
            }

            // The indicator is configured but not used; selection is shown by the title views.
            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = WrapPagerIndicator(context)
                indicator.fillColor = resources.getColor(R.color.color_2AC1AE)
                indicator.verticalPadding = 3
                indicator.verticalPadding = 12
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(requireActivity())
                titleView.setContentView(R.layout.item_tab_free_course_page)
                val tvTab = titleView.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = tabs[index].classifyName
                // A tap only moves the pager. The highlight changes later, when the page callback
                // below reports the selection to the navigator, which then calls onSelected on
                // this title.
                titleView.setOnClickListener {
                    viewPager.setCurrentItem(index)
                }
                titleView.onPagerTitleChangeListener = object: CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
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

                    // Enter and leave are empty, so a title switches state at once on selection,
                    // with no gradual change while swiping.
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                return titleView
            }
        }
        val magicIndicator = binding.tabLayout
        magicIndicator.navigator = navigator
        // Each pager callback is passed to the navigator by hand; without this, the title strip
        // would neither follow swipes nor update its selected title.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                navigator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigator.onPageSelected(position)
            }
        })
    }
}
