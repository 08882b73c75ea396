/*
 * Binds each knowledge-point row from its bean: a rounded cover, the name, the video time, a
 * watched or unwatched label with its own colour, and a row style that depends on the row's
 * position. The row style compares the holder's absolute position against knowledgeList, which is
 * the same list given to the constructor.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.LoadImg
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse

import java.util.ArrayList

class PointsSchemeAdapter(datas: ArrayList<FindCheckAddScoreResponse.CheckKnowLedgeListBean>) :
    BaseQuickAdapter<FindCheckAddScoreResponse.CheckKnowLedgeListBean, BaseViewHolder>(
        R.layout.item_point_scheme_layout, datas) {

    /**
     * This is the constructor's list itself, so adding to or removing from that list changes the
     * size checked when rows are styled.
     */
    val knowledgeList = datas

    override fun convert(helper: BaseViewHolder, item: FindCheckAddScoreResponse.CheckKnowLedgeListBean) {
        // The divider is shown again on every bind because the styled-row branch below hides it,
        // and a recycled holder would otherwise keep it hidden.
        helper.getView<View>(R.id.view_ea).visibility = View.VISIBLE
        // With an empty image URL the cover is cleared, so a recycled holder does not keep showing
        // the previous item's image.
        val ivCover = helper.getView(R.id.iv_cover) as AppCompatImageView
        if (!TextUtils.isEmpty(item.imageUrl)) {
            LoadImg.loadRoundedImage(context, ivCover, item.imageUrl, 5.toFloat())
        } else {
            ivCover.setImageDrawable(null)
        }
        helper.setText(com.raldezo.base.R.id.tv_title, EmptyUtil.nullToEmpty(item.knowledgeName))
                .setText(R.id.tv_situation, EmptyUtil.nullToEmpty(item.vodTime))
        val tvIsSee = helper.getView(R.id.tv_is_see) as AppCompatTextView
        // Only 0 counts as unwatched; any other value shows the watched label.
        if (item.isLearn == 0) {
            tvIsSee.text = "未观看"
            tvIsSee.setTextColor(ContextCompat.getColor(context, R.color.cl0CCFC9))
        } else {
            tvIsSee.text = "已观看"
            tvIsSee.setTextColor(ContextCompat.getColor(context, R.color.color_9))
        }
        // The absolute position counts header rows, so this matches position n for n items. With
        // one header and 3 items, the items sit at 1 to 3, and only the third gets the rounded
        // bottom and loses its divider. With no header, no row matches.
        if (helper.absoluteAdapterPosition == knowledgeList.size) {
            (helper.getView(R.id.cl_root) as ConstraintLayout).setBackgroundResource(R.drawable.bg_while_bottom_round_8)
            helper.getView<View>(R.id.view_ea).visibility = View.GONE
        } else {
            (helper.getView(R.id.cl_root) as ConstraintLayout).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }


}
