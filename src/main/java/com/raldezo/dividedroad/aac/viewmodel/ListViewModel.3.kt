package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.IList
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable

/**
 * Shared list view model whose loaders write into the ListModel and republish it. Every request
 * registers its disposable and shows loading on subscribe, and hides it in onFinish.
 */
open class ListViewModel : BaseViewModelApp<ListModel>(), TextView.OnEditorActionListener, View.OnClickListener {
    /* User data list */
    var listUserResponse: MutableLiveData<List<UserResponse>> = MutableLiveData()

    /* Loads the first page and runs the given callbacks on success */
    fun findBySon(vararg runnable:Runnable) {
        // Page and size are fixed at "1" and "20", so model.pageSize is not used here.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findBySon("1", "20")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    // The response is cast without a check, so anything that is not a BaseModel
                    // throws ClassCastException inside onSuccess.
                    val model = response as BaseModel<*>
                    if (model.success) {
                        // pageNum must be set before addList, because addList's replace flag is
                        // computed as pageNum == 1. Setting it to 1 first makes this call always
                        // replace the list instead of appending.
                        this@ListViewModel.model?.pageNum = 1
                        this@ListViewModel.model?.data = model.data as BaseListModel<UserResponse>?
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                        // A null data payload publishes null here, not an empty list, so observers
                        // must handle null.
                        listUserResponse.setValue(if (model.data!=null)(model.data as BaseListModel<UserResponse>).list else null)
                        // The callbacks run only on success, in the order given, after both the
                        // model and listUserResponse are updated. They never run when success is
                        // false or the request fails.
                        for (action in runnable) {
                            action.run()
                        }
                    } else {
                        // On a failed result the list and pageNum are left as they were, and only
                        // the server message is shown.
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    // The as? cast yields null when the view's context is not an Activity, or when
                    // there is no view.
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /* Loads the first page and runs the given callbacks on success */
    fun findBySon2(vararg runnable:Runnable) {
        // Same flow as findBySon, but with a third fixed argument "1" sent to findBySon2.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findBySon2("1", "20", "1")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        this@ListViewModel.model?.pageNum = 1
                        this@ListViewModel.model?.data = model.data as BaseListModel<UserResponse>?
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                        listUserResponse.setValue(if (model.data!=null)(model.data as BaseListModel<UserResponse>).list else null)
                        for (action in runnable) {
                            action.run()
                        }
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e,reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /**
     * A null page is sent as a null parameter, but it is stored as page 1 on success.
     */
    fun findByUser(page:Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findByUser(page?.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        // The ?:1 fallback makes a null page count as the first page. The addList
                        // call below then replaces the list for it.
                        this@ListViewModel.model?.pageNum = page?:1
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findByUserTrainingExercise(s: String?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findByUserTrainingExercise(s)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        iView?.finishNetwork()
                        // setList with true always replaces the whole list. This endpoint has no
                        // paging, so pageNum is not touched.
                        this@ListViewModel.model?.setList(model.data as IList<*>?,true)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    /* Marks every loaded card with the given view type before adding the page */
    fun findCardByPage(page:Int,viewType: Int) {
        // If model or its pageSize is null, the size parameter is sent as null.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCardByPage(page.toString(), model?.pageSize?.toString(),viewType.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        (model.data as BaseListModel<StudyCardResponse>?)?.list?.forEach {
                            it.viewType = viewType
                        }
                        // Page 1 replaces the existing cards, and any other page number appends to
                        // them.
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<StudyCardResponse>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findCardToOrder(page: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCardToOrder(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        // pageNum is stored before addList. Example: page 1 clears and refills the
                        // list, while page 2 appends after the page-1 items.
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }

    fun findCollectMapByPage(page: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .findCollectMapByPage(page.toString(), model?.pageSize?.toString())
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable: Disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp() {
                override fun onSuccess(response: Any) {
                    val model = response as BaseModel<*>
                    if (model.success) {
                        // Same paging rule as the other loaders: page 1 replaces the list and
                        // later pages append.
                        this@ListViewModel.model?.pageNum = page
                        this@ListViewModel.model?.data = model.data as BaseListModel<*>?
                        iView?.finishNetwork()
                        this@ListViewModel.model?.addList(if (model.data!=null)(model.data as BaseListModel<*>).list else null, this@ListViewModel.model?.pageNum == 1)
                        this@ListViewModel.data?.setValue(this@ListViewModel.model)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(i: Int) {
                    onToken(iView?.getContext() as? Activity,i)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }
            })
    }
}
