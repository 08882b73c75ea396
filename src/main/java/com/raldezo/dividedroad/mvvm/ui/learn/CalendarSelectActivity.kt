/*
 * Shows a month calendar that starts on today's date and marks the days returned by the view
 * model's purchased-date lookup for the month on screen. Tapping a marked day opens the date
 * search screen with that day as a "yyyy/MM/dd" string. The year label opens a popup listing the
 * years from the purchased-years lookup. Changing month through the arrows or the popup goes
 * through the month-change listener, which refreshes the label, the marks and the arrow buttons.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.calendarview.Calendar
import com.raldezo.base.wiget.calendarview.CalendarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityCalendarSelectBinding
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.YearSelectPop
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnViewModel
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

class CalendarSelectActivity: BaseActivity<LearnViewModel,ActivityCalendarSelectBinding>() {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_calendar_select

    /**
     * Set true by the first callback given to the year popup and false when it is dismissed; the
     * click interceptor reads it.
     */
    private var yearPopupShowing = false
    /**
     * Filled asynchronously by the purchased-years lookup; the popup gets this same list.
     */
    private var purchasedYears: MutableList<String> = mutableListOf()
    /**
     * Keyed by each Calendar's toString(), so marking the same day again replaces its entry. It is
     * never cleared, so marks from months already visited stay in the map.
     */
    private val schemeDates = HashMap<String, Calendar>()
    /**
     * Holds the month on screen; the year popup uses it so that picking a year keeps the same
     * month.
     */
    private var currentMonth = 1 // 记录当前月份

    companion object {
        const val defaultIndex = 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        val calendar = java.util.Calendar.getInstance()
        val currentYear = calendar[java.util.Calendar.YEAR]
        val currentMonth = calendar[java.util.Calendar.MONTH] + 1
        val currentDay = calendar[java.util.Calendar.DAY_OF_MONTH]

        // Assigns the field explicitly because the local currentMonth shadows it.
        this.currentMonth = currentMonth
        binding.calendarView.scrollToCalendar(currentYear, currentMonth, currentDay)
        binding.tvYear.text = currentYear.toString()
        binding.tvMonth.text = "${currentMonth}月"

        updateSchemes(currentYear, currentMonth) // 更新初始月份的标记日期

        // With swiping off, the month moves only through the arrow buttons and the year popup in
        // this screen.
        binding.calendarView.setMonthViewScrollable(false)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.ivPrior.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.ivNext.setOnClickListener {
            binding.calendarView.scrollToNext()
        }

        binding.tvYear.setOnClickListener {
            val yearSelectPopup = YearSelectPop(context, purchasedYears, { 
                binding.ivArrow.rotation = 0f
                yearPopupShowing = true
             }) { selectedYear ->
                val year = selectedYear.toIntOrNull() ?: currentYear
                binding.tvYear.text = year.toString()
                // Jumps to day 1 of the chosen year in the month on screen, which then triggers
                // the month-change listener.
                binding.calendarView.scrollToCalendar(year, this@CalendarSelectActivity.currentMonth, 1)
            }
            yearSelectPopup.dismissWith {
                binding.ivArrow.rotation = 180f
                yearPopupShowing = false
            }
            XPopup.Builder(context)
                .atView(it) // 让dialog依附于点击的View
                .hasShadowBg(false) // 不要阴影背景
                .asCustom(yearSelectPopup)
                .show()
        }

        // Must run before the lookups below, which go through the view model.
        viewModel.setView(this)
        viewModel.getCoursePurchasedYears { years ->
            years?.let {
                purchasedYears.clear()
                purchasedYears.addAll(it)
                // 确保列表包含当前年份
                if (!it.contains(currentYear.toString())) {
                    purchasedYears.add(currentYear.toString())
                }
            }
        }

        // 添加月份变化监听
        binding.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                this@CalendarSelectActivity.currentMonth = month // 更新当前月份
                binding.tvMonth.text = "${month}月" // 更新月份显示
                updateSchemes(year, month) // 更新新月份的标记日期
            }
        })

        binding.calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Marked days always pass through to selection. Unmarked days are blocked unless the
            // year popup flag is set.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                if (calendar.hasScheme()) {
                    return false
                }
                return !yearPopupShowing
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // 拦截日期点击后的回调函数
            }
        })

        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (isClick){
                    try {
                        // The pattern pads to two digits, so month 3, day 5 is written as
                        // ".../03/05".
                        val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
                        val calDate = calendar?.timeInMillis
                        // A null calendar makes calDate null, and format then throws, which lands
                        // in the catch below.
                        val dateStr = sdf.format(calDate)
                        val intent = Intent(context, SearchResultByDateActivity::class.java).also {
                            it.putExtra("date", dateStr)
                        }
                        context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                        ToastUtils.showShortToast("日期获取失败")
                    }
                }
            }
        })
    }

    private fun updateSchemes(year: Int, month: Int) {
        // The arrow-button state below is set right away, not inside this callback. Each returned
        // day string is converted with toInt() and added to the shared map. The whole map is
        // passed to the calendar again after each day is added.
        viewModel.getCoursePurchasedDate(year.toString(), month.toString()) { days ->
            days?.forEach { day ->
                getSchemeCalendar(year, month, day.toInt(), defaultIndex).let {
                    schemeDates[it.toString()] = it
                    binding.calendarView.setSchemeDate(schemeDates)
                }
            }
        }
        
        // 更新月份边界状态
        if (month == 1) {
            binding.ivPrior.isEnabled = false
        } else if (month == 12) {
            binding.ivNext.isEnabled = false
        } else {
            binding.ivPrior.isEnabled = true
            binding.ivNext.isEnabled = true
        }
    }

    /**
     * Only year, month and day identify the mark; index is accepted but not read.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, index: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = ""

        return calendar
    }

    override fun getViewModel(): LearnViewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)

}
