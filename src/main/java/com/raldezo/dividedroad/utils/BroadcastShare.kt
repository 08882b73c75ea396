/*
 * Reads courseId from the broadcast intent and sends it through ServiceApi.shareCourse. The
 * response passes through RetrofitUtils.handleResult before a DefaultObserverApp is subscribed.
 */
package com.raldezo.dividedroad.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * Told by the share chooser once a target is picked; records the course with courseId as shared.
 */
class BroadcastShare : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without courseId ends here, and no request is made.
        val courseId = intent.getStringExtra("courseId") ?: return
        // The request is built on the shared Retrofit service each time a share target is picked.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .shareCourse(courseId)
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onSuccess(response: BaseModel<*>) {
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                }

                override fun onFinish() {
                }
            })
    }
}
