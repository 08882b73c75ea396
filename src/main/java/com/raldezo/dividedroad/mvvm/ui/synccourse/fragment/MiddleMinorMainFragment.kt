/*
 * Hosts a row of subject tabs over a ViewPager of per-subject pages, plus a bottom panel that
 * slides in to show a course-taste fragment. initData asks the view model for the subject list,
 * and each emission rebuilds the tab navigator and the page adapter from scratch. A page-change
 * listener passes pager events back to the tab strip, so swiping and tapping keep both in step.
 * Whether the taste panel is open is saved as JSON in MMKV storage: after layout the panel is
 * measured, moved below view, and reopened from the cache if a course id was stored. Child pages
 * report list touches, and while a list is touched, swiping is turned off here and in the host
 * activity.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentMiddleMinorMainBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.vm.MiddleMinorMainViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Implementing OnRvTouchListener lets each page fragment report its list's touch state through
 * onRvTouch.
 */
class MiddleMinorMainFragment :
    BaseFragment<FragmentMiddleMinorMainBinding>(),
    MiddleMinorFragment.OnRvTouchListener {

    // Height of the taste-course panel; it is slid down by this amount to hide it
    var tasteViewHeight = 0f

    override fun onLayout(): Int {
        return R.layout.fragment_middle_minor_main
    }

    fun getViewModel(): MiddleMinorMainViewModel {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so repeated calls
        // return the same instance and setView, the fetch and observe all act on one object.
        return ViewModelProviders.of(this)[MiddleMinorMainViewModel::class.java]
    }

    fun showTasteCourse(
        gradeId: String?,
        volumeId: String?,
        cityId: String?,
        courseId: String?
    ) {
        // The cache is written before the panel opens, so a later initData can reopen the same
        // course; the last argument matches the true passed to newInstance below.
        val cache = CourseTasteCache(gradeId, volumeId, cityId, courseId, true)
        getDefaultMMKV().encode(
            "data_cache_sync_course_middle_minor_taste_course",
            Gson().toJson(
                cache,
                object : TypeToken<CourseTasteCache>() {}.type
            )
        )
        val fragment =
            CourseTasteFragment.Companion.newInstance(
                gradeId,
                volumeId,
                cityId,
                courseId,
                true
            )

        // The switch button closes the panel and clears the cache, so the next initData does not
        // reopen it.
        fragment.onSwitchCourseListener = object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                // tasteViewHeight stays 0 until the posted measurement in initData runs, so a
                // click before then changes neither the cache nor the panel.
                if (tasteViewHeight != 0f) {
                    getDefaultMMKV().removeValueForKey("data_cache_sync_course_middle_minor_taste_course")
                    binding.flTasteCourseMinorMain.animate().translationY(tasteViewHeight).setDuration(300)
                        .start()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace swaps out any earlier taste fragment, so repeated calls leave one fragment in
        // the container.
        transaction.replace(R.id.fl_taste_course_minor_main, fragment)
        transaction.commit()
        // Slides the panel from its hidden offset (tasteViewHeight) up to 0 over 300 ms.
        binding.flTasteCourseMinorMain.animate().translationY(0f).setDuration(300).start()
    }

    override fun initData() {
        getViewModel().setView(this)
        getViewModel().getMiddleMinorMainTab()
        // Each emission, including those triggered by refresh, builds a new navigator, new page
        // fragments and a new adapter.
        getViewModel().subjectTab.observe(
            this, Observer<List<*>> { subjects ->
                val firstPage = firstPage
                val commonNavigator = CommonNavigator(
                    context
                )
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        // The tab count equals the list size; an empty list gives no tabs and no
                        // pages.
                        return subjects.size
                    }

                    override fun getTitleView(
                        context: Context,
                        index: Int
                    ): IPagerTitleView {
                        val commonPagerTitleView =
                            CommonPagerTitleView(
                                context
                            )


                        val customLayout = LayoutInflater.from(context)
                            .inflate(R.layout.item_textbook_tab, null)
                        val tvHeadline = customLayout.findViewById<AppCompatTextView>(R.id.tv_tab)
                        // Elements are cast to SubjectEntity; any other element type throws
                        // ClassCastException here.
                        tvHeadline.setText((subjects[index] as SubjectEntity).subjectName)

                        commonPagerTitleView.setContentView(customLayout)

                        commonPagerTitleView.setOnPagerTitleChangeListener(object :
                            CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onDeselected(
                                index: Int,
                                totalCount: Int
                            ) {
                                // Selection is shown only by the selected state of the tab text;
                                // its look comes from the item layout.
                                tvHeadline.setSelected(false)
                            }

                            override fun onSelected(
                                index: Int,
                                totalCount: Int
                            ) {
                                tvHeadline.setSelected(true)
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }
                        })
                        commonPagerTitleView.setOnClickListener(object : View.OnClickListener {
                            @SensorsDataInstrumented
                            override fun onClick(v: View) {
                                val firstPage: Int = MiddleMinorMainFragment.firstPage
                                // Tapping a tab moves the pager; the page-change listener then
                                // tells the navigator, which calls onSelected on this title.
                                binding.vpContent.currentItem = index
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            }
                        })
                        return commonPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator? {
                        // With no indicator, nothing is drawn under the tabs.
                        return null
                    }
                }
                binding.miTab.setBackgroundColor(Color.WHITE)
                binding.miTab.setNavigator(commonNavigator)
                val pageFragments = ArrayList<Fragment>()
                pageFragments.clear()
                // One page per subject, in the same order as the tabs, so tab i always maps to
                // page i.
                for (i in 0 until subjects.size) {
                    pageFragments.add(
                        MiddleMinorFragment.Companion.getInstance(
                            (subjects[i] as SubjectEntity).subjectId
                        )
                            .withTouchListener(this@MiddleMinorMainFragment)
                    )
                }
                // Using childFragmentManager ties the pages to this fragment's lifecycle, not the
                // activity's.
                val adapter = CommonFragmentPagerAdapter(
                    childFragmentManager, pageFragments
                )
                binding.vpContent.adapter = adapter
            })

        // This listener is registered once, outside the observer, and reads miTab.navigator on
        // each event, so it follows whatever navigator the latest emission installed and does
        // nothing before the first.
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val firstPage = firstPage
                val navigator =
                    binding.miTab.navigator
                navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val firstPage = firstPage
                val navigator =
                    binding.miTab.navigator
                navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                val firstPage = firstPage
                val navigator =
                    binding.miTab.navigator
                navigator?.onPageScrollStateChanged(state)
            }
        })
        // post runs after layout, so getHeight is the real size; for example a height of 400 gives
        // translationY 400, shifting the panel down by its full height.
        binding.flTasteCourseMinorMain.post(object : Runnable {
            override fun run() {
                tasteViewHeight = binding.flTasteCourseMinorMain.getHeight().toFloat()
                binding.flTasteCourseMinorMain.translationY = tasteViewHeight
                val courseTasteCacheStr =
                    getDefaultMMKV().decodeString("data_cache_sync_course_middle_minor_taste_course")
                // Gson returns null for a null string, so a missing cache falls through to the
                // empty CourseTasteCache below.
                var cache =
                    Gson().fromJson<CourseTasteCache>(
                        courseTasteCacheStr,
                        object : TypeToken<CourseTasteCache?>() {
                        }.type
                    )
                if (cache == null) {
                    cache = CourseTasteCache()
                }
                // Only a stored non-empty courseId reopens the panel; an empty or absent one
                // leaves it hidden.
                if (cache!!.courseId != null && cache.courseId!!.length != 0) {
                    showTasteCourse(
                        cache.gradeId, cache.volumeId, cache.cityId, cache.courseId
                    )
                }
            }
        })
    }

    override fun refresh() {
        // Requests the tab list again; the observer in initData rebuilds tabs and pages when it
        // arrives.
        getViewModel().getMiddleMinorMainTab()
    }

    override fun onRvTouch(touching: Boolean) {
        // touching true becomes setScroll(false); when the host is HomeSyncCourseActivity, its
        // outer pager is locked as well.
        if (activity is HomeSyncCourseActivity) {
            (activity as HomeSyncCourseActivity).binding.vipgVideos.setScroll(!touching)
        }
        binding.vpContent.setScroll(!touching)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val firstPage: Int = 0
    }
}
