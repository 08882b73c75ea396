/*
 * Renders one subject card in a grouped learning list. The card shows the subject name, a
 * background chosen by the card's position in its group, and a nested vertical list of chapter
 * names. Lists with more than five chapters start collapsed to the first five and get an
 * expand/collapse toggle. The toggle's current state is read back from its label text.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.LearningSubjects

class LearningItemAdapter : BaseNodeProvider() {

    /**
     * LearningAdapter sends nodes with nodeType 2 here. The cast in convert assumes those nodes
     * are LearningSubjects.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.item_learning_item

    override fun convert(holder: BaseViewHolder, entity: BaseNode) {
        // Throws ClassCastException if a node of another class arrives with view type 2.
        entity as LearningSubjects

        val cl_item_bg = holder.getView<ConstraintLayout>(R.id.cl_item_bg)
        val rv_content = holder.getView<RecyclerView>(R.id.rv_content)
        val view_line = holder.getView<View>(R.id.view_line)
        val ll_spread = holder.getView<LinearLayout>(R.id.ll_spread)
        val tv_spread = holder.getView<AppCompatTextView>(R.id.tv_spread)
        val iv_spread = holder.getView<AppCompatImageView>(R.id.iv_spread)

        holder.setText(R.id.tv_subject, entity.subjectsName)

        // Background depends on the item's position within its group
        when (entity.bgType) {
            // 1 is the top card (top corners rounded, divider shown), 2 is the bottom card, 3 is a
            // middle card (plain white), and 4 is a lone card (all corners rounded). Other values
            // keep the recycled background and divider.
            1 -> {
                cl_item_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_white_top_r10)
                view_line.visibility = View.VISIBLE
            }
            2 -> {
                cl_item_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_white_bottom_r10)
                view_line.visibility = View.GONE
            }
            3 -> {
                cl_item_bg.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                view_line.visibility = View.VISIBLE
            }
            4 -> {
                cl_item_bg.background = ContextCompat.getDrawable(context, R.drawable.shape_white_radius_10)
                view_line.visibility = View.GONE
            }
        }

        rv_content.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Holders are recycled and convert runs on every rebind, so this guard stops spacing
        // decorations from stacking up.
        if (rv_content.itemDecorationCount == 0) {
            rv_content.addItemDecoration(CommonDecoration(4, 0, 0, 0, 0, 0))
        }

        // A new adapter is created on every bind, so the expanded state is not kept. A rebound
        // card always starts collapsed.
        val chapterAdapter = ChapterNameListAdapter()
        rv_content.adapter = chapterAdapter

        // Long chapter lists show only the first five until expanded
        if ((entity.chapterNameList?.size ?: 0) > 5) {
            ll_spread.visibility = View.VISIBLE
            tv_spread.text = "展开"
            iv_spread.rotation = 0f
            // Example: with 8 chapters, indices 0 to 4 are shown, and expanding shows all 8. The
            // subList is a view of the entity's list and is captured by the click listener.
            val list = entity.chapterNameList!!.subList(0, 5)
            chapterAdapter.setList(list)
            // The listener is replaced on each bind. It decides which way to toggle by comparing
            // the current label with the collapsed text, so the labels here must match exactly.
            ll_spread.setOnClickListener {
                if (TextUtils.equals(tv_spread.text.toString(), "展开")) {
                    tv_spread.text = "收起"
                    iv_spread.rotation = 180f
                    chapterAdapter.setList(entity.chapterNameList)
                } else {
                    tv_spread.text = "展开"
                    iv_spread.rotation = 0f
                    chapterAdapter.setList(list)
                }
            }
        } else {
            ll_spread.visibility = View.GONE
            chapterAdapter.setList(entity.chapterNameList)
        }
    }
}
