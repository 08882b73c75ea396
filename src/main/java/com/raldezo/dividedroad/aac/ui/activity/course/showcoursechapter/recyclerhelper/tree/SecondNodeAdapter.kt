/*
 * Binds second-level catalogue rows from a flat list of BaseMyExpandNode items, drawing
 * CourseChapterTreeEntity rows with the same rules ThirdProvider uses for third-level rows. Taps
 * go to the shared ThirdProvider.OnItemClickListener type as 0 for the row and 1 for the badge,
 * with the node carried in the view tag. The badge and icon rules read this adapter's own
 * displayMode rather than ThirdProvider.learnMode, so setting one does not change the other.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider.ThirdProvider
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.utils.BigDecimalUtils
import com.raldezo.dividedroad.utils.FormatTime

/**
 * @Desc 目录显示二级的RV适配器
 */
class SecondNodeAdapter : BaseQuickAdapter<BaseMyExpandNode, BaseViewHolder>(R.layout.item_second_node) {

    /**
     * This is optional; while it is null, row and badge taps do nothing.
     */
    var itemClickListener: ThirdProvider.OnItemClickListener? = null
    /**
     * Unlike ThirdProvider.learnMode, this is per instance and is read only during convert, so a
     * change shows only after the rows are rebound.
     */
    var displayMode = 1//1-学习模式 , 2-体验模式
    override fun convert(holder: BaseViewHolder, item: BaseMyExpandNode) {
        val clContent = holder.getView<LinearLayout>(R.id.ll_first_item_content)
        val ivEmigrated = holder.getView<TextView>(R.id.iv_emigrated)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val readProgressTime = holder.getView<TextView>(R.id.tv_read_video_progress_time)
        val unreadProgressTime = holder.getView<TextView>(R.id.tv_unread_video_progress_time)
        val pbVideoProgress = holder.getView<ProgressBar>(R.id.pb_video_progress)
        // Tags and listeners are set before the type check, so every item gets them, but only
        // CourseChapterTreeEntity items get their text, badge and progress filled in.
        clContent.tag = item
        ivEmigrated.tag = item
        clContent.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, 0)
        }
        ivEmigrated.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, 1)
        }

        // A smart cast makes entity a CourseChapterTreeEntity inside this block, and other
        // BaseMyExpandNode subclasses skip all content binding.
        if (item is CourseChapterTreeEntity) {
            val entity = item
            holder?.setText(R.id.tv_content, entity.hierarchyName)
            // Both branches set visibility so that a recycled holder never keeps the free tag from
            // a previous row.
            if (entity.whetherFree == 1) {//0-（不是免费) 1-(免费)
                holder?.getView<TextView>(R.id.iv_second_catalog_free)?.visibility = View.VISIBLE
            } else {
                holder?.getView<TextView>(R.id.iv_second_catalog_free)?.visibility = View.GONE
            }

            if (entity.whetherFree == 1) {//该节为试读节
                if (entity.whetherExercise == 1) {//该节存在关卡
                    ivEmigrated.visibility = View.VISIBLE
                    // passStatus 1 gives the grey outlined badge, and 2 gives the teal outlined
                    // one whose text depends on whether passCount is 1. Anything else gives the
                    // filled teal badge with white text.
                    when (entity.passStatus) {
                        1 -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_gray_cc999999))
                            ivEmigrated.text = "已过关"
                        }
                        2 -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_2AC1AE))
                            if (entity.passCount == 1) {
                                ivEmigrated.text = "未过关"
                            } else {
                                ivEmigrated.text = "已闯关"
                            }
                        }
                        else -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.white))
                            ivEmigrated.text = "待闯关"
                        }
                    }
                } else {//该节不存在关卡
                    ivEmigrated.visibility = View.GONE
                }
            } else {
                // This parses as (displayMode == 2 && whetherExercise == 1) || (whetherLearn == 2
                // && whetherExercise == 1). In displayMode 2 any section with a level shows the
                // badge, while in displayMode 1 only those with whetherLearn 2 do.
                if (displayMode == 2 && entity.whetherExercise == 1 || entity.whetherLearn == 2 && entity.whetherExercise == 1) {
                    ivEmigrated.visibility = View.VISIBLE
                    // The styling here matches the free branch and ThirdProvider's two copies, so
                    // all four copies have to be kept in step when a style changes.
                    when (entity.passStatus) {
                        1 -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_gray_cc999999))
                            ivEmigrated.text = "已过关"
                        }
                        2 -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.color_2AC1AE))
                            if (entity.passCount == 1) {
                                ivEmigrated.text = "未过关"
                            } else {
                                ivEmigrated.text = "已闯关"
                            }
                        }
                        else -> {
                            ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                            ivEmigrated.setTextColor(ContextCompat.getColor(context,R.color.white))
                            ivEmigrated.text = "待闯关"
                        }
                    }
                } else {
                    ivEmigrated.visibility = View.GONE
                }
            }

            // toString gives the CharSequence that the text property needs.
            holder.getView<TextView>(R.id.tv_learn_count).text = entity.learnCount.toString()
            // whetherLearn sets the played-time colour and the progress drawable: 1 is teal, 2 is
            // dark grey with progress_7fd0cb, and anything else is orange. It also resets the play
            // icon before the highlight rules run.
            when {
                entity.whetherLearn == 1 -> {
                    readProgressTime.setTextColor(ContextCompat.getColor(context,R.color.color_2AC1AE))
                    ivPlay.setImageResource(R.drawable.icon_click_play)
                    pbVideoProgress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
                }
                entity.whetherLearn == 2 -> {
                    readProgressTime.setTextColor(ContextCompat.getColor(context,R.color.color_black_333333))
                    ivPlay.setImageResource(R.drawable.icon_click_play)
                    pbVideoProgress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb)
                }
                else -> {
                    readProgressTime.setTextColor(ContextCompat.getColor(context,R.color.color_FEAE54))
                    ivPlay.setImageResource(R.drawable.icon_click_play)
                    pbVideoProgress.progressDrawable =
                        ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
                }
            }
            // The played time is followed by "/" so that the two texts read as played/total.
            readProgressTime?.text = "${FormatTime.formatDuration(entity.playTime.toInt())}/"
            unreadProgressTime?.text = FormatTime.formatDuration(entity.vodTime.toInt())
            // Ratio from BigDecimalUtils.divide times 100, truncated toward zero: for example, 0.999
            // gives 99.
            pbVideoProgress.progress =
                (BigDecimalUtils.divide(entity.playTime, entity.vodTime) * 100).toInt()

            // highLightShow 1 picks the yellow icon, and 0 picks grey only for canPlayStatus 1 in
            // displayMode 1. Other values keep the icon from the whetherLearn step.
            when(entity.highLightShow){
                0 ->{
                    if (entity.canPlayStatus == 1 && displayMode == 1) {//视频不可以播放并且处于学习模式
                        ivPlay.setImageResource(R.drawable.icon_click_play_gray)//视频可以点击查看 ，但是视频是不可以播放
                    } else {
                        ivPlay.setImageResource(R.drawable.icon_click_play)//视频可以点击查看，
                    }
                }
                1 ->{
                    ivPlay.setImageResource(R.drawable.icon_click_play_yellow)
                }
            }

            // This is applied last, so canPlayStatus 1 ends grey in every mode and overrides the
            // yellow highlight. For example, displayMode 2 with highLightShow 0 and canPlayStatus
            // 1 first shows the default icon and then grey.
            if (entity.canPlayStatus == 1) {
                ivPlay.setImageResource(R.drawable.icon_click_play_gray)//视频可以点击查看 ，但是视频是不可以播放
            }
        }
    }

}
