/*
 * Centered dialog sized to 88% of the screen width that renders the given HTML text and closes
 * when the tv_knew view is tapped.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseDialog
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class WordPairTipsDialog(val activity: FragmentActivity, val htmlContent: String?) :
    BaseDialog(activity) {
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        val attributes: WindowManager.LayoutParams? = window?.attributes
        // Example: a 1080-pixel-wide screen gives 950.4, and toInt truncates that to 950.
        attributes?.width = (ScreenUtil.getScreenWidth(activity) * 0.88).toInt()
        window?.attributes = attributes
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wordpair_tips)
        // Rendering happens after setContentView because findViewById needs the inflated layout to
        // find tv_content.
        HtmlText(htmlContent).into(context, findViewById<TextView>(R.id.tv_content))

        findViewById<AppCompatTextView>(R.id.tv_knew).setOnClickListener {
            dismissIfShowing()
        }


    }

}
