/*
 * Handles a click by asking the server whether the operator has a password set. The subscribe step
 * registers the request with GiveCardActivity and shows loading, and HasOperatorPasswordObserver
 * handles the reply.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.View
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi

class CheckOperatorPasswordClickListener(private val activity: GiveCardActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .checkOperatorPassword()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(OperatorPasswordSubscribeConsumer(activity))
            .subscribe(HasOperatorPasswordObserver(activity))
    }
}
