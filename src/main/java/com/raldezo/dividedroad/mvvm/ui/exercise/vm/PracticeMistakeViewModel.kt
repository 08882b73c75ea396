/*
 * Loads, for the grade and volume kept in preferences, the subjects that have mistakes today and
 * then one subject's paged mistake list. Each request builds a parameter map from the stored
 * grade, the selected volume and today's date, then passes it through
 * CommonHelper.putAndGetApiService to get a ServiceApi. Each request subscribes with an observer
 * that shows loading on subscribe and hides it in onFinish. Subject results are published through
 * errorSubjectRequest. Mistake pages collect in mistakeList, with hasNextPage and totalMistakeSum
 * updated from the same response.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import app.cache.key.CommonHelper

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PracticeMistakeViewModel : BaseViewModel<IModel>() {

    /**
     * Set only when the subject response reports success, and then even if its data is null; a
     * failed response shows a message and keeps the old value.
     */
    var errorSubjectRequest: MutableLiveData<List<ErrorSubjectRequest>> = MutableLiveData()
    /**
     * Cleared only when a response reports currentPage 1, and other pages are appended: a first
     * page of 10 followed by a second of 10 leaves 20 items.
     */
    var mistakeList: MutableList<SynchronizedPracticeResponse.MyList> = ArrayList()
    /**
     * Never changed in this class, so getTodayMistakeList asks for whatever page this holds when
     * it runs.
     */
    var curPage = 1
    var hasNextPage =
        false//是否有下一页
    var totalMistakeSum = 0//错题总数

    /**
     * 获取年级id
     *
     */
    private fun getGradeId(): String {
        // A missing preference, or one that is not a Grade, gives an empty id instead of null, so
        // the map always gets a string.
        var grade: Grade? = PreferenceUtil.getObject("course_grade") as? Grade
        return grade?.id ?: ""
    }

    /**
     * 获取册id
     *
     */
    private fun getVolumeId(): String {
        var grade: Grade? = PreferenceUtil.getObject("course_grade") as? Grade

        // Returns the id of the first selected volume; with no volume list or no selected item the
        // empty string is sent.
        if (grade?.volumeList != null) {
            for (item in grade.volumeList!!) {
                if (item.isSelected) {
                    return item.id
                }
            }
        }

        return ""
    }

    /**
     * 获取存在错题的科目列表
     *
     */
    fun getErrorSubject() {
        //请求参数
        val params = HashMap<String, String>()
        params["gradeId"] = getGradeId()
        params["volumeId"] = getVolumeId()
        params["thisDay"] = getToday()

        //传入type为1并创建接口
        (CommonHelper.putAndGetApiService(params, "type", "1", ServiceApi::class.java) as ServiceApi)
            .fetchErrorSubjects(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registers the subscription with the base view model before the loading indicator
                // appears.
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<ErrorSubjectRequest>>>() {
                override fun onSuccess(t: BaseModel<List<ErrorSubjectRequest>>) {
                    if (t.success) errorSubjectRequest.setValue(t.data)
                    else iView?.showMessage(t.message)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Only UNKNOWN_ERROR also passes the exception's message; every other reason
                    // shows just its text.
                    when (reason.ordinal) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR.ordinal -> iView?.showMessageCode(
                            reason.text,
                            e.message
                        )
                        else -> {
                            iView?.showMessage(reason.text)
                        }
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onToken(code: Int) {
                    // The view's context is passed only if it is an Activity, otherwise null.
                    onToken(iView?.context as? Activity, code)
                }
            })

    }

    /**
     * 获取今天日期yyyy-MM-dd
     *
     */
    fun getToday(): String {
        // Zero-padded year-month-day text for the current moment in the device's time zone.
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))
    }

    /**
     * 获取某个科目的错题列表
     *
     */
    fun getTodayMistakeList(subjectId: String) {
        //请求参数
        val params = HashMap<String, String>()
        params["subjectId"] = subjectId
        params["gradeId"] = getGradeId()
        params["volumeId"] = getVolumeId()
        params["page"] = curPage.toString()
        // Page size is fixed at 10.
        params["pageSize"] = "10"

        (CommonHelper.putAndGetApiService(params, "thisDay", getToday(), ServiceApi::class.java) as ServiceApi)
            .fetchErrorData(params)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<SynchronizedPracticeResponse>>() {
                override fun onSuccess(t: BaseModel<SynchronizedPracticeResponse>) {
                    if (t.success) {
                        // The server's currentPage, not curPage, decides whether earlier results
                        // are dropped.
                        if (t.data?.currentPage == 1) {
                            mistakeList.clear()
                        }
                        t.data?.list?.let { mistakeList.addAll(it) }
                        // A missing totalCount resets the total to 0, while a missing hasNextPage
                        // keeps the previous flag.
                        totalMistakeSum = t.data?.totalCount ?: 0
                        t.data?.hasNextPage?.let { hasNextPage = it }
                    } else iView?.showMessage(t.message)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // Unlike getErrorSubject, error display is left to the base class's handler.
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // Runs after hideLoading so the view can end its own network state, such as a
                    // refresh.
                    iView?.finishNetwork()
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
