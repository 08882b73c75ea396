/*
 * Shows the answer options of one challenge question. The response's items become the list, and
 * the response object is shared state: its isAnswer flag gates selection and its selectedItem
 * records the choice. A tap makes the options single-select and redraws all rows. Each option's
 * itemState chooses between the answered look and the normal look.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew
import com.raldezo.dividedroad.aac.model.response.TrainSelectionResponse

/**
 * The response is kept so click handlers can read isAnswer and write selectedItem.
 */
class ChallengeAdapter(val response: ChallengeResponseNew?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_anser_challenge) {

    init {
        // The list is filled once at construction. Later changes to response.items are not
        // reflected unless setList is called again.
        val result = response?.items
        setList(result)
    }

    override fun convert(holder: BaseViewHolder, any: Any) {
        val item = any as TrainSelectionResponse
        holder.getView<LinearLayout>(R.id.lay_content).setOnClickListener {
            // Selection is only allowed while the question is unanswered. Once isAnswer is true,
            // taps do nothing.
            if (response != null && !response.isAnswer) {
                // Clears every option first so that exactly one stays selected, then stores it on
                // the response for the caller to read.
                for (item in data) {
                    (item as TrainSelectionResponse).isSelect = false
                }
                item.isSelect = true
                response?.selectedItem = item
                // A full refresh is needed because the previously selected row must also be
                // redrawn unselected.
                notifyDataSetChanged()
            }
        }
        holder.getView<AppCompatTextView>(R.id.tv_code).text = "${item.itemCode}："
        val textItem = holder.getView<AppCompatTextView>(R.id.tv_content)
        val imageItem = holder.getView<AppCompatImageView>(R.id.iv_img)
        // When picture is true, itemContent is loaded by Glide as an image source instead of being
        // shown as text.
        if (item.picture) {
            textItem.visibility = View.GONE
            imageItem.visibility = View.VISIBLE
            Glide.with(context).load(item.itemContent).into(imageItem)
        } else {
            textItem.visibility = View.VISIBLE
            imageItem.visibility = View.GONE
            textItem.text = item.itemContent
        }

        // State 1 and state 2 draw the answered look with a fixed icon, white text and a tinted
        // background, and disable the row. Any other state draws the normal look, tinted by
        // isSelect.
        when (item.itemState) {
            1 -> {
                holder.itemView.isEnabled = false
                holder.getView<AppCompatImageView>(R.id.iv_right_answer).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_challenge_right)
                }
                holder.getView<AppCompatTextView>(R.id.tv_code).setTextColor(Color.WHITE)
                holder.getView<AppCompatTextView>(R.id.tv_content).setTextColor(Color.WHITE)
                holder.getView<LinearLayout>(R.id.lay_content).background.setTint(Color.parseColor("#ADD673"))
            }
            2 -> {
                holder.itemView.isEnabled = false
                holder.getView<AppCompatImageView>(R.id.iv_right_answer).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.ic_challenge_error)
                }
                holder.getView<AppCompatTextView>(R.id.tv_code).setTextColor(Color.WHITE)
                holder.getView<AppCompatTextView>(R.id.tv_content).setTextColor(Color.WHITE)
                holder.getView<LinearLayout>(R.id.lay_content).background.setTint(Color.parseColor("#EB6333"))
            }
            else -> {
                // Every view the answered states change is reset here, because recycled holders
                // may still carry those changes.
                holder.getView<AppCompatImageView>(R.id.iv_right_answer).visibility = View.GONE
                holder.itemView.isEnabled = true
                holder.getView<LinearLayout>(R.id.lay_content).isEnabled = true
                holder.getView<LinearLayout>(R.id.lay_content).background.setTint(
                    if (item.isSelect) Color.parseColor("#cff6f6")
                    else Color.parseColor("#f0eff5"))
                holder.getView<AppCompatTextView>(R.id.tv_code).setTextColor(
                    if (item.isSelect) Color.parseColor("#0ccfc9")
                    else Color.parseColor("#28303E"))
                holder.getView<AppCompatTextView>(R.id.tv_content).setTextColor(
                    if (item.isSelect) Color.parseColor("#0ccfc9")
                    else Color.parseColor("#28303E"))
            }
        }
    }
}
