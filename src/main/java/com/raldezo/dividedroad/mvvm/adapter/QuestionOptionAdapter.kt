/*
 * Draws the answer options of a training question, showing each option's code plus either text or
 * a tappable image, and colours each option for one of two modes. Before the answer is shown, each
 * option's own isSelected flag picks the highlight. Once showResult is set, the adapter-wide
 * correctItemCode and selectedItemCode decide the colours and the correct or error icon. The
 * caller sets these three fields and then refreshes the list, since convert reads them on every
 * bind.
 */
package com.raldezo.dividedroad.mvvm.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainQuestionOption
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.ext.resColor

/** 
 *
 * @ClassName QuestionOptionAdapter
 * @Description  QuestionOptionAdapter 
 */
class QuestionOptionAdapter :
    BaseQuickAdapter<TrainQuestionOption, BaseViewHolder>(R.layout.item_recycler_question_option) {

    /**
     * Code of the right option; compared only when showResult is true.
     */
    var correctItemCode: String? = null
    /**
     * Code of the option the user picked; compared only when showResult is true.
     */
    var selectedItemCode: String? = null
    /**
     * When false, options are highlighted by each item's isSelected; when true, their codes are
     * compared against correctItemCode and selectedItemCode.
     */
    var showResult: Boolean = false

    override fun convert(holder: BaseViewHolder, item: TrainQuestionOption) {
        val data = item
        holder.setText(R.id.tv_option, data.itemCode)
        val itemContentType = data.itemContentType
        val ivQuestionImg = holder.getView<ImageView>(R.id.iv_question_img)
        val tvOptionText = holder.getView<TextView>(R.id.tv_option_text)
        // An itemContentType of 0 shows the text and hides the image, and 1 does the reverse;
        // other values leave visibility as the holder had it.
        when (itemContentType) {
            0 -> {
                ivQuestionImg.visibility = View.GONE
                tvOptionText.visibility = View.VISIBLE
                tvOptionText.text = data.itemContent
            }
            1 -> {
                val itemContent = data.itemContent
                ivQuestionImg.visibility = View.VISIBLE
                tvOptionText.visibility = View.GONE
                ImageUtil.loadVideoCover(itemContent, ivQuestionImg)
                // Tapping opens the shared ImagePreview instance on this single image, at index 0
                // with a white background; a null content does nothing.
                ivQuestionImg.setOnClickListener {
                    if (itemContent != null) {
                        val adapterContext = this@QuestionOptionAdapter.context
                        ImagePreview.InnerClass.instance.apply {
                            setContext(adapterContext)
                            index = 0
                            setImage(itemContent)
                            backgroundColor = ContextCompat.getColor(adapterContext, R.color.white)
                            start(0)
                        }
                    }
                }
            }
        }
        if(showResult){
            // Example: with correct B and selected A, option A gets the 2AC1AE colours with the
            // correct icon, B gets the FF6767 colours with the error icon, and every other option
            // gets the defaults.
            if(data.itemCode ==correctItemCode&& data.itemCode!=selectedItemCode){
                holder.setBackgroundColor(R.id.cl_option,
                    resColor(R.color.color_FFEDED)
                )
                holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_FF6767))
                holder.setTextColor(R.id.tv_option, resColor(R.color.color_FF6767))
                holder.setTextColor(R.id.tv_option_text,  resColor(R.color.color_FF6767))
                holder.setVisible(R.id.iv_if_correct,false)
                holder.setImageResource(R.id.iv_if_correct,R.drawable.icon_train_error)
                holder.setVisible(R.id.iv_if_correct,true)
            }else if(data.itemCode ==selectedItemCode){
                holder.setBackgroundColor(R.id.cl_option,  resColor(R.color.color_DEFFFB))
                holder.setBackgroundColor(R.id.view_line, resColor(R.color.color_2AC1AE))
                holder.setTextColor(R.id.tv_option, resColor(R.color.color_2AC1AE))
                holder.setTextColor(R.id.tv_option_text, resColor(R.color.color_2AC1AE))
                holder.setVisible(R.id.iv_if_correct,false)
                holder.setImageResource(R.id.iv_if_correct,R.drawable.icon_train_correct)
                holder.setVisible(R.id.iv_if_correct,true)
            }else {
                // 其余为默认显示
                holder.setBackgroundColor(R.id.cl_option,  resColor(R.color.color_F8F9FF))
                holder.setBackgroundColor(R.id.view_line,  resColor(R.color.color_CCCCCC))
                holder.setTextColor(R.id.tv_option,  resColor(R.color.color_gray_666666))
                holder.setTextColor(R.id.tv_option_text,  resColor(R.color.color_gray_666666))
                holder.setVisible(R.id.iv_if_correct,false)
            }
        }else{
            // Every branch sets all four colours and the icon visibility, so a recycled holder
            // keeps no styling from its previous option.
            if (data.isSelected) {
                holder.setBackgroundColor(R.id.cl_option,   resColor(R.color.color_DEFFFB))
                holder.setBackgroundColor(R.id.view_line,   resColor(R.color.color_2AC1AE))
                holder.setTextColor(R.id.tv_option,   resColor(R.color.color_2AC1AE))
                holder.setTextColor(R.id.tv_option_text,   resColor(R.color.color_2AC1AE))
                holder.setVisible(R.id.iv_if_correct,false)
            } else {
                holder.setBackgroundColor(R.id.cl_option,   resColor(R.color.color_F8F9FF))
                holder.setBackgroundColor(R.id.view_line,   resColor(R.color.color_CCCCCC))
                holder.setTextColor(R.id.tv_option,   resColor(R.color.color_gray_666666))
                holder.setTextColor(R.id.tv_option_text,   resColor(R.color.color_gray_666666))
                holder.setVisible(R.id.iv_if_correct,false)
            }
        }

    }
}
