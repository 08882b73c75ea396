/*
 * Drives a course video screen: it fetches the player source (app id, file id, signature or a
 * direct URL) from either the general API or the study-port API and posts it to LiveData for the
 * view, and it reports watched time and play position back to the server. `model` holds the
 * current lesson, and its `time` counter grows through addTime() and returns to 0 after a
 * successful save. Switching lessons goes through change(), which keeps the outgoing lesson in
 * `last`. The saveLast* methods then report `last`, clear it, and only after that fetch the new
 * lesson's video. Toolbar clicks are passed on to `listener`, and screen-cast device events arrive
 * through mUIUpdateListener once initLelinkHelper() has run.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CourseNextResponse
import com.raldezo.base.aac.model.response.VideoResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.UpdateCheckaddscoreRequest
import com.raldezo.dividedroad.aac.model.response.CourseVideoInfoResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.school.entity.ClassShareEntity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.lblelink.IUIUpdateListener
import com.raldezo.dividedroad.utils.lblelink.LBLeLinkHelper
import com.raldezo.dividedroad.utils.lblelink.MessageDetail
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerVideoId
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.SimpleTimeZone
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.StringQualifier

/**
 * ViewModel over VideoModel. It is also the toolbar's menu listener, and it forwards every click
 * and back press to the external `listener`.
 */
class VideoViewModel : BaseViewModel<VideoModel>(), Toolbar.OnMenuItemClickListener {
    /**
     * True only when the last integral-aware video fetch (superPlayAddIntegral or
     * fzdCourseChapterPlay(txId)) returned status 1; any other status, or missing data, makes it
     * false.
     */
    var hasVideoIntegral: Boolean = false
    /**
     * Receives forwarded back presses and menu clicks; while it is null both return false, so the
     * event counts as not handled.
     */
    var listener: Toolbar.OnMenuItemClickListener? = null
    /**
     * Integral value from the same responses that set hasVideoIntegral; it keeps the last value
     * when a fetch fails.
     */
    var videoIntegral: Int = 0
    var isClassroomVideo: MutableLiveData<Boolean> = MutableLiveData(false)//是否是课堂
    var videoTotalLength: MutableLiveData<Int> = MutableLiveData(0)//课堂视频的总时长
    /**
     * Filled by classRoomShare() only when the response carries non-null data.
     */
    var classShareEntity: MutableLiveData<ClassShareEntity> = MutableLiveData()
    /**
     * Player model posted on every successful video-info fetch, whether or not a cast device is
     * selected.
     */
    var video: MutableLiveData<SuperPlayerModel> = MutableLiveData()//腾讯 视频播放器
    /**
     * File id posted only while `select` is null; once a cast device is chosen, later fetches
     * leave this value alone.
     */
    var play: MutableLiveData<String> = MutableLiveData()//腾讯 视频播放器 id
    /**
     * The previous lesson, stored by change() before the swap. The saveLast* methods report it and
     * then set it back to null.
     */
    var last: MutableLiveData<VideoModel> = MutableLiveData()
    /**
     * Set to true after a successful saveUserLearnTime* call; it is never reset to false here.
     */
    var saveSuccess: MutableLiveData<Boolean> = MutableLiveData()
    var lelink: MutableLiveData<ListModel> = MutableLiveData()
    /**
     * Set when a cast device is picked (message 10); any non-null value stops `play` from being
     * updated.
     */
    var select: MutableLiveData<LeLinkModel> = MutableLiveData()
    /**
     * Posted only by findInterLinkage(); the student variant does not touch it.
     */
    var playUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Device list from cast messages: payload list on code 1, empty list on code 2.
     */
    var leLinkServiceInfoList: MutableLiveData<List<LelinkServiceInfo?>?> = MutableLiveData()


    /**
     * Counts one tick into the lesson's `time`, which is later sent as the "duration" and reset to
     * 0 on a successful save. If `model` is null the assignment is skipped; a null chain on the
     * right falls back to 0.
     */
    fun addTime() {
        model?.time = model?.time?.plus(1) ?: 0
    }

    /**
     * 添加学习记录
     */
    fun addUnitClassHistory(unitClassId: String, status: String) {
        // Sends the unit status without a loading indicator or disposal tracking, and ignores the
        // reply. The local cache below is updated straight away, whatever the server answers.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).addUnitClassHistory(
            unitClassId,
            status
        )
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<String>?>() {
                override fun onSuccess(model: BaseModel<String>?) {
                    model!!.success
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                }

                override fun onToken(code: Int) {
                    // Token problems go to the base handler with the view's context when it is an
                    // Activity, otherwise with null.
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {

                }
            })

        //同步一下
        val courseId = model?.courseId
        // Book cache entries are matched on bookId == courseId and bookName == chapterCatId. The
        // unit is then looked up by its layer id.
        val chapterCatId = model?.chapterCatId
        for (cache in IndexBookCache.bookItemCaches) {
            // Both keys must match; for example an entry with the right bookId but another
            // bookName is skipped.
            if (cache.bookId != courseId || cache.bookName != chapterCatId) {
                continue
            }
            // Entries with no video info or no layer list, or with no layer whose id equals
            // unitClassId, are passed over and the search goes on.
            val data: CourseVideoInfoResponse = cache.courseVideoInfo ?: continue
            val layerList = data.layerList ?: continue
            val layer = layerList.firstOrNull { it.id == unitClassId } ?: continue
            try {
                // A numeric status such as "1" stores 1. A non-numeric one such as "done" throws,
                // is printed, and leaves the old value in place.
                layer.whetherLearn = status.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Observers are told to refresh even when the parse above failed.
            IndexBookCache.updateListener?.onReset()
            // Only the first matching entry is updated.
            break
        }
    }


    /**
     * Back is sent as a menu click with a null item, so the listener has to accept null and treat
     * it as back.
     */
    override fun back(): Boolean {
        return listener?.onMenuItemClick(null) ?: false
    }

    override fun onMenuItemClick(menu: MenuItem?): Boolean {
        return listener?.onMenuItemClick(menu) ?: false
    }

    /**
     * Needs a current model, because `!!` throws if none is set. The outgoing lesson is copied to
     * `last` first so its watched time can still be reported after the swap.
     */
    fun change(model: VideoModel) {
        last.value = this.model!!//保存上次学习的时间
        setModel(model)
    }

    /**
     * Loads class punch-clock data with the token from the study-port API. Loading is shown when
     * the call is subscribed and hidden in onFinish.
     */
    fun classRoomShare() {
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchLearnPunchClock(GlobalVar.token)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<ClassShareEntity>?>() {
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    // Unknown errors are silent; every other reason shows its text.
                    if (reason != ExceptionReason.UNKNOWN_ERROR) {
                        iView?.showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(response: BaseModel<ClassShareEntity>?) {
                    // Both 200 and 0 count as success. Any other code, for example 500, shows the
                    // server message.
                    if (response!!.code != 200 && response.code != 0) {
                        iView?.showMessage(response.msg)
                    } else {
                        // Null data leaves classShareEntity as it was, but the view is still told
                        // the request finished.
                        response.data?.let { classShareEntity.value = it }
                        iView?.finishNetwork()
                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Converts seconds to HH:mm:ss in zone offset 0, so the result reads as a duration.
     */
    fun conventTime(timeCount: Float): String {
        // Formats the elapsed milliseconds as hour-of-day, so 3725.5 s becomes 3725500 ms and
        // "01:02:05". The fraction below a millisecond is dropped, and values of 24 h or more
        // wrap: 90000 s gives "01:00:00".
        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))
        return videoTime.format(Date((timeCount * 1000).toLong()))
    }


    /**
     * Sends the four ids in one request body. A reply without the success flag shows the server
     * message, and the loading indicator is cleared in onFinish either way.
     */
    fun findCheckaddscore(volumeId: String, gradleId: String, levelId: String, txid: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .updateCheckAddScore(UpdateCheckaddscoreRequest(volumeId, gradleId, levelId, txid))
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onSuccess(model: BaseModel<Any>?) {
                    if (!model!!.success) iView?.showMessage(model.message)
                }

                override fun onToken(code: Int) {
                    // Runs the base token handling first and then the Activity-aware overload.
                    super.onToken(code)
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)

                }

            })
    }

    /**
     * 获取 video路径
     *
     * @param superVodPlayerView    视频播放器
     */
    fun findInterLinkage(superVodPlayerView: SuperPlayerView?) {
        // Asks the general API for a playable URL for the current lesson's txId. On success the
        // URL is posted to playUrl, and the player view, if one was passed, is told it is ready.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCourseInterLinkage(model?.txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String?>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }


                override fun onSuccess(model: BaseModel<String?>?) {
                    if (model!!.success) {
                        play(model.data)

                        playUrl.value = model.data

                        // A null player view is skipped; the URL has already been posted by then.
                        superVodPlayerView?.onPlayUrlLoaded()
                    } else iView?.showMessage(model.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

            })
    }


    /**
     * Study-port version of findInterLinkage. It sends the token, treats code 0 as success and
     * does not post playUrl.
     */
    fun findStudentInterLinkage(superVodPlayerView: SuperPlayerView) {
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchVideoInterLinkage(GlobalVar.token, model?.txId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<String?>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)

                }

                override fun onSuccess(model: BaseModel<String?>?) {

                    // The success flag is not checked here; only code 0 leads to playback.
                    if (model!!.code == 0) {

                        play(model.data)
                        superVodPlayerView.onPlayUrlLoaded()
                    } else iView?.showMessage(model.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

            })
    }

    /**
     * 列表值 播放操作
     */
    fun fzdCourseChapterPlayStudent() {
        // Fetches the study-port video info (app id, file id, signature) for the current txId and
        // turns it into a player model.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).fetchSuperPlayVideo(
            GlobalVar.token,
            model?.txId
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<VideoResponse>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(response: BaseModel<VideoResponse>?) {
                    // Code 0 is success; any other code shows the message.
                    if (response!!.code == 0) {
                        val model = SuperPlayerModel()
                        // appID arrives as a string and is parsed to Int. Null data or a null
                        // appID throws, and so does a non-numeric value.
                        model.appId = response.data!!.appID!!.toInt()
                        val id = SuperPlayerVideoId()
                        id.fileId = response.data?.fileID
                        id.pSign = response.data?.sign
                        model.videoId = id
                        // The file id is posted only when no cast device is selected.
                        if (select.value == null) {
                            play.value = id.fileId
                        }
                        // The player model is posted in every success case, cast device or not.
                        video.setValue(model)
                    } else iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

            })
    }

    /**
     * Gets a TitleModel from a Koin scope keyed by this class's simple name and the "title"
     * qualifier. It then sets the toolbar colour, menu, title, back icon and id, and the id is the
     * same simple name.
     */
    override fun getActivityTitle(): TitleModel {
        val model: TitleModel = GlobalContext.get().koin.getOrCreateScope(
            javaClass.simpleName,
            StringQualifier("title")
        ).get(TitleModel::class, null, null)
        model.color = R.color.color_3
        model.menu = R.menu.menu_video
        model.title = BaseApplication.getInstance().getString(R.string.video_title)
        model.bar = true
        model.back = R.drawable.btn_back
        model.id = javaClass.simpleName
        return model
    }


    /**
     * Routes cast events to mUIUpdateListener through the static handler. This happens only when
     * the application is a BaseApplicationApp whose helper exists; otherwise `select` and the
     * device list never change.
     */
    fun initLelinkHelper() {
        if (BaseApplication.getInstance() is BaseApplicationApp)
            if ((BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper != null) {
                LBLeLinkHelper.uiHandler.listener = mUIUpdateListener
            }
    }

    /**
     * Asks for the chapter that follows the current one, using the current courseId, chapterCatId
     * and chapterSort.
     */
    fun nextChapter() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchNextChapter(
            model?.courseId,
            model?.chapterCatId,
            model?.chapterSort
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<CourseNextResponse>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(model: BaseModel<CourseNextResponse>?) {
                    if (model!!.success) {
                        val data = model.data

                        // Only a purchased next chapter becomes current. Missing data or an
                        // unpurchased chapter shows the purchase message and the current lesson
                        // stays as it is.
                        if (data != null && data.isBuy) {
                            // The new lesson is built from the response fields. change() then
                            // moves the current lesson into `last` so its time can be reported by
                            // saveLast*.
                            val videos = VideoModel(
                                data.courseId,
                                data.chapterCatId,
                                data.courseChapterId,
                                data.txId,
                                data.isFree,
                                data.hasChallenge,
                                data.chapterSort,
                                null,
                                data.chapterTitle
                            )
                            change(videos)
                        } else iView?.showMessage(R.string.course_buy_play)
                    } else iView?.showMessage(model.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * Reports the current lesson's time, taking the learned flag as a raw string. It stops when
     * any of the three ids is missing, and free lessons are not reported at all here.
     */
    fun saveUserLearnTime2(whetherLearn: String, playSeconds: Float, totalSeconds: Float) {


        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }
        if (model?.free == true) {
            return
        }
        // UTC-zero formatter so that positions read as durations; a play position of 95.2 s
        // becomes "00:01:35".
        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))
        // The duration is the tick count from addTime(), as text. The free flag becomes "1" or
        // "0". This request is not tracked for disposal and shows no loading.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveLearnTimeDetail(
            model?.time.toString(),
            videoTime.format(Date((playSeconds * 1000).toLong())),
            videoTime.format(Date((totalSeconds * 1000).toLong())),
            model?.courseId,
            model?.chapterCatId,
            model?.courseChapterId,
            if (model?.whetherFree == true) "1" else "0",
            whetherLearn
        )
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                // Failures are silent, so `time` keeps counting and is sent again with the next
                // report.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                }

                override fun onSuccess(model: BaseModel<Any>?) {
                    if (model!!.success) {
                        // Resetting after success means the next report counts only ticks added
                        // after this reply arrived.
                        this@VideoViewModel.model?.time = 0
                        saveSuccess.value = true
                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                }
            })

        FZDLogUtil.logMessage(
            "VideoViewModel",
            "更新学习进度courseChapterId:" + model?.courseChapterId + ",whetherLearn:" + whetherLearn
        )
        // When the host is the chapter menu screen, the local cache is also updated right away,
        // without waiting for the server reply.
        if (iView is ShowCourseChapterMenuListActivity) {
            val courseId = model?.courseId
            val chapterId = model?.chapterCatId
            // With no selected unit id, an empty string is passed to the cache.
            val unitClassId: String = (iView as ShowCourseChapterMenuListActivity).selectedUnitId ?: ""
            val courseChapterId = model?.courseChapterId
            // The same formatted play position that was sent to the server, for example
            // "00:01:35".
            val chapterPlayTime: String = videoTime.format(Date((playSeconds * 1000).toLong()))
            IndexBookCache.updateLearnTime(
                courseId,
                chapterId,
                unitClassId,
                courseChapterId,
                chapterPlayTime,
                whetherLearn
            )
        }

    }

    /**
     * Like fzdCourseChapterPlayStudent, but for a given txId, and it also records whether the
     * video carries an integral and how much. It hides loading at the end but never shows it.
     */
    fun superPlayAddIntegral(txId: String) {
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).fetchSuperPlayVideo(
            GlobalVar.token,
            txId
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<VideoResponse>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(response: BaseModel<VideoResponse>?) {
                    // Code 0 is success; any other code shows the message.
                    if (response!!.code == 0) {
                        //视频是否有积分
                        hasVideoIntegral =
                            response.data?.status == 1

                        //视频的 积分
                        videoIntegral = response.data?.integral!!

                        // The player model is built the same way as in the other fetches: appID
                        // parsed to Int, with file id and signature wrapped in a video id.
                        val model = SuperPlayerModel()
                        model.appId = response.data!!.appID!!.toInt()
                        val id = SuperPlayerVideoId()
                        id.fileId = response.data?.fileID
                        id.pSign = response.data?.sign
                        model.videoId = id
                        // The file id is posted only when no cast device is selected.
                        if (select.value == null) {
                            play.value = id.fileId
                        }
                        video.setValue(model)
                    } else iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }
            })
    }


    /**
     * General-API fetch for a given txId that also records the integral fields. Success is judged
     * by the success flag, and loading is hidden but never shown.
     */
    fun fzdCourseChapterPlay(txId: String) {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterSuperPlayReward(
            txId
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<VideoResponse>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(response: BaseModel<VideoResponse>?) {
                    // Success is read from the flag, not from the code.
                    if (response!!.success) {
                        //视频是否有积分
                        hasVideoIntegral =
                            response.data?.status == 1

                        //视频的 积分
                        videoIntegral = response.data?.integral!!
                        val model =
                            SuperPlayerModel()
                        model.appId = response.data!!.appID!!.toInt()
                        val id =
                            SuperPlayerVideoId()
                        id.fileId = response.data?.fileID
                        id.pSign = response.data?.sign
                        model.videoId = id
                        // The file id is posted only when no cast device is selected.
                        if (select.value == null) {
                            play.value = id.fileId
                        }
                        video.setValue(model)
                    } else iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }
            })
    }

    /**
     * Fetches the current lesson's video from the general API with the loading indicator. It
     * leaves the integral fields alone and is the follow-up after a successful report of the
     * previous lesson.
     */
    fun fzdCourseChapterPlay() {


        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).fetchChapterSuperPlayReward(
            model?.txId
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable ->
                addDispose(disposable)
                iView?.showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<VideoResponse>?>() {
                override fun onFinish() {
                    iView?.hideLoading()
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(response: BaseModel<VideoResponse>?) {
                    // Success is read from the flag; a failure shows the server message.
                    if (response!!.success) {
                        val model = SuperPlayerModel()

                        // Null data or a null or non-numeric appID throws here.
                        model.appId = response.data!!.appID!!.toInt()
                        val id = SuperPlayerVideoId()
                        id.fileId = response.data?.fileID
                        id.pSign = response.data?.sign
                        model.videoId = id
                        // The file id is posted only when no cast device is selected.
                        if (select.value == null) {
                            play.value = id.fileId
                        }
                        video.setValue(model)
                    } else iView?.showMessage(response.message)
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }
            })

    }


    /**
     * 更新学习时长
     */
    fun saveLastUserLearnTime(whetherStudy: Boolean, playSeconds: Float, totalSeconds: Float) {

        // The guard checks the current lesson, but the report below describes `last`. If `last` is
        // null the time is sent as "null" and the ids are sent as null.
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }
        // Free lessons go to the audition history instead, and on success that call also clears
        // `last` and loads the video.
        if (model?.free == true) {
            fzdCourseAuditionPlayHistory(whetherStudy, playSeconds, totalSeconds)
            return
        }


        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))
        // Reports the previous lesson's ticks, ids and free flag, together with the play position
        // and total length passed in.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveLearnTimeDetail(
            last.value?.time.toString(),
            videoTime.format(Date((playSeconds * 1000).toLong())),
            videoTime.format(Date((totalSeconds * 1000).toLong())),
            last.value?.courseId,
            last.value?.chapterCatId,
            last.value?.courseChapterId,
            if (last.value?.whetherFree == true) "1" else "0",
            if (whetherStudy) "1" else "0"
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(model: BaseModel<Any>?) {
                    if (model!!.success) {
                        // The view is told the work is finished only when the lesson counted as
                        // studied.
                        if (whetherStudy) {
                            iView?.finishNetwork()
                        }
                        // `last` is cleared before the reload, and the new video is requested only
                        // after the old lesson's report succeeds; on failure no video is fetched.
                        last.value = null//清空上次播放的课
                        fzdCourseChapterPlay()

                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {


                }
            })


    }

    /**
     * 更新学习时长
     */
    fun saveLastUserLearnTimeStudent(whetherLearn: Boolean, playSeconds: Float, totalSeconds: Float) {
        // Study-port version of saveLastUserLearnTime. The same guard and free-lesson routing
        // apply, but the report is sent as a field map with the token.
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }
        if (model?.free == true) {
            fzdCourseAuditionPlayHistory(whetherLearn, playSeconds, totalSeconds)
            return
        }

        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))

        // The student-port API takes a field map. Duration, bookId, and the unit, video and sort
        // fields all come from the previous lesson in `last`.
        val map: MutableMap<String, String?> = HashMap()
        map.put("duration", last.value?.time.toString())
        // Play position and total length use the UTC-zero format, for example 600 s becomes
        // "00:10:00".
        map.put("chapterPlayTime", videoTime.format(Date((playSeconds * 1000).toLong())))
        map.put("chapterTime", videoTime.format(Date((totalSeconds * 1000).toLong())))
        // studentId is filled from GlobalVar.courseId.
        map.put("studentId", GlobalVar.courseId)
        map.put("bookId", last.value?.courseId)

        // The unit id is the previous lesson's courseChapterId.
        map.put("unitClassId", last.value?.courseChapterId)
        map.put("videoId", last.value?.txId)
        map.put("whetherLearn", if (whetherLearn) "1" else "0")
        // A null or empty chapterSort is replaced by "0", so "" is sent as "0".
        map.put("unitVideoSum", last.value?.chapterSort)
        if (TextUtils.isEmpty(last.value?.chapterSort)) {
            map.put("unitVideoSum", "0")
        }

        // The token goes separately from the map.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).reportStudyTime(
            GlobalVar.token,
            map
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(response: BaseModel<Any>?) {
                    if (response!!.success) {

                        if (whetherLearn) {
                            iView?.finishNetwork()
                        }

                        // `last` is cleared first, and then the current lesson's video is
                        // requested from the study-port API.
                        last.value = null

                        fzdCourseChapterPlayStudent()//再请求新的视频


                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {

                }
            })
    }


    private fun play(s: String?) {
    }

    /**
     *  更新 课程的学习时间
     */
    fun saveUserLearnTime(whetherLearn: Boolean, playSeconds: Float, totalSeconds: Float) {


        // Reports the current lesson's time with a boolean learned flag. It stops when any id is
        // missing.
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }


        // Free lessons go to the audition history. On success that call also clears `last` and
        // fetches the video again.
        if (model?.free == true) {
            fzdCourseAuditionPlayHistory(whetherLearn, playSeconds, totalSeconds)
            return
        }


        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))

        // Debug output of the learned flag and the formatted positions.
        FZDLogUtil.logDebug("是否学完:" + whetherLearn)
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((playSeconds * 1000).toLong())))
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((totalSeconds * 1000).toLong())))
        // The same request shape as saveUserLearnTime2, with the flag sent as "1" or "0".
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveLearnTimeDetail(
            model?.time.toString(),
            videoTime.format(Date((playSeconds * 1000).toLong())),
            videoTime.format(Date((totalSeconds * 1000).toLong())),
            model?.courseId,
            model?.chapterCatId,
            model?.courseChapterId,
            if (model?.whetherFree == true) "1" else "0",
            if (whetherLearn) "1" else "0"
        )
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onSuccess(model: BaseModel<Any>?) {
                    // After success the tick counter restarts and saveSuccess is posted.
                    if (model!!.success) {
                        this@VideoViewModel.model?.time = 0
                        saveSuccess.value = true
                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                // Failures are silent; `time` is kept and sent again with the next report.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                }

                override fun onFinish() {
                }
            })


    }

    /**
     *  更新 课程的学习时间
     */
    fun saveUserLearnTimeStudent(whetherLearn: Boolean, playSeconds: Float, totalSeconds: Float) {
        // Study-port report for the current lesson. Unlike saveUserLearnTime there is no
        // free-lesson check, so free lessons are reported here too.
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }

        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))

        FZDLogUtil.logDebug("是否学完:" + whetherLearn)
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((playSeconds * 1000).toLong())))
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((totalSeconds * 1000).toLong())))

        val map: MutableMap<String, String?> = HashMap()
        // The duration is the current tick count, not the previous lesson's.
        map.put("duration", model?.time.toString())
        map.put("chapterPlayTime", videoTime.format(Date((playSeconds * 1000).toLong())))
        map.put("chapterTime", videoTime.format(Date((totalSeconds * 1000).toLong())))
        map.put("studentId", GlobalVar.courseId)
        map.put("bookId", model?.courseId)
        map.put("unitClassId", model?.courseChapterId)
        map.put("videoId", model?.txId)
        map.put("whetherLearn", if (whetherLearn) "1" else "0")
        // A null or empty chapterSort is sent as "0".
        map.put("unitVideoSum", model?.chapterSort)
        if (TextUtils.isEmpty(model?.chapterSort)) {
            map.put("unitVideoSum", "0")
        }

        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).reportStudyTime(
            GlobalVar.token,
            map
        )
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                // Success is read from the flag. The counter is reset and saveSuccess is posted.
                override fun onSuccess(model: BaseModel<Any>?) {
                    if (model!!.success) {
                        this@VideoViewModel.model?.time = 0
                        saveSuccess.value = true
                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                // Failures are silent, so the tick count keeps growing.
                override fun onException(e: Throwable, reason: ExceptionReason) {
                }

                override fun onFinish() {
                }
            })
    }

    /**
     *  更新 课程的学习时间
     */
    fun saveUserLearnTime2Student(whetherLearn: String, playSeconds: Float, totalSeconds: Float) {
        // Same as saveUserLearnTimeStudent, but the learned flag is passed through as given.
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }

        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))

        FZDLogUtil.logDebug("是否学完:" + whetherLearn)
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((playSeconds * 1000).toLong())))
        FZDLogUtil.logDebug("是否学完:" + videoTime.format(Date((totalSeconds * 1000).toLong())))

        val map: MutableMap<String, String?> = HashMap()
        map.put("duration", model?.time.toString())
        map.put("chapterPlayTime", videoTime.format(Date((playSeconds * 1000).toLong())))
        map.put("chapterTime", videoTime.format(Date((totalSeconds * 1000).toLong())))
        map.put("studentId", GlobalVar.courseId)
        map.put("bookId", model?.courseId)
        map.put("unitClassId", model?.courseChapterId)
        map.put("videoId", model?.txId)
        // The caller's string is sent unchanged, with no mapping to "1" or "0".
        map.put("whetherLearn", whetherLearn)
        map.put("unitVideoSum", model?.chapterSort)
        // A null or empty chapterSort is sent as "0".
        if (TextUtils.isEmpty(model?.chapterSort)) {
            map.put("unitVideoSum", "0")
        }

        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).reportStudyTime(
            GlobalVar.token,
            map
        )
            .compose(RetrofitUtils.handleResult())
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onSuccess(model: BaseModel<Any>?) {
                    // Success here is code 0, not the success flag.
                    if (model!!.code == 0) {
                        this@VideoViewModel.model?.time = 0
                        saveSuccess.value = true
                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onException(e: Throwable, reason: ExceptionReason) {
                }

                override fun onFinish() {
                }
            })
    }


    /**
     * Saves audition progress for free lessons. Only courseId is sent with the two formatted
     * positions and the flag.
     */
    fun fzdCourseAuditionPlayHistory(whetherLearn: Boolean, playSeconds: Float, totalSeconds: Float) {
        if (model?.courseId == null || model?.chapterCatId == null || model?.courseChapterId == null) {
            return
        }
        // Only an explicit false stops the call; a null free flag goes ahead.
        if (model?.free == false) {
            return
        }
        val videoTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        videoTime.setTimeZone(SimpleTimeZone(0, "Out Timezone"))
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java).saveAuditionPlayHistory(
            model?.courseId,
            videoTime.format(Date((playSeconds * 1000).toLong())),
            videoTime.format(Date((totalSeconds * 1000).toLong())),
            if (whetherLearn) "1" else "0"
        )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposable -> addDispose(disposable) }
            .subscribe(object : DefaultObserverApp<BaseModel<Any>?>() {
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    onException(e, reason,iView)
                }

                override fun onSuccess(model: BaseModel<Any>?) {
                    // The view is told the work is finished only when the lesson counted as
                    // learned.
                    if (model!!.success) {
                        if (whetherLearn) {
                            iView?.finishNetwork()
                        }
                        // After success `last` is cleared and the current video is fetched again.
                        // This also happens when the call comes from saveUserLearnTime.
                        last.value = null

                        fzdCourseChapterPlay()

                    }
                }

                override fun onToken(code: Int) {
                    this.onToken(iView?.context as? Activity, code)
                }

                override fun onFinish() {
                }
            })
    }


    /**
     * Cast callbacks. Connect, disconnect, device-update and reset events are ignored; onMessage
     * updates the device list and the selected device.
     */
    private val mUIUpdateListener: IUIUpdateListener = object : IUIUpdateListener

    {
        override fun onDisconnected(
            serviceInfo: LelinkServiceInfo?,
            msg: String
        ) {
        }

        override fun onConnected(
            serviceInfo: LelinkServiceInfo?,
            msg: String
        ) {
        }

        override fun onMessage(what: Int, detail: MessageDetail?) {
            // Code 1 posts the payload as a device list, and a payload that is not a list posts
            // null. Code 2 posts an empty list. Code 10 wraps the selected device. Any other code
            // is ignored.
            when (what) {
                // 设备列表更新
                1 -> this@VideoViewModel.leLinkServiceInfoList.value =
                    detail?.payload as? List<LelinkServiceInfo?>?
                // 设备列表清空
                2 -> this@VideoViewModel.leLinkServiceInfoList.value =
                    ArrayList()
                // 选中的设备
                10 -> {
                    // A payload that is not a LelinkServiceInfo is wrapped as null. `select` then
                    // becomes non-null all the same, which stops later updates of `play`.
                    val model: LeLinkModel =
                        LeLinkModel(detail?.payload as? LelinkServiceInfo)
                    select.setValue(model)
                }
            }
        }

        // Device lists come through message code 1 instead, so this callback does nothing.
        override fun onUpdateDevices(list: List<LelinkServiceInfo?>?) {}
        override fun onReset() {}
    }
}
