/*
 * Loads the grade list and the subject tabs for a grade through ServiceApi and publishes them in
 * the LiveData fields gradeBean and subjectTab. Each request gets its service from RetrofitHelper,
 * applies RetrofitUtils.handleResult(), registers its Disposable with addDispose, and on a failed
 * response shows the server message instead of updating the LiveData. The two methods differ in
 * loading and error display: findAllGroup shows loading only when asked, while getSubjectList
 * always does and formats its own error messages.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

class ExerciseHomeViewModel : BaseViewModel<ExerciseHomeModel>() {
    /**
     * Set only when fetchAllGrades succeeds; failed responses and exceptions keep the prior list.
     */
    var gradeBean = MutableLiveData<MutableList<Grade>>()
    /**
     * Set only when fetchIndexSubjects succeeds, so observers keep the old tabs after any failure.
     */
    var subjectTab = MutableLiveData<MutableList<SubjectEntity>>()
    /**
     * getSubjectList takes its own gradeId and volumeId parameters, which shadow these fields
     * inside that method.
     */
    var gradeId: String = ""
    var volumeId: String = ""

    fun findAllGroup(isLoading: Boolean) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAllGrades()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                // isLoading gates both showLoading here and hideLoading in onFinish, so a call
                // with false touches neither.
                if (isLoading) iView?.showLoading()
            }.subscribe(object : DefaultObserverApp<BaseModel<MutableList<Grade>>>() {
                override fun onSuccess(response: BaseModel<MutableList<Grade>>) {
                    if (response.success) {
                        gradeBean.setValue(response.data)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Goes through the inherited handler with iView, unlike getSubjectList, which
                    // formats its messages itself.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    if (isLoading) {
                        iView?.hideLoading()
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * volumeId may be null and is forwarded unchanged to fetchIndexSubjects; loading is always
     * shown and hidden for this request.
     */
    fun getSubjectList(gradeId: String, volumeId: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchIndexSubjects(gradeId, volumeId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<MutableList<SubjectEntity>>>() {
                override fun onSuccess(response: BaseModel<MutableList<SubjectEntity>>) {
                    if (response.success) subjectTab.setValue(response.data) else iView?.showMessage(response.message)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // UNKNOWN_ERROR shows the reason text together with the exception message
                    // through showMessageCode; any other reason shows only its text.
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> iView?.showMessageCode(reason.text, e.message)
                        else -> iView?.showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)
                }
            })
    }
}
