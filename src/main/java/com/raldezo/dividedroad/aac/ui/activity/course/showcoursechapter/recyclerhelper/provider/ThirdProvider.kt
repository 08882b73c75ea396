/*
 * Renders a third-level chapter row of the course tree from a CourseChapterTreeEntity: the title,
 * a free tag, a level badge, the learner count, played and total time with a progress bar, and a
 * play icon. The node adapter calls convert for each row of this view type. convert tags the row
 * and the badge with the entity and passes taps to the optional OnItemClickListener as 0 or 1.
 * Badge visibility and the play icon also depend on the shared learnMode value.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.provider

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.utils.BigDecimalUtils
import com.raldezo.dividedroad.utils.FormatTime

/**
 * itemClickListener is a nullable var, and while it is null both taps do nothing; the layout is
 * chosen per row from the entity and learnMode.
 */
class ThirdProvider(
    var itemClickListener: OnItemClickListener?,
    isCanLearnVideo: Boolean
) : BaseNodeProvider() {

    companion object {
        @Volatile
        var learnMode = 1// 1-学习模式 2-体验模式
    }

    /**
     * This provider is picked for rows whose adapter view type is 3.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_tree_content

    /**
     * Precondition: each node bound here must be a CourseChapterTreeEntity, because the `as` cast
     * throws ClassCastException for any other node.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val entity = item as CourseChapterTreeEntity
        helper.setText(R.id.tv_content, entity.hierarchyName)

        val contentLayout = helper.getView<ConstraintLayout>(R.id.cl_item_tree_content)
        // The entity goes into the view tag so the listener can read it back from the tapped view;
        // 0 marks a tap on the whole row.
        contentLayout.tag = entity
        contentLayout.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, 0)
        }
        val emigratedView = helper.getView<AppCompatTextView>(R.id.iv_emigrated)
        // 1 marks a tap on the badge, which carries the same entity in its tag.
        emigratedView.tag = entity
        emigratedView.setOnClickListener { v ->
            itemClickListener?.onItemClick(v, 1)
        }

        val isFree =
            helper.getView<TextView>(R.id.iv_second_catalog_free)//0-（不是免费) 1-(免费)
        // Both branches set visibility because view holders are recycled, and a missing branch
        // would leave the previous row's state showing.
        if (entity.whetherFree == 1) {
            isFree.visibility = View.VISIBLE
        } else {
            isFree.visibility = View.GONE
        }

        // Free sections show the badge whenever they have a level (whetherExercise == 1), whatever
        // the learn mode.
        if (entity.whetherFree == 1) {//该节为试读节
            if (entity.whetherExercise == 1) {//该节存在关卡
                emigratedView.visibility = View.VISIBLE
                // passStatus 1 gives the grey outlined badge, and 2 gives the teal outlined one
                // whose text depends on whether passCount is 1. Any other value gives the filled
                // teal badge with white text.
                when {
                    entity.passStatus == 1 -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.color_gray_cc999999))
                        emigratedView.text = "已过关"
                    }
                    entity.passStatus == 2 -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
                        if (entity.passCount == 1) {
                            emigratedView.text = "未过关"
                        } else {
                            emigratedView.text = "已闯关"
                        }
                    }
                    else -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.white))
                        emigratedView.text = "待闯关"
                    }
                }
            } else {//该节不存在关卡
                emigratedView.visibility = View.GONE
            }
        } else {
            // && binds tighter than ||, so this reads (learnMode == 2 && whetherExercise == 1) ||
            // (whetherLearn == 2 && whetherExercise == 1). For example, learnMode 1 with
            // whetherLearn 2 and whetherExercise 1 shows the badge, while whetherExercise 0 hides
            // it in every mode.
            if (learnMode == 2 && entity.whetherExercise == 1 || entity.whetherLearn == 2 && entity.whetherExercise == 1) {

                emigratedView.visibility = View.VISIBLE
                // This repeats the three passStatus cases of the free branch, so a style change
                // has to be made in both places.
                when {
                    entity.passStatus == 1 -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.color_gray_cc999999))
                        emigratedView.text = "已过关"
                    }
                    entity.passStatus == 2 -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
                        if (entity.passCount == 1) {
                            emigratedView.text = "未过关"
                        } else {
                            emigratedView.text = "已闯关"
                        }
                    }
                    else -> {
                        emigratedView.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                        emigratedView.setTextColor(context.resources.getColor(R.color.white))
                        emigratedView.text = "待闯关"
                    }
                }
            } else {
                emigratedView.visibility = View.GONE
            }
        }

        val learnCount = helper.getView<TextView>(R.id.tv_learn_count)
        // Concatenating turns the count into the CharSequence that the text property needs.
        learnCount.text = "" + entity.learnCount

        val readProgressTime = helper.getView<TextView>(R.id.tv_read_video_progress_time)
        val play = helper.getView<ImageView>(R.id.iv_play)
        val progressBar = helper.getView<ProgressBar>(R.id.pb_video_progress)
        // whetherLearn picks the played-time colour and the progress drawable: 1 gives teal with
        // progress_2ac1ae, 2 gives dark grey with progress_7fd0cb, and anything else gives orange
        // with progress_2ac1ae. Each branch resets the play icon so the highlight rules below
        // start from a known image.
        when {
            entity.whetherLearn == 1 -> {
                readProgressTime.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
                play.setImageResource(R.drawable.icon_click_play)
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
            }
            entity.whetherLearn == 2 -> {
                readProgressTime.setTextColor(context.resources.getColor(R.color.color_black_333333))
                play.setImageResource(R.drawable.icon_click_play)
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb)
            }
            else -> {
                readProgressTime.setTextColor(context.resources.getColor(R.color.color_FEAE54))
                play.setImageResource(R.drawable.icon_click_play)
                progressBar.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
            }
        }

        val unreadProgressTime = helper.getView<TextView>(R.id.tv_unread_video_progress_time)
        // The played time ends in "/" so that the two adjacent texts read as played/total; both
        // values pass through toInt() before formatting.
        readProgressTime.text = "${FormatTime.formatDuration(entity.playTime.toInt())}/"
        unreadProgressTime.text = FormatTime.formatDuration(entity.vodTime.toInt())
        // Progress is the ratio returned by BigDecimalUtils.divide scaled to 0..100 and truncated, e.g.
        // a ratio of 0.456 gives 45.
        progressBar.progress =
            (BigDecimalUtils.divide(entity.playTime, entity.vodTime) * 100f).toInt()

        val contentViewBackground = helper.getView<View>(R.id.view_background)
        val contentView = helper.getView<TextView>(R.id.tv_content)
        entity.canPlayStatus
        // highLightShow 1 turns the icon yellow, and 0 turns it grey only when canPlayStatus is 1
        // in learnMode 1. Any other value keeps the default icon set above.
        when(entity.highLightShow){
            0 ->{
                if (entity.canPlayStatus == 1 && learnMode == 1){
                    play.setImageResource(R.drawable.icon_click_play_gray)
                }else{
                    play.setImageResource(R.drawable.icon_click_play)
                }
            }

            1 ->{
                play.setImageResource(R.drawable.icon_click_play_yellow)
            }

        }
        // This runs last, so canPlayStatus 1 always ends with the grey icon and overrides the
        // yellow highlight: highLightShow 1 with canPlayStatus 1 shows grey.
        if(entity.canPlayStatus == 1){
            play.setImageResource(R.drawable.icon_click_play_gray)//视频可以点击查看 ，但是视频是不可以播放
        }
    }

    /**
     * This is left empty because taps are handled by the listeners attached in convert.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }

    /**
     * Both ThirdProvider and SecondNodeAdapter pass 0 for a row tap and 1 for a badge tap, and the
     * tapped view's tag holds the entity.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, parent: Int)
    }

}
