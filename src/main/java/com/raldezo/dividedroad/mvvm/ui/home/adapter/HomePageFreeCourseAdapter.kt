/*
 * Lists free courses by title and cover. A tap on one opens FreeVideoActivity and passes the
 * course, its video id and a tag naming the source screen.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseFreeResponse
import com.raldezo.dividedroad.aac.ui.activity.course.FreeVideoActivity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class HomePageFreeCourseAdapter   : BaseQuickAdapter<Any,BaseViewHolder>(R.layout.item_recycler_home_page_free_course) {
    init {
        // Registered once at construction. The tapped entry must be a CourseFreeResponse, or the
        // cast throws.
        setOnItemClickListener { _, _, position ->
            val course = data[position] as CourseFreeResponse
            val intent = Intent(context, FreeVideoActivity::class.java)
            intent.putExtra("course", course)
            intent.putExtra("videoId", course.vodTxId)
            intent.putExtra("fromType", "HomeFreeFragment")//跳转来源界面
            context.startActivity(intent)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val response = (item as CourseFreeResponse)
        holder.setText(R.id.tv_free_course_name, response.courseTitle)
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        // The cover is loaded with the image view's own context.
        ImageUtil.loadCenterCrop(iv_cover.context, response.coverUrl, iv_cover)
    }
}
