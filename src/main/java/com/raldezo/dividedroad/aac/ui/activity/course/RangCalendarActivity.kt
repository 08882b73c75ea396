/*
 * Lets the user pick a start and end day on a range calendar and hands both back to the caller as
 * month-day strings. initData routes the calendar, toolbar and click events to this activity. The
 * range callbacks fill startDate and endDate, and the month and year callbacks keep the header
 * labels current. The confirm button returns both strings with RESULT_OK once both are set. While
 * the year picker is open, the confirm button is hidden.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import androidx.databinding.ViewDataBinding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.calendarview.Calendar
import com.raldezo.base.wiget.calendarview.CalendarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.RangViewModel
import com.raldezo.dividedroad.databinding.ActivityRangCalendarBinding

/**
 * 日历控件
 */
class RangCalendarActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>(), CalendarView.OnCalendarRangeSelectListener,
    CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener, View.OnClickListener,
    CalendarView.OnYearViewChangeListener {
    /**
     * Holds the chosen first day, formatted like "3月5日" for March 5, and stays null until the
     * first tap.
     */
    var startDate: String? = null
    /**
     * Filled only by the second tap and cleared whenever a new start is picked, so a half-finished
     * range cannot be confirmed.
     */
    var endDate: String? = null
    /**
     * Returns a RangViewModel from the activity-scoped provider, even though the declared type is
     * BaseViewModel.
     */
    override fun getViewModel(): BaseViewModel<*> =
        ViewModelProviders.of(this).get(RangViewModel::class.java)


    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_rang_calendar

    override
    /**
     * The scroll to today is posted so that it runs after the calendar is laid out. The header
     * labels are seeded from curMonth and curYear before any onMonthChange call arrives.
     */
    fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityRangCalendarBinding?)?.toolbar?.setNavigationIcon(R.drawable.btn_back)
        (binding as ActivityRangCalendarBinding?)?.toolbar?.setNavigationOnClickListener { finish() }
        (binding as ActivityRangCalendarBinding?)?.calendarView?.setOnCalendarRangeSelectListener(this)
        (binding as ActivityRangCalendarBinding?)?.calendarView?.setOnMonthChangeListener(this)
        (binding as ActivityRangCalendarBinding?)?.calendarView?.setOnYearChangeListener(this)
        (binding as ActivityRangCalendarBinding?)?.calendarView?.setOnYearViewChangeListener(this)
        (binding as ActivityRangCalendarBinding?)?.calendarView?.post { (binding as ActivityRangCalendarBinding?)?.calendarView?.scrollToCurrent() }
        (binding as ActivityRangCalendarBinding?)?.tvMonth?.text = (binding as ActivityRangCalendarBinding?)?.calendarView?.curMonth.toString() + "月"
        (binding as ActivityRangCalendarBinding?)?.tvYear?.text = (binding as ActivityRangCalendarBinding?)?.calendarView?.curYear.toString() + "年"
        (binding as ActivityRangCalendarBinding?)?.clDate?.setOnClickListener(this)
        (binding as ActivityRangCalendarBinding?)?.btOk?.setOnClickListener(this)
    }

    /**
     * The first tap (isEnd false) starts a new range and the second ends it, so taps on March 5
     * and March 9 give "3月5日" and "3月9日". A null calendar throws on the non-null assertion.
     */
    override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
        if (!isEnd) {
            FZDLogUtil.logDebug(calendar!!.month.toString() + "月" + calendar.day.toString() + "日")
            startDate = calendar.month.toString() + "月" + calendar.day.toString() + "日"
            endDate = null
        } else {
            FZDLogUtil.logDebug(calendar!!.month.toString() + "月" + calendar.day.toString() + "日")
            endDate = calendar.month.toString() + "月" + calendar.day.toString() + "日"
        }
    }

    override fun onCalendarSelectOutOfRange(calendar: Calendar?) {
        ToastUtils.showShortToastIn(this, "超出范围提示")
    }

    /**
     * cl_date opens the year picker at the current year, falling back to 2021 only if the calendar
     * is absent. bt_ok checks the start before the end and returns the two strings under
     * "START_TIME" and "end_TIME", which the caller must read with the same keys.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cl_date -> {
                (binding as ActivityRangCalendarBinding?)?.calendarView?.showYearSelectLayout((binding as ActivityRangCalendarBinding?)?.calendarView?.curYear ?: 2021)
            }
            R.id.bt_ok -> {
                if (TextUtils.isEmpty(startDate)) {
                    ToastUtils.showShortToastIn(this, "请选择开始时间!")
                } else if (TextUtils.isEmpty(endDate)) {
                    ToastUtils.showShortToastIn(this, "请选择结束时间!")
                } else {
                    val intent = Intent()
                    intent.putExtra("START_TIME", startDate)
                    intent.putExtra("end_TIME", endDate)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * For example, paging to April 2022 sets the labels to "4月" and "2022年".
     */
    override fun onMonthChange(year: Int, month: Int) {
        (binding as ActivityRangCalendarBinding?)?.tvMonth?.text = month.toString() + "月"
        (binding as ActivityRangCalendarBinding?)?.tvYear?.text = year.toString() + "年"
    }

    /**
     * isOutOfMinRange is true when the range is too short and false when it is too long, and the
     * messages name 1 and 90 days.
     */
    override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {
        Toast.makeText(this, if (isOutOfMinRange) "最少选择1天" else "最多选择90天", Toast.LENGTH_SHORT)
            .show()
    }

    override fun onYearChange(year: Int) {
        (binding as ActivityRangCalendarBinding?)?.tvYear?.text = year.toString() + "年"
    }

    /**
     * Shows the confirm button when the year picker closes (isClose true) and hides it while the
     * picker is open, so a range cannot be confirmed from the picker.
     */
    override fun onYearViewChange(isClose: Boolean) {
        if (isClose) {
            (binding as ActivityRangCalendarBinding?)?.btOk?.visibility = View.VISIBLE
        } else {
            (binding as ActivityRangCalendarBinding?)?.btOk?.visibility = View.GONE
        }
    }

    companion object {
    }
}
