/*
 * Binds each allocation record to one row showing its time, a label for the allocation method and
 * a nested list of sub-account views built inside the row's LinearLayout. Items arrive typed as
 * Any and are cast to SvipAllocateRecordResponse, so the list must hold only that type.
 */
package com.raldezo.dividedroad.mvvm.ui.records.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse

class DistributionCourseAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_distribution_course) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val recordInfo = item as SvipAllocateRecordResponse
        holder.setText(R.id.tv_time2, recordInfo.allocateTime)
        //分配方式：0-自定义分配、1-平均分配、其他-一键分配
        when {
            recordInfo.type == 0 -> holder.setText(R.id.tv_methods2, "自定义分配")
            recordInfo.type == 1 -> holder.setText(R.id.tv_methods2, "平均分配")
            else -> holder.setText(R.id.tv_methods2, "一键分配")
        }
        val llSon = holder.getView<LinearLayout>(R.id.ll_son)
        // Rows are recycled, so the children added for an earlier record are cleared first;
        // without this, sub-account views would pile up across bindings.
        llSon.removeAllViews();
        recordInfo.recordInfos?.forEach {
            val subAccountView = View.inflate(context, R.layout.view_sub_account_distribution, null)
            val tv_name = subAccountView.findViewById<TextView>(R.id.tv_name)
            tv_name.setText(it.nickname)
            val tv_time = subAccountView.findViewById<AppCompatTextView>(R.id.tv_time)
            // Course time gets a day suffix, so a courseTime of 30 reads "30天".
            tv_time.setText(StringBuilder()
                    .append("${it.courseTime}")
                    .append("天").toString())

            llSon.addView(subAccountView)

        }

    }

}
