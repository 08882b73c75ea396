/*
 * Binds each CourseVideoModel to an item_classroom_video row. The row shows the cover image, the
 * video title, the textbook name and a study-status label.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.video

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CourseVideoModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class ClassroomVideoListAdapter(videoViewModel: VideoViewModel)
    : BaseQuickAdapter<CourseVideoModel, BaseViewHolder>(R.layout.item_classroom_video) {

    override fun convert(holder: BaseViewHolder, item: CourseVideoModel) {
        ImageUtil.loadVideoCover(item.videoImage, holder.getView<ImageView>(R.id.iv_cover))

        holder.getView<TextView>(R.id.tv_video_name).text = item.videoTitle
        holder.getView<TextView>(R.id.tv_version).text = item.textbookName

        val textView = holder.getView<TextView>(R.id.tv_study_status)
        // Only the exact string "1" counts as studied; null or any other value shows the
        // not-studied label. The selected state follows the label.
        if ("1" == item.submitFlag) {
            textView.isSelected = true
            textView.text = "已学习"
        } else {
            textView.isSelected = false
            textView.text = "未学习"
        }
    }

}
