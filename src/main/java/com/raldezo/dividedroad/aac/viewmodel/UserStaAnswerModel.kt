/*
 * Holds screen state for a topic and its answers: the LiveData fields pass the topic, answer
 * details and feedback-save result to observers, while time counts ticks through addTime.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponse
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponse
import com.raldezo.dividedroad.event.IndexPageEvent

class UserStaAnswerModel: BaseObservable(),IModel {
    //    计时器使用
    var time: Int=0
    var checkId: String? = null
    var topic = MutableLiveData<UserStarAnswerResponse>()//将要显示的话题

    var answerDetails=MutableLiveData<AnswerDetailResponse>()

    var saveFeedbackSuccess = MutableLiveData<Boolean>()

    var indexPageEvent: IndexPageEvent? = null



    /**
     * Adds one per call; nothing here resets time, so it keeps counting until assigned directly.
     */
    fun addTime(){
        time ++
    }




    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
