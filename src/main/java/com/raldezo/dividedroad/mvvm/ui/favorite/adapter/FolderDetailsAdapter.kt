/*
 * Lists the questions of one favourites folder and supports a multi-select edit mode. The init
 * click handler works in two ways. In edit mode it flips an item's isSelect, records its position
 * in selectedPositions and notifies selectionChangeListener. Outside edit mode it forwards the tap
 * to itemClickListener. convert draws the title, error count and HTML stem, and shows the select
 * icon only while isEditMode is true, so rows must be rebound after the flag changes.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FolderDetailsResponse
import com.raldezo.dividedroad.wiget.htmltext.HtmlText
import java.util.LinkedList

/**
 * 文件夹详情（点击收藏夹文件夹的所有题目列表） 适配器
 */
class FolderDetailsAdapter : BaseQuickAdapter<FolderDetailsResponse, BaseViewHolder>(R.layout.item_synchronized_practice), DraggableModule {
    var isEditMode = false   // 是否处于多选编辑模式
    /**
     * Holds positions in the order they were tapped; remove drops the first equal value, not the
     * element at that index.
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
                // Rebinding the row makes convert copy the flipped isSelect onto iv_select.
                notifyItemChanged(position)

                // 更新选中状态变化回调
                selectionChangeListener.invoke()
            } else {   // 未处于编辑模式
                // 添加 item 点击事件
                val item = getItem(position)
                itemClickListener?.onAdapterItemClick(view, item, position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FolderDetailsResponse) {
        holder.setText(com.raldezo.base.R.id.tv_title, item.title)    // 问题标题
        val tvCount = holder.getView<TextView>(R.id.tv_count)   // 答错次数
        val errorSum = item.errorSum
        // When errorSum is null the count view keeps whatever visibility and text it already had;
        // 3 shows "答错3次", 0 hides the view.
        if (errorSum != null) {
            if (errorSum.toInt() > 0) {
                tvCount.visibility = View.VISIBLE
                tvCount.text = "答错${item.errorSum}次"
            } else {
                tvCount.visibility = View.GONE
            }
        }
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
        fun onAdapterItemClick(view: View, item: FolderDetailsResponse, position: Int) // position 是条目实际位置
    }


}
