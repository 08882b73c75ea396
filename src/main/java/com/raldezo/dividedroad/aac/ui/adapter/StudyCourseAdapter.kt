package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.ImageView
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.school.entity.TextbookInfo
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class StudyCourseAdapter() : BaseQuickAdapter<TextbookInfo, BaseViewHolder>(R.layout.item_recycler_study_course) {
    override fun convert(helper: BaseViewHolder, item: TextbookInfo) {
        val iv = helper.getView(R.id.iv_cover) as ImageView
        ImageUtil.loadVideoCover(item.image, iv)
        helper.setText(com.raldezo.base.R.id.tv_title, item.name)
        helper.setText(R.id.tv_subject, "科目版本："+item.subjectName)
        helper.setText(R.id.tv_chapter, "在学章节："+item.videoTitle)
        helper.setText(R.id.tv_chapter, "在学章节："+item.videoTitle)
        helper.setText(R.id.tv_study_chapter, "已学习"+item.videoCount+"章")
        helper.setText(R.id.tv_all_chapter, "共"+item.videoSum+"章")
        val pb = helper.getView(R.id.progressBar) as ProgressBar
        // The progress is a percentage using integer division, so 3 of 7 gives 42. If videoSum is
        // 0 the bar is set to zero, so a recycled row does not keep the previous item's value.
        if (item.videoSum != 0){
            pb.progress = item.videoCount * 100 / item.videoSum
        } else {
            pb.progress = 0
        }
    }
}
