/*
 * Shared stateless listener; setting it makes a view clickable while the click itself has no
 * effect.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View

object VipCardTrackListener: View.OnClickListener {
    override fun onClick(v: View?) {
        // 点击无操作
    }
}
