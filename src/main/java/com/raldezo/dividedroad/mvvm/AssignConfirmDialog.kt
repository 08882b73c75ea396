/*
 * Builds a confirmation dialog from dialog_course_assign_confirm: the cancel view dismisses it,
 * while tvOk is exposed so the caller attaches its own confirm action.
 */
package com.raldezo.dividedroad.mvvm

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.raldezo.dividedroad.R

class AssignConfirmDialog(context: Context): Dialog(context) {
    lateinit var tvOk: TextView

    init {
        val view = layoutInflater.inflate(R.layout.dialog_course_assign_confirm, null)
        tvOk = view.findViewById(R.id.tv_ok)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            this.dismiss()
        }
        setContentView(view)
        // Clears the window background so only the inflated layout's own shape shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
