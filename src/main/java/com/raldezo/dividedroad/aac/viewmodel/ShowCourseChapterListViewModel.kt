/*
 * Loads the chapter list of one course section and publishes it, with buy state and the prior
 * selection restored, to the model's LiveData. The request goes through
 * RetrofitUtils.handleResult, and its disposable is handed to addDispose when subscribed. Loading
 * is shown at subscribe time and hidden again in onFinish. On success a new ListModel is built and
 * filled with the chapters. It then takes over the previously selected chapter and replaces
 * model.chapterList, and only after that is the raw response written to
 * playVideoListCouseResponse. A response that is not a success shows the server message and leaves
 * both LiveData values untouched.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.model.response.Chapter
import com.raldezo.dividedroad.aac.model.response.PlayVideoListCouseResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.TvScreenInfoEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

@Deprecated("暂时未使用")
class ShowCourseChapterListViewModel : BaseViewModel<ShowCourseChapterListModel>() {
    val passThroughChater:MutableLiveData<Chapter> = MutableLiveData<Chapter>()
    var tvScreenInfoData: MutableLiveData<TvScreenInfoEntity> = MutableLiveData<TvScreenInfoEntity>()

    /** 获取课程列表 */
    fun getCouseVideoList(sectionCode:String?, courseCode:String?) {


        // When either code is null no request is sent and neither the loading indicator nor any
        // LiveData changes.
        if (sectionCode != null && courseCode != null){
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchPlayChapterInfo(sectionCode,courseCode)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(t: Any?) {
                        // The observer is typed Any?, so the payload is cast here to the response
                        // shape this endpoint is expected to return.
                        var buyStatus = t as BaseModel<PlayVideoListCouseResponse>
                        if (buyStatus.success) {
                            iView?.hideLoading()
                            // setIsPortion runs on the response before the chapter list is read
                            // and marked below.
                            buyStatus.data?.setIsPortion()

                            val listModel = ListModel()
                            listModel.single = true
                            listModel.select = true
                            listModel.del = true

                            // A chapter counts as bought unless status is 0 or expire is 1
                            for (indexRe in buyStatus.data?.chapterList?.indices!!) {
                                // Every chapter gets the same flag from the course-level fields,
                                // for example status 1 with expire 0 gives isBuy true for all
                                // chapters, while status 0 gives false for all.
                                buyStatus.data?.chapterList?.get(indexRe)?.isBuy = !(buyStatus.data?.status == 0 || buyStatus.data?.expire == 1)
                            }



                            listModel.addList(buyStatus.data?.chapterList, false)
                            // The old selection is read from the list still held in
                            // model.chapterList; it must happen before that value is replaced
                            // below, or the user's chosen chapter would be lost.
                            model?.chapterList?.value?.selected?.let {
                                if (model?.chapterList?.value?.selected?.size!! > 0) {
                                    model?.chapterList?.value?.selected?.get(0)?.let {
                                        FZDLogUtil.logDebug("选择的item:" + model?.chapterList?.value?.selected?.get(0))
                                        // Only the first selected chapter is carried over,
                                        // matching the single-selection flag set on the new list.
                                        listModel.selectSigle(model?.chapterList?.value?.selected?.get(0))
                                    }

                                }
                            }

                            // Observers receive the list only after buy flags and selection are in
                            // place, so they never see a half-prepared list.
                            model?.chapterList?.value = listModel

                            model?.playVideoListCouseResponse?.value = buyStatus.data
                        }else{
                            iView?.showMessage(buyStatus.message)
                        }
                    }


                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Error handling is passed to the base class's onException together with
                        // the view.
                        onException(e, reason, iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        // If the view's context is not an Activity, the safe cast hands null to
                        // the base token handler.
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                        iView?.finishNetwork()
                    }


                })
        }

    }
}
