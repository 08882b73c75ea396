/*
 * Shows past classroom content as three swipeable pages (video, courseware and questions) under a
 * tab strip. initData creates each page fragment with the Bundle flag "history" set to true. It
 * hands the fragments and the titles list to a pager adapter, then builds a navigator for the tab
 * strip. Tab clicks set the pager's current item, and a page-change listener forwards every pager
 * event to the navigator, so tabs and pages stay in step in both directions.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom

import android.content.Context
import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.wiget.ClassroomHistoryTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam.ClassroomExamFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt.ClassroomCoursewareFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoFragment
import com.raldezo.dividedroad.databinding.ActivityClassroomHistoryBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class ClassroomHistoryActivity : BaseActivity<BaseViewModel<*>, ActivityClassroomHistoryBinding>() {

    /**
     * Tab labels. Their order must match the fragment order built in initData, because index i
     * labels page i and getCount uses this list's size.
     */
    private val titles = listOf("视频", "课件", "题目")

    /**
     * No view model is used; the screen only wires views together.
     */
    override fun getViewModel(): BaseViewModel<*>? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_classroom_history

    override fun initData(savedInstanceState: Bundle?) {
        // The back icon closes this screen.
        binding.iconImage.setOnClickListener {
            finish()
        }
        //其他页面初始化
        val fragments = arrayOfNulls<Fragment>(3)
        // Each page gets the same "history" = true argument. That flag is the only difference from
        // the pages SchoolClassroomFragment builds, which get no arguments at all.
        fragments[0] = ClassroomVideoFragment().also {
            it.arguments = Bundle().also { bundle -> bundle.putBoolean("history", true) }
        }
        fragments[1] = ClassroomCoursewareFragment().also {
            it.arguments = Bundle().also { bundle -> bundle.putBoolean("history", true) }
        }
        fragments[2] = ClassroomExamFragment().also {
            it.arguments = Bundle().also { bundle -> bundle.putBoolean("history", true) }
        }
        // All three slots are filled above, so filterNotNull yields three fragments in order 0, 1,
        // 2. A slot left unset would drop out and shift the later pages against their titles.
        val fragmentsData = fragments.filterNotNull()
        binding.viewPager.apply {
            // With three pages, a limit of 3 keeps every page fragment alive instead of recreating
            // it when the user swipes away.
            offscreenPageLimit = 3
            // The activity's supportFragmentManager is used because the pages sit directly in this
            // activity.
            adapter = CommonFragmentPagerAdapter(
                supportFragmentManager, fragmentsData, titles
            )
        }
        CommonNavigator(context).apply {
            // Adjust mode on makes the three titles share the strip's width evenly instead of
            // scrolling.
            setAdjustMode(true)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the underline at the fixed lineWidth of 20dp rather
                        // than at the title's width. dip2px converts dp to pixels, e.g. 4dp at
                        // density 3.0 gives 12px.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
                        // The two interpolators move the line's start and end edges at different
                        // rates while sliding, so the line stretches and then shrinks between
                        // tabs.
                        startInterpolator = AccelerateDecelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(3.0f)
                        setColors(
                            ContextCompat.getColor(
                                BaseApplication.getAppContext(),
                                R.color.color_green_0ccfc9
                            )
                        )
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ClassroomHistoryTabLayoutTitleView(context).apply {
                        // index runs over 0 until getCount, which is titles.size, so it is always
                        // a valid position in titles.
                        text = titles[index]
                        normalColor = ContextCompat.getColor(
                            BaseApplication.getAppContext(),
                            R.color.color_gray_666666
                        )
                        selectedColor = ContextCompat.getColor(
                            BaseApplication.getAppContext(),
                            R.color.color_black_333333
                        )
                        // Clicking a title moves the pager. The pager listener below then tells
                        // the navigator, which updates the selected title and the indicator.
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
                }
            }
            // Inside apply, this is the configured CommonNavigator, and the tab strip takes it as
            // its navigator.
            binding.tabLayout.navigator = this
        }
        //同步
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each pager callback is forwarded to the tab strip's navigator; without this, swiping
            // would leave the underline and selected title behind. The safe call skips forwarding
            // if no navigator is set.
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabLayout.apply { navigator?.onPageScrollStateChanged(state) }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // positionOffset runs from 0 to 1 while moving from position to position + 1. For
                // example, halfway between pages 0 and 1 gives position 0 and offset 0.5, so the
                // indicator slides partway.
                binding.tabLayout.apply { navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels) }
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.apply { navigator?.onPageSelected(position) }
            }
        })
    }
}
