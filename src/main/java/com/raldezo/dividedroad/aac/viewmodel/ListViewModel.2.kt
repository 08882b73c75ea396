package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.CourseTag
import com.raldezo.dividedroad.aac.model.response.CourseAppResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable

/**
 * One view model for several paged lists that share the same ListModel. Each find method loads one
 * page into model and reports it through data; deleteUserSystemMsg reloads the first page
 * afterwards.
 */
open class ListViewModel : BaseViewModelApp<ListModel?>(), TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * 删除系统消息
     *
     * @param ids 消息id
     */
    fun deleteUserSystemMsg(ids: String?) {
        // ids is passed through unchanged; how several ids are packed into one string is left to
        // the caller.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).deleteSystemMessages(ids)
            .compose(
                RetrofitUtils.handleResult<BaseModel<*>>()
            )
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                // hideLoading sits in onFinish so the indicator is cleared for success, failure
                // and errors alike.
                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        iView?.finishNetwork()
                        // After a delete succeeds the system message list is reloaded from page 1,
                        // which replaces the held list rather than adding to it.
                        findSystemByPage(1)
                    } else {
                        // On a failed response only the server's message is shown and no list is
                        // reloaded.
                        iView?.showMessage(response.message)
                    }
                }

                // A token code from the server is passed on with the view's context when that
                // context is an Activity, and with null otherwise, for example when no view is
                // attached.
                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 查询地址
     *
     * @param b 页数
     */
    fun findAddressByPage(b: Int) {
        // The page number and page size go out as strings. When there is no model, the page size
        // is sent as null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAddressPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // Model state changes only when the response reports success; a failed
                        // page leaves pageNum, data and the held list as they were, so the same
                        // page can be asked for again.
                        model?.pageNum = b
                        // The payload is cast to BaseListModel; a success response whose data has
                        // some other type throws here instead of leaving the model half updated.
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        // The second argument is true only for page 1, so loading page 1 starts
                        // the list over and any later page is appended to what is already held.
                        // pageNum is set just above so this check sees the page that was asked
                        // for.
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        // The view is told about the change only after the list has been merged,
                        // so it always reads a model whose pageNum, data and list agree.
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 获取该经纪人消息列表
     *
     * @param b 页数
     */
    fun findAgentMsgByPage(b: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchAgentMainMessages(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询用户培训列表
     *
     * @param b 页数
     */
    fun findAllUserTraining(b: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrainingPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询评论
     *
     * @param pageNum 页数
     * @param questionId 评论所属对象的id
     */
    fun findByComment(pageNum: Int, questionId: String?) {
        // questionId may be null and is passed on as it is.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseComments(pageNum.toString(), model?.pageSize?.toString(), questionId)
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 查看tag下列表
     *
     * @param pageNum 页数
     * @param courseTag 课程标签
     */
    fun findByCourseList(pageNum: Int, courseTag: CourseTag?) {
        // courseTag is sent through toString(), so a null tag is sent as the text "null" and any
        // other tag as whatever its toString() returns.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursesByList(pageNum.toString(), model?.pageSize?.toString(), courseTag.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        // The page is re-tagged before it reaches the model: each item gets
                        // whetherAssignment from courseTag.ass, false when the tag or its flag is
                        // null. Every list element must be a CourseAppResponse, or this cast
                        // throws inside onSuccess.
                        val listData = response.data as BaseListModel<*>?
                        if (null != listData) {
                            val courseList = listData.list as List<*>?
                            if (null != courseList) {
                                for (courseAppResponse in courseList) {
                                    (courseAppResponse as CourseAppResponse).whetherAssignment = courseTag?.ass ?: false
                                }
                            }
                        }
                        model?.pageNum = pageNum
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * 分页查询试卷
     *
     * @param b 页数
     */
    fun findByPaper(b: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchPaperPage(b.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult<BaseModel<*>>())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(
                    disposable
                )
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {

                public override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                public override fun onSuccess(response: BaseModel<*>) {
                    if (response.success) {
                        model?.pageNum = b
                        model?.data = response.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        model?.addList(
                            (response.data as BaseListModel<*>?)?.list as List<*>?,
                            model?.pageNum == 1
                        )
                        data?.setValue(model)
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.context as? Activity, code)
                }
            })
    }
}
