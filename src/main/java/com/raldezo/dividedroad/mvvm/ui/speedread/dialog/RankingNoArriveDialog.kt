/*
 * Tells the user a ranking level has not met its standard, showing the level text and a message
 * built from str_need_score_standard with needScore filled in; the button only closes it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.text.Html
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/*
达标标准弹窗
等级排名未达标弹窗
 */
class RankingNoArriveDialog(context: Context, var level: String?, var needScore: String?) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ranking_no_arrive
    }

    override fun onCreate() {
        super.onCreate()
        val but = findViewById<TextView>(R.id.tv_but)
        val tvLevel = findViewById<TextView>(R.id.tv_level)
        tvLevel.text = level
        val tvInfo = findViewById<TextView>(R.id.tv_info)
        // The score is formatted into the string resource first and the result parsed as HTML, so
        // markup in the resource can style the text.
        tvInfo.text = Html.fromHtml(resources.getString(R.string.str_need_score_standard, needScore ?: null))
        but.setOnClickListener { dismiss() }
    }
}
