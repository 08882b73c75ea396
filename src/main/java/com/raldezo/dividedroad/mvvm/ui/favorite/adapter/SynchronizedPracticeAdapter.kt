/*
 * Lists synchronized-practice questions with a multi-select edit mode and the same HTML stem
 * handling as the folder details list. In edit mode, the init click handler flips isSelect,
 * updates selectedPositions, rebinds the row and calls selectionChangeListener. Otherwise it
 * forwards the view and item to itemClickListener without a position. convert always sets the
 * error count text and shows iv_select only in edit mode.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse.MyList
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import java.util.LinkedList

/**
 * 同步练习 适配器
 */
class SynchronizedPracticeAdapter : BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.item_synchronized_practice), DraggableModule {
    var isEditMode = false   // 是否处于多选编辑模式
    /**
     * Positions are kept in tap order; remove drops the first equal value rather than indexing.
     */
    val selectedPositions = LinkedList<Int>()   // 用于记录选中条目（此处只保存的是 position）
    var itemClickListener: OnAdapterItemClickListener? = null // item点击事件
    var selectionChangeListener: () -> Unit = {}    // 选择状态变化回调

    init {
        setOnItemClickListener { adapter, view, position ->
            if (isEditMode) {   // 处于编辑模式
                // 验证条目是否已选，取反
                val item = getItem(position)
                if (item.isSelect) {   //取消选中 Item
                    removeSelectedPosition(position)
                } else {   //选中 Item
                    addSelectedPosition(position)
                }
                item.isSelect = !item.isSelect
                // notifyItemChanged runs convert again, which copies the flipped isSelect onto
                // iv_select.
                notifyItemChanged(position)

                // 更新选中状态变化回调
                selectionChangeListener.invoke()
            } else {   // 未处于编辑模式
                // 添加 item 点击事件
                val item = getItem(position)
                itemClickListener?.onAdapterItemClick(view, item)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MyList) {
        holder.setText(com.raldezo.base.R.id.tv_title, item.title)    // 问题标题
        // The count view's visibility is never changed here; errorSum 2 gives "答错2次".
        holder.setText(R.id.tv_count, "答错${item.errorSum}次")  // 答错次数

        val textView = holder.getView<TextView>(R.id.iv_content)    // 文本正文（题干正文）
        val contentHtml = item.content
        if (contentHtml != null) {
            val sbContentHtml = StringBuilder(contentHtml)
            val start = sbContentHtml.indexOf("<img")
            if (start > -1) {
                // 第一个 "<img" 不在开头时，在其前面插入 "</p>" 并写回正文
                if (start > 3 && !sbContentHtml.startsWith("</p>\n", start - 5)) {
                    sbContentHtml.insert(start, "</p>\n")
                    item.content = sbContentHtml.toString()
                }

            }
        }
        HtmlText(item.content).into(context, textView)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)    // 多选时出现，选中或取消的按钮
        if (isEditMode) {   // 处于编辑模式
            ivSelect.visibility = View.VISIBLE
            ivSelect.isSelected = item.isSelect
        } else {
            ivSelect.visibility = View.GONE
        }
    }

    private fun addSelectedPosition(position: Int) {
        selectedPositions.add(position)
    }

    private fun removeSelectedPosition(position: Int) {
        selectedPositions.remove(position)
    }

    // 每个 item 的点击事件接口
    interface OnAdapterItemClickListener {
        fun onAdapterItemClick(view: View, item: MyList)
    }


}
