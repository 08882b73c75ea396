/*
 * Shows a course bag's books as pages with a counter such as 2/5, and highlights the page whose
 * layout position equals currentPosition. Highlighting shows four overlay views through
 * setItemSelected and stores the holder in selectedHolder. A later logo tap uses it to clear the
 * old page before highlighting the new one. The tap calls onLogoClick first, so the listener has
 * to set currentPosition there. Otherwise the tapped page is highlighted only if it already
 * matched.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class TextBookNewAdapter :
    BaseQuickAdapter<CourseBagBookResponse, BaseViewHolder>(R.layout.item_home_text_book_new_list) {

    /**
     * The holder highlighted last; a true call to setItemSelected overwrites it, and no code shown
     * here sets it back to null.
     */
    var selectedHolder: BaseViewHolder? = null

    /** 当前选取位置  */
    var currentPosition = 0

    /**
     * When true, the select area stays invisible even on the highlighted page.
     */
    var hideSelectIcon: Boolean = false

    /**
     * Null holders are ignored. v_bg, ll_page, ll_select and v_stroke switch between VISIBLE and
     * INVISIBLE, so they keep their layout space either way; deselecting leaves selectedHolder
     * unchanged.
     */
    fun setItemSelected(holder: BaseViewHolder?, selected: Boolean) {
        if (holder == null) return
        if (selected) {
            selectedHolder=holder
            holder.getView<View>(R.id.v_bg)
                .visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_page)
                .visibility = View.VISIBLE
            holder.getView<View>(R.id.ll_select)
                .visibility = View.VISIBLE
            holder.getView<View>(R.id.v_stroke)
                .visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.v_bg)
                .visibility = View.INVISIBLE
            holder.getView<View>(R.id.ll_page)
                .visibility = View.INVISIBLE
            holder.getView<View>(R.id.ll_select)
                .visibility = View.INVISIBLE
            holder.getView<View>(R.id.v_stroke)
                .visibility = View.INVISIBLE
        }
        // Checked last so it overrides the visibility set just above.
        if (hideSelectIcon) {
            holder.getView<View>(R.id.ll_select)
                .visibility=View.INVISIBLE
        }
    }



    override fun convert(holder: BaseViewHolder, item: CourseBagBookResponse) {
        // The counter starts at 1: layout position 0 in a list of 5 shows 1 and /5.
        holder.setText(R.id.tv_start, (holder.layoutPosition + 1).toString())
        holder.setText(R.id.tv_total, "/" + data.size)


        ImageUtil.loadCenterCrop(context, item.coverUrl, holder.getView(R.id.iv_logo))
        holder.getView<TextView>(R.id.tv_select).setOnClickListener {
            itemClickListener?.onSelectClick(item)
        }
        holder.getView<ImageView>(R.id.iv_big).setOnClickListener {
            itemClickListener?.onBigImageClick(item)
        }

        holder.getView<ImageView>(R.id.iv_logo).setOnClickListener {
            // The listener runs before the highlight is redrawn, so a currentPosition change made
            // there decides the check below.
            itemClickListener?.onLogoClick(holder, holder.layoutPosition)
            setItemSelected(selectedHolder,false)
            setItemSelected(holder,holder.layoutPosition==currentPosition)
        }
        // Every bind works out the highlight again, so a reused holder gains or loses it according
        // to currentPosition.
        setItemSelected(holder,holder.layoutPosition==currentPosition)
    }

    var itemClickListener: OnItemViewClickListener? = null

    interface OnItemViewClickListener {
        fun onSelectClick(item: CourseBagBookResponse)
        fun onBigImageClick(item: CourseBagBookResponse)
        fun onLogoClick(holder: BaseViewHolder, layoutPosition: Int)
    }

}
