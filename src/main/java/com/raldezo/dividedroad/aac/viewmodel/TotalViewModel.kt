/*
 * A view model that runs four network calls through the shared Retrofit service and reports their
 * results back to the bound view. Each call uses the same chain: unwrap the response with
 * handleResult, register the disposable and show loading on subscribe, then cast the result to
 * BaseModel, branch on its success flag, pass exceptions and token codes to the base-class
 * handlers, and hide loading on finish. countUserTrainExercise publishes a RecordResponse into
 * total, using statue as its query value. findByDetails and findByDetails2 build a ChallengeModel
 * from a question and its answers, store it in model, then run the caller's callbacks.
 * getActivityTitle supplies the screen's title settings from a Koin scope.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ProblemRequest
import com.raldezo.dividedroad.aac.model.response.AnswersResponse
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.model.response.RecordResponse
import com.raldezo.dividedroad.aac.model.response.TrainQuestionResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

class TotalViewModel : BaseViewModelApp<ChallengeModel>() {
    /**
     * Written only by a successful countUserTrainExercise; a failed or failing call leaves the
     * previous value in place.
     */
    var total = MutableLiveData<RecordResponse>()
    /**
     * Read as the query value of countUserTrainExercise, so it should be set before that call; if
     * it is still null, null is sent as the parameter.
     */
    var statue = MutableLiveData<Int>()

    fun countUserTrainExercise() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainExerciseCount(statue.value?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the disposable lets the subscription be cleared with the view model;
                // showLoading here is paired with hideLoading in onFinish.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    // The cast assumes handleResult emits a BaseModel; any other type throws a
                    // ClassCastException inside onSuccess.
                    val data = t as BaseModel<*>
                    if (data.success) {
                        // The payload is cast as nullable, so a successful response with no data
                        // sets total to null.
                        total.value = (data.data as RecordResponse?)
                    } else {
                        iView?.showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Calls the base class's three-argument onException, passing the view so it
                    // can report the error.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // The safe cast passes null when the view's context is not an Activity,
                    // instead of throwing.
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * On success it shows the success string and then asks the view to go back; on failure it
     * shows the server's message and stays on the screen.
     */
    fun savaProblem(request: ProblemRequest?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .submitProblemFeedback(request)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val data = t as BaseModel<*>
                    if (data.success) {
                        iView?.showMessage(R.string.success)
                        iView?.back()
                    } else {
                        iView?.showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * The runnables run in the given order, only after a successful response; none of them run on
     * failure or exception. A null bean sends null for all three query values.
     */
    fun findByDetails(bean: TrainQuestionResponse?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchExerciseAnswers(
                bean?.exerciseLibId,
                bean?.userTrainingId,
                bean?.exerciseType?.toString()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val data = t as BaseModel<*>
                    if (data.success) {
                        val challengeModel = ChallengeModel()
                        // The payload is taken as AnswersResponse directly, unlike findByDetails2,
                        // which converts from another type.
                        challengeModel.answer = data.data as AnswersResponse?
                        challengeModel.question = bean
                        // The model's id is taken from the question, not from the answer.
                        challengeModel.setId(bean?.id)
                        // model is assigned before the callbacks run, so they can read the new
                        // ChallengeModel.
                        model = challengeModel
                        // With an empty vararg nothing runs after model is set.
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * Same flow as findByDetails, but against fetchExerciseDetails, whose payload is an
     * AnswersResponse2 that is copied into a new AnswersResponse so the ChallengeModel keeps a
     * single answer type.
     */
    fun findByDetails2(bean: TrainQuestionResponse?, vararg runnable: Runnable) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchExerciseDetails(
                bean?.exerciseLibId,
                bean?.userTrainingId,
                bean?.exerciseType?.toString()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                override fun onSuccess(t: Any) {
                    val data = t as BaseModel<*>
                    if (data.success) {
                        val challengeModel = ChallengeModel()
                        // Copy the detailed answer into the AnswersResponse shape used by the model
                        val answer = data.data as AnswersResponse2?
                        val answers = AnswersResponse()
                        // This is the only field whose name differs between the two types:
                        // answerAnalysisAny goes into answerAnalysisString.
                        answers.answerAnalysisString = answer?.answerAnalysisAny
                        // If the payload is null, every copied field becomes null, but answers is
                        // still a non-null object given to the model.
                        answers.id = answer?.id
                        answers.libId = answer?.libId
                        answers.exerciseLibId = answer?.exerciseLibId
                        answers.status = answer?.status
                        answers.items = answer?.items
                        answers.questionTitle = answer?.questionTitle
                        answers.questionType = answer?.questionType
                        answers.userTrainingId = answer?.userTrainingId
                        answers.gradeId = answer?.gradeId
                        answers.gradeName = answer?.gradeName
                        answers.levelId = answer?.levelId
                        answers.questionTitleType = answer?.questionTitleType
                        answers.levelName = answer?.levelName
                        answers.subjectId = answer?.subjectId
                        answers.subjectName = answer?.subjectName
                        answers.versionId = answer?.versionId
                        answers.versionName = answer?.versionName
                        answers.volumeId = answer?.volumeId
                        answers.volumeName = answer?.volumeName
                        answers.answerAnalysis2 = answer?.answerAnalysis2
                        answers.answerAnalysisUrl = answer?.answerAnalysisUrl
                        answers.useTime = answer?.useTime
                        answers.answerIds = answer?.answerIds
                        answers.userAnswers = answer?.userAnswers
                        answers.whetherRight = answer?.whetherRight
                        // The rebuilt answer replaces any answer from an earlier call, since a
                        // fresh ChallengeModel is built each time.
                        challengeModel.answer = answers
                        challengeModel.question = bean
                        challengeModel.setId(bean?.id)
                        // As in findByDetails, model is set before the runnables so that they see
                        // the new value.
                        model = challengeModel
                        runnable.forEach {
                            it.run()
                        }
                    } else {
                        iView?.showMessage(data.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    /**
     * The TitleModel comes from a Koin scope named after this class; apply then overwrites its
     * fields on every call, so earlier changes to that object are reset.
     */
    override fun getActivityTitle(): TitleModel {
        return GlobalContext.get().koin
            .getOrCreateScope(TotalViewModel::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>(TitleModel::class, null, null).apply {
                // The title is resolved from the application's resources, not from the view's
                // context, so it works even when no view is bound.
                title = BaseApplication.getInstance().getString(R.string.course_train_total)
                color = R.color.black
                menu = null
                bar = true
                back = R.drawable.btn_back
                // The id is the same simple class name that is used as the scope id above.
                id = TotalViewModel::class.java.simpleName
            }
    }
}
