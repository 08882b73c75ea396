/*
 * Click handler for the buttons of the operator-password dialog. A view tagged "ok" sends the
 * entered password, the first phone field and the activity's card ID list. STUDY_CARD requests go
 * to saveCardDonation and every other type to saveCouponRecordOrder. GiveCardSubscribeConsumer and
 * GiveCardResultObserver handle loading and the reply.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.view.View
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.aac.model.OpDialogModel
import com.raldezo.dividedroad.aac.model.request.GiveCardRequest
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.CardCouponType
import kotlinx.android.synthetic.main.activity_give_card.*

class GiveCardConfirmListener(
    private val activity: GiveCardActivity,
    private val model: OpDialogModel,
    private val fragment: CustomDialogFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val tag = view.tag
        if ("ok" == tag) {
            val opPassword = model.content.toString()
            val phoneStr = activity.et_phone.text.toString()
            (if (activity.couponType == CardCouponType.STUDY_CARD)
                RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                    .saveCardDonation(GiveCardRequest(activity.cardIdList, phoneStr, opPassword))
            else
                RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                    .saveCouponRecordOrder(GiveCardRequest(activity.cardIdList, phoneStr, opPassword)))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(GiveCardSubscribeConsumer(activity))
                .subscribe(GiveCardResultObserver(activity))
        }
        // This runs for every button, so both ok and any other tagged view close the dialog.
        fragment.dismiss()
    }
}
