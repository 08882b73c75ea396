/*
 * Binds leaderboard rows: a medal or a rank number, a rank color chosen by type, the avatar, the
 * account name and the points. ll_bg is registered as a child-click view, so the owner's
 * child-click listener receives taps on the row background.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class ReadRankingAdapter :
    BaseQuickAdapter<SpeedreadRankingResponse, BaseViewHolder>(R.layout.item_read_ranking) {

    init {
        addChildClickViewIds(R.id.ll_bg)
    }

    override fun convert(holder: BaseViewHolder, item: SpeedreadRankingResponse) {
        val tv_rank = holder.getView<TextView>(R.id.tv_rank)
        val iv_rank = holder.getView<ImageView>(R.id.iv_rank)
        val iv_head = holder.getView<ImageView>(R.id.iv_head)
        val ll_bg = holder.getView<LinearLayout>(R.id.ll_bg)
        checkNotNull(context)
        // Ranks 1 to 3 show a medal drawable and hide the number. Any other rank shows its number
        // as text: ranking 7 shows "7", and a null ranking passes null text. Both views get their
        // visibility set in every branch, so recycled rows never show both.
        if (item.ranking == 1) {
            tv_rank.visibility = View.GONE
            iv_rank.visibility = View.VISIBLE
            iv_rank.setBackgroundResource(R.drawable.icon_rank_1)
        } else if (item.ranking == 2) {
            tv_rank.visibility = View.GONE
            iv_rank.visibility = View.VISIBLE
            iv_rank.setBackgroundResource(R.drawable.icon_rank_2)
        } else if (item.ranking == 3) {
            tv_rank.visibility = View.GONE
            iv_rank.visibility = View.VISIBLE
            iv_rank.setBackgroundResource(R.drawable.icon_rank_3)
        } else {
            tv_rank.visibility = View.VISIBLE
            iv_rank.visibility = View.GONE
            tv_rank.text = item.ranking?.toString()
        }
        // Type 0 or 2 colors the rank text with color_5CA2FF, and every other type gets
        // color_FFC339. This applies even when the number is hidden behind a medal.
        if (item.type == 0 || item.type == 2) {
            tv_rank.setTextColor(ContextCompat.getColor(context, R.color.color_5CA2FF));
        } else {
            tv_rank.setTextColor(ContextCompat.getColor(context, R.color.color_FFC339));
        }
        ImageUtil.loadAvatar(iv_head, item.userHeadUrl)
        holder.setText(R.id.tv_user_id, item.userAccount ?: "")
        holder.setText(R.id.tv_score, item.totalPoints)
        // A TextView needs the selected state for marquee scrolling, if its layout uses that
        // ellipsize mode.
        holder.getView<TextView>(R.id.tv_user_id).isSelected = true
    }
}
