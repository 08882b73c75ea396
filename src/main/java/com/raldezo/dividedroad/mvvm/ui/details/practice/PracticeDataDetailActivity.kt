/*
 * Shows one student's practice data in two ViewPager2 tabs, a daily page and a weekly page, each
 * backed by a fragment kept in fragments. The activity owns all date state: a base date (today, or
 * the last calendar pick) plus dayOffset or weekOffset. updateDayTitle and updateWeekTitle turn
 * that state into the header text and into currYear/currMonth/currDay. Every date change is
 * followed by refresh() on the matching fragment. Calendar picks return as a CalenderSelectEvent
 * over EventBus, which is registered in initData and unregistered in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.learn.StudyCalendarActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityPracticeDataDetailBinding
import com.raldezo.dividedroad.event.CalenderSelectEvent
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnEverydayResponse
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyInfo
import com.raldezo.dividedroad.mvvm.entity.ShareStudySubjectBean
import com.raldezo.dividedroad.mvvm.ui.details.practice.dialog.SharePracticeDetailsDialog
import com.raldezo.dividedroad.mvvm.ui.details.practice.fragment.PracticeDataEverydayFragment
import com.raldezo.dividedroad.mvvm.ui.details.practice.fragment.PracticeDataWeeklyFragment
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailEverydayModel
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailModel
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailViewModel
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailWeeklyModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import java.util.ArrayList
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * 班级练习数据详情
 *
 */
class PracticeDataDetailActivity : BaseActivity<PracticeDataDetailViewModel, ActivityPracticeDataDetailBinding>(), PageScreenAutoTracker {

    /**
     * Days added to the base date on the daily tab. iv_last and iv_next step it by one, and a
     * daily calendar pick resets it to 0.
     */
    var dayOffset = 0
    /**
     * Weeks added to the base date on the weekly tab; updateWeekTitle multiplies it by 7 days.
     */
    var weekOffset = 0

    /** 查看的学生ID*/
    var userId: String? = ""

    /** 分享数据*/
    var dailyTitle: String? = ""
    var dailyDate: String? = ""
    /**
     * Only the iv_share branch reads these. Value1 to Value4 become sampleCount, level3Count,
     * accuracy and shareQRCode in that order, so the dialog gets these defaults until something
     * assigns them.
     */
    var dailyValue1: String? = "0"
    var dailyValue2: String? = "0"
    var dailyValue3: String? = "0"
    var dailyValue4: String? = ""
    var weeklyTitle: String? = ""
    var weeklyDate: String? = ""
    var weeklyValue1: String? = "0"
    var weeklyValue2: String? = "0"
    var weeklyValue3: String? = "0"
    var weeklyValue4: String? = ""
    /**
     * Written by updateDayTitle as year-month-day, with a 1-based month and no zero padding (month
     * 3, day 5 stay "3" and "5").
     */
    var selectedDateText: String? = ""
    /**
     * Written by updateWeekTitle in the same unpadded format, for the first and last day of the
     * shown range.
     */
    var weekStartText: String? = ""
    var weekEndText: String? = ""

    /**
     * Index 0 is the daily fragment and index 1 the weekly one; every currentItem check in this
     * class relies on that order.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    lateinit var practiceDataEverydayFragment: PracticeDataEverydayFragment
    lateinit var practiceDataWeeklyFragment: PracticeDataWeeklyFragment

    /** 日历选择的年月日*/
    var selectedYear = -1
    /**
     * All three stay -1 until a CalenderSelectEvent arrives, and only selectedYear is tested, so
     * both title methods start from today until then. selectedMonth goes unchanged into
     * Calendar.set, which counts months from 0.
     */
    var selectedMonth = -1
    var selectedDay = -1

    /**
     * The last date computed, with a 1-based month. It is the shown day on the daily tab and the
     * range start on the weekly tab, and it is sent to the calendar screen and used in the daily
     * share title.
     */
    var currYear = -1

    var currMonth = -1

    var currDay = -1

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so SUNDAY (1) maps to index 0.
     */
    val weekDayNames: Array<String> = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Page properties for the sensors tracker come from the shared helper; no screen URL is
     * supplied.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun getScreenUrl(): String? = null


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_practice_data_detail
    }

    override fun initBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(binding.divider).statusBarColor(R.color.transparent).init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Gives the view model its model and a reference back to this activity before any fragment
        // or click can use it.
        viewModel?.model = PracticeDataDetailModel()
        viewModel?.iView = this

        // A missing or empty userId extra falls back to the logged-in user's id from the Koin
        // LoginModel.
        userId = intent.getStringExtra("userId")
        if (userId.isNullOrEmpty()) {
            userId = GlobalContext.get().koin.get<LoginModel>().id
        }

        // All clicks in the layout bound to BR.listener are routed to onViewClicked, which
        // switches on the view id.
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })

        // Both fragments are created once. createFragment hands back these same instances, so the
        // activity can call refresh() on them directly.
        practiceDataEverydayFragment = PracticeDataEverydayFragment()
        practiceDataWeeklyFragment = PracticeDataWeeklyFragment()

        fragments.add(practiceDataEverydayFragment)
        fragments.add(practiceDataWeeklyFragment)

        binding.vpContent.adapter = object : FragmentStateAdapter(this@PracticeDataDetailActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // An out-of-range position falls back to the daily fragment rather than throwing.
                return if(position >= fragments.size || position < 0) fragments[0] else fragments[position]
            }
        }
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Switching tab rebuilds the header from that tab's own offset. The tab is loaded
                // only if its data bean is still null, so returning to an already loaded tab does
                // not refetch.
                if(position < fragments.size && position >=0){
                    when(position){
                        0->{
                            binding.tvDay.isSelected = true
                            binding.tvWeek.isSelected = false
                            updateDayTitle()
                            val everydayModel = practiceDataEverydayFragment.viewModel.model as PracticeDataDetailEverydayModel?
                            val bean = everydayModel?.everyDayDataBean?.value as FzdUserLearnEverydayResponse?
                            if (bean == null) {
                                practiceDataEverydayFragment.refresh()
                            }
                        }
                        1->{
                            binding.tvDay.isSelected = false
                            binding.tvWeek.isSelected = true
                            updateWeekTitle()
                            // The weekly fragment's view model is reached through
                            // obtainViewModel(), which may yield null; the safe calls then leave
                            // bean null and trigger a refresh.
                            val weeklyModel : PracticeDataDetailWeeklyModel? = practiceDataWeeklyFragment.obtainViewModel()?.model as PracticeDataDetailWeeklyModel?
                            val bean = weeklyModel?.weeklyDataBean?.value as FzdUserLearnWeeklyInfo?
                            if (bean == null) {
                                practiceDataWeeklyFragment.refresh()
                            }
                        }
                    }
                }
            }
        })
        // Keeping both pages alive means the fragment views survive tab switches while refresh()
        // is called on them.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.tvDay.isSelected = true
        // The guard avoids EventBus's error on registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun getViewModel(): PracticeDataDetailViewModel? = ViewModelProviders.of(this).get(PracticeDataDetailViewModel::class.java)

    /**
     * Adds dayOffset days to the base date, and Calendar rolls months and years: base 31 January
     * with dayOffset 1 gives 1 February. The result is stored with a 1-based month.
     */
    fun updateDayTitle() {
        val calendar = Calendar.getInstance()
        if (-1 != selectedYear) {
            calendar[selectedYear, selectedMonth] = selectedDay
        }
        calendar.add(Calendar.DATE, dayOffset)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        currYear = year
        currMonth = month
        currDay = day
        val dayOfWeek = calendar[Calendar.DAY_OF_WEEK] - 1
        val week = weekDayNames[dayOfWeek]
        // The string resource is filled with year, month, day and the weekday name, then parsed as
        // HTML so its markup renders.
        binding.tvSelectTime.text = Html.fromHtml(getString(R.string.str_study_detail_title, year, month, day, week))
        selectedDateText = "$year-$month-$day"
    }

    /**
     * Shows a Monday-to-Sunday range around the base date shifted by weekOffset weeks, and stores
     * the range start in currYear/currMonth/currDay.
     */
    fun updateWeekTitle() {
        val calendar = Calendar.getInstance()
        if (-1 != selectedYear) {
            calendar[selectedYear, selectedMonth] = selectedDay
        }
        calendar.add(Calendar.DATE, 7 * weekOffset)
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // Reassigning the time makes Calendar recompute its fields with the Sunday-first week, so
        // the DAY_OF_WEEK assignments below resolve within that week.
        calendar.time = calendar.time
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek //第一天
        var startYear = calendar[Calendar.YEAR]
        var startMonth = calendar[Calendar.MONTH] + 1
        // The start is that Sunday's day number plus one, meaning the Monday after it. The month
        // and year are not rolled here; the check below handles that.
        var startDay = calendar[Calendar.DATE] + 1
        // Moves to Saturday of the same week, then one more day to the following Sunday, which
        // ends the shown range.
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6 //最后一天
        calendar.add(Calendar.DATE, 1)
        val endYear = calendar[Calendar.YEAR]
        val endMonth = calendar[Calendar.MONTH] + 1
        val endDay = calendar[Calendar.DATE]
        val dayMessage = endDay.toString()
        // If the range ends on the 7th, the Monday is the 1st of the end month, while the start
        // day computed above is still past the month end. Example: Sunday 31 March gives end 7
        // April, so the start becomes 1 April. December rolls to January of the next year.
        if ("7" == dayMessage) {
            if (startMonth < 12) {
                startMonth += 1
            } else if (startMonth == 12) {
                startMonth = 1
                startYear += 1
            }
            startDay = 1
        }
        currYear = startYear
        currMonth = startMonth
        currDay = startDay
        binding.tvSelectTime.text = "${startYear}年${startMonth}月${startDay}日-${endYear}年${endMonth}月${endDay}日"
        weekStartText = "$startYear-$startMonth-$startDay"
        weekEndText = "$endYear-$endMonth-$endDay"
    }

    override fun onDestroy() {
        // Unregistered here because initData registered this instance.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * An event is applied only when its pageFlag matches the visible tab. It replaces the base
     * date shared by both tabs and resets only that tab's offset, so the other tab later uses the
     * new base with its old offset.
     */
    @Subscribe
    fun onSelectCalendarEvent(event: CalenderSelectEvent) {
        if ("byDay" == event.pageFlag) {
            if (binding.vpContent.currentItem != 0) {
                return
            }
            dayOffset = 0
            selectedYear = event.year
            selectedMonth = event.month
            selectedDay = event.day
            updateDayTitle()
            practiceDataEverydayFragment.refresh()
        } else if ("byWeek" == event.pageFlag) {
            if (binding.vpContent.currentItem != 1) {
                return
            }
            weekOffset = 0
            selectedYear = event.year
            selectedMonth = event.month
            selectedDay = event.day
            updateWeekTitle()
            practiceDataWeeklyFragment.refresh()
        }
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_back -> {
                finish()
            }
            // Steps one day or one week back on the visible tab, redraws the header and reloads
            // that fragment; iv_next does the same forward.
            R.id.iv_last -> {
                if (binding.vpContent.currentItem == 0) {
                    dayOffset--
                    updateDayTitle()
                    practiceDataEverydayFragment.refresh()
                } else {
                    weekOffset--
                    updateWeekTitle()
                    practiceDataWeeklyFragment.refresh()
                }
            }
            R.id.iv_next -> {
                if (binding.vpContent.currentItem == 0) {
                    dayOffset++
                    updateDayTitle()
                    practiceDataEverydayFragment.refresh()
                } else {
                    weekOffset++
                    updateWeekTitle()
                    practiceDataWeeklyFragment.refresh()
                }
            }
            // Packs the visible tab's share fields into a ShareStudySubjectBean. The daily title
            // is built from the curr fields, while the weekly title copies the header text.
            R.id.iv_share -> {
                val title: String?
                val titleText: String
                val date: String?
                val sampleCount: String?
                val level3Count: String?
                val level1Count: String?
                val level2Count: String?
                if (binding.vpContent.currentItem == 0) {
                    titleText = "${currYear}年${currMonth}月${currDay}日"
                    title = dailyTitle
                    date = dailyDate
                    sampleCount = dailyValue1
                    level3Count = dailyValue2
                    level1Count = dailyValue3
                    level2Count = dailyValue4
                } else {
                    title = weeklyTitle
                    titleText = binding.tvSelectTime.text.toString()
                    date = weeklyDate
                    sampleCount = weeklyValue1
                    level3Count = weeklyValue2
                    level1Count = weeklyValue3
                    level2Count = weeklyValue4

                    // Only the weekly share tags the clicked view with tracking element
                    // properties.
                    SensorsDataUtil.setViewProperties(view,SensorsUtil.getElementProperties("EA1B12C10"))
                }
                // currentItem goes in as the first argument, so the bean carries 0 for daily and 1
                // for weekly.
                val shareStudySubjectBean = ShareStudySubjectBean(binding.vpContent.currentItem, title, date
                        , titleText, sampleCount, level3Count, accuracy = level1Count, shareQRCode = level2Count)

                val subjectDialog = SharePracticeDetailsDialog(this, shareStudySubjectBean)
                subjectDialog.show()
            }
            R.id.tv_day -> {
                binding.vpContent.currentItem = 0
            }
            R.id.tv_week -> {
                binding.vpContent.currentItem = 1
            }
            // Opens the calendar on the current date. Its pageFlag takes the same "byDay" and
            // "byWeek" values that onSelectCalendarEvent compares against.
            R.id.tv_select_time -> {
                val intent = Intent(this, StudyCalendarActivity::class.java)
                intent.putExtra("currYear", currYear)
                intent.putExtra("currMonth", currMonth)
                intent.putExtra("currDay", currDay)
                if (binding.vpContent.currentItem == 0) {
                    intent.putExtra("pageFlag", "byDay")
                } else {
                    intent.putExtra("pageFlag", "byWeek")
                }
                startActivity(intent)
            }
        }

    }

    companion object {
        /**
         * The userId extra is read in initData; a null or empty value there means the logged-in
         * user.
         */
        fun start(context: Context?, userId: String?) {
            val intent = Intent(context, PracticeDataDetailActivity::class.java)
            intent.putExtra("userId", userId)
            context?.startActivity(intent)
        }
    }

}
