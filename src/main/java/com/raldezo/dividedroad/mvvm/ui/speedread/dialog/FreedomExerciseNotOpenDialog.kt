/*
 * Centered notice popup whose message text comes entirely from the constructor string and whose
 * single button only closes it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/**
 * 自由练习未开启弹窗
 */
@SuppressLint("ViewConstructor")
class FreedomExerciseNotOpenDialog(context: Context, var needLeve: String?): CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tvBut=findViewById<TextView>(R.id.tv_but)
        val tvInfo=findViewById<TextView>(R.id.tv_info)
        tvInfo.text=needLeve
        tvBut.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_freedom_exercise_not_open
}
