/*
 * Binds the third-level rows of a node tree dialog. Each node is cast to CourseChapterTreeEntity
 * and shows its name, a free tag, an exercise badge, a learn count, play times and a progress bar.
 * The badge and the play icon depend on the entity's flags together with the companion
 * displayMode, which every instance shares. The entity is stored as the tag of the row and of the
 * badge, so click handlers get it from the clicked view. Row taps go to the optional listener, and
 * badge taps go to a ProviderItemClickListener built on this provider.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import app.dialog.catalog.provider.click.ProviderItemClickListener

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.utils.FormatTime

class DialogThirdProvider(var itemClickListener: OnItemClickListener?, var paddingEnabled: Boolean) :
    BaseNodeProvider() {
    /**
     * displayMode is one value shared by every instance, not one per provider. Changing it only
     * affects rows bound afterwards, because nothing here rebinds. A value of 2 lets non-free
     * exercise rows show the badge, and a value of 1 greys the icon of unhighlighted rows that
     * cannot be played.
     */
    companion object {
        @Volatile
        var displayMode = 1
    }

    /**
     * This must match the item type of the leaf nodes so that the node adapter sends them to this
     * provider.
     */
    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_dialog_tree_content

    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        val entity = data as CourseChapterTreeEntity

        holder.setText(R.id.tv_content, entity.hierarchyName)

        val clContent = holder.getView<ConstraintLayout>(R.id.cl_item_tree_content)

        clContent.setPadding(
            if (paddingEnabled) DisplayUtil.dp2px(BaseApplication.getInstance(), 10) else 0,
            0, 0, 0
        )
        // The listener gets only the view and a fixed position of 0, so it has to read the entity
        // back from this tag.
        clContent.tag = entity
        clContent.setOnClickListener {
            itemClickListener?.onItemClick(it, 0)
        }

        //三级内容
        val ivEmigrated = holder.getView<AppCompatTextView>(R.id.iv_emigrated)
        ivEmigrated.tag = entity
        ivEmigrated.setOnClickListener(ProviderItemClickListener(this))

        // 根据条件显示TextView
        val tvSecondCatalogFree = holder.getView<TextView>(R.id.iv_second_catalog_free)
        if (entity.whetherFree == 1) {
            tvSecondCatalogFree.visibility = View.VISIBLE
        } else {
            tvSecondCatalogFree.visibility = View.GONE
        }

        // Free items show the badge whenever whetherExercise is 1. Paid items also need
        // displayMode 2 or whetherLearn 2; for example, a paid row in mode 1 with whetherLearn 1
        // and whetherExercise 1 keeps the badge hidden. Inside the badge, passStatus 1 gives the
        // grey passed style. A passStatus of 2 gives the teal outline, with the not-passed text
        // when passCount is 1. Any other status gives the filled pending style.
        if (entity.whetherFree == 1) {
            if (entity.whetherExercise == 1) {
                ivEmigrated.visibility = View.VISIBLE
                if (entity.passStatus == 1) {
                    //已过关
                    ivEmigrated.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.color_gray_cc999999))
                    ivEmigrated.text = "已过关"
                } else if (entity.passStatus == 2) {
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
                    if (entity.passCount == 1) {
                        //未过关
                        ivEmigrated.text = "未过关"
                    } else {
                        //已闯关
                        ivEmigrated.text = "已闯关"
                    }
                } else {
                    //待闯关
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.white))
                    ivEmigrated.text = "待闯关"
                }
            } else {
                ivEmigrated.visibility = View.GONE
            }
        } else {
            if ((displayMode == 2 && entity.whetherExercise == 1)
                || (entity.whetherLearn == 2 && entity.whetherExercise == 1)
            ) {
                ivEmigrated.visibility = View.VISIBLE
                if (entity.passStatus == 1) {
                    //已过关
                    ivEmigrated.setBackgroundResource(R.drawable.shape_cccccc_sk_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.color_gray_cc999999))
                    ivEmigrated.text = "已过关"
                } else if (entity.passStatus == 2) {
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
                    if (entity.passCount == 1) {
                        //未过关
                        ivEmigrated.text = "未过关"
                    } else {
                        //已闯关
                        ivEmigrated.text = "已闯关"
                    }
                } else {
                    //待闯关
                    ivEmigrated.setBackgroundResource(R.drawable.shape_2ac1ae_r10)
                    ivEmigrated.setTextColor(context.resources.getColor(R.color.white))
                    ivEmigrated.text = "待闯关"
                }
            } else {
                ivEmigrated.visibility = View.GONE
            }
        }

        holder.getView<TextView>(R.id.tv_learn_count).text = "" + entity.learnCount

        val tvReadVideoProgressTime = holder.getView<TextView>(R.id.tv_read_video_progress_time)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val pbVideoProgress = holder.getView<ProgressBar>(R.id.pb_video_progress)

        // Here whetherLearn only picks the progress colors. Every branch sets the same normal play
        // icon, which the highlight and playability checks below may replace.
        if (entity.whetherLearn == 1) {
            tvReadVideoProgressTime.setTextColor(context.resources.getColor(R.color.color_2AC1AE))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbVideoProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
        } else if (entity.whetherLearn == 2) {
            tvReadVideoProgressTime.setTextColor(context.resources.getColor(R.color.white))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbVideoProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_7fd0cb)
        } else {
            tvReadVideoProgressTime.setTextColor(context.resources.getColor(R.color.color_FEAE54))
            ivPlay.setImageResource(R.drawable.icon_click_play)
            pbVideoProgress.progressDrawable = ContextCompat.getDrawable(context, R.drawable.progress_2ac1ae)
        }

        val tvUnreadVideoProgressTime = holder.getView<TextView>(R.id.tv_unread_video_progress_time)

        tvReadVideoProgressTime.text = FormatTime.formatDuration(entity.playTime.toInt()) + "/"
        tvUnreadVideoProgressTime.text = FormatTime.formatDuration(entity.vodTime.toInt())
        // The percentage is truncated; for example, playTime 90 and vodTime 360 give 25. A zero
        // vodTime gives 0 instead of dividing by zero.
        pbVideoProgress.progress =
            (if (entity.vodTime == 0L) 0 else (entity.playTime.toFloat() / entity.vodTime * 100).toInt())

        // Values of highLightShow other than 0 and 1 keep the icon set above.
        when (entity.highLightShow) {
            1 -> {
                ivPlay.setImageResource(R.drawable.icon_click_play_yellow)
            }

            0 -> {
                //点击不可播放
                if (entity.canPlayStatus == 1 && displayMode == 1) {
                    ivPlay.setImageResource(R.drawable.icon_click_play_gray)
                } else {
                    ivPlay.setImageResource(R.drawable.icon_click_play)
                }
            }
        }

        //点击不可播放
        if (entity.canPlayStatus == 1) {
            ivPlay.setImageResource(R.drawable.icon_click_play_gray)
        }

    }

    /**
     * Left empty; the row and badge clicks are set up directly in convert.
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
    }

    // 接口方法定义
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
