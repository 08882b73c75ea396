package com.raldezo.dividedroad.mvvm.ui.course.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.SwitchSubjectEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * 切换学科viewModel
 */
class SwitchSubjectViewModel : BaseViewModel<SwitchSubjectModel>() {
    val subjectData = MutableLiveData<List<SwitchSubjectEntity>>()

    /**
     * 获取课程科目
     * @param courseId 课程Id（品类Id）
     */
    fun findSubList(courseId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterCatsList(courseId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable ->
                    addDispose(disposable)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<List<SwitchSubjectEntity>>>() {
                    // After the shared error handling, an empty list is posted. This way
                    // subjectData observers always get a value even when the request fails.
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                        subjectData.setValue(arrayListOf())
                    }

                    // finishNetwork runs alongside hideLoading on every completion, so the view
                    // can end its pending network state.
                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }

                    override fun onSuccess(bean: BaseModel<List<SwitchSubjectEntity>>) {
                        if (bean.success) {
                            // Unlike the failure path, a false success flag posts nothing, and
                            // observers keep the previous list.
                            subjectData.setValue(bean.data)
                        } else {
                            iView?.showMessage(bean.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(iView?.context as? Activity, code)
                    }
                })
    }
}
