package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.utils.FormatTime

/**
 * Adapter listing the sections of a course chapter.
 * @param courseId The ID of the course for this instance of the adapter.
 * @param chapterId The ID of the chapter for this instance of the adapter.
 * @param subjectId The ID of the subject.
 */
class TrailListAdapter(
    val courseId: String,
    val chapterId: String,
    subjectId: String
) : BaseQuickAdapter<CourseChapterTreeEntity, BaseViewHolder>(
    R.layout.item_first_header,
) {
    init {
        // Passes the tapped row's firstCourseChapterId and id along with the fixed values 0, true
        // and an empty string.
        setOnItemClickListener(OnItemClickListener { _, _, position ->
            ShowCourseChapterMenuListActivity.launchChallengeMenu(
                context,
                courseId,
                chapterId,
                data!![position].firstCourseChapterId,
                data!![position].id,
                0,
                true,
                ""
            )
        })
        // The library only calls the child listener below for view ids registered here, so a new
        // tappable view in the row must be added here too.
        addChildClickViewIds(R.id.iv_emigrated) // 子项点击事件
        setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
            val viewId = view.id
            when (viewId) {
                R.id.iv_emigrated -> {
                    // Besides the tapped row's name and id, the next row's name is passed. Tapping
                    // index 2 of a 3-item list finds no index 3, so getOrNull gives null and an
                    // empty string is passed instead.
                    ChallengeActivityNew.launchForCourse(
                        context,
                        data!![position].hierarchyName?:"",
                        data!!.getOrNull(position+1)?.hierarchyName?:"",
                        courseId,
                        chapterId,
                        data!![position].id?:"")
                }
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: CourseChapterTreeEntity) {
        val entity = item
        // The free label is hidden on every bind, and nothing in convert shows it again.
        holder.getView<AppCompatTextView>(R.id.iv_second_catalog_free).visibility = View.GONE
        holder.setText(
            R.id.tv_content,
            entity.hierarchyName)
            .setText(
                R.id.tv_learn_count,
                entity.learnCount.toString()
            )
            .setText(
                R.id.tv_read_video_progress_time,
                FormatTime.formatDuration(entity.playTime.toInt())
            ) //学习进度文案
            .setText(
                R.id.tv_unread_video_progress_time,
                FormatTime.formatDuration(entity.vodTime.toInt())
            ) //视频总时长

        // Gives the played share of the video as a whole percent, truncated: playTime 90 and
        // vodTime 600 give 90f / 600 * 100 = 15. The zero check avoids float division by zero,
        // whose Infinity or NaN would become Int.MAX_VALUE or 0 through toInt.
        val videoProgress = if (entity.vodTime != 0L) {
            (entity.playTime.toFloat() / entity.vodTime * 100).toInt()
        } else {
            0
        }
        val pbProgress = holder.getView<ProgressBar>(R.id.pb_video_progress)
        val tvPlayTime = holder.getView<AppCompatTextView>(R.id.tv_read_video_progress_time)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        pbProgress.progress = videoProgress
        // whetherLearn 1 and any value other than 2 use the same progress drawable and differ only
        // in the time text color; 2 uses its own color and drawable.
        if (entity.whetherLearn == 1) {
            tvPlayTime.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
        } else if (entity.whetherLearn == 2) {
            tvPlayTime.setTextColor(ContextCompat.getColor(context, R.color.color_black_333333))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb)
        } else {
            tvPlayTime.setTextColor(ContextCompat.getColor(context, R.color.color_FEAE54))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbProgress.progressDrawable =
                ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
        }

        // The badge appears only for entries with whetherExercise 1. passStatus 1 and 2 each get
        // their own background, text color and label, and any other value falls to the default
        // style, so a recycled badge is fully restyled.
        val ivEmigrated = holder.getView<AppCompatTextView>(R.id.iv_emigrated)
        if (entity.whetherExercise == 1) {
            ivEmigrated.visibility = View.VISIBLE
            when (entity.passStatus) {
                1-> {
                    ivEmigrated.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                    ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_gray_cc999999))
                    ivEmigrated.text =  "已过关"
                }
                2-> {
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                    ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_2AC1AE))
                    ivEmigrated.text =  "已闯关"
                }
                else-> {
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                    ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.white))
                    ivEmigrated.text =  "待闯关"
                }
            }
        } else {
            // The exercise branch above sets this view back to VISIBLE, so recycled holders
            // show it again when needed.
            ivEmigrated.visibility = View.GONE
        }
    }

}
