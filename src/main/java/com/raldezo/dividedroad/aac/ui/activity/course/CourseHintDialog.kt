/*
 * Shows a dialog announcing a course reward, with part of the reward text coloured yellow, and two
 * buttons. One button opens HomeActivity on a chosen menu item; the other only closes the dialog.
 * The layout and window background are set at construction in the init block, and the text and
 * click handlers are wired in onCreate.
 */
package com.raldezo.dividedroad.aac.ui.activity.course

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import app.cache.key.CommonHelper
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity

class CourseHintDialog(context: Context, courseReward: Int) : Dialog(context) {
    /**
     * Kept so onCreate can format it into the reward text and size the highlighted span from its
     * digit count.
     */
    val courseReward = courseReward

    init {
        setContentView(R.layout.dialog_course_hint)
        val window: Window? = getWindow()
        if (window != null) {
            CommonHelper.setWindowBackgroundColor(0, window)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val courseGold = findViewById<AppCompatTextView>(R.id.tv_course_reward)
        val goalStr = context.resources.getString(R.string.course_new_version_reward, courseReward)
        val goalCoin = String.format(goalStr, *arrayOf<Any>())
        val goldSpannableString = SpannableString(goalCoin)
        val color_yellow_ffa000 = context.resources.getColor(R.color.color_yellow_ffa000)
        // The span runs from length minus (digits + 1) up to length minus 1. For example, a reward
        // of 50 in a 20-character string colours indices 17 and 18. These are the number's digits
        // only when exactly one character follows the number.
        goldSpannableString.setSpan(ForegroundColorSpan(color_yellow_ffa000), goalCoin.length - (courseReward.toString().length + 1), goalCoin.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        courseGold?.text = goldSpannableString

        // Views are looked up with safe calls, so a missing button is simply left without a
        // listener.
        val btn2paradise = findViewById<Button>(R.id.btn_2paradise)
        btn2paradise?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, HomeActivity::class.java)
                // CLEAR_TOP returns to an existing HomeActivity instead of stacking a new one; the
                // dialog is closed.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // HomeActivity receives the menu item id R.id.menu_thr under the extra "index".
                intent.putExtra("index", R.id.menu_thr)
                context.startActivity(intent)
                dismiss()
            }
        })
        val btnConfirm = findViewById<Button>(R.id.btn_confirm)
        btnConfirm?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // 关闭
                dismiss()
            }
        })
    }
}
