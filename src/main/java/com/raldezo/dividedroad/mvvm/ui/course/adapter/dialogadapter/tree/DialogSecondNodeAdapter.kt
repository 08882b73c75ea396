/*
 * Renders one row per course-tree node in a dialog list. Each row shows the title, a free-trial
 * tag, a challenge badge, the learn count, watched and total video time with a progress bar, and a
 * play icon. Content is bound only when the node is a CourseChapterTreeEntity. The badge depends
 * on whetherFree, displayMode, whetherExercise, whetherLearn, passStatus and passCount. Taps on
 * the row body and on the badge both go to itemClickListener, with the node carried in the tapped
 * view's tag. displayMode is read on every bind, so a change shows only in rows bound after it.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.tree

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider.DialogThirdProvider
import com.raldezo.dividedroad.utils.FormatTime

/**
 * Items are typed Any, but convert casts each one to BaseMyExpandNode, so every item placed in the
 * list must be one or the cast throws ClassCastException.
 */
class DialogSecondNodeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_second_node) {

    /**
     * Receives 0 for a tap on the row body and 1 for a tap on the badge, and the view passed in
     * holds the bound node as its tag. While it is null, taps do nothing.
     */
    var itemClickListener: DialogThirdProvider.OnItemClickListener? = null

    //1 学习模式，2 闯关模式
    var displayMode: Int = 1

    override fun convert(holder: BaseViewHolder, item: Any) {
        val nodeSun: BaseMyExpandNode = item as BaseMyExpandNode
        val constraintLayout = holder.getView<LinearLayout>(R.id.ll_first_item_content)
        // Despite its name this is a TextView: the challenge badge whose background, text colour,
        // text and visibility are set below.
        val imageView = holder.getView<TextView>(R.id.iv_emigrated)
        val imageView_playIcon = holder.getView<ImageView>(R.id.iv_play)
        val tv_read_video_progress_time =
            holder.getView<TextView>(R.id.tv_read_video_progress_time) //已读视频进度时间
        val tv_unread_video_progress_time =
            holder.getView<TextView>(R.id.tv_unread_video_progress_time) //未读视频进度时间
        val pb_video_progress = holder.getView<ProgressBar>(R.id.pb_video_progress) //视频进度条

        // Tags are reset on every bind because holders are recycled; without this a tap could
        // report the node that the view showed before.
        constraintLayout.tag = nodeSun
        imageView.tag = nodeSun

        // The lambdas read itemClickListener when tapped, not when bound, so a listener assigned
        // after binding still receives the tap.
        constraintLayout.setOnClickListener {
            itemClickListener?.onItemClick(it, 0)
        }

        imageView.setOnClickListener {
            itemClickListener?.onItemClick(it, 1)
        }


        (nodeSun as? CourseChapterTreeEntity)?.run {
            // Everything from here runs only for CourseChapterTreeEntity nodes; for other
            // BaseMyExpandNode types, only the tags and click listeners above are refreshed.
            holder.setText(R.id.tv_content, this.hierarchyName)

            //试听标签
            if (this.whetherFree == 1) {
                holder.getView<TextView>(R.id.iv_second_catalog_free).visibility =
                    View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.iv_second_catalog_free).visibility =
                    View.GONE
            }

            //闯关标签显示
            if (this.whetherFree != 1) { //非试听
                // Paid rows in mode 2 show the badge whenever the node has an exercise, whatever
                // whetherLearn is. Any displayMode other than 2 takes the mode 1 path below, which
                // also requires whetherLearn == 2.
                if (displayMode == 2) { //闯关模式
                    if (this.whetherExercise == 1) { //有闯关关卡
                        imageView.visibility = View.VISIBLE
                        // Any passStatus outside 1..2, such as 0 or 3, gets the solid teal style
                        // with white text; 1 gets the grey outline and 2 the teal outline. The
                        // same mapping is repeated in the other two branches, so a style change
                        // must be made in all three.
                        when (this.passStatus) {
                            !in 1..2 -> {
                                imageView.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                imageView.setText("待闯关")
                            }
                            1 -> {
                                imageView.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_gray_cc999999
                                    )
                                )
                                imageView.setText("已过关")
                            }
                            2 -> {
                                imageView.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_2AC1AE
                                    )
                                )

                                // Only passCount exactly 1 picks this label; 0, or 2 and above,
                                // picks the other one.
                                if (this.passCount == 1) {
                                    imageView.setText("未过关")
                                } else {
                                    imageView.setText("已闯关")
                                }

                            }
                        }
                    } else { //无闯关关卡
                        imageView.visibility = View.GONE
                    }
                } else { //学习模式
                    // For example, whetherLearn 1 with whetherExercise 1 hides the badge here,
                    // while the same paid node in mode 2 would show it.
                    if (this.whetherLearn == 2 && this.whetherExercise == 1) { //有闯关关卡且已开始学习
                        imageView.visibility = View.VISIBLE
                        when (this.passStatus) {
                            !in 1..2 -> {
                                imageView.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                                imageView.setText("待闯关")
                            }
                            1 -> {
                                imageView.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_gray_cc999999
                                    )
                                )
                                imageView.setText("已过关")
                            }
                            2 -> {
                                imageView.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                                imageView.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.color_2AC1AE
                                    )
                                )

                                if (this.passCount == 1) {
                                    imageView.setText("未过关")
                                } else {
                                    imageView.setText("已闯关")
                                }
                            }
                        }
                    } else { //无闯关关卡 或 没有开始学习
                        imageView.visibility = View.GONE
                    }
                }
            } else { //试听
                // Free rows ignore displayMode and whetherLearn: the badge depends only on
                // whetherExercise and passStatus.
                if (this.whetherExercise == 1) { //有闯关关卡
                    imageView.visibility = View.VISIBLE
                    when (this.passStatus) {
                        !in 1..2 -> {
                            imageView.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                            imageView.setTextColor(ContextCompat.getColor(context, R.color.white))
                            imageView.setText("待闯关")
                        }
                        1 -> {
                            imageView.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                            imageView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_gray_cc999999
                                )
                            )
                            imageView.setText("已过关")
                        }
                        2 -> {
                            imageView.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                            imageView.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_2AC1AE
                                )
                            )
                            if (this.passCount == 1) {
                                imageView.setText("未过关")
                            } else {
                                imageView.setText("已闯关")
                            }
                        }
                    }
                } else { //无闯关关卡
                    imageView.visibility = View.GONE
                }
            }
            //设置视频已学习次数
            holder.getView<TextView>(R.id.tv_learn_count)
                .setText(this.learnCount.toString())

            //设置学习状态显示字体颜色和进度条及播放icon
            when (this.whetherLearn) {
                // Values outside 1..2 and the value 1 share the play icon and the progress_2ac1ae
                // drawable and differ only in text colour; 2 switches to white text and
                // progress_7fd0cb.
                !in 1..2 -> {
                    tv_read_video_progress_time.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FEAE54
                        )
                    )
                    // The icon set in this when survives only if highLightShow is neither 0 nor 1
                    // and canPlayStatus is not 1; otherwise the block below overwrites it.
                    imageView_playIcon.setImageResource(R.drawable.icon_click_play)
                    pb_video_progress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
                }
                1 -> {
                    tv_read_video_progress_time.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_2AC1AE
                        )
                    )
                    imageView_playIcon.setImageResource(R.drawable.icon_click_play)
                    pb_video_progress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
                }
                2 -> {
                    tv_read_video_progress_time.setTextColor(ContextCompat.getColor(context, R.color.white))
                    imageView_playIcon.setImageResource(R.drawable.icon_click_play)
                    pb_video_progress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb)
                }
            }
            //设置已读视频进度时间
            tv_read_video_progress_time.setText(FormatTime.formatDuration(this.playTime.toInt()) + "/")
            //设置未读/视频进度时间
            tv_unread_video_progress_time.setText(FormatTime.formatDuration(this.vodTime.toInt()))
            //设置视频进度条
            pb_video_progress.progress = if (this.vodTime != 0L) {
                ((this.playTime / this.vodTime.toFloat()) * 100).toInt()
            } else {
                // A zero vodTime maps to 0 so no division by zero happens. Otherwise the value is
                // a truncated percentage: playTime 90 with vodTime 360 gives 0.25 * 100 = 25, and
                // a playTime beyond vodTime gives more than 100.
                0
            }

            //加亮显示
            if (this.highLightShow == 0) { //不是需要高亮显示的视频
                //是否有播放权限
                if (this.canPlayStatus == 1 && displayMode == 1) {
                    // The icon is greyed here only in mode 1. In other modes the normal icon is
                    // set, though the final check still greys it when canPlayStatus is 1.
                    imageView_playIcon.setImageResource(R.drawable.icon_click_play_gray)
                } else {
                    imageView_playIcon.setImageResource(R.drawable.icon_click_play)
                }
            } else if (this.highLightShow == 1) { //是需要高亮显示的视频
                // A highlighted row keeps this yellow icon unless canPlayStatus is 1.
                imageView_playIcon.setImageResource(R.drawable.icon_click_play_yellow)
            }
            // This must stay last because it overrides both the learn-state icon and the highlight
            // icon, so a row with canPlayStatus 1 is always grey whatever the mode or highlight.
            if (this.canPlayStatus == 1) { //无播放权限
                imageView_playIcon.setImageResource(R.drawable.icon_click_play_gray)
            }

        }
    }
}
