/*
 * Shows a dialog that congratulates the user on a coin reward, with the amount in a highlight
 * colour. The caller sets rewardCoins before show(), because the text is rebuilt on each show.
 * showWithDismiss() shows the dialog, then posts a main-thread runnable that closes it three
 * seconds later.
 */
package com.raldezo.dividedroad.wiget

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.cache.key.CommonHelper
import com.raldezo.dividedroad.R

class CourseRewardDialog : Dialog{
    /**
     * Read only inside show(), so a change takes effect at the next show.
     */
    var rewardCoins = 0

    constructor(context: Context) : super(context){
        setContentView(R.layout.dialog_course_reward)
        val window = window
        window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    override fun show() {
        super.show()
        val findViewById = findViewById<TextView>(R.id.tv_course_reward)
        val content = String.format("恭喜您，新获得%s分币！", rewardCoins)
        // The span covers the digits just before the last three characters. For rewardCoins 25 the
        // text is 12 characters long, so the span runs from index 7 to 9 and covers exactly "25".
        // A minus sign counts as one of the digits.
        val ss = SpannableString(content)
        // Highlight the coin amount, which sits right before the trailing "分币！"
        ss.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.color_yellow_ffa000)), content.length - (rewardCoins.toString().length + 3), content.length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById.text = ss
    }

    /**
     * Shows the dialog and dismisses it three seconds later.
     */
    fun showWithDismiss() {
        show()
        Handler(Looper.getMainLooper()).postDelayed(ShowWithDismiss1(this), 3000L)
    }

    /**
     * Holds the dialog and dismisses it when the main looper runs this task.
     */
    class ShowWithDismiss1(private val dialog: CourseRewardDialog) : Runnable {
        override fun run() {
            dialog.dismiss()
        }
    }
}
