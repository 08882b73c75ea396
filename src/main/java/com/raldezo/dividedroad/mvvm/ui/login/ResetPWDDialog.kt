/*
 * Dialog anchored to the bottom of the screen and stretched to the full screen width by overriding
 * applyDialogWidth.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.os.Bundle
import android.view.Gravity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.wiget.BaseDialog

class ResetPWDDialog protected constructor() : BaseDialog(null) {

    override fun applyDialogWidth() {
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val lp = this.window?.attributes
        if (lp != null) {
            lp.width = ScreenUtil.getScreenWidth(null) //宽全屏
        }
        // Writing the attributes back applies the new gravity and width; with no window, lp stays
        // null and the safe calls skip all of this.
        this.window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        throw NullPointerException()
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }


}
