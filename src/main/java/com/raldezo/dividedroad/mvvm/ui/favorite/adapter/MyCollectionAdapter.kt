/*
 * Shows the user's favourite folders, each with a styled name-and-time title, an error count, a
 * four-column grid of coloured type tags, and edit and delete buttons. Taps on the row and on the
 * overlay above the tag grid run the same logic. In edit mode they flip the item's isSelect,
 * update selectedPositions, call selectionChangeListener and redraw the select icon and delete
 * button in place. Otherwise they pass the item to itemClickListener. Edit and delete taps always
 * go to itemClickListener, and clearSelection resets every mark and rebinds all rows.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import java.util.LinkedList

class MyCollectionAdapter : BaseQuickAdapter<MyCollectionResponse, BaseViewHolder>(R.layout.item_my_collection), DraggableModule {
    var isEditMode = false  // 用于判断是否处于编辑模式
    /**
     * Positions are kept in tap order; removal drops the first equal value.
     */
    val selectedPositions = LinkedList<Int>()   // 用于记录选中条目（此处只保存的是 position）
    var itemClickListener: OnItemClickListener? = null  // 事件接口
    var selectionChangeListener: () -> Unit = {}

    override fun convert(holder: BaseViewHolder, item: MyCollectionResponse) {
        // With recycling off, the views and click listeners set below stay tied to this bound
        // item.
        holder.setIsRecyclable(false)

        holder.setText(R.id.tv_count, item.wrongCount)  // 错题总数
        val llItemMain = holder.getView<LinearLayout>(R.id.ll_item_main) // 条目全部区域
        val tvTitle = holder.getView<AppCompatTextView>(com.raldezo.base.R.id.tv_title)   // 条目标题（收藏夹名 + 时间）
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)    // 选择状态按钮
        val llEditor = holder.getView<LinearLayout>(R.id.ll_editor) // 编辑按钮
        val llDel = holder.getView<LinearLayout>(R.id.ll_del)   // 删除按钮
        val rvTypes = holder.getView<RecyclerView>(R.id.rv_types)   // 题目分类列表

        // 部分字体改变大小
        val titleText = "${item.folderName} | ${item.time}"
        val spannableString = SpannableString(titleText)
        spannableString.setSpan(    // 添加 RelativeSizeSpan 修改 从 folderName 的长度开始到 titleText 末尾
            RelativeSizeSpan(0.8f),
            item.folderName?.length ?: 0,
            titleText.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(    // 添加 ForegroundColorSpan 修改 从 folderName 的长度开始到 titleText 末尾
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_9)),
            item.folderName?.length ?: 0,
            titleText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        tvTitle.text = spannableString

        // With an empty typeList the grid is left unconfigured and the overlay gets no listener.
        if (item.typeList.size > 0) {
            rvTypes.layoutManager = GridLayoutManager(context, 4)
            // 通过循环清除其中的 ItemDecoration
            if (rvTypes.itemDecorationCount >= 1) { //有ItemDecoration
                val decorationCount = rvTypes.itemDecorationCount
                for (index in 0 until decorationCount) {
                    rvTypes.removeItemDecorationAt(index)
                }
            }
            //添加ItemDecoration
            rvTypes.addItemDecoration(CommonDecoration(5, 10, 0, 0, 0, 0))
            //小点点与题目分类
            val typeSelectAdapter = ColourfulTypeSelectAdapter().apply {
                setList(item.typeList)
            }
            rvTypes.adapter = typeSelectAdapter
            // 覆盖于 RecyclerView 上的视图
            holder.getView<View>(R.id.view_types_click).setOnClickListener {
                // The position is read at tap time, not bind time, and is the value stored in
                // selectedPositions.
                val position = holder.absoluteAdapterPosition
                if (isEditMode) {   // 处于编辑模式
                    // 验证条目是否已选，取反
                    if (item.isSelect) {   //取消选中 Item
                        removeSelectedPosition(position)
                    } else {   //选中 Item
                        addSelectedPosition(position)
                    }
                    // No notifyItemChanged is called here; the icon and delete button are updated
                    // directly in the block below.
                    item.isSelect = !item.isSelect
                    selectionChangeListener.invoke()
                } else {   // 未处于编辑模式
                    itemClickListener?.onItemClick(item)
                }

                if (isEditMode) {   // 处于编辑模式
                    ivSelect.visibility = View.VISIBLE
                    ivSelect.isSelected = item.isSelect

                    // 隐藏删除按钮
                    llDel.visibility = View.GONE
                } else {
                    ivSelect.visibility = View.GONE

                    // 显示删除按钮
                    llDel.visibility = View.VISIBLE
                }
            }

        }

        // In edit mode the delete button is hidden and the select icon mirrors isSelect; outside
        // it, only the delete button shows.
        if (isEditMode) {   // 处于编辑模式
            ivSelect.visibility = View.VISIBLE
            ivSelect.isSelected = item.isSelect

            // 隐藏删除按钮
            llDel.visibility = View.GONE
        } else {
            ivSelect.visibility = View.GONE

            // 显示删除按钮
            llDel.visibility = View.VISIBLE
        }

        // 添加事件 条目点击事件
        llItemMain.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            if (isEditMode) {   // 处于编辑模式
                // 验证条目是否已选，取反
                if (item.isSelect) {   //取消选中 Item
                    removeSelectedPosition(position)
                } else {   //选中 Item
                    addSelectedPosition(position)
                }
                item.isSelect = !item.isSelect
                selectionChangeListener.invoke()
            } else {   // 未处于编辑模式
                itemClickListener?.onItemClick(item)
            }

            if (isEditMode) {   // 处于编辑模式
                ivSelect.visibility = View.VISIBLE
                ivSelect.isSelected = item.isSelect

                // 隐藏删除按钮
                llDel.visibility = View.GONE
            } else {
                ivSelect.visibility = View.GONE

                // 显示删除按钮
                llDel.visibility = View.VISIBLE
            }

        }

        // 添加事件 编辑事件
        llEditor.setOnClickListener {
            itemClickListener?.onEditorClick(item)
        }

        // 添加事件 删除事件
        llDel.setOnClickListener {
            itemClickListener?.onDeleteClick(item)
        }
    }

    /**
     * Drops every selection, marks and positions alike.
     */
    fun clearSelection() {
        selectedPositions.clear()
        data.forEach { it.isSelect = false }
        // Each row's convert then sets iv_select from the cleared isSelect.
        notifyDataSetChanged()
    }

    private fun addSelectedPosition(position: Int) {
        selectedPositions.add(position)
    }

    private fun removeSelectedPosition(position: Int) {
        selectedPositions.remove(position)
    }

    // 事件接口
    interface OnItemClickListener {
        fun onItemClick(response: MyCollectionResponse?)
        fun onEditorClick(response: MyCollectionResponse?)
        fun onDeleteClick(response: MyCollectionResponse?)
    }
}
