/*
 * Runs one training session shown as a sequence of fragments, and declares the Koin definitions
 * that feed it. TrainViewModel keeps the current question in LiveData and counts time on it. It
 * submits answers and moves an index back and forth through the question list held in the
 * inherited model, then closes the session on the server and shows a summary fragment. Every
 * network method follows the same Retrofit/Rx pattern: register the disposable, show loading, hide
 * it on finish, and on an unsuccessful BaseModel show its message. The module restores the
 * selection model from the greenDAO training row for the logged-in account. It builds per-index
 * TrainModel snapshots from that model and loads five dictionaries once from the dict table.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.DictBean
import com.raldezo.dividedroad.aac.bean.DictBeanDao
import com.raldezo.dividedroad.aac.bean.TrainBeanDao
import com.raldezo.dividedroad.aac.model.DictModel
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.request.ProblemRequest
import com.raldezo.dividedroad.aac.model.request.TrainRequest
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.aac.model.response.TrainResponse
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.ui.fragment.train.EndTrainFragment
import com.raldezo.dividedroad.aac.ui.fragment.train.TrainFragment
import com.raldezo.dividedroad.aac.ui.fragment.train.TrainedFragment
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.DbManager
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent

/**
 * Drives the training screens; the inherited model holds the question list, index, time and
 * answers, while item holds the question currently shown.
 */
class TrainViewModel : BaseViewModelApp<TrainSelectModel>() {
    /**
     * Created lazily by getQuestion/setQuestion, so it is null until one of them runs; its value
     * is the question that addTime, answer, last and next read.
     */
    var item: MutableLiveData<TrainModel>? = null

    /**
     * Fetches the TitleModel from a Koin scope whose id is this class's simple name, creating the
     * scope on first use, then overwrites its fields. It fills in the train title text, white text
     * and back icon, the train menu, and the train bar colour with bar off.
     */
    override fun getActivityTitle(): TitleModel {
        val title = GlobalContext.get().koin
                .getOrCreateScope(TrainViewModel::class.java.simpleName, StringQualifier("title"))
                .get<TitleModel>()
        with(title) {
            this.title = BaseApplication.getInstance().getString(R.string.train_title)
            this.color = R.color.white
            this.menu = R.menu.menu_train
            this.bar = false
            this.barColor = R.color.color_backgroud_train
            this.back = R.drawable.btn_back_white
            this.id = TrainViewModel::class.java.simpleName
        }
        return title
    }

    /**
     * Builds a new TitleModel on every call instead of using the Koin scope. It matches
     * getActivityTitle except that menu is null, so sub-screens show no menu.
     */
    fun getSubActivityTitle(): TitleModel {
        val title = TitleModel()
        with(title) {
            this.title = BaseApplication.getInstance().getString(R.string.train_title)
            this.color = R.color.white
            this.menu = null
            this.bar = false
            this.barColor = R.color.color_backgroud_train
            this.back = R.drawable.btn_back_white
            this.id = TrainViewModel::class.java.simpleName
        }
        return title
    }

    /**
     * Returns null when no question has been set yet; the call also guarantees item exists
     * afterwards.
     */
    fun getQuestion(): TrainModel? {
        if (item == null) item = MutableLiveData()
        return item?.value
    }

    /**
     * Sets the LiveData value directly, so this must be called on the main thread.
     */
    fun setQuestion(model: TrainModel) {
        if (item == null) item = MutableLiveData()
        item?.value = model
    }

    /**
     * Adds one time unit to the current question and copies the total into the model, so next()
     * and the factory see the same count.
     */
    fun addTime() {
        // No counting once the question is answered or while findExerciseByLibId has its request
        // in flight (load is true between subscribe and finish).
        if (getQuestion()?.answered == true) return
        if (getQuestion()?.load == true) return
        // Example: time 4 becomes 5 and model.time becomes 5; with no current question nothing
        // increments and model.time is set to 0.
        getQuestion()?.time = (getQuestion()?.time ?: 0) + 1
        model?.let {
            this.model?.time = getQuestion()?.time ?: 0
        }
    }

    /**
     * Inserts rather than replaces, so later answers shift up by one; index must lie within
     * 0..size of the list or the insert fails. A null answer is ignored.
     */
    fun addAnswer(index: Int, anwser: AnswersResponse?) {
        if (anwser == null) return
        if (model?.answers == null) model?.answers = arrayListOf()
        model?.answers?.add(index, anwser)
    }

    /**
     * Same insert rule as addAnswer, applied to the separate answers2 list.
     */
    fun addAnswer2(index: Int, anwser: AnswersResponse2?) {
        if (anwser == null) return
        if (model?.answers2 == null) model?.answers2 = arrayListOf()
        model?.answers2?.add(index, anwser)
    }

    /**
     * Submits the current question's selection; the result arrives asynchronously in
     * findExerciseByLibId, which stores it at the given index.
     */
    fun answer(index: Int) {
        // selected option ids, comma separated
        val sb = StringBuilder()
        // Example: selected options with ids 3 and 7 give "3,7"; an empty selection gives an empty
        // string.
        getQuestion()?.selected?.forEach { item ->
            if (sb.isNotEmpty()) sb.append(",")
            sb.append("${item.id}")
        }
        // The TrainRequest is built by Koin from positional parameters, so their order here must
        // match the order its definition expects.
        val request = GlobalContext.get().koin.get<TrainRequest>(parameters = {
            parametersOf(getQuestion()?.question?.id,
                    getQuestion()?.question?.userTrainingId,
                    sb.trim(),
                    getQuestion()?.time.toString(),
                    getQuestion()?.question?.levelId)
        })
        findExerciseByLibId(request, index)
    }

    /**
     * Steps back one question; the bound check uses the current question's index while the
     * decrement applies to the model index.
     */
    fun last() {
        // A missing question counts as index 0, so the first-question message is shown.
        if ((getQuestion()?.index ?: 0) <= 0) {
            iView?.showMessage(R.string.train_first)
            return
        }
        model?.let {
            it.index = (it.index - 1)
        }
        start()
    }

    /**
     * Advances to the next question or, after the last one, closes the session through end().
     */
    fun next() {
        // Example: 10 questions with the current index at 9 give current 10, so max <= current and
        // the session ends. With no current question, current is 0 and only an empty list ends.
        val max = model?.questions?.size ?: 0
        val current = getQuestion()?.let { it.index + 1 } ?: 0

        if (max <= current) {
            end()
            return
        }

        // The elapsed time is reset before moving on, so the next question starts its count from
        // zero.
        model?.let {
            it.time = 0
        }
        model?.let {
            it.index = (it.index + 1)
        }
        start()
    }

    /**
     * Shows the fragment listing already-trained exercises; autoScroll is passed through to the
     * view.
     */
    fun loadExercise(autoScroll: Boolean) {
        val fragment = TrainedFragment()
        iView?.changeFragment(fragment, autoScroll)
    }

    /**
     * Replaces the screen with a fresh TrainFragment for the model's current index, without
     * auto-scroll.
     */
    fun start() {
        val fragment = TrainFragment()
        val bundle = Bundle()
        // The fragment reads its question through the "index" argument; it falls back to 0 when
        // there is no model.
        bundle.putInt("index", model?.index ?: 0)
        fragment.arguments = bundle
        iView?.changeFragment(fragment, false)
    }

    /**
     * Ending is entirely server driven: updateUserTraining closes the session and then shows the
     * summary.
     */
    fun end() {
        updateUserTraining()
    }

    /**
     * Copies the display names from the last TrainResponse into the model's text fields; a missing
     * response or name yields an empty string.
     */
    fun loadResponse() {
        model?.let {
            this.model?.gradeText = model?.response?.gradeName ?: ""
        }
        model?.let {
            this.model?.difficultyText = model?.response?.levelName ?: ""
        }
        model?.let {
            this.model?.editionText = model?.response?.versionName ?: ""
        }
        model?.let {
            this.model?.bookText = model?.response?.volumeName ?: ""
        }
        model?.let {
            this.model?.subjectText = model?.response?.subjectName ?: ""
        }
    }

    /**
     * Loads the training result for an id into model.response; the runnables run in order, and
     * only after a successful response.
     */
    fun findByUserTraining(userTrainingId: String?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchUserTraining(userTrainingId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // Registering the disposable lets the base class cancel the request when the
                    // view model is cleared.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        // Passes the host Activity to the base token handler; a context that is
                        // not an Activity becomes null.
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(response: Any) {
                        response as BaseModel<*>
                        if (response.success) {
                            // Overwrites any earlier response, so callers must read it inside a
                            // runnable rather than right after this call.
                            model?.response = response.data as TrainResponse?
                            runnable.forEach {
                                it.run()
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * The parameter named model is the request and shadows the inherited model inside this method;
     * index is where the returned answer is inserted.
     */
    fun findExerciseByLibId(model: TrainRequest, index: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchExerciseByLib(model.exerciseLibId, model.userTrainingId, model.userAnswerIds, model.useTime, model.levelId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    // Marks the question as loading so addTime stops counting during the round
                    // trip; onFinish clears it.
                    getQuestion()?.load = true
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        getQuestion()?.load = false
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(response: Any) {
                        response as BaseModel<*>
                        if (response.success) {
                            // Copies every field of the AnswersResponse2 payload into an
                            // AnswersResponse, field by field; a null payload leaves all copied
                            // fields null.
                            val answer = AnswersResponse()
                            answer.answerAnalysisString = (response.data as AnswersResponse2?)?.answerAnalysisAny
                            answer.id = (response.data as AnswersResponse2?)?.id
                            answer.libId = (response.data as AnswersResponse2?)?.libId
                            answer.exerciseLibId = (response.data as AnswersResponse2?)?.exerciseLibId
                            answer.status = (response.data as AnswersResponse2?)?.status
                            answer.items = (response.data as AnswersResponse2?)?.items
                            answer.questionTitle = (response.data as AnswersResponse2?)?.questionTitle
                            answer.questionType = (response.data as AnswersResponse2?)?.questionType
                            answer.userTrainingId = (response.data as AnswersResponse2?)?.userTrainingId
                            answer.gradeId = (response.data as AnswersResponse2?)?.gradeId
                            answer.gradeName = (response.data as AnswersResponse2?)?.gradeName
                            answer.levelId = (response.data as AnswersResponse2?)?.levelId
                            answer.questionTitleType = (response.data as AnswersResponse2?)?.questionTitleType
                            answer.levelName = (response.data as AnswersResponse2?)?.levelName
                            answer.subjectId = (response.data as AnswersResponse2?)?.subjectId
                            answer.subjectName = (response.data as AnswersResponse2?)?.subjectName
                            answer.versionId = (response.data as AnswersResponse2?)?.versionId
                            answer.versionName = (response.data as AnswersResponse2?)?.versionName
                            answer.volumeId = (response.data as AnswersResponse2?)?.volumeId
                            answer.volumeName = (response.data as AnswersResponse2?)?.volumeName
                            answer.answerAnalysis2 = (response.data as AnswersResponse2?)?.answerAnalysis2
                            answer.answerAnalysisUrl = (response.data as AnswersResponse2?)?.answerAnalysisUrl
                            answer.useTime = (response.data as AnswersResponse2?)?.useTime
                            answer.answerIds = (response.data as AnswersResponse2?)?.answerIds
                            answer.userAnswers = (response.data as AnswersResponse2?)?.userAnswers
                            answer.whetherRight = (response.data as AnswersResponse2?)?.whetherRight

                            // Attaching the answer to the current question lets the fragment show
                            // the result without another request.
                            getQuestion()?.answer = answer
                            // record the answer on the activity-scoped view model
                            (ViewModelProviders.of(iView!!.context!! as FragmentActivity)
                                    .get<TrainViewModel>(TrainViewModel::class.java) as TrainViewModel).addAnswer(index, answer)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Loads the stored answer for a question and makes it the current question; this replaces
     * item's value with a new TrainModel rather than changing the old one.
     */
    fun findByDetails(question: TrainQuestionResponse?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchAnswerDetailsByLib(question?.exerciseLibId, question?.userTrainingId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(response: Any) {
                        response as BaseModel<*>
                        if (response.success) {
                            // Starts from an empty TrainModel, so index, time and max keep their
                            // defaults; only answer, question and id are filled.
                            val m = TrainModel()
                            val answer = AnswersResponse()
                            answer.answerAnalysisString = (response.data as AnswersResponse2?)?.answerAnalysisAny
                            answer.id = (response.data as AnswersResponse2?)?.id
                            answer.libId = (response.data as AnswersResponse2?)?.libId
                            answer.exerciseLibId = (response.data as AnswersResponse2?)?.exerciseLibId
                            answer.status = (response.data as AnswersResponse2?)?.status
                            answer.items = (response.data as AnswersResponse2?)?.items
                            answer.questionTitle = (response.data as AnswersResponse2?)?.questionTitle
                            answer.questionType = (response.data as AnswersResponse2?)?.questionType
                            answer.userTrainingId = (response.data as AnswersResponse2?)?.userTrainingId
                            answer.gradeId = (response.data as AnswersResponse2?)?.gradeId
                            answer.gradeName = (response.data as AnswersResponse2?)?.gradeName
                            answer.levelId = (response.data as AnswersResponse2?)?.levelId
                            answer.questionTitleType = (response.data as AnswersResponse2?)?.questionTitleType
                            answer.levelName = (response.data as AnswersResponse2?)?.levelName
                            answer.subjectId = (response.data as AnswersResponse2?)?.subjectId
                            answer.subjectName = (response.data as AnswersResponse2?)?.subjectName
                            answer.versionId = (response.data as AnswersResponse2?)?.versionId
                            answer.versionName = (response.data as AnswersResponse2?)?.versionName
                            answer.volumeId = (response.data as AnswersResponse2?)?.volumeId
                            answer.volumeName = (response.data as AnswersResponse2?)?.volumeName
                            answer.answerAnalysis2 = (response.data as AnswersResponse2?)?.answerAnalysis2
                            answer.answerAnalysisUrl = (response.data as AnswersResponse2?)?.answerAnalysisUrl
                            answer.useTime = (response.data as AnswersResponse2?)?.useTime
                            answer.answerIds = (response.data as AnswersResponse2?)?.answerIds
                            answer.userAnswers = (response.data as AnswersResponse2?)?.userAnswers
                            answer.whetherRight = (response.data as AnswersResponse2?)?.whetherRight

                            m.answer = answer
                            m.question = question
                            m.setId(question?.id)
                            // The runnables run after setQuestion, so they already see the new
                            // current question.
                            setQuestion(m)
                            runnable.forEach {
                                it.run()
                            }
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Requests a new question set for the chosen filters; grade, book, subject and edition are
     * checked in that order and the first missing one stops the call with a message.
     */
    fun findExercisByLibs() {
        if (model?.grade == null) {
            iView?.showMessage(R.string.errcode_empty, BaseApplication.getInstance().getString(R.string.train_grade))
            return
        }
        if (model?.book == null) {
            iView?.showMessage(R.string.errcode_empty, BaseApplication.getInstance().getString(R.string.train_book))
            return
        }
        if (model?.subject == null) {
            iView?.showMessage(R.string.errcode_empty, BaseApplication.getInstance().getString(R.string.train_subject))
            return
        }
        if (model?.edition == null) {
            iView?.showMessage(R.string.errcode_empty, BaseApplication.getInstance().getString(R.string.train_edition))
            return
        }
        // Difficulty is not validated, so its id may be null and is sent as is.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchTrainQuestionsByLibs(model?.grade?.id,
                        model?.book?.id,
                        model?.subject?.id,
                        model?.edition?.id,
                        model?.difficulty?.id)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(response: Any) {
                        response as BaseModel<*>
                        if (response.success) {
                            // A new set restarts the session: index goes back to 0, earlier
                            // answers are cleared, the old response is dropped and the first
                            // question is shown.
                            model?.questions = response.data as List<TrainQuestionResponse>?
                            model?.index = 0
                            // Only answers is cleared here; answers2 keeps its entries.
                            model?.answers?.clear()
                            model?.response = null
                            start()
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Closes the session on the server using the model id, then shows the summary.
     */
    fun updateUserTraining() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .updateUserTraining(GlobalContext.get().koin.get<IdRequest>(parameters = {
                    parametersOf(model?.id)
                }))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onSuccess(response: Any) {
                        response as BaseModel<*>
                        if (response.success) {
                            // After success the locally saved training row keyed by the account is
                            // deleted. The result is then fetched again, and the end fragment is
                            // shown only once that second request succeeds.
                            model?.response = response.data as TrainResponse?
                            DbManager.getDaoSession().trainBeanDao
                                    .deleteByKey(GlobalContext.get().koin.get<LoginModel>().account)
                            findByUserTraining(model?.id, Runnable {
                                startEnd(false)
                            })
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }
                })
    }

    /**
     * Shows the end-of-training summary fragment; autoScroll is passed through to the view.
     */
    fun startEnd(autoScroll: Boolean) {
        val fragment = EndTrainFragment()
        iView?.changeFragment(fragment, autoScroll)
    }

    /**
     * Sends problem feedback; on success it confirms and leaves the screen, and on failure it
     * stays.
     */
    fun savaProblem(t: ProblemRequest?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .submitProblemFeedback(t)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any>() {

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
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
                })
    }
}

/**
 * 演练 数据分层
 *
 */
@JvmField
val trainModule = module {

    // The selection model is scoped, so every lookup inside one scope instance shares the same
    // list, index and time.
    scope(named("train")) {
        scoped {
            TrainSelectModel().apply {
                // Looks up the saved training row for the logged-in account; unique() returns null
                // when there is none, which leaves an empty model with time and index at 0.
                DbManager.getDaoSession().trainBeanDao.let { dao ->
                    dao.queryBuilder()
                    .where(TrainBeanDao.Properties.User.eq((GlobalContext.get().koin.get<LoginModel>()).account))
                    .unique()
                }.let { bean ->
                    id = bean?.id
                    questions = bean?.questions
                    answers = bean?.answers
                    time = bean?.time ?: 0
                    index = bean?.index ?: 0
                    // The dictionary choices are rebuilt from the first question only. For each
                    // dictionary the item whose id equals the question's field wins; if several
                    // match, the last one wins, and if none match the choice stays unset.
                    getQuestion(0)?.let { question ->
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.GRADE)).items?.forEach {
                            if (it.id == question.gradeId) grade = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.SUBJECT)).items?.forEach {
                            if (it.id == question.subjectId) subject = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.BOOK)).items?.forEach {
                            if (it.id == question.volumeId) book = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.DEGREEOFDIFFICULTY)).items?.forEach {
                            if (it.id == question.levelId) difficulty = it
                        }
                        KoinJavaComponent.get(DictModel::class.java, named(DictBean.TEACHINGEDITION)).items?.forEach {
                            if (it.id == question.versionId) edition = it
                        }
                    }
                }
            }
        }
    }

    // Each call builds a new TrainModel snapshot for the given index from the shared selection
    // model, so later changes to the shared model are not reflected in it.
    factory { (index: Int) ->
        TrainModel().also {
            it.index = index
            // Reads from the scope whose id is TrainActivity's simple name, so that scope must
            // already be created before this factory is used.
            GlobalContext.get().koin.getScope(TrainActivity::class.java.simpleName)
                .get<TrainSelectModel>().apply {
                    // max is the question count, for example 10 for ten questions, or 0 when the
                    // list is null.
                    it.max = questions?.size ?: 0
                    it.question = getQuestion(index)
                    it.answer = getAnswer(index)
                    it.answer2 = getAnswer2(index)
                    it.setId(id)
                    it.time = time
                }
        }
    }

    // Each dictionary is read from the database once, when it is first requested, and then reused;
    // a missing row leaves items null, so callers iterate with ?. and find nothing.
    single(named(DictBean.GRADE)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.GRADE))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.SUBJECT)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.SUBJECT))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.BOOK)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.BOOK))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.DEGREEOFDIFFICULTY)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.DEGREEOFDIFFICULTY))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
    single(named(DictBean.TEACHINGEDITION)) {
        DictModel().apply {
            DbManager.getDaoSession().dictBeanDao.queryBuilder()
                .where(DictBeanDao.Properties.Key.eq(DictBean.TEACHINGEDITION))
                .unique()
                .let {
                    items = it?.items
                }
        }
    }
}
