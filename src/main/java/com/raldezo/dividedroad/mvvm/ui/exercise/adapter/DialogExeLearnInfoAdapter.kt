/*
 * Draws one row of a bar chart of study minutes per day, scaling each bar's height against the
 * largest duration in the list. Both scale values are worked out lazily in the first pre-draw pass
 * of any bar and then cached in maxDuration and maxBarHeight. Every later bind reuses them until
 * they are set back to zero. The entry labelled "今天" gets a highlighted bar and text color, and
 * every other entry gets a grey bar with white text. The divider is hidden under the last row.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.comparator.ExeLearnTimeComparator
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTimeEntity
import java.util.Collections

/**
 * @Description: DialogExeLearnInfoAdapter
 *
 */
class DialogExeLearnInfoAdapter : BaseQuickAdapter<ExeLearnTimeEntity, BaseViewHolder>(R.layout.item_dialog_exe_learn_info) {


    interface OnItemClickListener {

    }


    /**
     * The largest duration in data. While it is 0, each pre-draw pass computes it again.
     */
    var maxDuration = 0
    /**
     * The bar's full height in pixels, which is the track's measured height minus 2. A value of 0
     * means the track has not been measured yet.
     */
    var maxBarHeight = 0


    override fun convert(holder: BaseViewHolder, item: ExeLearnTimeEntity) {
        val bar = holder.getView<View>(R.id.v_total_time)
        val barTrack = holder.getView<View>(R.id.v_total_time_t)
        // The height is set in pre-draw because barTrack has no measured height until layout has run.
        bar.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                // The listener is removed at once, so the height is applied only once per bind.
                bar.viewTreeObserver.removeOnPreDrawListener(this)
                if (maxBarHeight == 0){
                    maxBarHeight = barTrack.measuredHeight - 2
                }
                if (maxDuration == 0){
                    val list = mutableListOf<ExeLearnTimeEntity>()
                    list.addAll(data)
                    if (!list.isEmpty()){
                        // maxDuration is taken from the first element after sorting a copy of
                        // data, which leaves the adapter's own list order unchanged.
                        Collections.sort(list, ExeLearnTimeComparator())
                        maxDuration = list[0].duration
                    }
                }

                val lp = bar.layoutParams
                // maxDuration is still 0 only when the top duration is 0, so the bar comes out as
                // 0 and the clamp below raises it to 2.
                var barHeight = if (maxDuration == 0){
                    item.duration * maxBarHeight
                }else{
                    // Integer scaling: with maxBarHeight 198, maxDuration 60 and a duration of 30,
                    // the height is 30 * 198 / 60 = 99 px.
                    item.duration * maxBarHeight / maxDuration
                }
                // Heights above maxBarHeight are capped, and a height of 0 or less becomes 2 px,
                // so a zero-minute day still shows a thin bar.
                barHeight = if (barHeight > maxBarHeight) maxBarHeight else {if (barHeight > 0) barHeight else 2}
                lp.height = barHeight
                bar.layoutParams = lp
                bar.visibility = View.VISIBLE

                return true
            }
        })

        holder.setText(R.id.tv_date_time, item.datas)
        holder.setText(R.id.tv_total_time, item.duration.toString() + "分钟")

        if (item.datas == "今天"){
            bar.setBackgroundResource(R.drawable.shape_fbd053_t_lr_r5)
            holder.getView<TextView>(R.id.tv_date_time).setTextColor(ContextCompat.getColor(context, R.color.color_FBD053))
            holder.getView<TextView>(R.id.tv_total_time).setTextColor(ContextCompat.getColor(context, R.color.color_FBD053))
        }else{
            bar.setBackgroundResource(R.drawable.shape_cccccc_t_lr_r5)
            holder.getView<TextView>(R.id.tv_date_time).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.getView<TextView>(R.id.tv_total_time).setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        // Comparing against data.size - 1 hides the divider only under the final row.
        if (holder.bindingAdapterPosition == data.size - 1){
            holder.getView<View>(R.id.v_line).visibility = View.INVISIBLE
        }else{
            holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
        }


    }
}
