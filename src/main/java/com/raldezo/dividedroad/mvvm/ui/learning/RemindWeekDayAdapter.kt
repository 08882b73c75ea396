/*
 * Binds Calendar days to cells of a week strip. The adapter holds Any items and casts each one to
 * Calendar, so an item of any other type throws ClassCastException during binding.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.wiget.calendarview.Calendar
import com.raldezo.dividedroad.R

class RemindWeekDayAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_remind_week) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val calendar = item as Calendar
        holder.getView<LinearLayout>(R.id.ll_week_day).isSelected = calendar.isLeapYear;  //是否闰年
        // The current day shows 今 instead of its day number.
        if (calendar.isCurrentDay) { //是否当天
            holder.setText(R.id.tv_day, "今")
        } else {
            holder.setText(R.id.tv_day, calendar.day.toString())
        }

        // A null or blank scheme hides the learn label with INVISIBLE rather than GONE, so the
        // label keeps its space and cells stay the same size.
        if (calendar.scheme.isNullOrBlank()) {
            holder.getView<AppCompatTextView>(R.id.label_learn).visibility = View.INVISIBLE
        } else {
            holder.getView<AppCompatTextView>(R.id.label_learn).visibility = View.VISIBLE
        }
    }
}
