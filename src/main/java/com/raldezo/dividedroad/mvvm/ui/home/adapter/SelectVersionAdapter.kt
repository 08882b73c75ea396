/*
 * Shows course-bag books for version picking, with one highlighted choice. The views and item of
 * the current choice are kept in fields. convert fills these fields for any item bound with
 * isSelect true. A tap on a cover clears the previous choice's flag and visuals, highlights the
 * tapped book, and reports it to selectListener. clearSelection resets the visuals, the flag and
 * the fields. Highlighting on later binds depends on each item's isSelect flag, which convert
 * reads every time.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.os.Build
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class SelectVersionAdapter(private val isCompact: Boolean) : BaseQuickAdapter<CourseBagBookResponse, BaseViewHolder>(R.layout.item_dialog_select_version_2) {
    var selectListener: OnSelectItemListener? = null
    /**
     * These view references let a tap un-highlight the previous card directly, without rebinding
     * it.
     */
    private var selectedCard: CardView? = null
    private var selectedCheckBox: ImageView? = null
    var selectedBook: CourseBagBookResponse? = null
    /**
     * Starts at 0 and returns to 0 in clearSelection, so 0 alone does not separate "no choice"
     * from the first row.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
    }

    override fun convert(holder: BaseViewHolder, item: CourseBagBookResponse) {
        val book = item
        val listIv = holder.getView<ImageView>(R.id.iv_logo)
        // The click handler reads this tag, e.g. a row bound at position 2 sets selectedPosition
        // to 2 when tapped.
        listIv.tag = holder.absoluteAdapterPosition

        if (isCompact) {
            holder.setText(R.id.tv_book_title, book.versionName)
        } else {
            holder.setText(R.id.tv_book_title, book.versionName)
        }

        ImageUtil.loadVideoThumbnail(context, book.coverUrl, 7, listIv)

        val card = holder.getView<CardView>(R.id.cv_bg)
        val checkBoxImageView = holder.getView<ImageView>(R.id.iv_check_box)
        // Unselected items are reset explicitly because holders are recycled and may still carry
        // the highlight.
        if (book.isSelect) {
            card.foreground = context.getDrawable(R.drawable.shape_transparent_2ac1ae)
            checkBoxImageView.setImageResource(R.drawable.icon_selected)
            // If several bound items have isSelect true, the last one bound ends up in these
            // fields.
            selectedCard = card
            selectedCheckBox = checkBoxImageView
            selectedBook = book
        } else {
            card.foreground = context.getDrawable(R.color.transparent)
            checkBoxImageView.setImageResource(R.drawable.icon_uncheck)
        }

        holder.getView<ImageView>(R.id.iv_logo).setOnClickListener {
            // 先取消之前选中项的选中状态
            if (selectedBook != null) {
                // The old flag is cleared before the new one is set. Tapping the book that is
                // already chosen therefore clears its flag and sets it again, so it stays
                // selected.
                selectedBook!!.isSelect = false
            }
            // 更新当前选中项状态
            book.isSelect = true
            selectedBook = book // 更新当前选中项
            val position = it.getTag() as Int
            selectedPosition = position
            // 清除之前选中项的边框
            if (selectedCard != null) {
                selectedCard!!.foreground = context.getDrawable(R.color.transparent)
            }
            // 清除之前选中项的复选框图像
            if (selectedCheckBox != null) {
                selectedCheckBox!!.setImageResource(R.drawable.icon_uncheck)
            }
            // 更新当前选中项的边框
            selectedCard = card
            // At this point selectedCard has just been set to card and is non-null.
            if (selectedCard != null) {
                selectedCard!!.foreground = context.getDrawable(R.drawable.shape_transparent_2ac1ae)
            }
            // 更新当前选中项的复选框图像
            selectedCheckBox = checkBoxImageView
            if (selectedCheckBox != null) {
                selectedCheckBox!!.setImageResource(R.drawable.icon_selected)
            }
            // 通知选择的项
            if (selectListener != null) {
                // The listener gets the book object itself, whose isSelect is now true.
                selectListener?.onItemSelected(book)
            }
        }
    }
    /**
     * The annotation requires callers to be running on Android M or later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun clearSelection() {
        // 清除当前选中的系列
        if (selectedCard != null) {
            // The views keep their references here, and selectedBook is cleared after resetting
            // its isSelect flag.
            selectedCard!!.foreground = context.getDrawable(R.color.transparent)
        }
        if (selectedCheckBox != null) {
            selectedCheckBox!!.setImageResource(R.drawable.icon_uncheck)
        }

        // The flag is reset before the reference is dropped, so the item shows as unchecked on its
        // next bind.
        selectedBook?.isSelect = false
        selectedBook = null
        selectedPosition = 0
    }
    // 选中的listener
    interface OnSelectItemListener {
        fun onItemSelected(book: CourseBagBookResponse)
    }
}
