/*
 * Renders one answer option per row, as text when the option has content and otherwise as a
 * tappable image. Each row is then coloured from public state the caller sets before refreshing:
 * the lock flag, question type, multi-choice flag, and the user's and correct answers. The three
 * style helpers recolour the same five views, so whichever runs last wins for a row. When locked,
 * every row gets the default style. When not multi-choice, only the option's own isSelected flag
 * is shown.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.OptionsEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.ext.resColor

class AnswerQuestionOptionAdapter :
    BaseQuickAdapter<OptionsEntity, BaseViewHolder>(R.layout.item_exe_answer_question_option_list) {
    var isLocked: Boolean = false
    /**
     * Only the value 5 gets special handling, and only while isMultiChoice is true; both answers
     * are then read as comma-separated lists.
     */
    var questionType: Int = 1
    var isMultiChoice: Boolean = false
    var userAnswer: String? = null
    var correctAnswer: String? = null

    override fun convert(holder: BaseViewHolder, item: OptionsEntity) {
        holder.setText(R.id.tv_option, item.options)
        val ivQuestionImg = holder.getView<ImageView>(R.id.iv_question_img)
        val tvOptionText = holder.getView<TextView>(R.id.tv_option_text)

        if (!TextUtils.isEmpty(item.content)) {
            ivQuestionImg.visibility = View.GONE
            tvOptionText.visibility = View.VISIBLE
            tvOptionText.text = item.content
        } else {
            val imageUrl = item.image
            ivQuestionImg.visibility = View.VISIBLE
            tvOptionText.visibility = View.GONE
            // An option with empty content shows the image view even when image is null; tapping
            // it then does nothing because of the null check below.
            ImageUtil.loadVideoCover(imageUrl, ivQuestionImg)
            ivQuestionImg.setOnClickListener {
                imageUrl?.let {
                    // On every tap, the shared preview instance is given this context and this
                    // single image at index 0 before it starts.
                    val preview = ImagePreview.InnerClass.instance
                    preview.setContext(context)
                    preview.index = 0
                    preview.setImage(it)
                    preview.start(0)
                }
            }
        }

        if (!isLocked) {
            if (isMultiChoice) {
                when(questionType) {
                    5 -> {
                        // Reset first, because rows are recycled and the checks below only add
                        // styles. Correct runs after wrong, so a chosen correct option ends up
                        // correct. Example: userAnswer "A,C" and correctAnswer "A,B" give A wrong
                        // then correct (ending correct), C wrong, B correct and D default.
                        setDefaultStyle(holder)
                        val userAnswers = userAnswer?.split(",")
                        val correctAnswers = correctAnswer?.split(",")
                        if (userAnswers != null && userAnswers.contains(item.options)) {
                            // 错误的样式
                            setWrongStyle(holder)
                        }
                        // 包含了正确选项的样式
                        if (correctAnswers != null && correctAnswers.contains(item.options)) {
                            setCorrectStyle(holder)
                        }
                    }
                    else -> {
                        // Other multi-choice types compare whole strings. With userAnswer "B" and
                        // correctAnswer "C", option B is wrong, C is correct and the rest default.
                        // If both are "C", C is correct.
                        if (item.options == userAnswer && item.options != correctAnswer) {
                            // 添加错误
                            setWrongStyle(holder)
                        } else if (item.options == correctAnswer) {
                            // 正确的选项
                            setCorrectStyle(holder)
                        } else {
                            setDefaultStyle(holder)
                        }
                    }
                }

            } else {
                // A selected row takes the correct style's colours but keeps the result icon
                // hidden, so no verdict is shown yet.
                if (item.isSelected) {
                    holder.setBackgroundColor(R.id.cl_option, resColor(R.color.color_DEFFFB))
                    holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_2AC1AE))
                    holder.setTextColor(R.id.tv_option, resColor(R.color.color_2AC1AE))
                    holder.setTextColor(R.id.tv_option_text, resColor(R.color.color_2AC1AE))
                    holder.setVisible(R.id.iv_if_correct, false)
                } else {
                    // 默认的样式展示
                    setDefaultStyle(holder)
                }
            }
        } else {
            // 默认的样式展示
            setDefaultStyle(holder)
        }

    }

    // 默认的样式展示
    fun setDefaultStyle(holder: BaseViewHolder) {
        // Also hides the result icon, which clears any mark left on a recycled row.
        holder.setBackgroundColor(R.id.cl_option, resColor(R.color.color_F8F9FF))
        holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_CCCCCC))
        holder.setTextColor(R.id.tv_option, resColor(R.color.color_gray_666666))
        holder.setTextColor(R.id.tv_option_text, resColor(R.color.color_gray_666666))
        holder.setVisible(R.id.iv_if_correct, false)
    }

    // 正确的样式展示
    fun setCorrectStyle(holder: BaseViewHolder) {
        holder.setBackgroundColor(R.id.cl_option, resColor(R.color.color_DEFFFB))
        holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_2AC1AE))
        holder.setTextColor(R.id.tv_option, resColor(R.color.color_2AC1AE))
        holder.setTextColor(R.id.tv_option_text, resColor(R.color.color_2AC1AE))
        holder.setVisible(R.id.iv_if_correct, false)
        // Ends with the correct icon visible. setWrongStyle follows the same sequence with the
        // error icon.
        holder.setImageResource(R.id.iv_if_correct, R.drawable.icon_train_correct)
        holder.setVisible(R.id.iv_if_correct, true)
    }

    // 错误的样式展示
    fun setWrongStyle(holder: BaseViewHolder) {
        holder.setBackgroundColor(R.id.cl_option, resColor(R.color.color_FFEDED))
        holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_FF6767))
        holder.setTextColor(R.id.tv_option, resColor(R.color.color_FF6767))
        holder.setTextColor(R.id.tv_option_text, resColor(R.color.color_FF6767))
        holder.setVisible(R.id.iv_if_correct, false)
        holder.setImageResource(R.id.iv_if_correct, R.drawable.icon_train_error)
        holder.setVisible(R.id.iv_if_correct, true)
    }

}
