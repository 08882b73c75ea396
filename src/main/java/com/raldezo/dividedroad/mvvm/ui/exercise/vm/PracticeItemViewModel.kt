/*
 * Loads practice data for a course and exposes it through two LiveData fields: practiceList from
 * fetchCourseUnitChapters and diffLevelInfo from fetchPracticeDifficulty. Each request shows
 * loading on subscribe and registers its subscription with addDispose. On finish it hides loading
 * and calls finishNetwork on the view. A response with a true success flag writes the field;
 * otherwise its message is shown and the field keeps its old value. Exceptions go to a shared
 * onException together with the view, and token codes go to onToken with the view's context when
 * it is an Activity.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.PracticeDifficulty
import com.raldezo.dividedroad.mvvm.entity.PracticeInfo
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * This class is typed on the IModel interface, unlike ExerciseResultViewModel, which names a
 * concrete model.
 */
class PracticeItemViewModel : BaseViewModel<IModel>(){
    val practiceList = MutableLiveData<List<PracticeInfo>>()
    val diffLevelInfo = MutableLiveData<PracticeDifficulty>()

    /**
     * unitId and chapterId may be null and are passed to the endpoint unchanged, while courseId is
     * also the argument given to apiService.
     */
    fun getPracticeCourseInfo(courseId:String,unitId:String?,chapterId:String?){
        apiService<ServiceApi>(courseId).fetchCourseUnitChapters(courseId,unitId,chapterId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<List<PracticeInfo>>>() {
                override fun onSuccess(response: BaseModel<List<PracticeInfo>>) {
                    if (response.success) {
                        practiceList.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    // finishNetwork is called in addition to hideLoading, unlike in
                    // ExerciseResultViewModel.
                    iView?.finishNetwork()
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    // This delegates to a three-argument onException with the view, instead of
                    // choosing a message for each reason here.
                    onException(e, reason, iView)
                }

                override fun onToken(tokenCode: Int) {
                    onToken(iView?.context as? Activity, tokenCode)
                }
            })
    }
    /**
     * The nullable ids and difficultyLevel go to fetchPracticeDifficulty in the order they are
     * declared.
     */
    fun  getPracticeItemDiffLevelInfo(courseId:String,unitId:String?,
                                      chapterId:String?,sectionId: String?,difficultyLevel: Int){
        apiService<ServiceApi>(courseId).fetchPracticeDifficulty(  courseId,
            unitId,
            chapterId,
            sectionId,
            difficultyLevel)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                addDispose(it)
                // This passes true to showLoading, unlike the no-argument call in
                // getPracticeCourseInfo.
                iView?.showLoading(true)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<PracticeDifficulty>>() {

                override fun onSuccess(response: BaseModel<PracticeDifficulty>) {
                    if (response.success) {
                        diffLevelInfo.value = response.data
                    } else {
                        iView?.showMessage(response.message)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                    iView?.finishNetwork()
                }
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }

                override fun onToken(tokenCode: Int) {
                    onToken(iView?.context as? Activity, tokenCode)
                }
            })
    }

}
