/*
 * Shows a weekly and a daily StudyTargetByPeriodFragment in a ViewPager that two text tabs switch
 * between. The tab handlers jump to fixed indexes, so the fragment order (week at 0, day at 1)
 * must stay in step with them. The share button reads the current fragment's loaded detail into a
 * StudySubjectBean for ShareStudyTargetDialog.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import androidx.databinding.ViewDataBinding

import android.graphics.Color
import android.os.Bundle
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudySubjectBean
import com.raldezo.dividedroad.databinding.ActivityStudyTargetDetailBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter

class StudyTargetDetailActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    /**
     * Page titles handed to the pager adapter; their order matches the fragments list, week first.
     */
    val tabTitles = listOf("每周", "每天")

    /**
     * This screen uses no view model of its own.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_study_target_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityStudyTargetDetailBinding?)?.viewToolbarLine?.setNavigationOnClickListener {
            finish()
        }
        val fragments = listOf(
            StudyTargetByPeriodFragment.newInstance(PeriodType.BY_WEEK),
            StudyTargetByPeriodFragment.newInstance(PeriodType.BY_DAY)
        )
        val viewPager = (binding as ActivityStudyTargetDetailBinding).viewPager
        viewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments, tabTitles)
        val tvTabDay = (binding as ActivityStudyTargetDetailBinding).tvTabDay
        val tvTabWeek = (binding as ActivityStudyTargetDetailBinding).tvTabWeek
        // Selecting the day tab gives it the highlighted colour and drawable, and resets the week
        // tab's colour and background.
        tvTabDay.setOnClickListener {
            tvTabDay.setTextColor(Color.parseColor("#80DAD5"))
            tvTabWeek.setTextColor(Color.parseColor("#804C4242"))
            tvTabDay.setBackgroundResource(R.drawable.bg_study_detail_tab)
            tvTabWeek.setBackgroundColor(Color.parseColor("#00000000"))
            // The tvTabDay click selects index 1, the daily page. Scrolling is disabled so the
            // switch happens at once.
            viewPager.setCurrentItem(1, false)
        }
        tvTabWeek.setOnClickListener {
            tvTabWeek.setTextColor(Color.parseColor("#80DAD5"))
            tvTabDay.setTextColor(Color.parseColor("#804C4242"))
            tvTabWeek.setBackgroundResource(R.drawable.bg_study_detail_tab)
            tvTabDay.setBackgroundColor(Color.parseColor("#00000000"))
            // The week tab mirrors the day tab and selects index 0, the weekly page, without
            // animation.
            viewPager.setCurrentItem(0, false)
        }

        (binding as ActivityStudyTargetDetailBinding).ivShare.setOnClickListener {
            // currentItem indexes straight into fragments, so it is valid only while the adapter
            // holds this same list.
            val currentItem = viewPager.currentItem
            val item = fragments[currentItem] as StudyTargetByPeriodFragment
            // Nothing is shared until the current fragment has a loaded studyTargetDetail; a null
            // detail turns the click into a no-op.
            item.studyTargetDetail?.apply {
                val periodType = item.periodType
                val timeType: String
                val timeRangeStr: String
                // Daily shares label the day and have no range text. Weekly shares use the week
                // range plus a year and week-number note, so weekOfYear 12 gives a note ending in
                // 第12周）.
                if (periodType == PeriodType.BY_DAY) {
                    timeType = item.currDayStr + "学习"
                    timeRangeStr = ""
                } else {
                    timeType = item.weekRangeStr
                    timeRangeStr = "（" + item.weekYear + "年第" + item.weekOfYear + "周）"
                }

                val learnCountSb = StringBuffer()
                subjects?.apply {
                    // Joins subject names with 、 and adds no trailing separator, so [A, B, C]
                    // becomes A、B、C; a null or empty list leaves an empty string.
                    forEachIndexed { index, s ->
                        if (index == this.size - 1) {
                            learnCountSb.append(s)
                        } else {
                            learnCountSb.append(s)
                            learnCountSb.append("、")
                        }

                    }
                }

                val bean = StudySubjectBean(
                    item.studyTargetDetail?.timeCount ?: 0,
                    item.studyTargetDetail?.libsCount ?: 0,
                    item.studyTargetDetail?.subcjectCount ?: 0,
                    timeType,
                    timeRangeStr,
                    learnCountSb.toString()
                )
                ShareStudyTargetDialog(item.requireActivity(), bean).show()
            }

        }
    }

}
