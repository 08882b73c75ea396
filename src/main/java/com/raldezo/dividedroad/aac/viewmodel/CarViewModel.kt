/*
 * Drives the shopping-car screen over the shared list model inherited from ListViewModel.
 * findCarByPage loads pages into model and publishes it through data. recommendCar fills the
 * separate recommend LiveData. deleteCar, removeToColection and selectStatus send the selected
 * course ids to the server. Each request passes through handleResult into a DefaultObserverApp
 * whose callbacks report to iView. After a delete or a move, findCarByPage(1, true) reloads the
 * first page so the list and its selection match the server.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CourseCarResponse
import com.raldezo.dividedroad.aac.model.response.CourseRecommendResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.event.DeleteShoppingCarEvent
import com.raldezo.dividedroad.net.DefaultObserverApp

import org.greenrobot.eventbus.EventBus

class CarViewModel : ListViewModel() {

    /**
     * Holds recommended courses apart from data, so the car list and the recommendations refresh
     * independently.
     */
    var recommend:MutableLiveData<ListModel> = MutableLiveData()

    fun deleteCar(){
        // Joins the selected courseIds with commas, for example ids 3 and 8 give "3,8"; items that
        // aren't CourseCarResponse, or have no courseId, add an empty string.
        val code = StringBuilder()
        model?.selected?.asSequence()?.forEach {
            if (code.isNotEmpty()) code.append(",")
            code.append((it as? CourseCarResponse)?.courseId ?:"")
        }
        // Nothing was appended, so the user gets car_zero and no request is made.
        if (code.isEmpty()) {
            iView?.showMessage(R.string.car_zero)
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .deleteCarCourses(code.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // The subscription is registered through addDispose and the loading indicator
                    // is shown before the request runs; onFinish hides it again.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onSuccess(response: BaseModel<Any>) {
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            // Reloads page 1 with reselect so the remaining items regain their
                            // server-side selection.
                            findCarByPage(1,true)
                            // Other subscribers to DeleteShoppingCarEvent learn that car items
                            // were removed.
                            EventBus.getDefault().post(DeleteShoppingCarEvent())
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Passes the failure, with iView, to the onException overload that takes
                        // the view.
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        // The view's context is passed only when it is an Activity; otherwise null
                        // goes through.
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    fun findCarByPage(page:Int,reselect:Boolean){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchCarPage(page.toString(),model?.pageSize?.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CourseCarResponse>>>>() {
                    override fun onSuccess(response: BaseModel<BaseListModel<List<CourseCarResponse>>>) {
                        if (response.success){
                            model?.pageNum = page
                            model?.data = response.data
                            iView?.finishNetwork()
                            // The second argument is true only for page 1, so the first page is
                            // treated differently from later pages.
                            model?.addList(response.data?.list,model?.pageNum == 1)
                            if (reselect){
                                // Re-marks every item the server flags hasSelect; isSelect is
                                // checked first so an item that is already selected is not passed
                                // to select a second time.
                                model?.items?.asSequence()?.forEach {
                                    val response = it as? CourseCarResponse ?: return@forEach
                                    if (response.hasSelect == true){
                                        if (model?.isSelect(it) == true) return@forEach
                                        model?.select(it)
                                    }
                                }
                            }
                            // Assigning model back to data notifies observers even though the same
                            // object was changed in place.
                            data?.value = model
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    fun recommendCar(){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchRecommendedCourses()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<List<CourseRecommendResponse>>>() {
                    override fun onSuccess(response: BaseModel<List<CourseRecommendResponse>>) {
                        if (response.success){
                            iView?.finishNetwork()
                            // A fresh ListModel is created on each call, so older recommendations
                            // never carry over.
                            recommend.value = ListModel()
                            recommend.value?.addList(response.data,true)
                            // Setting the value to itself makes LiveData dispatch again after
                            // addList filled the list in place.
                            recommend.value = recommend.value
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    fun removeToColection(){
        val code = StringBuilder()
        model?.selected?.asSequence()?.forEach {
            if (code.isNotEmpty()) code.append(",")
            code.append((it as? CourseCarResponse)?.courseId ?:"")
        }
        // Same rule as in deleteCar: with no ids, car_zero is shown and no move request is sent.
        if (code.isEmpty()) {
            iView?.showMessage(R.string.car_zero)
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .moveCarToCollection(code.toString())
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                    override fun onSuccess(response: BaseModel<Any>) {
                        if (response.success){
                            iView?.showMessage(R.string.success)
                            // Moved items are reloaded from page 1; unlike deleteCar, no event is
                            // posted.
                            findCarByPage(1,true)
                        }else{
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }

    fun selectStatus(){
        val code = StringBuilder()
        // No empty check is made here, so with nothing selected an empty id string is sent.
        model?.selected?.asSequence()?.forEach {
            if (code.isNotEmpty()) code.append(",")
            code.append((it as? CourseCarResponse)?.courseId ?:"")
        }
        // Runs without doOnSubscribe, so it shows no loading indicator and is not passed to
        // addDispose.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .checkCarStatus(code.toString())
                .compose(RetrofitUtils.handleResult())
                .subscribe(object : DefaultObserverApp<BaseModel<CourseCarResponse>>() {
                    // The returned CourseCarResponse is not used; of all the callbacks, only
                    // onToken has a body.
                    override fun onSuccess(response: BaseModel<CourseCarResponse>) {
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    }

                    override fun onFinish() {
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }
}
