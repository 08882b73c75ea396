/*
 * Loads two things for one knowledge point: the grades that offer it, and pages of exercise
 * questions filtered by subject, knowledge point, grade and volume. Callers set the id fields
 * first, because both requests read them when they are called. Grades are published through the
 * gradeBean LiveData. Question pages go to the listener through onInfoLoaded, and the page number
 * decides whether a page counts as a refresh or a load-more. Each subscription is registered with
 * addDispose as it starts. Success, a server rejection and an exception each end in exactly one
 * onInfoLoaded call.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.vm

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.knowledge.listener.KnowledgeInfoListener
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil.LoadType
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.Observable

import java.util.HashMap

class KnowledgePointInfoViewModel : BaseViewModel<KnowledgePointInfoModel>() {

    /**
     * Receives each question page; while it is null, pages are dropped and only server messages
     * still reach iView.
     */
    var listener: KnowledgeInfoListener? = null

    /**
     * Holds the grade list from the last successful findAllGroup; a rejected response leaves the
     * previous value in place.
     */
    var gradeBean = MutableLiveData<MutableList<Grade>>()

    var subjectId = ""
    var subject = ""
    var knowledgeId = ""
    var knowledge = ""
    var gradeId = ""
    var volumeId = ""

    /**
     * 1-based number of the last requested question page; loadMoreData advances it before the
     * request is made.
     */
    var page: Int = 1
    var pageSize: Int = 10

    /**
     * isShowLoading guards both showLoading on subscribe and hideLoading in onFinish, so the two
     * calls stay paired.
     */
    fun findAllGroup(isShowLoading:Boolean) {
        val all:Observable<BaseModel<MutableList<Grade>>> =
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchGradesByKnowledge(knowledgeId)

        all.compose(
            RetrofitUtils.handleResult()
        ).doOnSubscribe {
            addDispose(it)

            if (isShowLoading)
                iView?.showLoading()
        }.subscribe(object :
            DefaultObserverApp<BaseModel<MutableList<Grade>>>() {
            override fun onFinish() {
                if (isShowLoading)
                    iView?.hideLoading()
            }

            override fun onException(
                e: Throwable,
                reason: DefaultObserver.ExceptionReason
            ) {
                super.onException(e, reason, iView)
            }

            // as? yields null when the view's context is not an Activity, so the base handler may
            // receive null here.
            override fun onToken(code: Int) {
                super.onToken(iView?.context as? Activity, code)
            }

            override fun onSuccess(response: BaseModel<MutableList<Grade>>) {

                response.run {

                    if (this.success) {
                        // Uses LiveData setValue, which must be called on the main thread.
                        gradeBean.value = this.data
                    } else {
                        iView?.showMessage(this.message)
                    }
                }
            }
        })
    }

    /**
     * Pre-increments page, so from page 1 this requests page 2, which is reported as
     * TYPE_LOAD_MORE_SUCCESS.
     */
    fun loadMoreData() {
        getKnowledge(++page)
    }

    /**
     * Resets paging and requests page 1, which getKnowledge reports as TYPE_REFRESH_SUCCESS.
     */
    fun refreshData() {
        page = 1
        getKnowledge(page)
    }

    @SuppressLint("CheckResult")
    fun getKnowledge(pageNum: Int) {
        val params = HashMap<String, String>()
        params["subjectId"] = subjectId
        params["knowledgeId"] = knowledgeId
        params["gradeId"] = gradeId
        params["volumeId"] = volumeId
        params["page"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()

        val questions: Observable<BaseModel<BaseListModel<MutableList<ExeQuestionEntity>>>> =
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchTopicsByKnowledge(
                    params
                )

        questions.compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<BaseListModel<MutableList<ExeQuestionEntity>>>>() {
                override fun onFinish() {

                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    super.onException(e, reason, iView)

                    // The load type depends only on pageNum: 1 is a refresh and any other number
                    // is a load-more. An exception still reports that type, with an empty list.
                    val type = if (pageNum == 1) LoadType.TYPE_REFRESH_SUCCESS
                    else LoadType.TYPE_LOAD_MORE_SUCCESS

                    listener?.run {

                        this.onInfoLoaded(
                            type,
                            pageSize,
                            mutableListOf()
                        )
                    }
                }

                override fun onToken(code: Int) {
                    super.onToken(iView?.context as? Activity, code)

                }

                override fun onSuccess(response: BaseModel<BaseListModel<MutableList<ExeQuestionEntity>>>) {
                    val type = if (pageNum == 1) LoadType.TYPE_REFRESH_SUCCESS
                    else LoadType.TYPE_LOAD_MORE_SUCCESS

                    response.run {
                        if (this.success) {

                            // The safe call makes isNullOrEmpty true when data is null too. The
                            // else branch therefore runs only with a non-empty list, which is what
                            // the !! below relies on.
                            if (null == this.data || this.data?.list.isNullOrEmpty()) {
                                listener?.run {

                                    this.onInfoLoaded(
                                        type,
                                        pageSize,
                                        mutableListOf()
                                    )
                                }
                            } else {
                                listener?.run {

                                    onInfoLoaded(
                                        type,
                                        pageSize,
                                        response.data!!.list
                                    )
                                }
                            }
                        } else {
                            // A rejected response shows the server message and still delivers an
                            // empty page of the same type.
                            iView?.showMessage(this.message)

                            listener?.run {

                                this.onInfoLoaded(
                                    type,
                                    pageSize,
                                    mutableListOf()
                                )
                            }
                        }
                    }
                }
            })
    }
}
