/*
 * Attach popup that shows one string next to an anchor view. A null string shows as empty text,
 * and the text is read only in onCreate.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.raldezo.dividedroad.R

class PracticeHintDialog(context: Context, var str: String?) : AttachPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = str ?: ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_practice_hint
    }
}
