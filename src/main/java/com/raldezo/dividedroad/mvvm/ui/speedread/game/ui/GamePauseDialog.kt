/*
 * Full-screen pause popup: tapping anywhere on its root view dismisses it and then tells the
 * optional listener to resume the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.Context
import android.view.View
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

class GamePauseDialog(mContext: Context) : FullScreenPopupView(mContext) {

    interface OnItemClickListener {
        fun onResume()
    }

    var listener: GamePauseDialog.OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fast_read_game_pause
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.cl_root).setOnClickListener {
            dismiss()
            // With no listener set, a tap only dismisses the popup.
            if (listener != null) {
                listener!!.onResume()
            }
        }
    }
}
