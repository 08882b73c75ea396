/*
 * Binds a CourseVideoListResponse.Layer chapter row (view type 3). It sets the recent-play badge,
 * the play-time colour by whetherLearn, the play icon by canPlay and the challenge button state,
 * and fills the progress bar from played versus total time. Binding also writes canChallenge back
 * into the node, so the data changes as well as the view. Recycled rows can carry a recoloured
 * bar, so defaultIndicatorColor caches the layout's original colours on the view for later binds
 * to restore.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse

class HomeCourseItemProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = type

    override val layoutId: Int
        get() = R.layout.item_course_chapter_home

    private val type = 3

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as CourseVideoListResponse.Layer
        val tvRecent = helper.getView<AppCompatTextView>(R.id.tv_recent_play)
        // lastPlay is compared as the string "1", not as a number.
        tvRecent.visibility = if (node.lastPlay == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        helper.setText(R.id.tv_chapter,node.chapterTitle)
        val tvChallenge: TextView = helper.getView<AppCompatTextView>(R.id.tv_course_challenge)
        val ivPlayState = helper.getView<AppCompatImageView>(R.id.iv_course_play_state)
        val tvPlayTime: TextView = helper.getView<AppCompatTextView>(R.id.tv_course_play_time)
        when (node.whetherLearn) {
            0 -> {
                // 从未学习
                tvPlayTime.setTextColor(context.resources.getColor(R.color.color_FFC874))
            }
            1 -> {
                // 学习中
                tvPlayTime.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
            }
            else -> {
                // 学习完毕
                tvPlayTime.setTextColor(context.resources.getColor(R.color.cl_3))
                val progress = helper.getView<LinearProgressIndicator>(R.id.pb_course_time)
                // Only finished chapters recolour the progress bar; rows in other states get the
                // layout's original colour back below.
                defaultIndicatorColor(progress)
                progress.setIndicatorColor(context.resources.getColor(R.color.color_7FD0CB))
            }
        }
        // 设置播放限制
        if (node.canPlay) {
            ivPlayState.setImageResource(R.mipmap.ic_course_video_enable)
        } else {
            ivPlayState.setImageResource(R.mipmap.ic_course_video_disable)
        }

        // 设置限制问关

        when (node.whetherExercise) {
            // Only whetherExercise == 1 shows the challenge button. Any other value hides it and
            // sets canChallenge to false.
            1 -> {
                tvChallenge.visibility = View.VISIBLE
                // 开启闯关
                if (node.whetherFree == 1) {
                    // 免费学习模式
                    node.canChallenge = true
                    // whetherExercise2 == 1 picks the passed look: white background, green text.
                    // Otherwise the active green button is shown.
                    if (node.whetherExercise2 == 1) {
                        //通关背景
                        tvChallenge.background.setTint(Color.WHITE)
                        tvChallenge.text = "已闯关"
                        tvChallenge.setTextColor(tvChallenge.context.resources.getColor(R.color.color_2AC1AE))
                    } else {
                        tvChallenge.background.setTint(tvChallenge.context.resources.getColor(R.color.color_1ac491))
                        tvChallenge.text = "闯关"
                        tvChallenge.setTextColor(Color.WHITE)
                    }
                } else {
                    // Without free mode, only whetherLearn exactly 2 allows a challenge, even
                    // though the colour branch above treats any value other than 0 or 1 as
                    // finished.
                    when (node.whetherLearn) {
                        2 -> {
                            node.canChallenge = true
                            if (node.whetherExercise2 == 1) {
                                //通关背景
                                tvChallenge.background.setTint(Color.WHITE)
                                tvChallenge.text = "已闯关"
                                tvChallenge.setTextColor(tvChallenge.context.resources.getColor(R.color.color_2AC1AE))
                            } else {
                                tvChallenge.background.setTint(tvChallenge.context.resources.getColor(R.color.color_1ac491))
                                tvChallenge.text = "闯关"
                                tvChallenge.setTextColor(Color.WHITE)
                            }
                        }
                        else -> {
                            // The disabled state is stored on the node as well as shown in grey.
                            node.canChallenge = false
                            //无法闯关
                            tvChallenge.background.setTint(tvChallenge.context.resources.getColor(R.color.color_c8))
                            tvChallenge.text = "闯关"
                            tvChallenge.setTextColor(Color.WHITE)
                        }
                    }

                }
            }
            else -> {
                // 不开启闯关
                node.canChallenge = false
                tvChallenge.visibility = View.GONE
            }
        }
        // A null time falls back to zero, which leaves the bar at 0.
        var chapterPlayTime = "00:00:00"
        var chapterTime = "00:00:00"
        if (node.chapterPlayTime != null) {
            chapterPlayTime = node.chapterPlayTime!!
        }

        if (node.chapterTime != null) {
            chapterTime = node.chapterTime!!
        }

        var percent = 0f
        // Each colon-separated part is folded in base 60: "00:05:30" gives 330 and "00:11:00"
        // gives 660, so percent is 50. A non-numeric part throws NumberFormatException and percent
        // stays 0. A zero total does not throw, because float division yields NaN or infinity.
        try {
            // Times are "HH:mm:ss"; convert to seconds before comparing
            val playLong = chapterPlayTime.split(":").fold(0) { acc, part -> acc * 60 + part.toInt() }
            val totalLong = chapterTime.split(":").fold(0) { acc, part -> acc * 60 + part.toInt() }
            percent = playLong / totalLong.toFloat() * 100
        } catch (e: Exception) {
            e.printStackTrace()
        }


        val progress = helper.getView<LinearProgressIndicator>(R.id.pb_course_time)
            // toInt truncates, so 33.9 becomes 33, and NaN becomes 0.
            progress.progress=percent.toInt()
        // The spread passes the cached array as the varargs colours, so unfinished rows undo a
        // recolour left by a recycled finished row.
        if (node.whetherLearn == 0 || node.whetherLearn == 1) {
            progress.setIndicatorColor(*defaultIndicatorColor(progress))
        }
        // The trailing slash makes the two TextViews read as "played/total".
        helper.setText(R.id.tv_course_play_time, "$chapterPlayTime/")
        helper.setText(R.id.tv_course_total_time, chapterTime)
    }

    /**
     * The first call on a bar copies its current indicator colours into a view tag keyed by
     * pb_course_time; later calls return that tag. It must run before any recolour, which is why
     * the finished branch calls it first. Otherwise the cached "default" would be the finished
     * colour.
     */
    private fun defaultIndicatorColor(progress: LinearProgressIndicator): IntArray {
        val saved = progress.getTag(R.id.pb_course_time) as? IntArray
        if (saved != null) return saved
        return progress.indicatorColor.copyOf().also { progress.setTag(R.id.pb_course_time, it) }
    }
}
