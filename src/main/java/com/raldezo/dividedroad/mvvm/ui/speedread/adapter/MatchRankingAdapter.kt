/*
 * Binds each ranking entry with its points, avatar, account name and rank number, then styles the
 * row by rank. Ranks 1 to 3 get a medal image and their own fixed background colour. All other
 * ranks hide the medal and alternate between two background colours by adapter position. Every
 * branch sets both the medal visibility and the background, so recycled rows never keep an earlier
 * rank's look.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 竞赛排名Adapter
 */
class MatchRankingAdapter : BaseQuickAdapter<SpeedreadRankingResponse, BaseViewHolder>(R.layout.item_match_ranking) {
    override fun convert(holder: BaseViewHolder, item: SpeedreadRankingResponse) {
        holder.setText(R.id.tv_score,item.totalPoints)
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        ImageUtil.loadAvatar(ivHeader, item.userHeadUrl)
        // A null account shows an empty name instead of null.
        holder.setText(R.id.tv_username,item.userAccount ?: "")
        holder.setText(R.id.tv_rank,item.ranking.toString())
        val llBackground = holder.getView<LinearLayout>(R.id.ll_bg)
        val ivRank = holder.getView<AppCompatImageView>(R.id.iv_rank)
        when(item.ranking){
            1->{
                //第一名
                ivRank.setImageResource(R.drawable.ic_speedread_rank_1st)
                ivRank.visibility = View.VISIBLE
                llBackground.setBackgroundColor(Color.parseColor("#FFE69F"))
            }
            2->{
                //第二名
                ivRank.setImageResource(R.drawable.ic_speedread_rank_2nd)
                ivRank.visibility = View.VISIBLE
                llBackground.setBackgroundColor(Color.parseColor("#FFF9E8"))
            }
            3->{
                //第三名
                ivRank.setImageResource(R.drawable.ic_speedread_rank_3rd)
                ivRank.visibility = View.VISIBLE
                llBackground.setBackgroundColor(Color.parseColor("#FFEDDB"))
            }
            else->{
                //其它名次
                ivRank.visibility = View.GONE
                // The alternation follows the row's adapter position, not its rank. Position 4
                // (even) gets the first colour and position 5 the second, whatever ranks they
                // show.
                if (holder.absoluteAdapterPosition % 2 == 0){
                    llBackground.setBackgroundColor(Color.parseColor("#DBEFFF"))
                }else{
                    llBackground.setBackgroundColor(Color.parseColor("#BCE1FF"))
                }
            }
        }

    }
}
