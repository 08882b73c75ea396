/*
 * Runs a quiz-style challenge flow: it loads questions from the server, times and records each
 * answer, pages between questions, submits the results and switches to the end screen. Each
 * network call follows the same Rx chain: the subscription is registered with addDispose and a
 * loading view is shown, the server reply is cast to a BaseModel, and the loading view is hidden
 * in onFinish. The shared model holds the question list, the current index and max, the two
 * timers, answerData (which is sent on submit) and the showAnswerSheet flag. That flag decides
 * whether reaching the last page submits the answers or only shows the end screen again. Callers
 * must load questions (startChallenge or one of the detail loaders) before answer, next or
 * breakThrough, because those read model.questions and model.answerData.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ExerciseData
import com.raldezo.dividedroad.aac.model.request.ProblemRequest
import com.raldezo.dividedroad.aac.model.response.ChallengeOuterResponse
import com.raldezo.dividedroad.aac.model.response.ChallengeResponse
import com.raldezo.dividedroad.aac.model.response.ChallengeResponseNew
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeParentFragment
import com.raldezo.dividedroad.aac.ui.fragment.challenge.EndChallengeFragmentNew
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.event.ChallengePageEvent
import com.raldezo.dividedroad.mvvm.entity.ChallengeDetailEntity
import com.raldezo.dividedroad.net.DefaultObserverApp
import org.greenrobot.eventbus.EventBus

class ChallengeViewModelNew : BaseViewModelApp<ChallengeModelNew>() {
    /**
     * True while a live attempt is running: start sets it only when not reviewing, and startEnd
     * always sets it back to false.
     */
    var startFlag = MutableLiveData<Boolean>(false)

    /**
     * Set only after getChallengeDetailFromQuestion succeeds; delUserPass refuses to run while it
     * is blank.
     */
    private var questionId=""

    /**
     * 切换fragment
     */
    private fun changeFrag(showDeleteBtn:Boolean=false,isShowDelBtn:Boolean=true) {
        model?.index = 0;
        // The second argument is passed as false, so the parent fragment is not added to the back
        // stack, matching the addToBackStack meaning documented on startEnd. Resetting index first
        // means the new fragment always opens on the first question.
        iView?.changeFragment(
            ChallengeParentFragment.newInstance()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("showDeleteBtn",showDeleteBtn)
                        putBoolean("isShowDelBtn",isShowDelBtn)
                    }
                }, false
        )
    }


    /**
     * 答题
     */
    fun answer(index: Int): Map<String, String> {
        val res = hashMapOf<String, String>()
        val challengeResponseNew = model?.questions?.get(index)
        challengeResponseNew?.isAnswer = true
        val trueAnswer = challengeResponseNew?.answerAnalysis?.answerIds
        // Per-question time is the running counter minus the value saved at the previous answer.
        // For example, if time is 45 and oldTime is 30, useTime is "15" and oldTime becomes 45.
        val tempTime = model?.time?.minus(model?.oldTime ?: 0)

        model?.oldTime = model?.time ?: 0
        val exercise = ExerciseData().apply {
            this.libId = challengeResponseNew?.libId
            this.useTime = "$tempTime"
            this.userAnswerIds = "${challengeResponseNew?.selectedItem?.id}"
            // The answer is right only when the correct answer's answerIds string equals the
            // selected option's itemCode. Note that userAnswerIds above stores the option id, not
            // its code.
            this.whetherRight =
                if (trueAnswer == challengeResponseNew?.selectedItem?.itemCode) "1" else "0"
        }
        res["trueAnswer"] = "$trueAnswer"
        res["userAnswer"] = "${challengeResponseNew?.selectedItem?.itemCode}"
        // Answers are appended in call order, so calling answer twice for the same index records
        // two entries. If answerData is null, nothing is recorded, but the map is still returned.
        val temp = model?.answerData
        if (temp != null) {
            if (temp.exerciseData == null) {
                temp.exerciseData = arrayListOf<ExerciseData>()
            }
            temp.exerciseData?.add(exercise)
            temp?.userTrainingId = challengeResponseNew?.id
        }
        return res
    }

    /**
     * 获取挑战详情
     */
    fun getChallengeDetail(reportId: String) {
        // Loads a finished report and opens the end screen on it, without going through the
        // question pages.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchPassReport(reportId)?.compose(
            com.raldezo.base.net.RetrofitUtils.handleResult()
        )
            ?.doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    // Unchecked generic cast: if the reply is not a BaseModel, this throws
                    // ClassCastException inside onSuccess.
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<ChallengeDetailEntity>
                    if (entity.success) {
                        model?.apply {
                            courseId = entity.data?.courseId
                        }
                        model?.apply {
                            courseCatId = entity.data?.chapterId
                        }
                        model?.apply {
                            chapterCatId = entity.data?.chapterCatId
                        }
                        model?.apply {
                            index = 0
                        }
                        model?.apply {
                            max = entity.data?.libs?.size ?: 0
                        }
                        model?.apply {
                            chapterTitle = entity.data?.chapterTitle
                        }
                        model?.apply {
                            courseTitle = entity.data?.courseInfo.toString()
                        }
                        model?.apply {
                            // map is used only for its side effects. Each question is marked
                            // answered and its options are tagged in place, and questions receives
                            // the libs list itself.
                            questions = entity.data?.libs?.apply {
                                map { challengeResponseNew ->
                                    challengeResponseNew.isAnswer=true;
                                    challengeResponseNew.items?.forEach {
                                        val trueAnswer = challengeResponseNew.answerAnalysis?.answerIds
                                        if(it.itemCode==trueAnswer){
                                            // State 1 marks the correct option. The state-2 check
                                            // runs afterwards, so it wins when an option matches
                                            // both conditions.
                                            it.itemState=1
                                        }
                                        // State 2 marks the user's chosen option, but only when
                                        // the question is not recorded as right ("1").
                                        if(challengeResponseNew.whetherRight!="1"
                                            && it.itemCode==challengeResponseNew.userItemCode){
                                            it.itemState=2
                                        }
                                    }
                                }
                            }
                        }
                        // Builds the end-screen summary from the report. Missing count and useTime
                        // fall back to "0" and the text fields fall back to empty.
                        val temp =ChallengeResponse().apply {
                            passStatus=entity.data?.passStatus
                            count=entity.data?.count?:"0"
                            exerciseData=entity.data?.exerciseData
                            useTime=entity.data?.useTime?:"0"
                            courseInfo=entity?.data?.courseInfo?:""
                            createTimeInfo=entity.data?.createTimeInfo?:""
                        }
                        model?.finishChallengeResponse = temp
                        model?.apply {
                            answerData?.apply {
                                exerciseData=temp.exerciseDatas?.let { ArrayList(it) }
                            }
                        }
                        // If the model is null, isReview defaults to true here, while next falls
                        // back to false.
                        startEnd(false, isReview = model?.isReview ?: true)
                    } else {
                        iView?.showMessage(entity.message)
                    }
                }

                // These three overrides appear in every request in this class: errors and token
                // codes are handed to the shared handlers with the current view, and onFinish
                // hides the loading view shown in doOnSubscribe.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 获取挑战详情
     */
    fun getChallengeDetailFromQuestion(id: String, isShowDelBtn: Boolean) {
        // Loads one already-answered question by id and shows it in review mode with the delete
        // button enabled.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchPassBarrierDetail(id)?.compose(
            com.raldezo.base.net.RetrofitUtils.handleResult()
        )?.doOnSubscribe {
            addDispose(it)
            iView?.showLoading()
        }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<ChallengeResponseNew>
                    if (entity.success) {
                        // The id is remembered so that delUserPass can later delete this record.
                        questionId=id
                        model?.apply {
                            index = 0
                        }
                        model?.apply {
                            max = 1
                        }
                        model?.apply {
                            chapterTitle = entity.data?.chapterInfo
                        }
                        entity.data?.apply {
                            // Copies the question's own id into libId, because answer and the list
                            // screens read libId.
                            libId=this.id
                            isAnswer=true
                        }
                        entity.data?.items?.forEach {
                            val trueAnswer = entity.data?.answerAnalysis?.answerIds
                            if(it.itemCode==trueAnswer){
                                it.itemState=1
                            }
                            if(entity.data?.whetherRight!="1"&& it.itemCode==entity.data?.userItemCode){
                                it.itemState=2
                            }
                        }
                        model?.apply {
                            questions = mutableListOf<ChallengeResponseNew>().apply {
                                entity.data?.let { question -> add(question) }
                            }
                        }
                        // Replaces the recorded answers with a single entry that holds only
                        // whetherRight. There is no time or option id.
                        model?.answerData?.apply {
                            exerciseData= arrayListOf<ExerciseData>().apply {
                               this.add(ExerciseData().apply {
                                   whetherRight=entity.data?.whetherRight
                               })
                           }
                        }
                        model?.showAnswerSheet?.setValue(true)
                        // Because isReview is true, start does not clear exerciseData or hide the
                        // answer sheet, so the two values set just above survive.
                        start(true,showDeleteBtn = true,isShowDelBtn=isShowDelBtn)
                    } else {
                        iView?.showMessage(entity.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 提交问题反馈
     */
    fun savaProblem(request: ProblemRequest?){
        // The only success feedback is a string resource toast; failures show the server message.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitProblemFeedback(request)?.compose(
            com.raldezo.base.net.RetrofitUtils.handleResult()
        )
            ?.doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<*>
                    if (entity.success) {
                        iView?.showMessage(R.string.success)
                    } else {
                        iView?.showMessage(entity.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 开始答题
     */
    fun start(isReview: Boolean = false,showDeleteBtn:Boolean=false,isShowDelBtn:Boolean=true) {
        // Both timers are reset, so the first answer's useTime is counted from this call.
        model?.apply {
            oldTime = 0
        }
        model?.apply {
            time = 0
        }
        // Only a fresh attempt clears earlier answers and hides the answer sheet. Review mode
        // keeps whatever answerData and showAnswerSheet already hold.
        if (!isReview) {
            startFlag.setValue(true)
            model?.showAnswerSheet?.setValue(false)
            model?.answerData?.apply {
                exerciseData?.clear()
            }
        }
        model?.apply {
            this.isReview = isReview
        }
        changeFrag(showDeleteBtn,isShowDelBtn)
    }

    /**
     * 加一秒
     */
    fun addTime() {
        // Increments the model's elapsed-second counter, which answer reads when it computes each
        // answer's useTime.
        model?.apply {
            time += 1
        }
    }

    /**
     * 下一页
     */
    fun next() {
        // Computes the next position without storing it, and the page change is announced only
        // through EventBus. If the model is null, index is 0 and max is 0, so the end branch is
        // taken.
        val index = model?.index?.plus(1) ?: 0
        // Past the last question counts as the end. For example, with max 5 and index 4, the next
        // index is 5, and 5 >= 5 ends the attempt.
        if (index >= model?.apply { }?.max ?: 0) {
            if (model?.showAnswerSheet?.value == true) {
                //是查看答卷
                startEnd(false, isReview = model?.isReview ?: false)
            } else {
                //是结束答题
                breakThrough()
            }
        } else {
            EventBus.getDefault().post(ChallengePageEvent(index))
        }
    }


    /**
     * 上一页
     */
    fun last() {
        // At the first question the computed index is -1 and the call does nothing.
        val index = model?.index?.minus(1) ?: 0
        if (index < 0) {
        } else {
            EventBus.getDefault().post(ChallengePageEvent(index))
        }
    }

    /**
     * 跳转指定页面
     */
    fun jumpPage(index: Int) {
        // Unlike next and last, this stores the target index in the model before posting the page
        // event.
        model?.apply {
            this.index = index
        }
        EventBus.getDefault().post(ChallengePageEvent(index))
    }


    /**
     * 查看答卷
     */
    fun review() {
        // Turning on the answer sheet makes next show the end screen instead of submitting again.
        // changeFrag rebuilds the pages from the first question.
        model?.showAnswerSheet?.setValue(true)
        changeFrag()
    }

    /**
     * 通关
     */
    fun breakThrough() {
        val s = model?.answerData
        val res = s
        // Sends the accumulated answerData, with one ExerciseData per answer call and
        // userTrainingId taken from the last answered question. The server's result becomes
        // finishChallengeResponse for the end screen.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitBreakThrough(
            res
        )?.compose(
            com.raldezo.base.net.RetrofitUtils.handleResult()
        )?.doOnSubscribe {
            addDispose(it)
            iView?.showLoading()
        }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<ChallengeResponse>
                    if (entity.success) {
                        model?.finishChallengeResponse = entity.data
                        // Opens the end screen as a normal result, not in review mode, and without
                        // adding it to the back stack.
                        startEnd(false)
                    } else {
                        iView?.showMessage(entity.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * 删除用户答题记录
     */
    fun delUserPass() {
        if(questionId.isBlank()){
            iView?.showMessage("题目id为空")
            return
        }
        // No loading view is shown for this request, which is why onFinish below does nothing.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deleteUserPassRecord(questionId)?.compose(
            com.raldezo.base.net.RetrofitUtils.handleResult()
        )
            ?.doOnSubscribe {
                addDispose(it)
            }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<*>
                    // The server message is shown in both cases. Only on success does the screen
                    // close, one second later, through a Handler bound to the calling thread's
                    // looper.
                    iView?.showMessage(entity.message)
                    if (entity.success) {
                        Handler().postDelayed({
                            iView?.back()
                        },1000)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * 开始挑战
     */
    fun startChallenge() {
        // The identifiers are sent in this order: courseId, then chapterCatId, then courseCatId.
        // The last two are filled by getChallengeDetail from chapterCatId and chapterId.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).submitPassBarrier(
            model?.courseId,
            model?.chapterCatId,
            model?.courseCatId
        )
            ?.compose(
                com.raldezo.base.net.RetrofitUtils.handleResult()
            )?.doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            ?.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(o: Any?) {
                    val entity = o as com.raldezo.base.aac.model.response.BaseModel<ChallengeOuterResponse>
                    if(entity.success){
                        model?.apply {
                            questions = entity.data?.passBarrier
                        }
                        model?.apply {
                            courseTitle = entity?.data?.catsName.toString()
                        }
                        model?.apply {
                            index = 0
                        }
                        model?.apply {
                            max = entity.data?.passBarrier?.size?:0
                        }
                        // start is called only after questions and max are in place, so the pages
                        // it creates see the new list.
                        start()
                    }else{
                        // Code 6007 is the only failure that also closes the screen, one second
                        // after showing the message. All other failures only show the message.
                        if(entity.code==6007){
                            iView?.showMessage(entity.message)
                            Handler().postDelayed({
                                iView?.back()
                            },1000L)
                        }else{
                            iView?.showMessage(entity.message)
                        }
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

            })
    }

    /**
     * 结束答题
     * @param addToBackStack 是否加入回退栈
     * @param isReview 是否是查看答卷
     */
    fun startEnd(addToBackStack: Boolean, isReview: Boolean = false) {
        // Clearing startFlag here ends the live-attempt state whenever the end screen is shown,
        // whether after a submit or in review.
        startFlag.setValue(false)
        iView?.changeFragment(
            EndChallengeFragmentNew.newInstance().apply {
                arguments = Bundle().apply {
                    putBoolean("isReview", isReview)
                }
            },
            addToBackStack
        )

    }
}
