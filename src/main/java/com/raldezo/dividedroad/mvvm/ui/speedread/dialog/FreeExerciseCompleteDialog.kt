/*
 * Full-screen end-of-exercise popup offering two choices, each reported to the optional listener,
 * after which the popup closes.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class FreeExerciseCompleteDialog(context: Context): FullScreenPopupView(context) {

    var listener:OnItemClickListener?=null

    override fun onCreate() {
        super.onCreate()

        val tvAgain=findViewById<TextView>(R.id.tv_again)
        val tvNext=findViewById<TextView>(R.id.tv_next)
        tvAgain.setOnClickListener {
            // The listener is called before dismiss, so its handler runs while the popup is still
            // showing; with no listener the tap just closes it.
            listener?.onClickAgain()
            dismiss()
        }
        tvNext.setOnClickListener {
            listener?.onClickNext()
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_free_exercise_settlement

    interface OnItemClickListener {
        fun onClickAgain()
        fun onClickNext()
    }

}
