/*
 * Serves the help screens: each public method sends one request through the ServiceApi from
 * RetrofitHelper, passes it through RetrofitUtils.handleResult, and writes the result into a field
 * of the shared model. On subscribe, every request registers its Disposable and shows loading, and
 * onFinish hides it again. A response whose success flag is false only shows its message. Token
 * codes and exceptions go to the base class handlers. The methods are independent and can be
 * called in any order, but a null model means results are dropped without error.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponse
import com.raldezo.dividedroad.aac.model.response.SelectProblemTypesTreeReponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.mvvm.entity.ProblemClassifyEntity
import com.raldezo.dividedroad.mvvm.entity.ProblemItem
import com.raldezo.dividedroad.mvvm.entity.ProblemTitle
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.mvvm.entity.FAQEntity
import com.raldezo.dividedroad.aac.model.response.FzdProblem

/**
 * Every access to model and iView uses ?., so a detached view or a missing model makes each step a
 * no-op rather than a crash.
 */
class CommonProblemViewModel:BaseViewModel<CommonProblemModel>(){

    /**
     * Only the list inside the paged wrapper is published; a null data or list sets
     * funcationIntroducation to null instead of keeping the previous value.
     */
    fun fzdFunctionIntroduction(){

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchFunctionIntroductions(1,1000)
                .compose(RetrofitUtils.handleResult<BaseModel<BaseListModel<FuncationIntroducatinResponse>>>())
                .doOnSubscribe {
                    // Done in doOnSubscribe so the Disposable is handed to the base view model
                    // before any result or error can arrive.
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<FuncationIntroducatinResponse>>>(){
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        // The two-argument call resolves to the view model's own onToken, not this
                        // override. The safe cast passes null when iView is null or its context is
                        // not an Activity.
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onSuccess(t: BaseModel<BaseListModel<FuncationIntroducatinResponse>>) {
                        if (t.success){
                            model?.funcationIntroducation?.value=t.data?.list
                        }else{
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })
    }

    /**
     * The id picks the branch. "0" fills only classifyModel with problemClassify as received. Any
     * other id, for example "5", fills topicList from hotProblems and funcList from
     * problemClassify, and leaves classifyModel untouched.
     */
    fun getProblemClassify(classifyId:String){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchProblemClassify(classifyId)
                .compose(RetrofitUtils.handleResult<BaseModel<ProblemClassifyEntity>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<ProblemClassifyEntity>>(){
                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onSuccess(t: BaseModel<ProblemClassifyEntity>) {
                        if (t.success){

                            // The comparison is exact string equality, so " 0" or "00" take the
                            // non-root branch.
                            if (classifyId == "0"){
                                model?.classifyModel?.value=t.data?.problemClassify
                            }else{
                                // A null hotProblems makes run return null, which clears
                                // topicList. The list is presized to the source size. If id or
                                // problemTitle is nullable, toString() turns a null into the text
                                // "null" instead of failing.
                                model?.topicList?.value=t.data?.hotProblems?.run {
                                    ArrayList<ProblemItem>(this.size).also { list->
                                        forEach {
                                            list.add(ProblemItem().apply {
                                                id = it.id.toString()
                                                title = it.problemTitle.toString()
                                            })
                                        }
                                    }
                                }
                                // Unlike the hot problems, id and classifyName are copied without
                                // conversion, so their types must already match ProblemItem.
                                model?.funcList?.value=t.data?.problemClassify?.run {
                                    ArrayList<ProblemItem>(size).also { list->
                                        forEach {
                                            list.add(ProblemItem().apply {
                                                id = it.id
                                                title = it.classifyName
                                            })
                                        }
                                    }
                                }

                            }

                        }else{
                            iView?.showMessage(t.message)
                        }
                    }
                })
    }

    /**
     * 获取app操作指南
     */
    fun getProblemFAQ(){
        // Always requests classify "0". The returned list is stored as is, and null data clears
        // problemFAQ.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchFaqByClassify("0")
                .compose(RetrofitUtils.handleResult<BaseModel<List<FAQEntity>>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<List<FAQEntity>>>(){
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onSuccess(t: BaseModel<List<FAQEntity>>) {
                        if (t.success){
                            model?.problemFAQ?.value=t.data
                        }else{
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })


    }

    /**
     * The keyword is sent unchanged, with no trimming or empty check. Earlier searches are not
     * cancelled here, so whichever response finishes last sets searchResult.
     */
    fun search(keyword:String){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).searchProblems(keyword)
                .compose(RetrofitUtils.handleResult<BaseModel<List<FzdProblem>>>())
                .doOnSubscribe {
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object : DefaultObserverApp<BaseModel<List<FzdProblem>>>(){
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onSuccess(t: BaseModel<List<FzdProblem>>) {
                        if (t.success){
                            model?.searchResult?.value=t.data
                        }else{
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })


    }


    /**
     * 问题分类
     */
    @Deprecated("")
    fun selectProblemTypesTree(){
        // Like fzdFunctionIntroduction, only the inner list of the paged wrapper reaches
        // selectProblemTypesTreeReponse.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchProblemTypesTree(1, 1000,1000)
                .compose(RetrofitUtils.handleResult<BaseModel<BaseListModel<SelectProblemTypesTreeReponse>>>())
                .doOnSubscribe{
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object :DefaultObserverApp<BaseModel<BaseListModel<SelectProblemTypesTreeReponse>>>(){
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onSuccess(t: BaseModel<BaseListModel<SelectProblemTypesTreeReponse>>) {
                        if (t.success){
                            model?.selectProblemTypesTreeReponse?.value=t.data?.list
                        }else{
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })
    }

    /**
     * 问题列表
     */
    fun getProblemChildClassify(classifyId:String){
        // The data type is nullable, so a missing list sets helpList to null. Otherwise each entry
        // is rebuilt as a new ProblemTitle holding its id, its title and its direct children.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChildProblemClassify(classifyId)
                .compose(RetrofitUtils.handleResult<BaseModel<List<ProblemTitle>?>>())
                .doOnSubscribe{
                    addDispose(it)
                    iView?.showLoading()
                }
                .subscribe(object :DefaultObserverApp<BaseModel<List<ProblemTitle>?>>(){
                    override fun onFinish() {
                        iView?.hideLoading()
                    }

                    override fun onToken(tokenCode: Int) {
                        onToken(iView?.context as? Activity, tokenCode)
                    }

                    override fun onSuccess(t: BaseModel<List<ProblemTitle>?>) {
                        if (t.success){
                            model?.helpList?.value=t.data?.run {
                                ArrayList<ProblemTitle>(size).also {list->
                                    forEach {
                                        // The new ProblemTitle comes from its no-argument
                                        // constructor, so only id, title and childNode are carried
                                        // over. Any other field of the source entry is lost.
                                        list.add(ProblemTitle().apply {
                                            id = it.id
                                            title = it.title
                                            //将所有下一级数据都保存，展示在第二级目录之下
                                            it.children?.run {
                                                // Inside run, this is it.children, while childNode
                                                // resolves through the apply receiver to the new
                                                // object. An entry with children [a, b] yields
                                                // childNode containing a and b, with deeper levels
                                                // still nested inside them. Null children leave
                                                // childNode as the constructor made it.
                                                childNode.addAll(this)
                                            }
                                        })
                                    }
                                }
                            }
                        }else{
                            iView?.showMessage(t.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        onException(e,reason,iView)
                    }
                })
    }
}
