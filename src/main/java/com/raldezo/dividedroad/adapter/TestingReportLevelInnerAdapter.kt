/*
 * Binds each knowledge point of one report group as a name, a percentage label and a progress bar.
 * The bar's drawable depends on the tag copied in by TestingReportLevelAdapter, and each bind logs
 * that tag at debug level.
 */
package com.raldezo.dividedroad.adapter

import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse
import java.util.ArrayList

class TestingReportLevelInnerAdapter(list: ArrayList<FindCheckReportResponse.BadListBean>?) :
    BaseQuickAdapter<FindCheckReportResponse.BadListBean, BaseViewHolder>(
        R.layout.item_testing_report_level_inner_layout, list
    ) {

    override fun convert(holder: BaseViewHolder, item: FindCheckReportResponse.BadListBean) {
        holder.setText(R.id.tv_lore, EmptyUtil.nullToEmpty(item.knowledgeName))
            .setText(R.id.tv_progress, "${item.graspRate}%")
        holder.getView<ProgressBar>(R.id.pg_rate).progress = item.graspRate.toInt()
        // Only the three known tags swap the progress drawable; any other value keeps the bar's
        // current drawable, which on a recycled holder may come from an earlier item.
        if (item.tag == "掌握较好") {
            holder.getView<ProgressBar>(R.id.pg_rate).progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_0ccfcc9_round_2)
        }
        if (item.tag == "需要加强") {
            holder.getView<ProgressBar>(R.id.pg_rate).progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_ffa000_round_2)
        }
        if (item.tag == "未掌握的") {
            holder.getView<ProgressBar>(R.id.pg_rate).progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_ff55a5a_round_2)
        }
        // Logged on every bind, after the drawable choice, so the tag each row received can be
        // checked in the debug log.
        FZDLogUtil.logDebug("tag:${item.tag}")
    }

}
