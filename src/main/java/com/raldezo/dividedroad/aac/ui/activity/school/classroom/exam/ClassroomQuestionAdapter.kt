/*
 * Binds one answer option of a question to a row showing an optional image, the option code and
 * its content text. Each bind first resets the row to the unselected look, because recycled rows
 * keep whatever the previous item set, and then overrides it. When studentChooseStatus is non-zero
 * the row shows the graded outcome, 2 as wrong and 1 as right per its comments; when it is 0 the
 * row shows the live choice from isSelected. The image view is a child click target, and its tag
 * carries the image URL so a click handler can tell which image was tapped.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.QuestionOption

class ClassroomQuestionAdapter : BaseQuickAdapter<QuestionOption, BaseViewHolder>(R.layout.item_test_tops_question) {

    init {
        // Taps on the image go to the child click listener rather than the item click listener.
        addChildClickViewIds(R.id.iv_img)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionOption) {
        val context = holder.itemView.context
        val contentLay: View = holder.getView(R.id.lay_content)
        val contentTv: TextView = holder.getView(R.id.tv_content)
        val codeTv: TextView = holder.getView(R.id.tv_code)
        val viewLine: View = holder.getView(R.id.view)
        val imgIv: ImageView = holder.getView(R.id.iv_img)
        val img = item.image
        // A null or empty URL hides the image with GONE so it takes no space; otherwise it is
        // shown and loaded with Glide.
        if (img.isNullOrEmpty()) imgIv.visibility = View.GONE
        else {
            imgIv.visibility = View.VISIBLE
            // The URL is kept on the view for child click handlers to read back.
            imgIv.tag = img
            Glide.with(context).load(img).into(imgIv)
        }

        contentTv.text = item.content
        codeTv.text = item.code

        // Reset to the default background, text colors and line background before any state
        // applies.
        contentLay.setBackgroundResource(R.drawable.select_no_cld4_select_cl40ded9)
        contentTv.setTextColor(
            ContextCompat.getColor(
                BaseApplication.getInstance(),
                R.color.btn_select_no_cl9__cloccfc9
            )
        )
        codeTv.setTextColor(
            ContextCompat.getColor(
                BaseApplication.getInstance(),
                R.color.btn_select_no_cl9__cloccfc9
            )
        )
        viewLine.setBackgroundResource(R.drawable.bg_no_select_d4_0ccfc9)

        // A non-zero status means the option has been graded, so isSelected is ignored.
        if (item.studentChooseStatus != 0) {
            when {
                (item.studentChooseStatus == 2) -> { // 选错
                    // Wrong choice: error background, red code and content text, and a distinct
                    // line background.
                    contentLay.setBackgroundResource(R.drawable.bg_error)
                    contentTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_f55a5a
                        )
                    )
                    codeTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_f55a5a
                        )
                    )
                    viewLine.setBackgroundResource(R.drawable.bg_clfcb1b6_round_30)
                }
                (item.studentChooseStatus == 1) -> { // 选对
                    // Right choice keeps the reset background; only the item's selected flag and
                    // the text colors change.
                    holder.itemView.isSelected = true
                    codeTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.cl0CCFC9
                        )
                    )
                    contentTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.cl0CCFC9
                        )
                    )
                }
                else -> {
                    // Any other non-zero status shows the unselected look.
                    holder.itemView.isSelected = false
                    codeTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_9
                        )
                    )
                    contentTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_9
                        )
                    )
                }
            }
        } else {
            // Not graded yet: isSelected alone decides between the highlighted and the plain look.
            if (item.isSelected) {
                holder.itemView.isSelected = true
                codeTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.cl0CCFC9
                    )
                )
                contentTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.cl0CCFC9
                    )
                )
            } else {
                holder.itemView.isSelected = false
                codeTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_9
                    )
                )
                contentTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_9
                    )
                )
            }
        }
    }
}
