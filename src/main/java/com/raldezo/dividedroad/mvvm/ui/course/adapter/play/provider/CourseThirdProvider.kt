/*
 * Binds one third-level row of a course chapter tree in a node-based RecyclerView adapter. convert
 * casts the node to CourseChapterTreeEntity and fills in the title, an optional indent, the
 * challenge button, the free badge, the study-state label, the title highlight and a video
 * progress bar. Clicks on the row and on the button both go to one OnItemClickListener, which
 * tells them apart by an action code and reads the node from the clicked view's tag. Rows are
 * recycled, so convert resets padding, visibility and the label's enabled state on every bind.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.utils.ResourceUtils

/**
 * The primary constructor leaves indented false; the secondary constructor also sets it.
 */
class CourseThirdProvider(var itemClickListener: OnItemClickListener?) : BaseNodeProvider() {
    var indented: Boolean = false

    constructor(itemClickListener: OnItemClickListener?, indented: Boolean) : this(itemClickListener) {
        this.indented = indented
    }

    /**
     * The node adapter sends items of type 3 to this provider, so this value must not match the
     * type of any other provider in the same adapter.
     */
    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_tree_content
    /**
     * The item must be a CourseChapterTreeEntity, or the cast throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        //若不强制转换为实体，则无法读取实体字段信息
        val node = item as CourseChapterTreeEntity

        helper.setText(
            R.id.tv_content,
            node.hierarchyName
        )
        val container = helper.getView<ConstraintLayout>(R.id.cl_item_tree_content)

        // Padding is always set, to 10dp or to 0, so a recycled row does not keep the indent from
        // an earlier bind.
        container.setPadding(
            if (indented) DisplayUtil.dp2px(BaseApplication.getInstance(), 10) else 0,
            0,
            0,
            0
        )
        // The node is stored in the tag so the listener can read it back from the clicked view.
        // Action 0 means the whole row was tapped.
        container.tag = node
        container.setOnClickListener {
            itemClickListener?.onItemClick(it, 0)
        }

        val playButton = helper.getView<AppCompatTextView>(R.id.iv_emigrated)
        playButton.tag = node
        // Action 1 means the challenge button was tapped. The button's tag holds the same node.
        playButton.setOnClickListener {
            itemClickListener?.onItemClick(it, 1)
        }
        // A whetherExercise value of 0 or less hides the button. For a shown button, whetherFree
        // == 1 takes priority over the learning state.
        if (node.whetherExercise < 1) {
            playButton.visibility = View.GONE
        } else {
            playButton.visibility = View.VISIBLE
            if (node.whetherFree == 1) {
                playButton.setBackgroundResource(R.drawable.shape_ffa000_corner_12)
                playButton.setTextColor(context.resources.getColor(R.color.ffa000))
                playButton.text = "闯关"
            } else {
                // A whetherLearn of 0 or 1 gets the grey outline. Any other value gets the orange
                // style, and that branch leaves the button text as it was.
                when (node.whetherLearn) {
                    0, 1 -> {
                        playButton.setBackgroundResource(R.drawable.stroke_ccc_r12)
                        playButton.text = "闯关"
                        playButton.setTextColor(context.resources.getColor(R.color.color_c))

                    }
                    else -> {
                        playButton.setBackgroundResource(R.drawable.shape_ffa000_corner_12)
                        playButton.setTextColor(context.resources.getColor(R.color.ffa000))
                    }
                }
            }
        }
        // The free badge depends only on whetherFree == 1, whatever the exercise or learning
        // state.
        if (node.whetherFree == 1) {
            helper.getView<View>(R.id.iv_second_catalog_free).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.iv_second_catalog_free).visibility = View.GONE
        }

        //课程学习状态标识
        val studyStatus = helper.getView<TextView>(R.id.tv_item_state)
        // This reset is needed because the whetherLearn == 2 branch disables the label, and that
        // state would otherwise carry over to recycled rows.
        studyStatus.isEnabled = true
        //封存为（待学习、学习中、已学习）三种状态；
        if(node.whetherLearn == 0){
            studyStatus.text = "待学习"
            studyStatus.setTextColor(ResourceUtils.getColor(context, R.color.cl_9))
            studyStatus.isSelected = true
        } else {
            // Only whetherLearn 1 and 2 reach this point. Any other value leaves the label text
            // and colours from the previous bind.
            when(node.whetherLearn){
                0, 1 -> {
                    when (node.whetherLearn) {
                        0 -> {
                            studyStatus.text = "待学习"
                            studyStatus.setTextColor(ResourceUtils.getColor(context, R.color.cl_9))
                            studyStatus.isSelected = true
                        }
                        1 -> {
                            studyStatus.text = "学习中"
                            studyStatus.setTextColor(ResourceUtils.getColor(context, R.color.cl44cfc9))
                            studyStatus.isSelected = false
                        }
                    }
                }
                2 -> {
                    studyStatus.text = "已学习"
                    studyStatus.setTextColor(ResourceUtils.getColor(context, R.color.cl_9))
                    // This also disables the view; isEnabled is set back to true at the start of
                    // each bind.
                    studyStatus.isSelected = false
                    studyStatus.isEnabled = false
                }
            }
        }


        helper.getView<View>(R.id.view_background)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // A highLightShow of 1 colours the title teal and 0 colours it grey. Other values leave
        // the colour unchanged.
        when (node.highLightShow) {
            0 -> tvContent.setTextColor(ResourceUtils.getColor(context, R.color.cl_9))
            1 -> tvContent.setTextColor(ResourceUtils.getColor(context, R.color.cl44cfc9))
        }

        val etReadVideoProgressTime =
            helper.getView<TextView>(R.id.tv_read_video_progress_time)
        val etUnreadVideoProgressTime =
            helper.getView<TextView>(R.id.tv_unread_video_progress_time)
        val pbVideoProgress = helper.getView<ProgressBar>(R.id.pb_video_progress)
        val readSeekbar = node.playTime.toString() + ""
        val unreadSeekbar = node.vodTime.toString() + ""
        etReadVideoProgressTime.text = readSeekbar
        etUnreadVideoProgressTime.text = unreadSeekbar
        var pbSeekbar = "0"
        var upbSeekbar = "0"
        try {
            pbSeekbar = node.playTime.toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            upbSeekbar = node.vodTime.toString() + ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var read = 0
        try {
            read = Integer.parseInt(pbSeekbar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var unread = 0
        try {
            unread = Integer.parseInt(upbSeekbar)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If either value fails to parse as an Int, it stays 0. Example: playTime 30 and vodTime
        // 120 give (30 / 120.0) * 100 = 25. A vodTime of 0 yields 0 instead of dividing by zero.
        val progress = if (unread != 0) ((read / unread.toFloat()) * 100).toInt() else 0
        pbVideoProgress.progress = progress
    }


    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val node = data as BaseNode
    }


    /**
     * Callers receive action 0 for a row tap and 1 for a challenge-button tap. The node is
     * available through view.tag.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, action: Int)
    }
}
