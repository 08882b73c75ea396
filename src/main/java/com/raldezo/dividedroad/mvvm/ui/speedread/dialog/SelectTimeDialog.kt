/*
 * Shows a popup attached to an anchor with two choices, week and year, and forces the popup's
 * width to myWidth. The week view maps to list entry 0 and the year view to entry 1. A tap clears
 * isSelect on every entry, sets it on the matching one, toggles both views' selected state and
 * hands that entry to the listener, without closing the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.AttachPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SelectCellEntity

class SelectTimeDialog(context: Context, var myWidth: Int, var list: MutableList<SelectCellEntity>?) :
    AttachPopupView(context) {


    interface OnItemClickListener {
        fun onItemSelected(item: SelectCellEntity?)
        fun onDismiss()
    }

    var listener: OnItemClickListener? = null

    /**
     * Every dismissal, whatever triggers it, notifies the listener before the popup closes.
     */
    override fun dismiss() {
        listener?.onDismiss()
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val llTime = findViewById<LinearLayout>(R.id.ll_time)

        val tvWeek = findViewById<TextView>(R.id.tv_week)
        val tvYear = findViewById<TextView>(R.id.tv_year)

        val layoutParams = llTime.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = myWidth
        llTime.layoutParams = layoutParams
        tvWeek.setOnClickListener {
            list?.forEach {
                it.isSelect = false
            }
            // Marks the tapped view and clears the other view's isSelected.
            it.isSelected = true
            tvYear.isSelected = false
            // A non-null list needs at least two entries, or these index reads throw.
            list?.get(0)?.isSelect = true
            listener?.onItemSelected(list?.get(0))
        }
        tvYear.setOnClickListener {
            list?.forEach {
                it.isSelect = false
            }
            it.isSelected = true
            tvWeek.isSelected = false
            list?.get(1)?.isSelect = true
            listener?.onItemSelected(list?.get(1))
        }

        // The first highlight comes from the entities, so reopening with the same list shows the
        // last choice.
        tvWeek.isSelected = list?.get(0)?.isSelect == true //如果这里是true，说明是选中
        tvYear.isSelected = list?.get(1)?.isSelect == true
    }

    override fun getImplLayoutId() = R.layout.dialog_select_time

}
