/*
 * Shows the live classroom as a pager of video, courseware and question pages under a tab strip,
 * with a close button and a link to the classroom history screen. initData creates the page
 * fragments and gives them to a pager adapter on the child fragment manager. It then builds a tab
 * navigator whose title clicks move the pager, and forwards pager events back to the navigator so
 * the indicator follows swipes. The wiring mirrors ClassroomHistoryActivity, except that these
 * pages get no arguments and the tabs do not stretch.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom

import android.content.Context
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ClassroomTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam.ClassroomExamFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt.ClassroomCoursewareFragment
import com.raldezo.dividedroad.aac.ui.activity.school.classroom.video.ClassroomVideoFragment
import com.raldezo.dividedroad.databinding.FragmentSchoolClassroomBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 课堂
 */
class SchoolClassroomFragment : BaseFragment<FragmentSchoolClassroomBinding>() {

    /**
     * Tab labels, matched by index to fragmentsData; getCount and the title views both read this
     * list.
     */
    private val titles = listOf("视频", "课件", "题目")

    override fun initData() {
        //关闭
        binding.imageView.setOnClickListener {
            finish()
        }
        //历史课堂
        binding.historyText.setOnClickListener {
            // Opens the history screen, which shows the same three page types with the "history"
            // flag set.
            startActivity(Intent(activity, ClassroomHistoryActivity::class.java))
        }
        //其他页面初始化
        val fragmentsData = listOf(
            ClassroomVideoFragment(),
            ClassroomCoursewareFragment(),
            ClassroomExamFragment()
        )
        // These pages carry no "history" argument. childFragmentManager is used because the pages
        // are nested inside this fragment.
        binding.viewPager.apply {
            // A limit of 3 with three pages keeps all of them alive while the user switches tabs.
            offscreenPageLimit = 3
            adapter = CommonFragmentPagerAdapter(
                childFragmentManager, fragmentsData, titles
            )
        }
        CommonNavigator(context).apply {
            // Adjust mode off lets titles keep their own width and the strip scroll, unlike the
            // history screen, which spreads titles evenly.
            setAdjustMode(false)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size
                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // The underline is a fixed 20dp by 4dp line with 2dp rounded ends, each
                        // converted to pixels for the screen density.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 20.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 2.0).toFloat()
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
                    // ClassroomTabLayoutTitleView is the only styling difference from the history
                    // screen's titles; the gray normal and dark selected colors are the same.
                    return ClassroomTabLayoutTitleView(context).apply {
                        text = titles[index]
                        normalColor = ContextCompat.getColor(
                            BaseApplication.getAppContext(),
                            R.color.color_gray_666666
                        )
                        selectedColor = ContextCompat.getColor(
                            BaseApplication.getAppContext(),
                            R.color.color_black_333333
                        )
                        // Clicking a title selects that page, and the pager listener below then
                        // updates the navigator.
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
                }
            }
            binding.tabLayout.navigator = this
        }
        //同步
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Each pager event is forwarded to the navigator so the indicator tracks swipes;
            // nothing is forwarded while no navigator is set.
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabLayout.apply { navigator?.onPageScrollStateChanged(state) }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tabLayout.apply { navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels) }
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.apply { navigator?.onPageSelected(position) }
            }
        })
    }

    /**
     * Returns the layout resource for this fragment to the base class.
     */
    override fun onLayout() = R.layout.fragment_school_classroom

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
