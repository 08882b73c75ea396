/*
 * Full-screen result popup that picks one of two icons from the constructor type and closes on a
 * tap on either the background or the confirm button; it reports nothing back to the caller.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

@SuppressLint("ViewConstructor")
class GameResultDialog(context: Context,var type:Int): FullScreenPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val llBg=findViewById<LinearLayout>(R.id.ll_bg)
        val ivGameState=findViewById<ImageView>(R.id.iv_game_state)
        val tvConfirm=findViewById<TextView>(com.lljjcoder.style.citypickerview.R.id.tv_confirm)
        // Only type 0 shows the downgrade icon; every other value, for example 1 or 2, shows the
        // promotion icon.
        if (type==0){
            ivGameState.setBackgroundResource(R.drawable.icon_downgrade)
        }else{
            ivGameState.setBackgroundResource(R.drawable.icon_promotion)
        }
        llBg.setOnClickListener {
            dismiss()
        }
        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_game_result
}
