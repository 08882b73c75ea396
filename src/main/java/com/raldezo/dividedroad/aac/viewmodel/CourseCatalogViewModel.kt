/*
 * Loads course data for a book (video info, per-category video lists, a catalog and a trial play
 * list) and publishes each result through its own LiveData field. The first three methods look in
 * the shared IndexBookCache.bookItemCaches list first. On a hit they post the cached value and
 * skip the network. Otherwise they call ServiceApi through RetrofitHelper, unwrap the reply with
 * RetrofitUtils.handleResult, and on success may store the data in that list before posting it.
 * Failure messages, token codes and exceptions go to the attached iView, and its loading indicator
 * is hidden in each request's onFinish.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.base.IModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.aac.model.response.CatalogResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.model.response.CourseVideoListResponse
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.net.DefaultObserverApp

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Observers read the four LiveData fields declared at the bottom, and the methods only write them
 * with setValue. The cache-hit paths call setValue synchronously in the caller's thread, so
 * callers must be on the main thread.
 */
class CourseCatalogViewModel : BaseViewModel<IModel>() {

    /**
     * 课程视频信息，优先读取缓存
     * @param bookId String?
     * @param bookName String?
     */
     @Deprecated("")
     fun courseVideoInfo (bookId: String?, bookName: String?){
        // Finds the first entry whose bookId and bookName both equal the arguments; null arguments
        // match entries with null fields, because == on String? is null-safe equality.
        var response: CourseVideoInfoResponse? = null
        for (cache in IndexBookCache.bookItemCaches) {
            if (cache.bookId == bookId && cache.bookName == bookName) {
                response = cache.courseVideoInfo
                break
            }
        }
        // An entry holding a null courseVideoInfo counts as a miss and falls through to the
        // network. A real hit returns without calling hideLoading.
        if (response != null) {
            courseVideoInfoResponse.setValue(response)
            return
        }

        // The subscription is passed to addDispose as soon as it starts; disposable!! assumes
        // RxJava never hands over null here.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexCourseVideoInfo(bookId,bookName)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<*>) {
                    // When success is false, only the message reaches the view and no LiveData
                    // changes, so observers keep their previous value.
                    if (model.success) {
                        // data may be null; it is still posted, and for a new book it is cached as
                        // null, which the lookup above treats as a miss next time.
                        val data = model.data as CourseVideoInfoResponse?
                        // 缓存中还没有这本书时才新增，已有的不覆盖
                        var cached = false
                        for (cache in IndexBookCache.bookItemCaches) {
                            if (cache.bookId == bookId && cache.bookName == bookName) {
                                cached = true
                                break
                            }
                        }
                        // Only a book with no entry gets one. An existing entry is never updated,
                        // so one whose courseVideoInfo is null is fetched again on every call.
                        if (!cached) {
                            val cache = IndexBookCache.BookItemCache()
                            cache.bookId = bookId
                            cache.bookName = bookName
                            cache.courseVideoInfo = data
                            IndexBookCache.bookItemCaches.add(cache)
                        }
                        courseVideoInfoResponse.setValue(data)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    // as? yields null when the view's context is not an Activity, and that null is
                    // passed on.
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }


    /**
     *  课程目录
     * @param bookId String?
     * @param bookName String?
     * @param catId String?
     */
    fun courseVideoList(bookId: String?, bookName: String?, catId: String?) {
        // Cached lists are kept per book in videoLists, keyed by category id; for example catId
        // null looks up key "" and catId "7" looks up key "7".
        var response: CourseVideoListResponse? = null
        for (cache in IndexBookCache.bookItemCaches) {
            if (cache.bookId == bookId && cache.bookName == bookName) {
                // Only the first matching book entry is consulted. If it lacks the list, the
                // request goes to the network even when a later duplicate entry has it.
                response = cache.videoLists.get(if (catId == null) "" else catId)
                break
            }
        }
        if (response != null) {
            courseVideoListResponse.setValue(response)
            return
        }

        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchIndexCourseVideos(bookId,bookName,catId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(Consumer { disposable: Disposable? ->
                addDispose(
                    disposable!!
                )
            })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        val data = model.data as CourseVideoListResponse?
                        // 只写入已缓存的书，且该章节还没有缓存时
                        for (cache in IndexBookCache.bookItemCaches) {
                            // Unlike courseVideoInfo, this never creates a book entry: if no entry
                            // matches, the list is posted but not cached.
                            if (cache.bookId != bookId || cache.bookName != bookName) {
                                continue
                            }
                            // An existing list for this category is kept rather than replaced, and
                            // null data is never stored. With null data the loop therefore keeps
                            // scanning later duplicate entries without writing anything.
                            if (cache.videoLists.get(if (catId == null) "" else catId) != null) {
                                break
                            }
                            if (data != null) {
                                cache.videoLists.put(if (catId == null) "" else catId, data)
                                break
                            }
                        }
                        // Posted even when data is null, which clears the value observers see.
                        courseVideoListResponse.setValue(data)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }

    /**
     * The cache is searched by comparing each entry's bookName with chapterCatId, so a catalog is
     * reused only for an entry whose bookName holds that id.
     */
    fun getBookCatalog(chapterCatId: String) {
        var response: CatalogResponse? = null
        for (cache in IndexBookCache.bookItemCaches) {
            if (cache.bookName == chapterCatId) {
                response = cache.catalog
                break
            }
        }
        if (response != null) {
            courseCatalog.setValue(response)
            return
        }
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCatalogue(chapterCatId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(
                Consumer { disposable: Disposable? ->
                    addDispose(
                        disposable!!
                    )
                })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        val data = model.data as CatalogResponse?
                        for (cache in IndexBookCache.bookItemCaches) {
                            // Unlike the other writers, this overwrites any catalog already on the
                            // first matching entry, even with null. No entry is created when none
                            // matches.
                            if (cache.bookName == chapterCatId) {
                                cache.catalog = data
                                break
                            }
                        }
                        courseCatalog.setValue(data)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })

    }


    /**
     * Always fetches from the network, because the play list has no cache. The response data is
     * cast unchecked to List<CourseChapterTreeEntity>, so element types are not verified here.
     */
    fun getCoursePlayList(bookId: String?, bookName: String?){
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchTrialCoursePlayList(bookId, bookName)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(
                Consumer { disposable: Disposable? ->
                    addDispose(
                        disposable!!
                    )
                })
            .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<*>) {
                    if (model.success) {
                        coursePlayList.setValue(model.data as List<CourseChapterTreeEntity>?)
                    } else {
                        iView?.showMessage(model.message)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(iView?.getContext() as? Activity, code)
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    onException(e, reason, iView)
                }
            })
    }


    /**
     * Written only by courseVideoInfo.
     */
    @Deprecated("")
    var courseVideoInfoResponse: MutableLiveData<CourseVideoInfoResponse> =
        MutableLiveData<CourseVideoInfoResponse>()

    var coursePlayList:MutableLiveData<List<CourseChapterTreeEntity>> = MutableLiveData()
    /**
     * Holds the list for whichever catId was requested last. The value carries no catId, so
     * observers cannot tell which category it belongs to.
     */
    var courseVideoListResponse: MutableLiveData<CourseVideoListResponse> =
        MutableLiveData<CourseVideoListResponse>()
    /**
     * Holds the last catalog delivered by getBookCatalog, whether it came from the cache or the
     * network.
     */
    var courseCatalog: MutableLiveData<CatalogResponse> = MutableLiveData<CatalogResponse>()
}
