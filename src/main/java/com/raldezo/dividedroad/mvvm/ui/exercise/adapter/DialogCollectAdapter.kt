/*
 * Binds each collection entry into a selectable row of a dialog list. Each row shows a title that
 * joins the folder name with a smaller, greyed " | time" suffix, plus the wrong-answer count. When
 * the entry has types, the row also shows a nested four-column grid of them. The selected entry is
 * kept in selectedResponse: tapping the row or the grid's overlay view stores the item, calls
 * listener and rebinds every row, so only the row whose id matches shows as selected.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.favorite.adapter.ColourfulTypeSelectAdapter

/**
 * @Description: Dialog 收藏试题
 *
 */
class DialogCollectAdapter : BaseQuickAdapter<MyCollectionResponse, BaseViewHolder>(R.layout.item_dialog_collect) {


    interface OnItemClickListener {
        fun onItemClick(collectionResponse: MyCollectionResponse)
    }
    /**
     * The chosen entry, matched by id at bind time; null means no row is selected.
     */
    var selectedResponse: MyCollectionResponse? = null

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: MyCollectionResponse) {
        //禁止回收此ViewHolder
        holder.setIsRecyclable(false)
        val titleTv: TextView = holder.getView<AppCompatTextView>(com.raldezo.base.R.id.tv_title)
        holder.setText(R.id.tv_count, item.wrongCount.toString())
        val clItem: ViewGroup = holder.getView<ConstraintLayout>(R.id.cl_item)
        val rv = holder.getView<RecyclerView>(R.id.rv_types)


        // A null folderName is shown as empty here, so the spans below start at 0 and style
        // " | " and the time.
        val text = (item.folderName ?: "") + " | " +  item.time
        val spannableString = SpannableString(text)
        val sizeSpan = RelativeSizeSpan(0.8f)
        // Both spans run from the end of the folder name to the end of the text. For example,
        // folderName "Math" and time "10:00" give "Math | 10:00", so the spans cover indexes 4 to
        // 12.
        spannableString.setSpan(sizeSpan, item.folderName?.length?:0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_9))
        spannableString.setSpan(colorSpan, item.folderName?.length?:0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        titleTv.setText(spannableString)
        clItem.setOnClickListener {
            selectedResponse = item
            listener?.onItemClick(item)
            // A full rebind is needed so that the row selected before also clears its selected
            // state.
            notifyDataSetChanged()
        }
        // The match is by id, so an equal-id object from a reloaded list still shows as selected.
        clItem.isSelected = selectedResponse?.id == item.id


        // Entries with an empty type list skip this block, so they get no grid adapter and no
        // overlay click handler.
        if (item.typeList.size > 0){
            rv.layoutManager = GridLayoutManager(context, 4)
            if (rv.itemDecorationCount >= 1) {
                for (i in 0 until rv.itemDecorationCount) {
                    rv.removeItemDecorationAt(i)
                }
            }
            rv.addItemDecoration(CommonDecoration(5, 10, 0, 0, 0, 0))
            val adapterType = ColourfulTypeSelectAdapter()
            adapterType.setList(item.typeList)
            rv.adapter = adapterType

            // The overlay over the grid takes taps that the grid would otherwise swallow, and
            // gives the same selection as tapping the row.
            holder.getView<View>(R.id.view_types_click).setOnClickListener {
                selectedResponse = item
                listener?.onItemClick(item)
                notifyDataSetChanged()
            }
        }

    }


}
