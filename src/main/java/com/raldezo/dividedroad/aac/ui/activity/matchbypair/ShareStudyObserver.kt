/*
 * Receives the result of the study punch-clock request started by SigleVideoFragment.onShareClick.
 * It dismisses the loading view on finish and forwards token codes to the base handler with the
 * fragment's activity. On success it branches on the model code: 0 with data opens a
 * ShareStudyDialog, and 1 with a non-empty message shows that message. Other codes and exceptions
 * produce no reaction.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.text.TextUtils
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity
import com.raldezo.dividedroad.aac.ui.activity.school.study.subject.ShareStudyDialog
import com.raldezo.dividedroad.net.DefaultObserverApp

internal class ShareStudyObserver(private val fragment: SigleVideoFragment) :
    DefaultObserverApp<Any?>() {
    override fun onFinish() {
        fragment.context
        ViewLoadingFix.dismiss()
    }

    override fun onToken(code: Int) {
        onToken(fragment.activity, code)
    }

    override fun onSuccess(response: Any?) {
        // The response is cast to BaseModel<ClassShareEntity>, and the generic argument is not
        // checked at runtime.
        when ((response as BaseModel<ClassShareEntity>).code) {
            0 -> {
                if (response.data != null) ShareStudyDialog(
                    fragment.activity!!,
                    response.data!!

                ).showIfHidden()
            }
            1 -> if (!TextUtils.isEmpty(response.msg)) fragment.showMessage(
                response.msg
            )
        }
    }

    override fun onException(
        e: Throwable,
        reason: DefaultObserver.ExceptionReason
    ) {
    }

}
