/*
 * Shows a month calendar with marks on days that have reminders, a list of reminders for the
 * selected day, and a one-week strip that appears once the content scrolls past the calendar. A
 * day picked from the calendar or from the week strip goes through onCalendarSelect. It stores the
 * day, asks the view model for that day's reminders, which arrive through the observed
 * reminderList, and rebuilds the week strip. Each month change and each resume re-query the days
 * to mark, and a RemindUpdateEvent reloads the stored day's list. EventBus registration happens in
 * initData and is undone in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.calendarview.Calendar
import com.raldezo.base.wiget.calendarview.CalendarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.RemindBean
import com.raldezo.dividedroad.aac.ui.adapter.ReminderAdapter
import com.raldezo.dividedroad.databinding.ActivityRemindCalendarBinding
import com.raldezo.dividedroad.mvvm.event.RemindUpdateEvent
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.raldezo.dividedroad.mvvm.ext.dp

class RemindCalendarActivity : BaseActivity<RemindCalendarViewModel, ActivityRemindCalendarBinding>(), CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener, View.OnClickListener {
    private val remindAdapter by lazy { ReminderAdapter(null, this@RemindCalendarActivity)  }
    private val weekAdapter by lazy { RemindWeekDayAdapter() }

    /**
     * 当前选中日期
     */
    private var selectedCalendar: Calendar? = null

    /**
     * 滑动隐藏阈值
     */
    private var scrollThreshold = 100

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_remind_calendar

    override fun initBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.subView).statusBarDarkFont(true, 0.2f).init()
    }

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        viewModel.setView(this)
        binding.rvRemind.layoutManager = LinearLayoutManager(context)
        binding.rvRemind.adapter = remindAdapter
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
        binding.addButton.setOnClickListener(this)
        binding.addText.setOnClickListener(this)
        binding.previousMonthButton.setOnClickListener(this)
        binding.nextMonthButton.setOnClickListener(this)
        binding.expandIcon.setOnClickListener(this)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // 日程提醒数据
        viewModel.reminderList.observe(this, {
            remindAdapter.setReminders(it)
        })

        // 默认选中今天
        val cal = java.util.Calendar.getInstance()
        val year = cal.get(java.util.Calendar.YEAR)
        // java.util.Calendar counts months from 0, so January's 0 becomes 1, the one-based form
        // stored in the widget's Calendar and shown by onMonthChange.
        val month = cal.get(java.util.Calendar.MONTH) + 1
        val day = cal.get(java.util.Calendar.DAY_OF_MONTH)
        val calendar = Calendar().apply {
            this.year = year
            this.month = month
            this.day = day
        }
        // Selecting today at start-up also loads today's reminders and fills the week strip.
        onCalendarSelect(calendar, true)

        binding.contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > scrollThreshold) {
                binding.flWeek.visibility = View.VISIBLE
            } else {
                binding.flWeek.visibility = View.GONE
            }
        })
        binding.rvWeek.adapter = weekAdapter
        weekAdapter.setOnItemClickListener { adapter, view, position ->
            val lastCalendar = weekAdapter.getItem(position) as Calendar
            val lastIsLeapYear = lastCalendar.isLeapYear
            weekAdapter.data.forEach {
                (it as Calendar).isLeapYear = false
            }
            lastCalendar.isLeapYear = !lastIsLeapYear
            weekAdapter.notifyDataSetChanged()

            // The calendar view is moved before onCalendarSelect, so refreshWeekCalendars reads
            // the week after the move.
            binding.calendarView.scrollToCalendar(lastCalendar.year, lastCalendar.month, lastCalendar.day)
            onCalendarSelect(lastCalendar, true)
        }

    }

    override fun getViewModel(): RemindCalendarViewModel {
        return ViewModelProviders.of(this).get(RemindCalendarViewModel::class.java)
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {}

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        selectedCalendar = calendar
        // The date goes out as a yyyy-MM-dd string, and the reminders come back later through
        // reminderList, not as a return value.
        viewModel.getLearnRemindList(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar?.timeInMillis))
        refreshWeekCalendars()
        updateScrollThreshold()
    }

    override fun onClick(v: View?) {

        when(v?.id) {
            R.id.btn_add, R.id.tv_add -> {
                val intent = Intent(context, RemindDetailActivity::class.java)
                // The new-reminder branch passes an explicit null id, while the item_layout branch
                // passes the id of the RemindBean found in the view's tag.
                intent.putExtra("REMIND_ID", null as String?)
                context.startActivity(intent)
            }
            R.id.tv_next_month -> binding.calendarView.scrollToNext()
            R.id.tv_last_month -> binding.calendarView.scrollToPre()
            R.id.item_layout -> {
                val bean = v?.tag as? RemindBean
                val intent = Intent(context, RemindDetailActivity::class.java)
                intent.putExtra("REMIND_ID", bean?.id)
                context.startActivity(intent)
            }
            R.id.iv_expand -> {
                // Scrolling by minus the current offsets returns the view to 0,0 over 250 ms, and
                // the scroll listener then hides the week strip.
                binding.contentScrollView.smoothScrollBy(0 - binding.contentScrollView.scrollX, 0 - binding.contentScrollView.scrollY, 250)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onMonthChange(year: Int, month: Int) {
        binding.tvYear.text = "$year" + "年" + "$month" + "月"
        viewModel.queryLearnRemindDate(year.toString(), month.toString()) { list ->
            val allMap = HashMap<String, Calendar>()
            try {
                // A null or empty list clears all marks. Otherwise each entry is parsed as a day
                // of this year and month and keyed by calendar.toString().
                if (list.isNullOrEmpty()) binding.calendarView.clearSchemeDate() else {
                    for (string in list) {
                        val days = string.toInt()
                        val calendar = Calendar()
                        calendar.year = year
                        calendar.month = month
                        calendar.day = days
                        calendar.scheme = getString(R.string.cal_scheme)
                        allMap[calendar.toString()] = calendar
                        // setSchemeDate runs after each added day, so if a later entry fails to
                        // parse, the days before it stay marked and the toast is shown.
                        binding.calendarView.setSchemeDate(allMap)
                    }
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                ToastUtils.showLongToast("日期返回错误！")
            }
            // Runs whether or not parsing failed, so the week strip is rebuilt after the marks
            // change.
            refreshWeekCalendars()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemindEventUpdate(event: RemindUpdateEvent) {
        viewModel.getLearnRemindList(SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(selectedCalendar?.timeInMillis))
    }

    override fun onResume() {
        super.onResume()
        // Re-querying the shown month on every resume refreshes the marks after returning from
        // another screen.
        onMonthChange(binding.calendarView.curYear, binding.calendarView.curMonth)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Measured heights read 0 before the first layout pass, so the threshold is computed again
        // once the window has focus.
        updateScrollThreshold()
    }

    private fun refreshWeekCalendars() {
        weekAdapter.setList(binding.calendarView.currentWeekCalendars.map { calendar ->
            calendar.isLeapYear = calendar == binding.calendarView.selectedCalendar
            calendar
        })
    }

    private fun updateScrollThreshold() {
        // For example, with clCalendar at 900 px, flWeek at 150 px and 10.dp worth 30 px, the
        // strip appears after scrolling past 780 px.
        scrollThreshold = binding.clCalendar.measuredHeight - binding.flWeek.measuredHeight + 10.dp
    }
}
