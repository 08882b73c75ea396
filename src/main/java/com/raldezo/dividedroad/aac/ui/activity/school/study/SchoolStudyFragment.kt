/*
 * Hosts a ViewPager of child fragments with a MagicIndicator tab strip above it. initData pairs
 * one StudyCourseFragment with the single entry in tabTitles and gives both to
 * CommonFragmentPagerAdapter. It then builds a CommonNavigator whose adapter reads the tab count
 * and labels from the same list. The two widgets are kept in sync in both directions: tapping a
 * title sets the pager's current item, and a page-change listener forwards scroll state, offsets
 * and selection back to the navigator so the indicator follows swipes. Position indexes tabTitles
 * and the fragment list together, so both must keep the same length and order.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study

import android.content.Context
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ClassroomTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSchoolStudyBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 校园
 */
class SchoolStudyFragment : BaseFragment<FragmentSchoolStudyBinding>() {

    /**
     * The single source of the tab count and labels for both the pager adapter and the navigator.
     * Add entries here in step with fragLists in initData.
     */
    private val tabTitles = listOf(
        "校园",
       )

    override fun onLayout(): Int {
        return R.layout.fragment_school_study
    }

    override fun initData() {


        binding.rootLayout.setOnClickListener { finish() }
        // Fragments are matched to titles by index, so the fragment at index 0 appears under the
        // first title.
        val fragLists: MutableList<Fragment> = ArrayList()
        fragLists.add(
            StudyCourseFragment()
        )
        val adapter =
            CommonFragmentPagerAdapter(childFragmentManager, fragLists, tabTitles)
                // Keeps up to two pages alive on each side of the current one. With only one page,
                // this has no effect yet.
                binding.viewPager.setOffscreenPageLimit(2)
        binding.viewPager.setAdapter(adapter)
        // 顶部导航栏
        val commonNavigator = CommonNavigator(context)
        // When false, titles keep their own widths and the strip can scroll, instead of sharing
        // the width equally.
        commonNavigator.setAdjustMode(false)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp rather than at the
            // title's width. A 2dp radius on a 4dp-tall line gives fully rounded ends.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                // The start and end edges of the line follow different curves, so during a swipe
                // the line stretches and then shrinks.
                indicator.startInterpolator = AccelerateDecelerateInterpolator()
                indicator.setEndInterpolator(DecelerateInterpolator(3.0f))
                // The color is resolved through the application instance, not the context passed
                // in.
                indicator.setColors(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_green_0ccfc9
                    )
                )
                return indicator
            }

            // position indexes tabTitles. The gray normal color and black selected color are
            // applied by the title view as the navigator reports selection changes.
            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val simplePagerTitleView = ClassroomTabLayoutTitleView(context)
                simplePagerTitleView.setText(tabTitles[position])
                simplePagerTitleView.setNormalColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_gray_666666
                    )
                )
                simplePagerTitleView.setSelectedColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_black_333333
                    )
                )
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Changing the page fires the page-change listener below, which moves the
                        // indicator to match.
                        binding.viewPager.setCurrentItem(position)
                    }
                })
                return simplePagerTitleView
            }
        })
        binding.tabLayout.setNavigator(commonNavigator)
        // Forwards every pager callback to the navigator so the tab strip tracks swipes.
        // setNavigator above runs first, so navigator is already set by the time these callbacks
        // fire.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabLayout.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tabLayout.navigator
                    ?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.navigator?.onPageSelected(position)
            }
        })

    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
