/*
 * Shows a short toast on click; it is set on the header button while learnRate is below 100.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.view.View
import com.raldezo.base.utils.ToastUtils

class ToastClickListener(private val activity: PointsSchemeActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        ToastUtils.showShortToastIn(activity, "观看完知识点视频可重新测评")
    }
}
