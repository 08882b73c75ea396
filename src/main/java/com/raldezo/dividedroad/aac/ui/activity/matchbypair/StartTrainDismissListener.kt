/*
 * On dialog dismissal, submits results through the activity the shared reference holds at that
 * moment; an empty reference skips submission.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

/**
 * 弹窗消失后执行提交结果的方法
 */
internal class StartTrainDismissListener(
        private val activityRef: Ref
        .ObjectRef<StartTrainActivity?>) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        activityRef.element?.submitResult()
    }
}
