/*
 * Binds one practice row (view type 3) in a node-tree list: a title, three difficulty radio
 * buttons, a practice button and the stats for the chosen difficulty. convert wires the radio
 * buttons to report a tier through onDifficultyClick. It wires the practice button to open
 * ExerciseAnswerActivity with that tier and the next row's id. It then picks a starting tier,
 * stores it in node.clickedDifficultyIndex and calls updateDifficulty. updateDifficulty switches
 * the button, coin, lock and detail views for that tier. The node's clickedDifficultyIndex is the
 * state shared between binding and the click handlers.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PracticeDifficulty
import com.raldezo.dividedroad.mvvm.entity.PracticeItemNode
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseAnswerActivity
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.SimpleStarView

class PracticeItemAdapter : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 3
    override val layoutId: Int
        get() = R.layout.item_practice

    /**
     * Receives the tier index (0, 1 or 2, one per radio button), the row's node, its position and
     * its difficulty list. While null, radio clicks only change which button is checked.
     */
    var onDifficultyClick: ((type: Int, node: PracticeItemNode, position: Int, info: ArrayList<PracticeDifficulty>?) -> Unit)? =
        null

    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        val node = data as PracticeItemNode
        holder.setText(R.id.tv_practice_title, node.name)
        holder.getView<RadioButton>(R.id.rbtn_simple).setOnClickListener {
            onDifficultyClick?.let {
                // The position is read when the click happens rather than at bind time, so rows
                // inserted or removed above are accounted for.
                val minePosition = holder.bindingAdapterPosition
                it(
                    0,
                    node,
                    minePosition,
                    node.difficultyInfos
                )
            }
        }
        holder.getView<RadioButton>(R.id.rbtn_normal).setOnClickListener {
            onDifficultyClick?.let {
                val minePosition = holder.bindingAdapterPosition
                it(
                    1,
                    node,
                    minePosition,
                    node.difficultyInfos
                )
            }
        }
        holder.getView<RadioButton>(R.id.rbtn_difficult).setOnClickListener {
            onDifficultyClick?.let {
                val minePosition = holder.bindingAdapterPosition
                it(
                    2,
                    node,
                    minePosition,
                    node.difficultyInfos
                )
            }
        }
        holder.getView<AppCompatButton>(R.id.tv_to_practice).setOnClickListener {
            // Looks one slot below this row in the flat adapter data. If that slot is past the end
            // or holds another node type, the next id passed on is an empty string.
            val mAdapter = getAdapter()?.data
            val nextItem = mAdapter?.getOrNull(holder.absoluteAdapterPosition + 1)
            val nextNode = nextItem as? PracticeItemNode
            val btn = it as? AppCompatButton
            // Tags the click for analytics by matching the label updateDifficulty wrote for
            // topicStatus 1 or 2. Any other label leaves the view untagged.
            if (TextUtils.equals("去练习", btn?.text)) {
                SensorsDataUtil.setViewProperties(
                    it,
                    SensorsUtil.getElementProperties("EA3B8C6")
                )
            } else if (TextUtils.equals("再次练习", btn?.text)) {
                SensorsDataUtil.setViewProperties(
                    it,
                    SensorsUtil.getElementProperties("EA3B8C7")
                )
            }
            // -1 means no tier is chosen yet, so the first difficulty is used. A missing entry at
            // that index passes an empty difficulty.
            var clickId = node.clickedDifficultyIndex
            if (clickId == -1) {
                clickId = 0
            }
            ExerciseAnswerActivity.start(
                context,
                node.courseId,
                node.frameworkBelongId,
                node.difficultyInfos?.getOrNull(clickId)?.difficulty ?: "",
                node.id,
                nextNode?.id ?: "",
                SensorsUtil.lastTitle
            )
        }
        // 默认选中逻辑
        val infoSize = node.difficultyInfos?.size ?: 0
        // performClick runs the listener set above, so onDifficultyClick fires with type 0 during
        // binding. updateDifficulty then finds no info and shows only the no-practice text.
        if (infoSize == 0) {
            val rbtn = holder.getView<RadioButton>(R.id.rbtn_simple)
            rbtn.performClick()
            node.clickedDifficultyIndex = 0
            updateDifficulty(holder, node, 0)
        } else {
            // A choice stored by an earlier bind or click takes priority over defaultStatus, so a
            // rebound row keeps its tier.
            var index = node.clickedDifficultyIndex
            if (index == -1) {
                index = 0
                // The loop has no break, so the last entry with defaultStatus 1 wins: statuses [1,
                // 0, 1] give index 2, and none marked leaves 0.
                for (i in 0 until infoSize) {
                    if (node.difficultyInfos?.getOrNull(i)?.defaultStatus == 1) {
                        index = i
                    }
                }
            }
            // There are only three buttons, so any index above 2 falls back to the first tier and
            // is rewritten to 0 in the node.
            when (index) {
                1 -> {
                    val rbtn = holder.getView<RadioButton>(R.id.rbtn_normal)
                    rbtn.isChecked = true
                    node.clickedDifficultyIndex = 1
                    updateDifficulty(holder, node, 1)
                }
                2 -> {
                    val rbtn = holder.getView<RadioButton>(R.id.rbtn_difficult)
                    rbtn.isChecked = true
                    node.clickedDifficultyIndex = 2
                    updateDifficulty(holder, node, 2)
                }
                else -> {
                    val rbtn = holder.getView<RadioButton>(R.id.rbtn_simple)
                    rbtn.isChecked = true
                    node.clickedDifficultyIndex = 0
                    updateDifficulty(holder, node, 0)
                }
            }
        }
    }

    /**
     * A null entry at index type, or topicStatus 4, swaps the practice button for the no-practice
     * text. Only the null case returns here; status 4 still fills the coin views below.
     */
    fun updateDifficulty(holder: BaseViewHolder, node: PracticeItemNode, type: Int) {
        val difficultyInfo = node.difficultyInfos?.getOrNull(type)
        if (difficultyInfo == null || difficultyInfo.topicStatus == 4) {
            holder.getView<AppCompatButton>(R.id.tv_to_practice).visibility = View.GONE
            holder.getView<AppCompatTextView>(R.id.tv_no_practice).visibility = View.VISIBLE
            holder.getView<LinearLayout>(R.id.ll_detail).visibility = View.GONE
            if (difficultyInfo == null) {
                return
            }
        } else {
            holder.getView<AppCompatButton>(R.id.tv_to_practice).visibility = View.VISIBLE
            holder.getView<AppCompatTextView>(R.id.tv_no_practice).visibility = View.GONE
            holder.getView<LinearLayout>(R.id.ll_detail).visibility = View.VISIBLE
        }
        // 硬币部分
        if ("1" == difficultyInfo.standards) {
            holder.getView<AppCompatTextView>(R.id.tv_practice_state).apply {
                isSelected = true
                text = "已达标"
            }
            holder.getView<AppCompatTextView>(R.id.tv_practice_gain).apply {
                isSelected = true
                text =
                    context.resources.getString(R.string.practice_coin_gain, difficultyInfo.integral)
            }
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_practice_state).apply {
                isSelected = false
                text = "未达标"
            }
            holder.getView<AppCompatTextView>(R.id.tv_practice_gain).apply {
                isSelected = false
                text = context.resources.getString(
                    R.string.practice_coin_notgain,
                    difficultyInfo.integral
                )
            }
        }
        // 按钮
        when (difficultyInfo.topicStatus) {
            1 -> {
                val btn = holder.getView<AppCompatButton>(R.id.tv_to_practice)
                btn.isEnabled = true
                btn.isSelected = false
                btn.text = "去练习"
                holder.getView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tv_lock_hint).visibility = View.GONE
            }
            2 -> {
                val btn = holder.getView<AppCompatButton>(R.id.tv_to_practice)
                btn.isEnabled = true
                btn.isSelected = true
                btn.text = "再次练习"
                holder.getView<ConstraintLayout>(R.id.cl_detail).visibility = View.VISIBLE
                holder.getView<AppCompatTextView>(R.id.tv_lock_hint).visibility = View.GONE
            }
            3 -> {
                val btn = holder.getView<AppCompatButton>(R.id.tv_to_practice)
                btn.isEnabled = false
                btn.text = "未解锁"
                holder.getView<ConstraintLayout>(R.id.cl_detail).visibility = View.GONE
                holder.getView<AppCompatTextView>(R.id.tv_lock_hint).visibility = View.VISIBLE
                return
            }
        }
        // 其他
        holder.setText(
            R.id.tv_practice_times,
            context.resources.getString(R.string.practice_answer_time, difficultyInfo.subCount)
        )
        val levelView = holder.getView<SimpleStarView>(R.id.pb_level)
        levelView.updateStars(difficultyInfo.starsNum)
        holder.setText(
            R.id.tv_practice_correct_rate,
            context.resources.getString(R.string.practice_max_accuracy, difficultyInfo.maximumAccuracy)
        )
    }
}
