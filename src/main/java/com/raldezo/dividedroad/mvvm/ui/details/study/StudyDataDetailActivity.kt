/*
 * Shows a user's study data in two ViewPager2 pages, one day and one week, each a fragment that is
 * refreshed when needed. Both views work out their date from a shared base, which is today or the
 * day last picked in StudyCalendarActivity, plus a per-tab offset that the previous and next
 * buttons change. updateDayTitle and updateWeekTitle turn base and offset into the header text,
 * the current* fields and the date strings. A pick made in the calendar screen comes back as a
 * CalenderSelectEvent over EventBus. The share button builds a dialog from the day* or week*
 * fields, depending on the tab.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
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
import com.raldezo.dividedroad.databinding.ActivityStudyDataDetailBinding
import com.raldezo.dividedroad.event.CalenderSelectEvent
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnDetailDayResponse
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyResponse
import com.raldezo.dividedroad.mvvm.entity.ShareStudySubjectBean
import com.raldezo.dividedroad.mvvm.ui.details.study.dialog.ShareStudyDetailsDialog
import com.raldezo.dividedroad.mvvm.ui.details.study.fragment.StudyDataEverydayFragment
import com.raldezo.dividedroad.mvvm.ui.details.study.fragment.StudyDataWeeklyFragment
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailModel
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.android.ext.android.get
import java.util.ArrayList
import java.util.Calendar

/**
 * 学习详情  天数据/周数据Activity
 */
class StudyDataDetailActivity : BaseActivity<StudyDataDetailViewModel, ActivityStudyDataDetailBinding>(),
    PageScreenAutoTracker {

    /**
     * Assigned in initData; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var studyDataEverydayFragment: StudyDataEverydayFragment
    lateinit var studyDataWeeklyFragment: StudyDataWeeklyFragment

    /**
     * Offsets from the base date, in days for the day tab and in weeks for the week tab; a
     * calendar pick resets only the offset of the tab it was made on.
     */
    var dayOffset = 0
    var weekOffset = 0
    /**
     * Taken from the launch extra, or from LoginModel.id when the extra is null or empty.
     */
    var userId: String? = ""
    var subjectName: String? = ""
    var subjectDesc: String? = ""
    /**
     * The share button copies the day* group on tab 0 and the week* group on tab 1; these defaults
     * go into the dialog if nothing has set them.
     */
    var dayDuration: String? = "0"
    var dayCount: String? = "0"
    var dayScore: String? = "0"
    var dayNote: String? = ""
    var weekName: String? = ""
    var weekDesc: String? = ""
    var weekDuration: String? = "0"
    var weekCount: String? = "0"
    var weekScore: String? = "0"
    var weekNote: String? = ""
    /**
     * Built as year-month-day with no zero padding, so the fifth of March reads as year-3-5.
     */
    var selectedDate: String? = ""
    var weekStartDate: String? = ""
    var weekEndDate: String? = ""

    companion object {
        /**
         * userId may be null; initData then falls back to the logged-in id.
         */
        fun start(packageContext: Context, userId: String?) {
            val intent = Intent(packageContext, StudyDataDetailActivity::class.java)
            intent.putExtra("userId", userId)
            packageContext.startActivity(intent)
        }
    }

    override fun getViewModel(): StudyDataDetailViewModel =
        ViewModelProviders.of(this).get(StudyDataDetailViewModel::class.java)

    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.subView)
        bar.statusBarColor(R.color.transparent)
        bar.init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_study_data_detail
    }

    /**
     * Fragments are added to the list before the adapter is set, because getItemCount reads the
     * list size.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.model = StudyDataDetailModel()
        viewModel.setView(this)
        val userID = intent.getStringExtra("userId")
        userId = if (userID.isNullOrEmpty()) {
            val loginModel = get<LoginModel>()
            loginModel.id
        } else {
            userID
        }
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        studyDataEverydayFragment = StudyDataEverydayFragment.instance
        studyDataWeeklyFragment = StudyDataWeeklyFragment.instance
        fragments.add(studyDataEverydayFragment)
        fragments.add(studyDataWeeklyFragment)
        binding.vpContent.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // An out-of-range position falls back to the day fragment rather than throwing.
                return if ((position < fragments.size) && position >= 0) {
                    fragments[position]
                } else {
                    fragments[0]
                }
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if ((position < fragments.size) && (position >= 0)) {
                    when (position) {
                        0 -> {
                            binding.tvDay.isSelected = true
                            binding.tvWeek.isSelected = false
                            updateDayTitle()
                            // A refresh happens only when the page's data is not yet a loaded
                            // response, so switching tabs back and forth does not reload data that
                            // is already there.
                            val value = studyDataEverydayFragment.everydayViewModel.model?.everyDayDataBean?.value
                            if (value is FzdUserLearnDetailDayResponse) {

                            } else {
                                studyDataEverydayFragment.refresh()
                            }
                        }
                        1 -> {
                            binding.tvDay.isSelected = false
                            binding.tvWeek.isSelected = true
                            updateWeekTitle()
                            val value = studyDataWeeklyFragment.viewModel.model?.weeklyDataBean?.value
                            if (value is FzdUserLearnWeeklyResponse) {

                            } else {
                                studyDataWeeklyFragment.refresh()
                            }
                        }
                    }
                }
            }
        })
        // With a limit equal to the page count, both fragments stay alive while the other page is
        // shown.
        binding.vpContent.offscreenPageLimit = fragments.size
        // Matches the initial page 0, because the tab highlight is otherwise set only in
        // onPageSelected.
        binding.tvDay.isSelected = true
        // 日 is no bound view, so its tap is wired here, to the same handler as 周.
        binding.tvDay.setOnClickListener { view -> onViewClicked(view) }
        // The guard avoids registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    //选择日历时传入的年月日
    var selectedYear = -1
    /**
     * Passed straight to Calendar.set, so the month here is 0-based, while the current* fields
     * below hold a 1-based month.
     */
    var selectedMonth = -1
    var selectedDay = -1

    //当前年月日
    var currentYear = -1
    var currentMonth = -1
    var currentDay = -1

    /**
     * Calendar.add normalises across month and year ends, so with a base on the 1st and dayOffset
     * -1 the title shows the last day of the previous month.
     */
    fun updateDayTitle() {
        val calendar = Calendar.getInstance()
        //日历界面已经选中过时间：以选定时间为基准
        if (selectedYear != -1) {
            calendar.set(selectedYear, selectedMonth, selectedDay)
        }
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]
        currentYear = year
        currentMonth = month
        currentDay = day
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives the index into weekNames.
        val weekIndex = calendar[Calendar.DAY_OF_WEEK] - 1
        binding.tvSelectTime.text = Html.fromHtml(
            getString(R.string.str_study_detail_title, year, month, day, weekNames[weekIndex])
        )
        selectedDate = "$year-$month-$day"
    }

    /**
     * Moves the base by weekOffset weeks, goes back to that week's Sunday and shows the week from
     * the Monday after it to the following Sunday. A base that is itself a Sunday therefore gives
     * the week that starts the next day.
     */
    fun updateWeekTitle() {
        val calendar = Calendar.getInstance()
        //日历界面已经选中过时间：以选定时间为基准
        if (selectedYear != -1) {
            calendar.set(selectedYear, selectedMonth, selectedDay)
        }
        calendar.add(Calendar.DAY_OF_MONTH, weekOffset * 7)
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // Setting time to itself makes Calendar recompute its fields after the add and the
        // firstDayOfWeek change, so the DAY_OF_WEEK set below resolves within the right week.
        calendar.time = calendar.time

        //设为当前星期第一天：周日
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek
        var beginYear = calendar[Calendar.YEAR]
        var beginMonth = calendar[Calendar.MONTH] + 1
        // The +1 here and the day added after Saturday show the week from Monday to Sunday, in
        // both titles and weekStartDate/weekEndDate.
        var beginDay = calendar[Calendar.DAY_OF_MONTH] + 1

        //偏移至本周最后一天：周六
        calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val endYear = calendar[Calendar.YEAR]
        val endMonth = calendar[Calendar.MONTH] + 1
        // endDay is 7 exactly when the Sunday read above was the last day of its month, so
        // beginDay = that day + 1 ran past the month's end, for example 31 + 1 = 32; the block
        // below replaces it with the 1st of the next month.
        val endDay = calendar[Calendar.DAY_OF_MONTH]

        //结束日为7时，开始日期改为下个月1日
        if (TextUtils.equals(endDay.toString(), "7")) {
            //修正月份
            if (beginMonth < 12) {
                beginMonth += 1
            } else if (beginMonth == 12) {
                //12月要跨年
                beginYear += 1
                beginMonth = 1
            }
            //修正天数
            beginDay = 1
        }
        // For the week tab, current* hold the Monday, and that date is what the calendar screen
        // receives.
        currentYear = beginYear
        currentMonth = beginMonth
        currentDay = beginDay
        binding.tvSelectTime.text = "${beginYear}年${beginMonth}月${beginDay}日-${endYear}年${endMonth}月${endDay}日"
        weekStartDate = "$beginYear-$beginMonth-$beginDay"
        weekEndDate = "$endYear-$endMonth-$endDay"
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * With no thread mode given, EventBus runs this on the thread that posted the event.
     */
    @Subscribe
    fun onSelectCalendarEvent(event: CalenderSelectEvent) {
        // A pick is applied only while its own tab is showing. Both tabs share selected*, so a day
        // pick also moves the base that the week tab uses, while weekOffset stays unchanged.
        if ("byDay" == event.pageFlag) {
            if (binding.vpContent.currentItem == 0) {
                dayOffset = 0
                selectedYear = event.year
                selectedMonth = event.month
                selectedDay = event.day
                updateDayTitle()
                studyDataEverydayFragment.refresh()
            }
        }
        if ("byWeek" == event.pageFlag) {
            if (binding.vpContent.currentItem == 1) {
                weekOffset = 0
                selectedYear = event.year
                selectedMonth = event.month
                selectedDay = event.day
                updateWeekTitle()
                studyDataWeeklyFragment.refresh()
            }
        }
    }

    /**
     * Sunday comes first so that DAY_OF_WEEK - 1 indexes it directly.
     */
    val weekNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    /**
     * List order is page order: 0 is the day fragment and 1 is the week fragment.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    /**
     * The single handler for the bound click listener and for tvDay; a null view or an unknown id
     * does nothing.
     */
    fun onViewClicked(v: View?) {
        when (v?.id) {
            // 关闭页面
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_day -> {
                binding.vpContent.currentItem = 0
            }
            R.id.tv_week -> {
                binding.vpContent.currentItem = 1
            }
            // Acts only on the tab that is showing: it moves that tab's offset, rebuilds the title
            // and reloads that fragment.
            R.id.iv_last -> {
                if (binding.vpContent.currentItem == 0) {
                    dayOffset--
                    updateDayTitle()
                    studyDataEverydayFragment.refresh()
                } else {
                    weekOffset--
                    updateWeekTitle()
                    studyDataWeeklyFragment.refresh()
                }
            }
            // Sends the current* date, with a 1-based month, and the tab's pageFlag; the pick
            // comes back through onSelectCalendarEvent, not as an activity result.
            R.id.tv_select_time -> {
                val it = Intent(this, StudyCalendarActivity::class.java)
                it.putExtra("currYear", currentYear)
                it.putExtra("currMonth", currentMonth)
                it.putExtra("currDay", currentDay)
                if (binding.vpContent.currentItem == 0) {
                    it.putExtra("pageFlag", "byDay")
                } else {
                    it.putExtra("pageFlag", "byWeek")
                }
                startActivity(it)
            }
            R.id.iv_next -> {
                if (binding.vpContent.currentItem == 0) {
                    dayOffset++
                    updateDayTitle()
                    studyDataEverydayFragment.refresh()
                } else {
                    weekOffset++
                    updateWeekTitle()
                    studyDataWeeklyFragment.refresh()
                }
            }
            R.id.iv_share -> {
                var headText: String?
                var headTitle: String?
                var headDesc: String?
                var totalTime: String?
                var totalDay: String?
                var avgScore: String?
                var codeGoose: String?
                if (binding.vpContent.currentItem == 0) {
                    // The day tab builds its date text from current*, while the week tab reuses
                    // the header text as it is.
                    headText = StringBuilder().append(currentYear).append("年").append(currentMonth).append("月")
                        .append(currentDay).append("日")
                        .toString()
                    headTitle = subjectName
                    headDesc = subjectDesc
                    totalTime = dayDuration
                    totalDay = dayCount
                    avgScore = dayScore
                    codeGoose = dayNote
                } else {
                    headText = binding.tvSelectTime.text.toString()
                    headTitle = weekName
                    headDesc = weekDesc
                    totalTime = weekDuration
                    totalDay = weekCount
                    avgScore = weekScore
                    codeGoose = weekNote
                    // The analytics element property is attached only when sharing from the week
                    // tab.
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B12C8"))
                }
                // shareType carries the tab index, 0 for day and 1 for week.
                val shareData = ShareStudySubjectBean(
                    shareType = binding.vpContent.currentItem,
                    userName = headTitle, userHeadUrl = headDesc, date = headText,
                    duration = totalTime, answerCount = totalDay, subjectCount = avgScore,
                    shareQRCode = codeGoose
                )
                val shareStudyDetailsDialog = ShareStudyDetailsDialog(this, shareData)
                shareStudyDetailsDialog.show()
            }
        }
    }

    /**
     * Analytics properties for this screen come from SensorsUtil.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    /**
     * No screen URL is reported for this page.
     */
    override fun getScreenUrl(): String? {
        return null
    }
}
