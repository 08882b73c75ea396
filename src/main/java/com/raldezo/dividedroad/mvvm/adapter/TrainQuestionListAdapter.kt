/*
 * Binds each training question to a list row that shows either a text title or an image, plus an
 * info line, a level star view and a selection marker. A click either toggles that row's selection
 * while selectMode is on, or otherwise opens the wrong-question management page for that one
 * question. Selection is kept in two places: each item's isSelect flag and the selectedPositions
 * list. selectUpdateListener runs after every change to the list.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.doreamon.widget.LevelStarView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.ui.train.TrainHostActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainPageType
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import java.util.LinkedList

class TrainQuestionListAdapter :
        BaseQuickAdapter<TrainQuestion, BaseViewHolder>(R.layout.item_recycler_train_question_list) {

    /**
     * 是否为选择模式
     */
    var selectMode = false

    /**
     * 存储已选择的数据的下标
     */
    val selectedPositions = LinkedList<Int>()

    /**
     * 选择数据发生变化时调用
     */
    var selectUpdateListener: () -> Unit = {}

    init {
        // 监听点击事件，处理选择或进入详情界面
        setOnItemClickListener { _, _, position ->
            when (selectMode) {
                true -> {
                    val item = getItem(position)
                    // The flag is read before it is flipped, so the list and the flag stay in
                    // step. Positions are kept in click order, and the Int argument removes that
                    // value, not the element at that index.
                    if (item.isSelect) selectedPositions.remove(position)
                    else selectedPositions.add(position)
                    item.isSelect = !item.isSelect
                    // Only this row is rebound, so the marker picks up the new flag.
                    notifyItemChanged(position)
                    selectUpdateListener()
                }
                false -> {
                    val item = getItem(position)
                    // Passes a one-element list, so the start index 0 points at the clicked
                    // question.
                    TrainHostActivity.launchWithQuestions(context, TrainPageType.WRONG_MANAGE, arrayListOf(item), 0)
                }
            }
        }
    }

    /**
     * 清除所有选择项
     */
    fun clearSelection() {
        // Only the position list is emptied; item isSelect flags are left as they are and no row
        // is rebound.
        selectedPositions.clear()
        selectUpdateListener()
    }

    override fun convert(helper: BaseViewHolder, item: TrainQuestion) {
        // 0：文字题目，1：图片题目
        when (item.questionTitleType) {
            0 -> {
                helper.setText(R.id.tv_question_title, item.questionTitle)
                helper.getView<TextView>(R.id.tv_question_title).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_question_img).visibility = View.GONE
            }
            1 -> {
                // For image questions, questionTitle carries the image source passed to the
                // loader.
                ImageUtil.loadVideoCover(
                        item.questionTitle,
                        helper.getView(R.id.iv_question_img)
                )
                helper.getView<TextView>(R.id.tv_question_title).visibility = View.GONE
                helper.getView<ImageView>(R.id.iv_question_img).visibility = View.VISIBLE
            }
        }

        helper.setText(R.id.tv_version, item.questionInfo)

        val levelStar = helper.getView<LevelStarView>(R.id.level_star_view)
        levelStar.setLevel(item.levelId)

        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        // The marker is shown only in select mode, and its selected state mirrors the item's flag.
        if (selectMode) {
            ivSelect.visibility = View.VISIBLE
            ivSelect.isSelected = item.isSelect
        } else {
            ivSelect.visibility = View.GONE
        }
    }
}
