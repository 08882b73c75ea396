/*
 * Relays changes of property id 21 to the activity's handler as message 100, ignoring other ids.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import androidx.databinding.Observable

import com.raldezo.dividedroad.aac.viewmodel.StartTrainModel

/**
 *    倒计时变化时通知StartTrainActivity的handler
 */
internal class CountDownPropertyChangedCallback(private val activity: StartTrainActivity) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == 21) {
            activity.handler?.sendEmptyMessage(100)
            // At count 0, message 200 also follows 1500 ms later; a null model throws here.
            if ((activity.getViewModel().model!! as StartTrainModel).count == 0) {
                activity.handler?.sendEmptyMessageDelayed(200, 1500)
            }
        }
    }
}
