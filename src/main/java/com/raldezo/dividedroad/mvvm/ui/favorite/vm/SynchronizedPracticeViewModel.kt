/*
 * Loads pages of a user's wrong-question records in one of three modes chosen by type, deletes
 * records, and publishes the results through LiveData for the screen to observe. refreshData and
 * loadMoreData pick the fetch method by type. Each fetch builds an Rx chain from RetrofitHelper
 * and registers its disposable through addDispose. On success it stores the
 * SynchronizedPracticeResponse and copies the server's currentPage and hasNextPage back into the
 * paging fields. Grade and volume ids come from gradeNew, or else from a Grade saved in
 * PreferenceUtil under "course_grade". Deletes go through delError, which reports success by
 * setting deleteTag.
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
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest
import com.raldezo.dividedroad.mvvm.entity.VersionVOList
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil

import java.util.HashMap

class SynchronizedPracticeViewModel : BaseViewModel<SynchronizedPracticeModel>() {


    /**
     * Supplies subjectId to every fetch; mode 1 asserts it with !!, so it must be set before that
     * mode loads.
     */
    var errorSubject: ErrorSubjectRequest? = null
    /**
     * Supplies versionId for modes 1 and 3; mode 1 asserts it non-null.
     */
    var selectVersion: VersionVOList? = null
    /**
     * Holds the page last requested and is overwritten by the server's currentPage when one is
     * returned. For example, at page 3, loadMoreData sends 4, and a reply with currentPage 4
     * leaves it at 4.
     */
    var page: Int = 1
    /**
     * Changes only when a response carries a non-null hasNextPage, and nothing in this class reads
     * it.
     */
    var hasNextPage: Boolean = true
    var pageSize: Int = 10

    /**
     * 1 selects wrongQuestionContentList, 2 selects getErrorDataEveryDay, and 3 selects
     * getErrorDataUserPass. Modes 1 and 2 delete through synDelError and mode 3 through
     * delUserPass. Any other value, null included, makes the dispatchers do nothing.
     */
    var type: Int? = 1

    /**
     * When this holds a grade, it takes precedence over the one saved in preferences in all four
     * grade and volume getters.
     */
    var gradeNew: MutableLiveData<Grade> = MutableLiveData()
    /**
     * Set to null when the server reports success without data, so observers must handle an empty
     * page.
     */
    var synchronizedPracticeResponse: MutableLiveData<SynchronizedPracticeResponse> = MutableLiveData()
    /**
     * Only ever set to true here, so observers see each successful delete as a new true value.
     */
    var deleteTag: MutableLiveData<Boolean> = MutableLiveData()


    fun synDelError(ids: String) {

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .deletePracticeError(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    // When success is false, the server message is shown and deleteTag is left
                    // untouched.
                    val dataModel = t as BaseModel<*>?
                    if (dataModel!!.success) {
                        deleteTag.value = true

                    } else {
                        iView?.showMessage(dataModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // The three-argument call resolves to a different overload, with iView passed
                    // along.
                    onException(e,reason,iView)
                }

                override fun onToken(responseType: Int) {
                    // Passes the view's context only when it is an Activity, otherwise null.
                    onToken(iView?.context as? Activity, responseType)
                }

                // Unlike the fetches, deletes do not call finishNetwork.
                override fun onFinish() {

                }
            })


    }

    fun delError(ids: String) {

        // Types 1 and 2 share the practice-error endpoint, type 3 uses the user-pass endpoint, and
        // any other type deletes nothing.
        when (type) {
            1, 2 -> synDelError(ids)

            3 -> delUserPass(ids)
        }

    }

    fun delUserPass(ids: String) {

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .deleteUserPassRecord(ids)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val dataModel = t as BaseModel<*>?
                    if (dataModel!!.success) {
                        deleteTag.value = true

                    } else {
                        iView?.showMessage(dataModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason, iView)
                }

                override fun onToken(responseType: Int) {
                    onToken(iView?.context as? Activity, responseType)
                }

                override fun onFinish() {

                }
            })


    }


    fun wrongQuestionContentList(page: Int) {

        val map: MutableMap<String, String> = HashMap()
        // Throws if errorSubject or its subjectId is null, before any request is made.
        map["subjectId"] = errorSubject?.subjectId!!
        // Grade and volume fall back to empty strings when no grade or no selected volume exists.
        map["gradeId"] = getGradeId()
        map["volumeId"] = getVolumeId()
        map["versionId"] = selectVersion?.versionId!!
        // The page number and page size travel as strings in the query map.
        map["page"] = page.toString() + ""
        map["pageSize"] = (pageSize.toString() + "")

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchErrorData(map)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val dataModel = t as BaseModel<*>?
                    if (dataModel!!.success) {
                        if (dataModel.data != null) {
                            // Stores the data as the new page and does not append it, so merging
                            // pages is up to the observer.
                            synchronizedPracticeResponse.value = dataModel.data as SynchronizedPracticeResponse?
                        } else {
                            synchronizedPracticeResponse.value = null
                        }
                        // Paging fields change only when the server supplies them, so a missing
                        // currentPage keeps the value set by loadMoreData or refreshData.
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.currentPage != null)
                        ) {
                            this@SynchronizedPracticeViewModel.page =
                                (dataModel.data as SynchronizedPracticeResponse?)?.currentPage!!.toInt()
                        }
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage != null)) {
                            this@SynchronizedPracticeViewModel.hasNextPage =
                                (dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage!!
                        }


                    } else {
                        iView?.showMessage(dataModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onToken(responseType: Int) {
                    onToken(iView?.context as? Activity, responseType)
                }

                override fun onFinish() {
                    // Tells the view the request finished, whether it succeeded or failed.
                    iView?.finishNetwork()
                }
            })

    }

    fun getErrorDataEveryDay(page: Int) {

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchErrorDataEveryDay(errorSubject?.subjectId,getGradeId(),page.toString(),pageSize.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val dataModel = t as BaseModel<*>?
                    if (dataModel!!.success) {
                        if (dataModel.data != null) {
                            synchronizedPracticeResponse.value = dataModel.data as SynchronizedPracticeResponse?
                        } else {
                            synchronizedPracticeResponse.value = null
                        }
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.currentPage != null)
                        ) {
                            this@SynchronizedPracticeViewModel.page =
                                (dataModel.data as SynchronizedPracticeResponse?)?.currentPage!!.toInt()
                        }
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage != null)) {
                            this@SynchronizedPracticeViewModel.hasNextPage =
                                (dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage!!
                        }


                    } else {
                        iView?.showMessage(dataModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onToken(responseType: Int) {
                    onToken(iView?.context as? Activity, responseType)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }
            })

    }

    fun getErrorDataUserPass(page: Int) {

        RetrofitHelper.getInstance()
            .getApiService(ServiceApi::class.java)
            .fetchErrorDataUserPass(
                errorSubject?.subjectId,
                getGradeId(),
                getVolumeId(),
                selectVersion?.versionId,
                page.toString(),
                pageSize.toString()
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(t: Any?) {
                    val dataModel = t as BaseModel<*>?
                    if (dataModel!!.success) {
                        if (dataModel.data != null) {
                            synchronizedPracticeResponse.value = dataModel.data as SynchronizedPracticeResponse?
                        } else {
                            synchronizedPracticeResponse.value = null
                        }
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.currentPage != null)
                        ) {
                            this@SynchronizedPracticeViewModel.page =
                                (dataModel.data as SynchronizedPracticeResponse?)?.currentPage!!.toInt()
                        }
                        if (((dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage != null)) {
                            this@SynchronizedPracticeViewModel.hasNextPage =
                                (dataModel.data as SynchronizedPracticeResponse?)?.hasNextPage!!
                        }


                    } else {
                        iView?.showMessage(dataModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason,iView)
                }

                override fun onToken(responseType: Int) {
                    onToken(iView?.context as? Activity, responseType)
                }

                override fun onFinish() {
                    iView?.finishNetwork()
                }
            })

    }


    /**
     * 获取年级
     */
    fun getGradeName(): String {
        var grade: Grade? = gradeNew.value
        if (grade == null)
            // Reads the saved grade only when gradeNew is empty. The result is empty when neither
            // source has a name.
            grade = PreferenceUtil.getObject("course_grade") as Grade?
        val name = grade?.name
        if (name != null) {
            return name
        }
        return ""
    }

    /**
     * 获取年级id
     */
    fun getGradeId(): String {
        var grade: Grade? = gradeNew.value
        if (grade == null)
            // The same fallback as getGradeName. The id feeds all three fetch modes.
            grade = PreferenceUtil.getObject("course_grade") as Grade?
        val id = grade?.id
        if (id != null) {
            return id
        }
        return ""
    }

    /**
     * 获取册数
     */
    fun getVolumeName(): String {
        var grade: Grade? = gradeNew.value
        if (grade == null)
            grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade?.volumeList != null) {
            // Returns the first volume marked isSelected. For example, with volumes A
            // (unselected), B (selected) and C (selected), the result is B's name.
            for (s in grade.volumeList!!) {
                if (s.isSelected) {
                    return s.volumeName
                }
            }
        }

        // Also reached when there is no grade or no volume list.
        return ""
    }

    /**
     * 获取册数
     */
    fun getVolumeId(): String {
        var grade: Grade? = gradeNew.value
        if (grade == null)
            grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade?.volumeList != null) {
            for (s in grade.volumeList!!) {
                if (s.isSelected) {
                    // Same selection rule as getVolumeName, returning the id sent by modes 1 and
                    // 3.
                    return s.id
                }
            }
        }

        return ""
    }

    /**
     * 获取版本
     */
    fun getVersionId(): String {
        // Always "0" regardless of selectVersion; the fetches read selectVersion.versionId
        // directly instead.
        return "0"
    }


    fun loadMoreData() {
        // Increments before dispatching, so an unknown type still advances page without any
        // request. For example, page 1 becomes 2 and mode 1 requests page 2.
        page = page + 1
        when (type) {
            1 -> wrongQuestionContentList(page)
            2 -> getErrorDataEveryDay(page)
            3 -> getErrorDataUserPass(page)
        }

    }

    fun refreshData() {
        // Resets only page; hasNextPage keeps its old value until the response arrives with a new
        // one.
        page = 1
        when (type) {
            1 -> wrongQuestionContentList(page)
            2 -> getErrorDataEveryDay(page)
            3 -> getErrorDataUserPass(page)
        }
    }


}
