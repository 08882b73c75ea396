/*
 * A centered XPopup dialog that shows the study-target-complete layout and closes itself when its
 * close icon is tapped; nothing else in it responds to input.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.content.Context
import android.widget.ImageView

import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

class StudyTargetCompletePop(val mContext: Context) : CenterPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }

    }


    override fun getImplLayoutId(): Int {
        // 将布局文件名返回即可
        return R.layout.dialog_study_target_complete
    }


}
