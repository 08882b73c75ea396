/*
 * Runs a question-by-question challenge flow and the network calls around it. The base class's
 * model holds the question list, the position, the collected answers and the final result, while
 * item holds the ChallengeModel for the question on screen. A question is loaded with
 * findByDetails or findByDetails2 and answered with answer or answerInfo. Each answer adds an
 * entry to the SubmitClearanceDataRequest taken from Koin, and next or end submits it through
 * breakThrough, which shows the end screen. Every request registers its disposable with
 * addDispose, shows loading on subscribe, hides it in onFinish and passes token codes to onToken
 * with the view's context as an Activity.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CourseNextResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ChallengeRequest
import com.raldezo.dividedroad.aac.model.request.ExerciseData
import com.raldezo.dividedroad.aac.model.request.ProblemRequest
import com.raldezo.dividedroad.aac.model.request.SubmitClearanceDataRequest
import com.raldezo.dividedroad.aac.model.response.AnswerAnalysis
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.ChallengeResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengeFragment
import com.raldezo.dividedroad.aac.ui.fragment.challenge.ChallengedFragment
import com.raldezo.dividedroad.aac.ui.fragment.challenge.EndChallengeFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.event.ChallengeOkEvent
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.net.DefaultObserverApp
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier

class ChallengeViewModel : BaseViewModelApp<ChallengeSelectModel>() {

    /**
     * Holds the current question. It stays null until getQuestion or setQuestion first creates it,
     * and it is replaced whole by each successful detail fetch.
     */
    var item: MutableLiveData<ChallengeModel>? = null
    /**
     * Filled by courseVideoInfo on success, just before the chapter menu is launched.
     */
    var courseVideoInfoResponse: MutableLiveData<CourseVideoInfoResponse> = MutableLiveData()

    /**
     * Takes the TitleModel from the Koin scope named after this class with the "title" qualifier
     * and overwrites its fields on every call, so any holder of that instance sees these values.
     */
    override fun getActivityTitle() = GlobalContext.get().koin.getOrCreateScope(
        ChallengeViewModel::class.java.simpleName,
        StringQualifier("title")
    ).get<TitleModel>().apply {
        title = BaseApplication.getInstance().getString(R.string.challenge_title)
        color = R.color.white
        menu = null
        bar = false
        barColor = R.color.color_backgroud_challenge
        back = R.drawable.btn_back_white
        id = ChallengeViewModel::class.java.simpleName
    }

    /**
     * Creates the LiveData on first use so later calls can set a value. It returns null until
     * setQuestion has run, and every caller chains with ?. for that reason.
     */
    fun getQuestion(): ChallengeModel? {
        if (item == null)
            item = MutableLiveData()
        return item?.value
    }

    /**
     * Sets the value directly, so it must run on the main thread, as LiveData.setValue requires.
     */
    fun setQuestion(model: ChallengeModel) {
        if (this.item == null)
            this.item = MutableLiveData()
        this.item?.value = model
    }


    /**
     * Builds a new TitleModel on each call. The title is the success string only when
     * model.success is exactly true; false or null gives the fail string.
     */
    fun getSubActivityTitle(): TitleModel = TitleModel().apply {
        title =
            if (model?.success == true) BaseApplication.getInstance().getString(R.string.challenge_success)
            else BaseApplication.getInstance().getString(R.string.challenge_fail)
        color = R.color.white
        menu = null
        bar = false
        barColor = R.color.color_backgroud_challenge
        back = R.drawable.btn_back_white
        id = ChallengeViewModel::class.java.simpleName
    }


    /**
     * Resets the position to the first question and shows a ChallengeFragment that reads its
     * question from the "index" argument.
     */
    fun start() {
        model?.index = 0
        val fragment = ChallengeFragment()
        val bundle = Bundle()
        bundle.putInt("index", 0)
        fragment.arguments = bundle
        iView?.changeFragment(fragment, false)
    }

    /**
     * Shows the result screen. breakThrough calls it after storing the submit response in
     * model.response.
     */
    fun startEnd(finish: Boolean) {
        val fragment = EndChallengeFragment()
        iView?.changeFragment(fragment, finish)
    }

    /**
     * Shows ChallengedFragment, passing the finish flag on to changeFragment unchanged.
     */
    fun loadExercise(finish: Boolean) {
        val fragment = ChallengedFragment()
        iView?.changeFragment(fragment, finish)
    }

    /**
     * The first-question check uses the current question's index, with null read as 0. The step
     * back is applied to model.index.
     */
    fun last() {
        if ((getQuestion()?.index ?: 0) <= 0) {
            iView?.showMessage(R.string.train_first)
        } else {
            // A null model.index becomes 0 here rather than -1.
            model?.index = model?.index?.minus(1) ?: 0
            val fragment = ChallengeFragment()
            val bundle = Bundle()
            bundle.putInt("index", model?.index ?: 0)
            fragment.arguments = bundle
            iView?.changeFragment(fragment, false)
        }
    }

    fun saveUserLearnTime2(whetherLearn: String, startAt: Float, endAt: Float){

    }

    /**
     * Elvis binds tighter than <=, so this compares (question count or 0) with (current question
     * index + 1, or 0). With 5 questions and index 4, 5 <= 5 holds and the challenge ends. With
     * index 3, 5 <= 4 fails and the flow advances to index 4.
     */
    fun next() {
        if (model?.questions?.size ?: 0 <= (getQuestion()?.index?.plus(1) ?: 0)) {
            end()
        } else {
            // Clears the timer so the next question's useTime starts from zero.
            model?.time = 0
            model?.index = model?.index?.plus(1) ?: 0

            val fragment = ChallengeFragment()
            val bundle = Bundle()
            bundle.putInt("index", model?.index ?: 0)
            fragment.arguments = bundle
            iView?.changeFragment(fragment, false)
        }
    }


    /**
     * Inserts at the given position, so index must be at most the current list size or
     * ArrayList.add throws. Answers are therefore expected in question order. A null answer is
     * dropped without touching the list.
     */
    fun addAnswer(index: Int, answer: AnswersResponse?) {
        if (answer == null) return
        if (model?.answers == null) {
            model?.answers = ArrayList()
        }
        model?.answers?.add(index, answer)
        // Lets bound views of the model refresh after the insertion.
        model?.notifyChange()
    }

    /**
     * Adds one unit to the current question's time per call and stops once it is marked answered.
     * It does nothing if no question is loaded.
     */
    fun addTime() {
        if (getQuestion()?.answered == true) return
        getQuestion()?.time = (getQuestion()?.time ?: 0) + 1

    }

    /**
     * Fetches the stored answer data for one training question. On success it replaces the current
     * question with a new ChallengeModel and then runs the given callbacks in order. On failure or
     * error no callback runs.
     */
    fun findByDetails(question: TrainQuestionResponse?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchExerciseAnswers(
                question?.exerciseLibId, question?.userTrainingId,
                question?.exerciseType?.toString()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    // An unchecked cast: the generic type is erased, so only the BaseModel part is
                    // checked at runtime.
                    response as BaseModel<AnswersResponse>
                    if (response.success) {
                        val item =
                            ChallengeModel()
                        item.answer = response.data
                        item.question = question
                        item.setId(question?.id)
                        // Must come before the callbacks, which read the new question through
                        // getQuestion.
                        setQuestion(item)
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Same flow as findByDetails, but it calls the details endpoint, whose AnswersResponse2
     * payload is copied field by field into an AnswersResponse. The rest of the code then handles
     * one answer type only.
     */
    fun findByDetails2(question: TrainQuestionResponse?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchExerciseDetails(
                question?.exerciseLibId, question?.userTrainingId,
                question?.exerciseType?.toString()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<AnswersResponse2>
                    if (response.success) {
                        val item = ChallengeModel()
                        val answer1 = AnswersResponse()
                        // The analysis arrives as an untyped value and is kept in the string-typed
                        // field. When data is null, every copied field becomes null.
                        answer1.answerAnalysisString = response.data?.answerAnalysisAny
                        answer1.id = response.data?.id
                        answer1.libId = response.data?.libId
                        answer1.exerciseLibId = response.data?.exerciseLibId
                        answer1.status = response.data?.status
                        answer1.items = response.data?.items
                        answer1.questionTitle = response.data?.questionTitle
                        answer1.questionType = response.data?.questionType
                        answer1.userTrainingId = response.data?.userTrainingId
                        answer1.gradeId = response.data?.gradeId
                        answer1.gradeName = response.data?.gradeName
                        answer1.levelId = response.data?.levelId
                        answer1.questionTitleType = response.data?.questionTitleType
                        answer1.levelName = response.data?.levelName
                        answer1.subjectId = response.data?.subjectId
                        answer1.subjectName = response.data?.subjectName
                        answer1.versionId = response.data?.versionId
                        answer1.versionName = response.data?.versionName
                        answer1.volumeId = response.data?.volumeId
                        answer1.volumeName = response.data?.volumeName
                        answer1.answerAnalysis2 = response.data?.answerAnalysis2
                        answer1.answerAnalysisUrl = response.data?.answerAnalysisUrl
                        answer1.useTime = response.data?.useTime

                        answer1.answerIds = response.data?.answerIds
                        answer1.userAnswers = response.data?.userAnswers
                        answer1.whetherRight = response.data?.whetherRight
                        item.answer = answer1
                        item.question = question
                        item.setId(question?.id)
                        setQuestion(item)
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Deletes training exercises by the given request string. On success it shows a message and
     * leaves the screen through iView.back.
     */
    fun batchDeleteTraining(req: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .batchDeleteTrainingExercises(req)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<*>
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * The end of the challenge means submitting the collected results.
     */
    fun end() {
        breakThrough()
    }

    /**
     * Asks the server to grade an answer. load stays true from subscription until onFinish, on
     * success and on failure alike, so views can block input while the request runs.
     */
    fun answerInfo(model: ChallengeRequest, index: Int) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchAnswerInfo(
                model.libId,
                model.userTrainingId,
                model.userAnswerIds,
                model.useTime
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                getQuestion()?.load = true
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<AnswersResponse>
                    if (response.success) {
                        getQuestion()?.answer = response.data
                        // Hands the answer to the ChallengeViewModel scoped to the hosting
                        // activity, which may be a different instance from this one. This throws
                        // if the view or its context is null, or if the context is not a
                        // FragmentActivity.
                        ViewModelProviders.of(iView!!.context!! as FragmentActivity)[ChallengeViewModel::class.java]
                            .addAnswer(index, response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    getQuestion()?.load = false
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Grades the current question locally instead of on the server. It records a new
     * AnswersResponse for the question, inserts it into the activity-scoped answers list at index,
     * and appends an ExerciseData to the shared submit request.
     */
    fun answer(index: Int, answerAnalysis: AnswerAnalysis) {
        // Joins the selected item ids with commas. Ids 3 and 7 give "3,7".
        val builder = StringBuilder()
        getQuestion()?.selected?.forEach {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(it.id)
        }
        // The Koin definition builds the request from these four values in this order, so its
        // constructor order must match.
        val request = GlobalContext.get().koin.get<ChallengeRequest> {
            parametersOf(
                getQuestion()?.question?.libId,
                getQuestion()?.question?.id,
                builder.trim(), getQuestion()?.time.toString()
            )
        }
        getQuestion()?.load = true
        // The same object is later passed to addAnswer, so later edits through
        // getQuestion().answer also show in the answers list.
        val answerResponse = AnswersResponse()
        getQuestion()?.answer = answerResponse
        getQuestion()?.answer?.questionTitle = answerAnalysis.questionTitle
        getQuestion()?.answer?.libId = request.libId
        getQuestion()?.answer?.userTrainingId = request.userTrainingId
        getQuestion()?.answer?.useTime = request.useTime

        getQuestion()?.answer?.answerAnalysis2 = answerAnalysis.answerAnalysis
        getQuestion()?.answer?.answerAnalysisUrl = answerAnalysis.answerAnalysisUrl
        getQuestion()?.answer?.id = answerAnalysis.id

        // Prefixing with an empty string turns the question type into its string form.
        getQuestion()?.answer?.questionType = ""+ answerAnalysis.questionType
        getQuestion()?.answer?.answerIds = answerAnalysis.answerIds

        // Joins the selected item codes, not ids, for display. Selections A and C give "A,C".
        var stringBuffer = StringBuffer()
        item?.value?.selected?.let {
            for (i in item?.value?.selected?.indices!! ) {
                if (i == 0) {
                    stringBuffer.append(item?.value?.selected!!.get(i)?.itemCode)
                } else {
                    stringBuffer.append("" + "," + item?.value?.selected!!.get(i)?.itemCode)
                }
            }
        }
        getQuestion()?.answer?.userAnswers = ""+stringBuffer
        // The answer starts out as correct ("1"). The check below turns it into "0" when the
        // selected item codes are not exactly the comma-separated codes of answerIds. For example,
        // answerIds "B" with only B selected stays "1". answerIds "B" with A and B selected
        // becomes "0".
        getQuestion()?.answer?.whetherRight = "1"


        // Debug output only; grading does not depend on it.
        FZDLogUtil.logDebug("正确答案"+answerAnalysis.answerIds+"----错误答案"+request.userAnswerIds+"---"+builder.toString().trim())
        FZDLogUtil.logDebug("选择答案:"+ item?.value?.selected?.get(0)?.itemCode)
        FZDLogUtil.logDebug("选择答案："+ Gson().toJson(item?.value?.selected))
        FZDLogUtil.logDebug("答案stringBuffer："+ stringBuffer.toString())


        // Sorting both sides makes the check ignore order and spaces. answerIds "C, A" with A then
        // C selected gives [A, C] on both sides. A null answerIds leaves the answer marked
        // correct.
        item?.value?.selected?.let { selected ->
            val answerIds = answerAnalysis.answerIds
            if (answerIds != null) {
                val expected = answerIds.split(",").map { code -> code.trim() }.sorted()
                val chosen = selected.map { s -> (s?.itemCode ?: "").trim() }.sorted()
                if (expected != chosen) {
                    getQuestion()?.answer?.whetherRight = "0"
                }
            }
        }
        // The same activity-scoped instance as in answerInfo, with the same requirement that the
        // context be a FragmentActivity.
        ViewModelProviders.of(iView!!.context!! as FragmentActivity)
            .get(ChallengeViewModel::class.java)
            .addAnswer(index, answerResponse)
        // Grading is synchronous, so load is cleared at once and never stays set from this path.
        getQuestion()?.load = false


        // Collects the selected ids with commas for the submit payload. This repeats the id list
        // built above, but on an ExerciseData.
        var data :ExerciseData= ExerciseData()
        item?.value?.selected?.let {
            for (i in item?.value?.selected?.indices!!) {
                var id= item?.value?.selected!!.get(i)?.id
                val idText: String? = id.toString()
                if (!TextUtils.isEmpty(idText)) {
                    if (TextUtils.isEmpty(data.userAnswerIds)) {
                        data.userAnswerIds =idText!!

                    } else {
                        data.userAnswerIds = "" + data.userAnswerIds + "," + idText
                    }
                }
            }
        }

        FZDLogUtil.logDebug("题目id:"+data.userAnswerIds)

        // These values come from the answer just built, so the useTime submitted is the time
        // captured in the request above.
        data.libId=getQuestion()?.answer?.libId
        data.whetherRight=getQuestion()?.answer?.whetherRight
        data.useTime=getQuestion()?.answer?.useTime

        // The first question starts a fresh list of exercise results in the shared request
        val clearanceRequest =
            GlobalContext.get().koin.get<SubmitClearanceDataRequest>()
        // With index above 0, the entry is appended to whatever list is already there. If
        // exerciseData is still null, the add is skipped.
        if (index == 0) {
            clearanceRequest.userTrainingId = ""
            clearanceRequest.exerciseData= ArrayList()
        }
        clearanceRequest.exerciseData?.add(data)
    }

    /**
     * Submits the collected results. It reaches the entries answer() added only if Koin returns
     * the same instance for both lookups. userTrainingId is filled in from the current question's
     * answer just before sending.
     */
    fun breakThrough() {
        val request =
            GlobalContext.get().koin.get<SubmitClearanceDataRequest>()
        request.userTrainingId = getQuestion()?.answer?.userTrainingId
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .submitBreakThrough(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<ChallengeResponse>
                    if (response.success) {
                        // Only passStatus 1 marks the challenge as passed in IndexBookCache and
                        // posts ChallengeOkEvent. Any other status still stores the response and
                        // moves to the end screen.
                        if (response.data?.passStatus == 1) {
                            IndexBookCache.updateChallengeState(
                                model?.courseId, model?.chapterCatId,
                                model?.courseCatId, response.data?.passStatus
                            )
                            EventBus.getDefault().post(ChallengeOkEvent())
                        }
                        model?.response = response.data
                        startEnd(false)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Looks up the chapter after model.chapterSort. Only a chapter reported as bought goes on to
     * load its content; null data or an unbought chapter shows the purchase message.
     */
    fun nextChapter() {
        FZDLogUtil.logDebug("aaaaaaaaa:" + model?.chapterSort)
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchNextChapter(model?.courseId, model?.chapterCatId, model?.chapterSort)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<CourseNextResponse>
                    if (response.success) {
                        if (response.data != null && response.data!!.isBuy) {
                            initCourseVideoInfo(
                                response.data?.courseId,
                                response.data?.chapterCatId,
                                response.data?.courseChapterId
                            )
                        } else {
                            iView?.showMessage(R.string.course_buy_play)
                        }
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 获取章节内容列表
     */
    fun courseVideoInfo(courseId: String?, chapterCatId: String?, courseChapterId: String?) {
        // Calls the content endpoint with course and chapter ids only. courseChapterId is carried
        // through to the next step but not sent.
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchCourseVideoInfo(courseId, chapterCatId).compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<CourseVideoInfoResponse>
                    if (response.success) {
                        // Publishes the response before the launch, so observers have the data by
                        // the time the new screen opens.
                        courseVideoInfoResponse.value = response.data
                        jumpShowCourseChapterList(courseId,chapterCatId,courseChapterId)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Launches the chapter menu for the given course and chapter. iView and its context must be
     * non-null here.
     */
    private fun jumpShowCourseChapterList(courseId: String?, chapterCatId: String?, courseChapterId: String?){
        courseVideoInfoResponse.value?.isUnit
        ShowCourseChapterMenuListActivity.launchChapterMenu(iView!!.context,courseId, chapterCatId,
                true
                , "")
    }

    /**
     * The single path from nextChapter to the content fetch.
     */
    private fun initCourseVideoInfo(courseId: String?, chapterCatId: String?, courseChapterId: String?) {

        courseVideoInfo(courseId, chapterCatId, courseChapterId)
    }



    /**
     * Sends a problem report. On success it shows a message and goes back.
     */
    fun savaProblem(request:ProblemRequest?) {
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .submitProblemFeedback(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                override fun onSuccess(response: Any) {
                    response as BaseModel<Any>
                    if (response.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Loads the question set for the model's course, chapter and course category with a challenge
     * code. Unlike the other calls, loading is shown before the request is built rather than on
     * subscription.
     */
    @Deprecated("")
    fun passBarrier(challengeCode: String?) {
        iView?.showLoading()
        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .passBarrierLegacy(
                model?.courseId,
                model?.chapterCatId,
                model?.courseCatId,
                challengeCode
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d ->
                addDispose(d)
            }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    super.onException(e, reason, iView)
                }

                // Starts a fresh attempt by resetting the questions, the position, the count from
                // the response size (0 if null), the old answers and the old result before start()
                // shows the first question.
                override fun onSuccess(response: Any) {
                    response as BaseModel<List<TrainQuestionResponse>>
                    if (response.success) {
                        model?.questions = response.data
                        model?.index = 0
                        model?.max = response.data?.size ?: 0
                        model?.answers?.clear()
                        model?.response = null
                        start()
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
