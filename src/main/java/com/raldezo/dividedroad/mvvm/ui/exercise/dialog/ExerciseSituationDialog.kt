/*
 * An XPopup partial-shadow popup that inflates dialog_exercise_situation and closes when tv_but is
 * tapped.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.raldezo.dividedroad.R

class ExerciseSituationDialog constructor(context:Context) : PartShadowPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // The layout is already inflated at this point, so tv_but can be found here.
        findViewById<TextView>(R.id.tv_but).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exercise_situation
    }
}
