package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.MsgResponse
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CouponResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.TotalAnswerResponse
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseViewModelApp
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

@Suppress(
    "MemberVisibilityCanBePrivate",
    "unused"
)
/**
 * One view model backs several paged lists; each fetch method below writes into the shared model
 * and pushes it through data.
 */
open class ListViewModel(
) : BaseViewModelApp<ListModel>(),
    TextView.OnEditorActionListener,
    View.OnClickListener {
    var type: Int = 0

    var listener: View.OnClickListener? = null

    //查询回调
    var searchListener: TextView.OnEditorActionListener? = null
    // 列表数据
    var listUserResponse = MutableLiveData<List<UserResponse>>()
    // 课程ID
    var oldCourseId: String? = ""
    var rb: String? = ""
    var keyWord: String? = ""
    // 视频信息
    var courseVideoInfoResponse = MutableLiveData<CourseVideoInfoResponse>()
    /**
     * Loads coupons usable for an order; every fetched coupon is given status 0 and marked
     * selected when it is in selectedCoupons.
     */
    fun findUserCouponOfOrder(pageNum: Int, order: String, selectedCoupons: List<CouponResponse>?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchOrderUsableCoupons(
            pageNum.toString(),
            model?.pageSize?.toString(),
            order
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                // The subscription is registered with the view model before loading is shown, so
                // it is disposed with the rest of this view model's work.
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<CouponResponse>>
                // A failed business response only shows its message; page number and list stay as
                // they were.
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                // pageNum is stored before addList so the page == 1 test below replaces the list
                // on a first page or refresh and appends on later pages.
                model?.pageNum = pageNum
                model?.setData(response.data)
                iView?.finishNetwork()
                // Coupons already chosen for the order are shown as selected
                response.data?.list?.forEach { item ->
                    item.couponStatus = 0
                    // The selected flag relies on CouponResponse equality, so each item must
                    // compare equal to its chosen counterpart; with no selectedCoupons every
                    // coupon starts unselected.
                    item.isSelected = selectedCoupons?.contains(item) ?: false
                }
                // The second argument is true only for page 1, which clears earlier rows; a null
                // model skips the whole update.
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.setValue(model)
            }

            override fun onToken(code: Int) {
                // A token code is handed on with the view's context only when that context is an
                // Activity, otherwise with null.
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    fun findUserCouponStatus(pageNum: Int, status: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCouponsByStatus(
            pageNum.toString(),
            model?.pageSize?.toString(),
            status.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<CouponResponse>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum
                // Every coupon is tagged with the status it was queried by, so one list holds
                // items of a single status.
                response.data?.list?.forEach { item -> item.couponStatus = status }
                model?.setData(response.data)
                iView?.finishNetwork()
                model?.addList(response.data?.list, model?.pageNum == 1)
                data?.setValue(model)
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    fun findUserLearnByPage(pageNum: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchLearnRecords(
            pageNum?.toString(),
            model?.pageSize?.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<Any>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                // A null pageNum is recorded as page 1, so the list is replaced rather than
                // appended.
                model?.pageNum = pageNum ?: 1
                model?.setData(response.data)
                iView?.finishNetwork()
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.setValue(model)
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    fun findUserMsg() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchUserMessages().compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable) {
                    addDispose(t)
                    iView?.showLoading()
                }
            }).subscribe(object : DefaultObserverApp() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onSuccess(result: Any?) {
                    val response = result as BaseModel<MsgResponse>
                    if (!response.success) {
                        iView?.showMessage(response.message)
                        return
                    }

                    // This method does not page, so the result goes into a MsgModel; when the
                    // current model is not one, a new MsgModel is built and handed to the view
                    // without being stored back into model.
                    val model: MsgModel = (model as? MsgModel) ?: MsgModel()
                    model.set = response.data
                    iView?.finishNetwork()
                    data?.setValue(model)
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }
            })
    }

    fun findUserTrainExercise(pageNum: Int, whetherRight: String?, difficulty: Int?) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchUserTrainExercises(
            pageNum.toString(),
            model?.pageSize?.toString(),
            whetherRight,
            difficulty?.toString() ?: ""
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<TotalAnswerResponse>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                // Each answer keeps the filter it was fetched with; a null filter leaves every
                // item with null.
                response.data?.list?.forEach { item -> item.whetherRight = whetherRight }
                model?.pageNum = pageNum
                model?.setData(response.data)
                iView?.finishNetwork()
                model?.addList(response.data?.list, model?.pageNum == 1)
                data?.setValue(model)
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    fun fzdUserCapitalByPage(pageNum: Int) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchCapitalRecords(
            pageNum.toString(),
            model?.pageSize?.toString()
        ).compose(RetrofitUtils.handleResult()).doOnSubscribe(object : Consumer<Disposable> {
            override fun accept(t: Disposable) {
                addDispose(t)
                iView?.showLoading()
            }
        }).subscribe(object : DefaultObserverApp() {
            override fun onFinish() {
                iView?.hideLoading()
            }

            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                onException(e, reason, iView)
            }

            override fun onSuccess(result: Any?) {
                val response = result as BaseModel<BaseListModel<Any>>
                if (!response.success) {
                    iView?.showMessage(response.message)
                    return
                }

                model?.pageNum = pageNum
                model?.setData(response.data)
                iView?.finishNetwork()
                model?.addList(
                    response.data?.list,
                    model?.pageNum == 1
                )
                data?.setValue(model)
            }

            override fun onToken(code: Int) {
                onToken(iView?.getContext() as? Activity, code)
            }
        })
    }

    /**
     * Each read builds the title from the Koin entry registered under this class's simple name
     * with the "title" qualifier, then overwrites its colour, menu, bar flag, back icon and id.
     */
    override val activityTitle: TitleModel
        get() = GlobalContext.get().koin.getOrCreateScope(this::class.java.simpleName, StringQualifier("title"))
            .get<TitleModel>(TitleModel::class, null, null)
            .apply {
                color = R.color.color_3
                menu = R.menu.menu_list
                isBar = true
                back = R.drawable.btn_back
                // The id is the runtime class's simple name, so a subclass gets its own name, the
                // same name used for the lookup above.
                id = this@ListViewModel::class.java.simpleName
            }
}
