/*
 * Fetches the trial course bundle for a chosen grade, volume, city and course and publishes it
 * into courseBagData for the view. getIndexCourse packs its four arguments into a string map and
 * shows loading on subscribe. On a successful response it sets the LiveData. If the success flag
 * is false, it shows the server message instead, and exceptions and token codes go to the base
 * class handlers.
 */
package com.raldezo.dividedroad.mvvm.ui.course.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.net.DefaultObserverApp

import java.util.HashMap

class CourseTasteViewModel : BaseViewModel<IModel>() {

    var courseBagData = MutableLiveData<CourseBagResponse>()
    var courseId = MutableLiveData<String>()
    /**
     * 根据年级学科和高中分科获取试听
     * @param gradId         选择的年级id
     * @param volumeId       选择的科目id
     * @param cityId       城市Id
     * @param courseId      科目id
     */
    fun getIndexCourse(gradId: String, volumeId: String, cityId: String,courseId:String) {
        // Keys are fixed strings and gradId is stored under "gradeId", so getIndexCourse("7", "3",
        // "11", "5") yields gradeId=7, volumeId=3, cityId=11 and courseId=5.
        val map = HashMap<String, String>()
        map["gradeId"] = gradId
        map["volumeId"] = volumeId
        map["cityId"] = cityId
        map["courseId"] = courseId
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchIndexCourses(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { d ->
                    addDispose(d)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<CourseBagResponse?>>() {
                    override fun onSuccess(bean: BaseModel<CourseBagResponse?>) {
                        if (bean.success) {
                            courseBagData.setValue(bean.data)
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }
}
