/*
 * Renders each competition card in one of three styles chosen by item.state. States 2 and 1 use
 * the bright look. Any other value uses the dimmed, locked look with half-opacity trophy and rank
 * text. Only state 1 shows the entry cost and the daily participation count. Every branch sets the
 * card background, the check button, the bonus background and the level icon again, so recycled
 * rows don't keep another card's style. Taps on the card, the check button and the participate
 * area reach the host through the child-click ids registered in init.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView


import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CompetitionHomeResponse.CompetitionList
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 快读竞赛Adapter
 */
class CompetitionAdapter : BaseQuickAdapter<CompetitionList, BaseViewHolder>(R.layout.item_competition) {
    init {
        addChildClickViewIds(R.id.cl_bg,R.id.tv_check_bright,R.id.ll_participate)
    }
    override fun convert(holder: BaseViewHolder, item: CompetitionList) {
        val ivBackground = holder.getView<ImageView>(R.id.iv_bg)
        val tvCheckBright = holder.getView<TextView>(R.id.tv_check_bright)
        val ivLevel = holder.getView<ImageView>(R.id.iv_level)
        val ivTrophy = holder.getView<ImageView>(R.id.iv_trophy)
        val tvBonusPoints = holder.getView<TextView>(R.id.tv_bonus_points)
        val llParticipate = holder.getView<LinearLayout>(R.id.ll_participate)
        val llBonusPoints = holder.getView<LinearLayout>(R.id.ll_bonus_points)
        val tvConsumeCrystal = holder.getView<TextView>(R.id.tv_consume_crystal)
        val tvParticipationNumber = holder.getView<TextView>(R.id.tv_participation_number)
        val tvJoinCompetition = holder.getView<TextView>(R.id.tv_join_competition)

        val ivCompetitionCost = holder.getView<ImageView>(R.id.iv_competition_cost)

        //排名
        val rank = item.unlockRank
        // A null unlockRank sets null text, and the TextView shows that as empty rather than the
        // word null.
        tvBonusPoints.text = rank?.toString()

        checkNotNull(context)

        // State 2 is bright like state 1 but hides the entry cost and the daily count.
        if (item.state == 2) {
            ivBackground.setBackgroundResource(R.drawable.bg_item_competition_bright)
            tvCheckBright.setBackgroundResource(R.drawable.icon_check_bright)
            llBonusPoints.setBackgroundResource(R.drawable.bg_competition_bonus_points_bright)
            ivTrophy.alpha = 1f
            tvBonusPoints.alpha = 1f
            llParticipate.visibility = View.INVISIBLE
            tvParticipationNumber.visibility = View.INVISIBLE
            ImageUtil.loadWithDefault(item.fzdUnlockIconUrl,ivLevel, R.drawable.bg_1_level_bright)
        } else if (item.state == 1) {
            ivBackground.setBackgroundResource(R.drawable.bg_item_competition_bright)
            tvCheckBright.setBackgroundResource(R.drawable.icon_check_bright)
            llBonusPoints.setBackgroundResource(R.drawable.bg_competition_bonus_points_bright)
            ivTrophy.alpha = 1f
            tvBonusPoints.alpha = 1f

            //报名资格
            llParticipate.visibility = View.VISIBLE
            //报名消耗的晶核
            tvConsumeCrystal.text = item.howMuch?.toString()

            //每天可参加的次数
            tvParticipationNumber.visibility = View.VISIBLE
            // Builds HTML with font colour tags so that one number stands out. Example:
            // howManyEveryday 2 and competitionCount 5 give "每日可以参加：2/5次", with the 2 in its own
            // colour.
            val sb = StringBuilder()
            sb.append("<font color=\"#FFFFFF\">每日可以参加：</font>")
            sb.append("<font color=\"#FFC339\">").append(item.howManyEveryday).append("</font>")
            sb.append("<font color=\"#FFFFFF\">").append("/").append("</font>")
            sb.append("<font color=\"#FFFFFF\">").append(item.competitionCount).append("次").append("</font>")
            val string = sb.toString()
            // Html.fromHtml turns the font tags into coloured spans before the text is set.
            tvParticipationNumber.text = Html.fromHtml(string)

            // Bright states load the unlocked icon URL and pass a bundled drawable to ImageUtil as
            // the default.
            ImageUtil.loadWithDefault(item.fzdUnlockIconUrl,ivLevel, R.drawable.bg_1_level_bright)
        } else {
            ivBackground.setBackgroundResource(R.drawable.bg_item_competition_dark)
            tvCheckBright.setBackgroundResource(R.drawable.icon_check_dark)
            llBonusPoints.setBackgroundResource(R.drawable.bg_competition_bonus_points_dark)
            // Half opacity marks the card as locked. The bright branches set 1f back, which a
            // recycled row needs.
            ivTrophy.alpha = 0.5f
            tvBonusPoints.alpha = 0.5f
            //报名资格
            llParticipate.visibility = View.INVISIBLE
            //每天可参加的次数
            tvParticipationNumber.visibility = View.INVISIBLE
            // Locked cards load fzdLockIconUrl but pass the same default drawable as the bright
            // states.
            ImageUtil.loadWithDefault(item.fzdLockIconUrl,ivLevel, R.drawable.bg_1_level_bright)
        }

    }
}
