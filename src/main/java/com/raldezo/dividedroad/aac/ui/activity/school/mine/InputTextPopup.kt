/*
 * A bottom popup built on the XPopup BottomPopupView, holding its context and adding nothing to
 * creation.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.mine

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView

class InputTextPopup(mContext: Context) : BottomPopupView(mContext) {

    var mContext: Context = mContext


    override fun onCreate() {
        super.onCreate()

    }


}
