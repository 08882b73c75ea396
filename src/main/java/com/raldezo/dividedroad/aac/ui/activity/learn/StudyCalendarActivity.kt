/*
 * Shows a month calendar from which the user picks today or an earlier day. The chosen date is
 * posted over EventBus, tagged with pageFlag, and the screen then closes. initData sets the
 * starting year and month from intent extras or from today, then wires the listeners and the month
 * buttons. Each month change stores the new year and month, updates the header and calls
 * loadSchemeDates. That call fetches the days learned in that month and marks them on the
 * calendar. Request subscriptions gather in disposables until onDestroy clears them.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.base.wiget.calendarview.Calendar
import com.raldezo.base.wiget.calendarview.CalendarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudyCalendar
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.ActivityStudyCalendarBinding
import com.raldezo.dividedroad.event.CalenderSelectEvent
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

/**
 * 学习日历
 */
class StudyCalendarActivity : BaseActivity<BaseViewModel<*>, ActivityStudyCalendarBinding>() {

    companion object {
        /**
         * Index of the year part after a server date is split into year, month and day on "-".
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Year of the month page currently shown, read by loadSchemeDates to build its query.
     */
    private var year: Int = 0
    /**
     * Month of the shown page, 1-based (1 to 12) to match the calendar view and the header text.
     */
    private var month: Int = 0
        /**
         * Tag from the intent; while it is null, selecting a day neither posts an event nor closes
         * the screen.
         */
        private var pageFlag: String? = null
    /**
     * Marked days keyed by calendar.toString(), so loading the same day again replaces its entry;
     * entries from months loaded earlier stay in the map.
     */
    private val schemeDates: HashMap<String, Calendar> = hashMapOf()
    /**
     * Holds each request's subscription so onDestroy can cancel any still pending.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_study_calendar
    }

    override fun initBar() {
        val bar = ImmersionBar.with(this)
        // Content draws under the status bar, and titleBar pads subView below it; dark status
        // icons keep them readable on a light header.
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.subView)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding?.toolbar?.apply {
            setNavigationOnClickListener {
                finish()
            }
        }

        // -1 marks an absent extra; whether currYear is present alone decides between the intent's
        // year and month and today's.
        val currYear: Int = intent.getIntExtra("currYear", -1)
        val currMonth: Int = intent.getIntExtra("currMonth", -1)
        val currDay: Int = intent.getIntExtra("currDay", -1)
        pageFlag = intent.getStringExtra("pageFlag")

        val c = java.util.Calendar.getInstance()
        val initYear: Int = c.get(java.util.Calendar.YEAR)
        // java.util.Calendar.MONTH is 0-based, so 1 is added; month index 4 becomes 5.
        val initMonth: Int = c.get(java.util.Calendar.MONTH) + 1
        val initDay: Int = c.get(java.util.Calendar.DAY_OF_MONTH)
        if (currYear != -1) {
            year = currYear
            month = currMonth
        } else {
            year = initYear
            month = initMonth
        }

        binding.tvByWeekDay.apply {
            text = buildString { append(year); append("年"); append(month); append("月") }
        }

        binding.calendarView.apply {
            // The intent's day is used only when both year and day were passed, otherwise today's
            // day.
            scrollToCalendar(year, month, if (currYear != -1 && currDay != -1) currDay else initDay)
            setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
                override fun onMonthChange(year: Int, month: Int) {
                    binding.tvByWeekDay.apply {
                        text = buildString { append(year); append("年"); append(month); append("月") }
                    }
                    // The parameters shadow the fields, so the activity's year and month are set
                    // through the qualified this.
                    this@StudyCalendarActivity.year = year
                    this@StudyCalendarActivity.month = month
                    // Fetches the marked days for the month just scrolled to.
                    loadSchemeDates()
                }
            })
            setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {
                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    val currentYear: Int = calendar.year
                    val currentMonth: Int = calendar.month
                    val curDay: Int = calendar.day
                    val curCalendar: java.util.Calendar = java.util.Calendar.getInstance()
                    curCalendar.set(currentYear, currentMonth - 1, curDay)
                    pageFlag?.let {
                        // The event carries a 0-based month in java.util.Calendar style: a day
                        // picked on page month 5 is posted with 4.
                        EventBus.getDefault().post(
                            CalenderSelectEvent(
                                it,
                                currentYear,
                                currentMonth - 1,
                                curDay
                            )
                        )
                        finish()
                    }

                }


            })
            setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {}
                // Compares the year, then the month, then the day with today, and returns true
                // only for days after today. With today at month 5, day 10 of the same year: day
                // 11 gives true, day 10 false, and month 4, day 30 false.
                override fun onCalendarIntercept(calendar: Calendar): Boolean {
                    val currentCalendar: java.util.Calendar = java.util.Calendar.getInstance()
                    val year: Int = currentCalendar.get(java.util.Calendar.YEAR)
                    val month: Int = currentCalendar.get(java.util.Calendar.MONTH) + 1
                    val day: Int = currentCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                    return if (calendar.year > year)
                        true
                    else if (calendar.year == year && calendar.month > month)
                        true
                    else if (calendar.year == year && calendar.month == month && calendar.day > day)
                        true
                    else
                        false
                }
            })
        }
        binding.addMonthButton.setOnClickListener {
            // Page changes from these buttons reach onMonthChange, which reloads the marks.
            binding.calendarView.scrollToNext()
        }
        binding.reduceMonthButton.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
        // First fetch, for the starting month.
        loadSchemeDates()
    }

    /**
     * 获取当月打卡日期
     */
    private fun loadSchemeDates() {
        // The month is sent without zero padding, so month 3 gives "<year>-3".
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchLearnedDaysByMonth(buildString { append(year); append("-"); append(month) })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                disposables.add(disposable)
                // The loading view opens on subscribe, and onFinish dismisses it.
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(response: Any) {
                    // The raw result is cast to a list of StudyCalendar entries; when success is
                    // false, only the server's message is shown.
                    val baseModel: BaseModel<List<StudyCalendar>> =
                        response as BaseModel<List<StudyCalendar>>
                    if (baseModel.success) {
                        val data: List<StudyCalendar>? = baseModel.data
                        data?.let {
                            for (studyCalendar in data) {
                                // Only entries whose flag is true become marked days.
                                if (studyCalendar.flag) {
                                    val date: String? = studyCalendar.date
                                    val dates: List<String>? = date?.split("-")
                                    if (dates != null && dates.isNotEmpty()) {
                                        // The parts are parsed with toInt, in year, month, day
                                        // order.
                                        val year: Int = dates[DEFAULT_INDEX].toInt()
                                        val month: Int = dates[1].toInt()
                                        val day: Int = dates[2].toInt()

                                        val calendar: Calendar = Calendar()
                                        calendar.year = year
                                        calendar.month = month
                                        calendar.day = day
                                        calendar.scheme = ""
                                        schemeDates[calendar.toString()] = calendar
                                    }
                                }
                            }
                            // The whole map is passed each time, so marks from every month loaded
                            // so far stay set.
                            binding.calendarView.setSchemeDate(schemeDates)
                        }
                    } else
                        showMessage(baseModel.message)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    when (reason) {
                        // Unknown errors show the exception's own message, and every other reason
                        // shows its preset text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    // Closes the loading view whether the request succeeded or failed.
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(token: Int) {
                    onToken(this@StudyCalendarActivity, token)
                }
            })
    }

    override fun onDestroy() {
        // Cancels pending requests before the activity is torn down, so their callbacks don't run
        // against a destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The screen uses no ViewModel.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }
}
