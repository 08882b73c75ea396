/*
 * Shows a bottom popup with a date-and-time wheel picker and reports the confirmed choice through
 * a callback. The popup inflates the layout named by getImplLayoutId. onCreate then wires the
 * views, sets the allowed range, styles the labels and selects defaultDateTime. The confirm button
 * rebuilds a DatimeEntity from the wheels and passes it to onTimePickerListener.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView


import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ext.dp

class SelectDateTimeDialog(val mActivity: Activity, val defaultDateTime: DatimeEntity) : BottomPopupView(mActivity) {
    /**
     * Assigned only in onCreate, so any use before the popup is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wheelLayout: DatimeWheelLayout

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_date_time
    }

    override fun onCreate() {
        // Dismisses without calling onTimePickerListener, so the caller sees no result.
        findViewById<ImageView>(R.id.iv_cover).setOnClickListener {
            dismiss()
        }
        wheelLayout = findViewById(R.id.time_wheel)
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(0)
        val defaultValue = DatimeEntity()
        defaultValue.setDate(DateEntity.target(2018, 1, 1))
        // The lower bound is a fresh entity with only its date set to 2018-01-01. The upper bound
        // comes from DatimeEntity.yearOnFuture(1).
        wheelLayout.setRange(defaultValue, DatimeEntity.yearOnFuture(1), null)
        // separators shown between the date and time columns
        val dateLayout = wheelLayout.getDateWheelLayout()
        dateLayout.e.setText("-")
        dateLayout.f.setText("-")
        dateLayout.g.setText("")
        val timeLayout = wheelLayout.getTimeWheelLayout()
        timeLayout.e.setText(":")
        timeLayout.f.setText("")
        timeLayout.g.setText("")
        wheelLayout.getHourLabelView().setTextColor(Color.parseColor("#2ac1ae"))
        wheelLayout.getHourLabelView().setTypeface(Typeface.DEFAULT_BOLD)
        wheelLayout.getHourLabelView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        wheelLayout.getMonthLabelView().setTextColor(Color.parseColor("#2ac1ae"))
        wheelLayout.getMonthLabelView().setTypeface(Typeface.DEFAULT_BOLD)
        wheelLayout.getMonthLabelView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        wheelLayout.getYearLabelView().setTextColor(Color.parseColor("#2ac1ae"))
        wheelLayout.getYearLabelView().setTypeface(Typeface.DEFAULT_BOLD)
        wheelLayout.getYearLabelView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        wheelLayout.getHourLabelView().setGravity(Gravity.CENTER)
        wheelLayout.getHourLabelView().setPadding(0, 0, 0, 3.dp)
        // Applied after setRange, so the initial selection is placed into wheels that already hold
        // the allowed range.
        wheelLayout.setDefaultValue(defaultDateTime)
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val dateWheelLayout = wheelLayout.getDateWheelLayout()
            val year = dateWheelLayout.getSelectedYear()
            val month = dateWheelLayout.getSelectedMonth()
            val day = dateWheelLayout.getSelectedDay()
            val timeWheelLayout = wheelLayout.getTimeWheelLayout()
            val hour = timeWheelLayout.getSelectedHour()
            val minute = timeWheelLayout.getSelectedMinute()
            val dateTime = DatimeEntity()
            dateTime.setDate(DateEntity.target(year, month, day))
            // Seconds are forced to zero. For example, wheels on 2023-05-07 14:30 yield 14:30:00.
            dateTime.setTime(TimeEntity.target(hour, minute, 0))
            onTimePickerListener.invoke(dateTime)
            dismiss()
        }
    }

    /**
     * Relies on wheelLayout, so this must not be called before onCreate has run.
     */
    fun setDateTime(datimeEntity: DatimeEntity) {
        wheelLayout.setDefaultValue(datimeEntity)
    }
    /**
     * The default is a no-op. It is read when confirm is tapped, so it can be replaced at any time
     * before then.
     */
    var onTimePickerListener = { _: DatimeEntity -> }
    companion object {
    }
}
