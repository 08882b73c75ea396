/*
 * Attach popup shown beside an anchor view with a user's ID and name. Either value may be null and
 * then shows as empty, for example "ID:" with no number.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.HorizontalAttachPopupView
import com.raldezo.dividedroad.R

class PracticeHeadDialog(context: Context, var userId: String?, var userName: String?) :
    HorizontalAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        val tvUserId = findViewById<TextView>(R.id.tv_user_id)

        tvUserId.text = "ID:${userId ?: ""}"

        val tvUserName = findViewById<TextView>(R.id.tv_user_name)

        tvUserName.text = userName ?: ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_practice_head
    }
}
