/*
 * Fetches the video layer tree for a book and parent node and publishes it three ways: the raw
 * response, a selectable list model on the shared model, and a flat list of leaf layers.
 * courseVideoList sends the request, shows loading on subscribe and hides it on finish. On success
 * it sets portion flags, marks top-level layers as bought or not, and rebuilds the list model
 * while keeping the earlier first selection. It then calls videoList to flatten the tree. Token
 * codes and exceptions go to the base view model's handlers.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study.subject

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IView
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp

/**
 * Holds the LiveData for one subject's course videos and fills them from one network call.
 */
class SubjectListViewModel : BaseViewModel<SubjectListModel>() {

    var passThroughLayer = MutableLiveData<CourseVideoListResponse.Layer>()
    /**
     * Its value starts as null, and videoList only clears and appends through safe calls, so
     * nothing is collected until a list has been assigned to it.
     */
    var videoList = MutableLiveData<MutableList<CourseVideoListResponse.Layer>>()
    var courseVideoListResponse = MutableLiveData<CourseVideoListResponse>()


    /**
     * Only bookId and parentId go into the request map; null arguments are kept as entries with
     * null values.
     */
    fun courseVideoList(accountId: String?, bookId: String?, parentId: String?) {
        val hashMap = HashMap<String, String?>()
        hashMap["bookId"] = bookId
        hashMap["parentId"] = parentId
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchCourseVideoList(GlobalVar.token, hashMap)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // Registering the subscription lets the base view model dispose of it, and the
                    // loading indicator appears before the request runs.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<CourseVideoListResponse>>() {
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(code: Int) {
                        // The view's context is passed only if it is an Activity; otherwise the
                        // handler gets null.
                        onToken(iView?.getContext() as? Activity, code)
                    }

                    override fun onSuccess(response: BaseModel<CourseVideoListResponse>) {
                        // Only code 0 counts as success; any other code shows the server message
                        // and leaves every LiveData unchanged.
                        if (response.code == 0) {
                            // This runs before setValue, so observers that setValue notifies
                            // synchronously see the response with its portion flags set.
                            response.data?.setIsPortion()
                            courseVideoListResponse.setValue(response.data)
                            // The new list model allows single selection, selection and deletion,
                            // all switched on before layers are added.
                            val listModel = ListModel()
                            listModel.single = true
                            listModel.select = true
                            listModel.del = true

                            // A layer counts as bought unless the course is unpaid or expired
                            for(index in response.data?.layerList!!.indices) {
                                response.data?.layerList?.get(index)?.isBuy =
                                    response.data?.status != 0 &&
                                        response.data?.expire != 1
                            }


                            listModel.addList(response.data?.layerList, false)
                            // If the previous list model has a non-empty selected list with a
                            // non-null first entry, that entry is selected again in the new model
                            // before it replaces the old one.
                            if (model?.layerList?.value != null && model?.layerList?.value?.selected != null && model?.layerList?.value?.selected!!.size > 0 && model?.layerList?.value?.selected!!.get(0) != null) {
                                "选择的item:" + model?.layerList?.value?.selected!!.get(0).toString()
                                listModel.selectSigle(model?.layerList?.value?.selected?.get(0))
                            }
                            model?.layerList?.value = listModel
                            model?.courseVideoListResponse?.value = response.data
                            // This reads the value set just above, so it flattens the same
                            // response that was published.
                            videoList(courseVideoListResponse.value)
                        } else {
                            iView?.showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e, reason, iView)
                    }
                })
    }

    // Collects the leaf layers of up to four nesting levels, skipping those marked as next
    fun videoList(courseVideoListResponse: CourseVideoListResponse?) {
        // A null response returns at once, and the existing flat list is left uncleared.
        courseVideoListResponse ?: return
        // Clearing first keeps repeated calls from appending the same layers twice.
        videoList.value?.clear()
        for (i in 0 until (courseVideoListResponse.layerList!!.size)) {
            // Only a null child list marks a leaf. An empty list is treated as a branch with no
            // children, so that layer adds nothing.
            if (courseVideoListResponse.layerList?.get(i)?.layerList == null) {
                if (courseVideoListResponse.layerList?.get(i)?.isNext == true) {
                    continue
                }
                videoList.value?.add(courseVideoListResponse.layerList?.get(i)!!)
                continue
            }
            // For example, a top layer with children [B leaf, C leaf with isNext true] adds B and
            // skips C.
            for (j in 0 until (courseVideoListResponse.layerList?.get(i)?.layerList!!.size)) {
                if (courseVideoListResponse.layerList?.get(i)?.layerList?.get(j)
                            ?.layerList == null
                ) {
                    // As at the top level, a null isNext counts as false, so the layer is kept.
                    if (courseVideoListResponse.layerList?.get(i)?.layerList?.get(j)
                                    ?.isNext == true
                    ) {
                        continue
                    }
                    videoList.value?.add(
                            courseVideoListResponse.layerList?.get(i)?.layerList?.get(
                                    j
                            )!!
                    )
                    continue
                }
                // Third-level layers follow the same leaf-or-descend rule as the two levels above.
                for (k in 0 until (courseVideoListResponse.layerList?.get(i)?.layerList
                        ?.get(j)?.layerList!!.size)) {
                    if (courseVideoListResponse.layerList?.get(i)?.layerList?.get(j)
                                    ?.layerList?.get(k)?.layerList == null
                    ) {
                        if (courseVideoListResponse.layerList?.get(i)?.layerList
                                        ?.get(j)?.layerList?.get(k)?.isNext == true
                        ) {
                            continue
                        }
                        videoList.value?.add(
                                courseVideoListResponse.layerList?.get(i)?.layerList?.get(
                                        j
                                )?.layerList?.get(k)!!
                        )
                        continue
                    }
                    for (l in 0 until (courseVideoListResponse.layerList?.get(i)?.layerList
                            ?.get(j)?.layerList?.get(k)?.layerList!!.size)) {
                        // At the fourth level there is no deeper loop, so a layer that still has a
                        // child list is dropped together with its children.
                        if (courseVideoListResponse.layerList?.get(i)?.layerList
                                        ?.get(j)?.layerList?.get(k)?.layerList
                                        ?.get(l)?.layerList == null
                        ) {


                            if (courseVideoListResponse.layerList?.get(i)?.layerList
                                            ?.get(j)?.layerList?.get(k)?.layerList
                                            ?.get(l)?.isNext == true
                            ) {
                                continue
                            }
                            videoList.value?.add(
                                    courseVideoListResponse.layerList?.get(i)?.layerList
                                            ?.get(j)?.layerList?.get(k)?.layerList
                                            ?.get(l)!!
                            )
                            continue
                        }
                    }
                }
            }
        }

    }

}
