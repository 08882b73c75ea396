/*
 * Loads the error-question subject list for the stored grade and volume and publishes it through
 * errorSubjectRequest. getErrorSubject builds its query from the gradeId and volumeId getters,
 * which both read the stored "course_grade" Grade object. It then subscribes through the shared
 * Retrofit helper. Server refusals and exceptions are reported through iView when one is attached,
 * and token errors are passed on with the hosting Activity when there is one.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import io.reactivex.disposables.Disposable
import java.util.HashMap

class ErrorQuestionSynchronizedPracticeViewModel :
    BaseViewModel<ErrorQuestionSynchronizedPracticeModel>() {
    /**
     * Holds the last successful result exactly as the server sent it, which may itself be null.
     */
    var errorSubjectRequest: MutableLiveData<List<ErrorSubjectRequest?>?> = MutableLiveData()
    fun getErrorSubject(type: Int?) {
        val params: MutableMap<String, String> = HashMap()
        params["gradeId"] = gradeId
        params["volumeId"] = volumeId
        // Kotlin's toString on a null Int yields the text "null", so a null type is sent as that
        // string.
        params["type"] = type.toString()
        // Each subscription goes to addDispose as it starts. Data is posted only when the
        // response's success flag is set; otherwise the server message is shown.
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchErrorSubjects(params).compose(
            RetrofitUtils.handleResult()
        ).doOnSubscribe { disposable: Disposable? -> addDispose(disposable!!) }
            .subscribe(object : DefaultObserverApp<BaseModel<List<ErrorSubjectRequest>>>() {
                override fun onSuccess(result: BaseModel<List<ErrorSubjectRequest>>) {
                    if (result.success) {
                        errorSubjectRequest.setValue(result.data)
                    } else {
                        if (iView != null) {
                            iView!!.showMessage(result.message)
                        }
                    }
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Ordinal 5 goes to showMessageCode together with the exception message; every
                    // other reason shows only its text.
                    if (reason.ordinal == 5) {
                        if (iView != null) {
                            iView!!.showMessageCode(reason.text, e.message)
                        }
                        return
                    }
                    if (iView != null) {
                        iView!!.showMessage(reason.text)
                    }
                }

                override fun onToken(errorCode: Int) {
                    // The view's context is passed on only when it is an Activity, otherwise null,
                    // together with the error code.
                    onToken(if (iView == null) null else if (iView!!.context is Activity) iView!!.context as Activity else null, errorCode)
                }

                override fun onFinish() {}
            }


            )
    }

    val gradeId: String
        get() {
            // Yields an empty string when no Grade is stored or its id is null.
            val timePlanGrade =
                PreferenceUtil.getObject("course_grade") as Grade?
            return if (timePlanGrade == null) {
                ""
            } else timePlanGrade.id ?: ""
        }

    // 获取当前选中的分册id
    val volumeId: String
        get() {
            val timePlanGrade =
                PreferenceUtil.getObject("course_grade") as Grade?
            if (timePlanGrade != null && timePlanGrade.volumeList != null) {
                val teachingVolumeList: List<Grade.VolumeBean> = timePlanGrade.volumeList!!
                // Returns the id of the first volume marked selected. For example, volumes [a
                // unselected, b selected, c selected] yield b's id. With no stored grade, no
                // volume list or no selected volume, the result is empty.
                for (teachingVolume in teachingVolumeList) {
                    if (teachingVolume.isSelected) {
                        return teachingVolume.id
                    }
                }
            }
            return ""
        }
}
