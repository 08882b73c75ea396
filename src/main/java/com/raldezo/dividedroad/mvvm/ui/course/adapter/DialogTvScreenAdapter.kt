/*
 * Binds discoverable screen services into rows that show each service's name, with a status marker
 * on the row matching selectedService. Row taps go to listener. The adapter never changes
 * selectedService itself, so the caller must set it and rebind the rows for the marker to move.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.raldezo.dividedroad.R

class DialogTvScreenAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_tv_screen) {

    /**
     * Matched by name only, so every service whose name equals this one's shows the marker.
     */
    var selectedService: LelinkServiceInfo? = null
    var listener: OnSelectItemListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val info: LelinkServiceInfo = item as LelinkServiceInfo
        holder.setText(com.raldezo.base.R.id.tv_title, info.name)
        if (selectedService != null && selectedService!!.name == info.name) {
            holder.getView<TextView>(R.id.tv_status).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_status).visibility = View.GONE
        }
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            listener?.onItemSelected(info)
        }
    }

    interface OnSelectItemListener {
        fun onItemSelected(service: LelinkServiceInfo)
    }

}
