/*
 * Bottom popup that lets the user set three whole-number study targets with plus and minus buttons
 * and returns them as strings. The constructor values fill the three counters when onCreate builds
 * the view. The counter TextViews hold all the working state, since each button reads and rewrites
 * its counter's text directly. Confirming dismisses the popup and then calls onActionWhenSelect,
 * which the caller should assign before the user taps OK, otherwise the default no-op runs.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R

/**
 * Within this class, notCancel only decides whether the close icon is shown.
 */
class SetTargetPop(val mContext: Context, val notCancel: Boolean, val timeTarget: Int, val examTarget: Int, val subjectTarget: Int) : BottomPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_set_target
    }

    override fun onCreate() {
        super.onCreate()
        val decreaseDuration = findViewById<ImageView>(R.id.iv_decrease_duration)
        val increaseDuration = findViewById<ImageView>(R.id.iv_increase_duration)
        val tvDuration = findViewById<TextView>(R.id.tv_duration)

        val decreaseExam = findViewById<ImageView>(R.id.iv_decrease_exam)
        val increaseExam = findViewById<ImageView>(R.id.iv_increase_exam)
        val tvExam = findViewById<TextView>(R.id.tv_exam)

        val decreaseSubject = findViewById<ImageView>(R.id.iv_decrease_subject)
        val increaseSubject = findViewById<ImageView>(R.id.iv_increase_subject)
        val tvSubject = findViewById<TextView>(R.id.tv_subject)

        val tvOk = findViewById<TextView>(R.id.tv_ok)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        if (notCancel) {
            // INVISIBLE keeps the icon's layout space, so the header does not shift when it is
            // hidden.
            ivClose.visibility = INVISIBLE
        } else {
            ivClose.visibility = VISIBLE
        }
        // A target of 0 means "not set yet", so show the default value instead
        tvDuration.text = (timeTarget.takeIf { it != 0 } ?: 30).toString()
        tvExam.text = (examTarget.takeIf { it != 0 } ?: 30).toString()
        tvSubject.text = (subjectTarget.takeIf { it != 0 } ?: 3).toString()

        // Each counter reads its value back from its TextView, and blank text makes the tap do
        // nothing. Decrease stops at 1, so 2 becomes 1 and a further tap leaves 1.
        decreaseDuration.setOnClickListener {
            tvDuration.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                if (target > 1) {
                    tvDuration.text = (target - 1).toString()
                }
            }
        }
        increaseDuration.setOnClickListener {
            tvDuration.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                // Duration and exam counters stay within 1 to 99, so 98 becomes 99 and 99 stays
                // 99.
                if (target < 99) {
                    tvDuration.text = (target + 1).toString()
                }
            }
        }
        decreaseExam.setOnClickListener {
            tvExam.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                if (target > 1) {
                    tvExam.text = (target - 1).toString()
                }
            }
        }
        increaseExam.setOnClickListener {
            tvExam.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                if (target < 99) {
                    tvExam.text = (target + 1).toString()
                }
            }
        }
        decreaseSubject.setOnClickListener {
            tvSubject.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                if (target > 1) {
                    tvSubject.text = (target - 1).toString()
                }
            }
        }
        increaseSubject.setOnClickListener {
            tvSubject.text.toString().trim().takeIf { it.isNotEmpty() }?.let {
                val target = it.toInt()
                // The subject counter has a lower cap, so 9 becomes 10 and 10 stays 10.
                if (target < 10) {
                    tvSubject.text = (target + 1).toString()
                }
            }
        }

        tvOk.setOnClickListener {
            // If any counter is blank, a toast is shown and the popup stays open.
            if (tvDuration.text.isNullOrBlank() || tvExam.text.isNullOrBlank() || tvSubject.text.isNullOrBlank()) {
                ToastUtils.showShortToast("请设置学习目标")
            } else {
                dismiss()
                // The callback gets the trimmed text, not numbers, so the receiver has to parse
                // it.
                onActionWhenSelect(tvDuration.text.toString().trim(), tvExam.text.toString().trim(), tvSubject.text.toString().trim())
            }

        }
        ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Arguments arrive in the order duration, exam, subject, matching the three counters. The
     * default ignores them.
     */
    var onActionWhenSelect: (
        timeTarget: String,
        libsTarget: String,
        subcjectTarget: String
    ) -> Unit = { _, _, _ -> }
}
