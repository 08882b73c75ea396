/*
 * Binds each daily attendance entry as a cell with a title, a crystal reward, a diamond reward and
 * a received mark. The title is always set first. Type 1 then hides the cl_bg layout, and every
 * other type shows each reward row only for a positive amount. Received entries show the mark and
 * switch the title colour. The cl_bg layout is registered for child clicks so the host receives
 * taps on it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.AttendanceListResponse.DailyAttendanceList

/**
 * 快读竞赛 每日加成Adapter
 */
class DailyBonusAdapter : BaseQuickAdapter<DailyAttendanceList, BaseViewHolder>(R.layout.item_daily_bonus) {
    init {
        addChildClickViewIds(R.id.cl_bg)
    }
    override fun convert(holder: BaseViewHolder, item: DailyAttendanceList) {
        val conLayout = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val llCrystal = holder.getView<LinearLayout>(R.id.ll_crystal)
        val tvNumberCrystal = holder.getView<TextView>(R.id.tv_number_crystal)
        val llDiamond = holder.getView<LinearLayout>(R.id.ll_diamond)
        val tvNumberDiamond = holder.getView<TextView>(R.id.tv_number_diamond)
        val llReceived = holder.getView<LinearLayout>(R.id.ll_received)

        val tvTitle = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        tvTitle.text = item.title

        //空数据
        if (item.type == 1) {
            // Type 1 is an empty placeholder. INVISIBLE keeps its space in the list, where GONE
            // would collapse it and shift the neighbouring cells.
            conLayout.visibility = View.INVISIBLE
        } else {
            conLayout.visibility = View.VISIBLE
            //晶核
            item.memoryCrystal?.let {
                // A zero, negative or null amount hides the row. Example: memoryCrystal 5 shows
                // "+5".
                if (it > 0) {
                    llCrystal.visibility = View.VISIBLE
                    tvNumberCrystal.text = "+${item.memoryCrystal}"
                } else {
                    llCrystal.visibility = View.GONE
                }
            } ?: let {
                llCrystal.visibility = View.GONE
            }

            //钻石
            item.diamond?.let {
                // The diamond row follows the same rule as the crystal row: it shows only for a
                // positive amount.
                if (it > 0) {
                    llDiamond.visibility = View.VISIBLE
                    tvNumberDiamond.text = "+${item.diamond}"
                } else {
                    llDiamond.visibility = View.GONE
                }
            } ?: let {
                llDiamond.visibility = View.GONE
            }
            //是否领取
            if (item.received == 1) {
                llReceived.visibility = View.VISIBLE
                // The title colour is set in both branches so a recycled cell doesn't keep the
                // received colour.
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_8291F3))
            } else {
                llReceived.visibility = View.GONE
                tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_FCF9F3))
            }
        }
    }
}
