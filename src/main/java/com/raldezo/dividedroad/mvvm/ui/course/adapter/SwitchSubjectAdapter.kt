package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SwitchSubjectEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class SwitchSubjectAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_switch_subject) {

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items that are not a SwitchSubjectEntity fail this cast.
        val entity = item as SwitchSubjectEntity
        holder.setText(com.raldezo.base.R.id.tv_title, entity.title)
        holder.setText(R.id.tv_free_chapter, "免费章节：${entity.freeVideoCount}")
        holder.setText(R.id.tv_start_chapter, "已学章节：${entity.learnVideoCount}")
        holder.setText(R.id.tv_total_chapter, "总章节数：${entity.videoCount}")
        // Cover image with rounded corners of radius 7
        ImageUtil.loadVideoThumbnail(context,entity.coverUrl,7,holder.getView(R.id.iv_logo))
        // Only lastStudy equal to 1 shows the marker; any other value hides it, which also clears
        // it on recycled rows.
        if (entity.lastStudy == 1) {
            holder.getView<TextView>(R.id.tv_learning).visibility = View.VISIBLE
        } else {
            holder.getView<TextView>(R.id.tv_learning).visibility = View.GONE
        }
        holder.getView<TextView>(R.id.tv_study).setOnClickListener {
            listener?.onItemClick(entity)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(subjectEntity:SwitchSubjectEntity)
    }

}
