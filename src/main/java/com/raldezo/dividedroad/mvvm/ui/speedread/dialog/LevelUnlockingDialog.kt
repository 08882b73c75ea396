/*
 * Centered popup that tells the user what is needed for promotion, filling a string resource with
 * the badge name.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

@SuppressLint("ViewConstructor")
class LevelUnlockingDialog(context: Context,var badgeName:String?): CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val tvBut=findViewById<TextView>(R.id.tv_but)
        val tvBadgeInfo=findViewById<TextView>(R.id.tv_badge_info)
        // The formatted resource is parsed as HTML, so markup in the resource or in badgeName is
        // rendered rather than shown literally.
        tvBadgeInfo.text=Html.fromHtml(resources.getString(R.string.str_need_for_promotion,badgeName))
        tvBut.setOnClickListener {
            dismiss()
        }
    }
    override fun getImplLayoutId(): Int = R.layout.dialog_level_unlocking
}
