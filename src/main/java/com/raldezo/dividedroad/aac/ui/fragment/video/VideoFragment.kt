/*
 * Hosts a SuperPlayerView inside a course screen and turns its events into course bookkeeping.
 * Player callbacks go to an optional VideoCallback, and numbered Handler messages reach
 * handleMessage. Those messages mark chapters and units as learned, save learning time, award
 * points and show challenge or next-chapter panels. initData must run first: it wires the LiveData
 * observers and passes this fragment and its handler to the player view. It also starts a
 * one-thread scheduler that ticks every second; onDestroyView shuts that scheduler down and
 * releases the player.
 */
package com.raldezo.dividedroad.aac.ui.fragment.video

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import app.course.chapter.listener.HomeMenuClickListener
import app.video.fragment.callbacks.ChallengeDialogClickListener
import app.video.fragment.callbacks.ChapterMenuRefreshObserver
import app.video.fragment.callbacks.LeLinkObserver
import app.video.fragment.callbacks.LearnProgressObserver
import app.video.fragment.callbacks.LearnTimeTicker
import app.video.fragment.callbacks.OpenH5UrlFunction
import app.video.fragment.callbacks.PlayerModelObserver
import app.video.fragment.callbacks.ScreenHitObserver
import app.video.fragment.callbacks.ScreenNoticeClickListener
import app.video.fragment.callbacks.SendHeartbeatMessageTask
import app.video.fragment.callbacks.SendPlayMessageTask
import app.video.fragment.callbacks.SendPollMessageTask
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.BuildConfig
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ViewNextPlayListener
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterMenuListLayoutBinding
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog
import com.raldezo.dividedroad.mvvm.ui.tvscreen.TvScreenActivity
import com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoNextPlay
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView
import com.raldezo.dividedroad.wiget.super_player.TCControllerFullScreen
import com.raldezo.dividedroad.wiget.super_player.VideoDataMgr
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.SuperPlayerModel
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * 视频播放
 */
open class VideoFragment : BaseFragment<LayoutSupervodPlayerBinding>(), SuperPlayerView.OnSuperPlayerViewCallback, Handler.Callback {
    /**
     * Created and started in initData with one worker thread, then shut down and set back to null
     * in onDestroyView.
     */
    var scheduler: ScheduledExecutorService? = null
    /**
     * Read only in initData, so it must be set before that runs: true shows the full-screen
     * controller's extras, title bar and possibly the extra icon; false hides all of them.
     */
    var isFullScreen = false
    /**
     * Filled in initData from the host's courseInfo; stays 0 when the host is another activity or
     * courseInfo has not been loaded.
     */
    var todayLearnDuration = 0
    /**
     * When non-empty, replaces the model title before the btn_quit branch of onViewClicked replays
     * the video locally.
     */
    var courseTitle: String = ""
    var isCatalogPlay = false
    /**
     * Every forwarding method below checks this for null, so player events are dropped when no
     * callback is set.
     */
    var callback: VideoCallback? = null
    /**
     * Falls back to 1 when the binding or player view is missing; otherwise it reports the
     * player's current playMode.
     */
    val renderMode: Int
        get() = if (binding == null || binding.playerView == null) 1 else binding.playerView.playMode

    /**
     * Looked up on every access and scoped to the host activity, so the activity and its other
     * fragments share it; requireActivity throws when the fragment is detached, which is why
     * callers wrap this in try.
     */
    val videoViewModel: VideoViewModel
        get() = ViewModelProviders.of(requireActivity()).get(VideoViewModel::class.java)
    /**
     * Same activity scope as videoViewModel, so chapter data such as courseInfo comes from the
     * activity's instance.
     */
    val chapterViewModel: ShowCourseChapterMenuListViewModel
        get() = ViewModelProviders.of(requireActivity()).get(ShowCourseChapterMenuListViewModel::class.java)

    /**
     * Share opens ShareActivity; lelink opens the TV screen when a courseId is set; any other item
     * goes to the player's handleBackPress and returns its result. Each return path first reports
     * the item to trackMenuItem.
     */
    @SensorsDataInstrumented
    open fun onMenuItemSelected(item: MenuItem?): Boolean {
        var videoViewModel: VideoViewModel? = null
        // A detached fragment makes the getter throw; the catch shows a toast and leaves the local
        // null, so the next check returns false.
        try {
            videoViewModel = this.videoViewModel
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShortToastIn(context, "请先选择视频")
        }
        if (videoViewModel == null) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            return false
        }
        if (item != null && item.itemId == R.id.action_share) {
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("courseId", videoViewModel.model!!.courseId)
            // "free" is true when either chapter id is missing, for example chapterCatId set and
            // courseChapterId null gives true.
            intent.putExtra("free", videoViewModel.model!!.chapterCatId == null || videoViewModel.model!!.courseChapterId == null)
            startActivity(intent)
        } else if (item != null && item.itemId == R.id.action_lelink) {
            val versionCode = BuildConfig.VERSION_CODE
            if (!TextUtils.isEmpty(videoViewModel.model!!.courseId)) {
                openTvScreen()
            } else ToastUtils.showShortToastIn(context, "请选择要投屏的问题")
        } else {
            // For items other than share and lelink, the return value tells the toolbar whether
            // the player consumed the press.
            if (binding.playerView != null) {
                val handled = binding.playerView.handleBackPress()
                SensorsDataAutoTrackHelper.trackMenuItem(this, item)
                return handled
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return false
    }

    /**
     * Both pause and resume are null-guarded, so they can be called before the binding exists or
     * after it is gone.
     */
    fun pausePlayback() {
        if (binding != null && binding.playerView != null) binding.playerView.onPause()
    }

    fun resumePlayback() {
        if (binding != null && binding.playerView != null) binding.playerView.onResume()
    }

    /**
     * Not null-guarded: it needs a live binding and a ShowCourseChapterMenuListActivity host,
     * otherwise the cast or !! throws.
     */
    fun resetPlayerState() {
        binding.playerView.resetPlayer()
        binding.loadingView.visibility = View.GONE
        (activity as ShowCourseChapterMenuListActivity?)!!.hideVideoViews()
    }

    /**
     * Only resets the player; unlike resetPlayerState it leaves the loading view and host views
     * alone.
     */
    fun refreshPlayer() {
        if (binding != null && binding.playerView != null) binding.playerView.resetPlayer()
    }

    /**
     * Built with this fragment as its callback, so every message the player posts runs
     * handleMessage on the looper of the thread that created the fragment.
     */
    var handler = Handler(this)

    /**
     * 保存用户的学习时长
     * @param currentChapter
     */
    open fun saveLearnTime(currentChapter: CourseChapterTreeEntity?) {
        if (currentChapter == null || activity == null) return
        videoViewModel.saveUserLearnTime2("1", binding.playerView.videoPlaySeconds, binding.playerView.videoTotalSeconds)
    }

    /**
     * 投屏
     */
    fun openTvScreen() {
        TvScreenActivity.superPlayerView = binding.playerView
        TvScreenActivity.currentActivity = activity
        if (TextUtils.isEmpty(getDefaultMMKV().decodeString("data_cache_show_screen_notice"))) {
            val dialogNotice = DialogNotice(requireActivity())
            dialogNotice.showNotice()
            dialogNotice.clickListener = ScreenNoticeClickListener(this)
        } else activity!!.startActivity(Intent(activity, TvScreenActivity::class.java))
    }

    /**
     * The callback methods here only forward to callback when one is set; onExit and onClosePlayer
     * finish the fragment instead.
     */
    override fun onStartFullScreenPlay() {
        if (callback != null) callback!!.onStart()
    }

    override fun onFullScreenRequest() {
        if (callback != null) callback!!.onFullScreen()
    }

    override fun onExit() {
        finish()
    }

    override fun onPlayNext() {
        if (callback != null) callback!!.onNext()
    }

    override fun onPlayPause() {
        if (callback != null) callback!!.onPause2()
    }

    override fun onControlClick() {
        if (callback != null) callback!!.onControl()
    }
    /**
     * Layout that BaseFragment inflates into LayoutSupervodPlayerBinding.
     */
    override fun onLayout(): Int {
        return R.layout.layout_supervod_player
    }

    /**
     * Both tasks are built once with a reference to this fragment.
     */
    val hideHintRunnable: Runnable = SendPlayMessageTask(this)
    val notifyPlayRunnable: Runnable = SendPollMessageTask(this)
    /**
     * Dispatches on message.what and always returns false, so the Handler's own handleMessage
     * still runs afterwards. Messages that arrive after the activity is gone or finishing are
     * ignored.
     */
    override fun handleMessage(message: Message): Boolean {
        if (activity == null || requireActivity().isFinishing) return false
        when (message.what) {
            // Case 1 treats the current chapter as fully watched: it grants points, marks the
            // chapter and possibly its unit as learned, saves time and then shows the challenge or
            // next-chapter UI.
            1 -> {
                if (activity is ShowCourseChapterMenuListActivity) (activity as ShowCourseChapterMenuListActivity?)!!.setAppBarScrollEnabled(true)
                var currentChapter = (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter
                // Computed before whetherLearn is set to 2 below, so it reflects the state before
                // this pass. Example: whetherLearn 1, integralStatus 1, whetherFree 0 and integral
                // 5 give 5; a chapter already at 2 gives 0.
                val integral = if (currentChapter != null && currentChapter.whetherLearn != 2 && currentChapter.integralStatus == 1 && currentChapter.whetherFree == 0) currentChapter.integral else 0
                if (integral > 0) {
                    // Needs model.txId, courseId and courseChapterId to be non-null, otherwise !!
                    // throws.
                    ViewModelProviders.of(requireActivity()).get(CourseViewModel::class.java).videoIntegral(videoViewModel.model!!.txId!!, videoViewModel.model!!.courseId!!, videoViewModel.model!!.courseChapterId!!)
                }
                if (activity is ShowCourseChapterMenuListActivity) {
                    currentChapter = (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter
                    if (currentChapter != null) {
                        // Marks both the current object and the list entry with the same id, in
                        // case the list holds a separate copy; break stops at the first match.
                        currentChapter.whetherLearn = 2
                        val chapterList = (activity as ShowCourseChapterMenuListActivity?)!!.chapterList
                        for (i in chapterList.indices) {
                            if (currentChapter.id == chapterList[i].id) {
                                chapterList[i].whetherLearn = 2
                                break
                            }
                        }
                    }
                    if (activity != null) {
                        try {
                            // Saves status "2" with the total length as both played and total
                            // seconds; any failure is only printed.
                            videoViewModel.saveUserLearnTime2("2", binding.playerView.videoTotalSeconds, binding.playerView.videoTotalSeconds)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    //刷新已学更新列标
                    if (activity != null) {
                        // The unit bookkeeping is skipped only when courseInfo2() exists and
                        // isUnit is 0.
                        if ((activity as ShowCourseChapterMenuListActivity?)!!.courseInfo2() == null || 0 != (activity as ShowCourseChapterMenuListActivity?)!!.courseInfo2()!!.isUnit) {
                            // Local copy so the activity-scoped lookup is not repeated inside the
                            // loop.
                            val videoViewModel = videoViewModel
                            val chapterList = (activity as ShowCourseChapterMenuListActivity?)!!.chapterList
                            if (chapterList != null) {
                                // Counts only the leading chapters with whetherLearn at least 1
                                // and stops at the first unlearned one. For example, whetherLearn
                                // values [2,1,0,2] give 2, not 4, so the unit is not complete.
                                // Null entries are counted as finished.
                                var unitChapterFinishCount = 0
                                for (i in chapterList.indices) {
                                    if (chapterList[i] != null && chapterList[i].whetherLearn < 1) {
                                        break
                                    } else {
                                        unitChapterFinishCount++
                                    }
                                }


                                //判断章节内是否全部学习完成
                                if (unitChapterFinishCount == chapterList.size) {
                                    // The whole unit is learned: it records history "2" for the
                                    // last selected unit, reloads play info and marks the current
                                    // unit as learned.
                                    if ((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId != null) videoViewModel.addUnitClassHistory((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId!!, "2")
                                    (activity as ShowCourseChapterMenuListActivity?)!!.loadCoursePlayInfo()
                                    val currentUnit: CourseUnitEntity? = (activity as ShowCourseChapterMenuListActivity?)!!.currentUnit
                                    if (currentUnit != null) {
                                        currentUnit.whetherLearn = 2 //已学完
                                        if (currentUnit.whetherLearn == 2 && currentUnit.integralTotal > 0) {
                                            val currentActivity = activity as ShowCourseChapterMenuListActivity
                                            val dialog = CommonConfirmDialog(requireContext())
                                            // Builds HTML with font colour tags around the unit
                                            // name and total points; Html.fromHtml renders them in
                                            // the dialog.
                                            val message = StringBuilder("<font color=\"#333333\">").append(currentUnit.hierarchyName)
                                                    .append("完成学习！<br>共获得</font><font color=\"#FFA000\">")
                                                    .append(currentUnit.integralTotal)
                                                    .append("</font><font color=\"#333333\">分币，快去使用吧</font>")
                                                    .toString()
                                            dialog.messageView.text = Html.fromHtml(message)
                                            dialog.cancelView.text = "关闭"
                                            // HomeMenuClickListener gets the host activity to act
                                            // on when "去使用" is pressed.
                                            dialog.setOkButton("去使用", HomeMenuClickListener(currentActivity))
                                            dialog.show()
                                        }
                                    }
                                } else if ((activity as ShowCourseChapterMenuListActivity?)!!.currentChapter != null &&
                                        (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter!!.whetherLearn != 2) {
                                    // Records history "1" only when the current chapter is not yet
                                    // marked as learned.
                                    if ((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId != null) videoViewModel.addUnitClassHistory((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId!!, "1")
                                }
                            }
                        }
                    }
                } else {
                    // Hosts other than the chapter activity only save status "1" with the played
                    // seconds.
                    videoViewModel.saveUserLearnTime2("1", binding.playerView.videoPlaySeconds, binding.playerView.videoTotalSeconds)
                }

                val currentModel = if (activity is ShowCourseChapterMenuListActivity) (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter else null
                // A non-null cast, so courseInfo must already be loaded or this throws.
                val courseInfo = chapterViewModel.courseInfo.value as CourseInfoEntity
                // The challenge path runs only when the chapter has an exercise and exerciseSwitch
                // is 1 or 2; otherwise isHave decides whether the next-chapter panel runs.
                if (currentModel != null && currentModel.whetherExercise == 1 && (courseInfo.exerciseSwitch == 1 || courseInfo.exerciseSwitch == 2)) {   //题目挑战
                    ViewModelProviders.of(requireActivity()).get(CourseViewModel::class.java).pass(videoViewModel.model!!.chapterCatId, videoViewModel.model!!.courseChapterId)
                    // In play mode 2, the mode in which onResume hides the status bar, a dialog is
                    // used; otherwise the host shows its inline challenge view and reselects the
                    // chapter.
                    if (activity is ShowCourseChapterMenuListActivity && binding.playerView.playMode == 2) {
                        val dialog = GoChallengeDialog(requireActivity(), integral)
                        dialog.showIfHidden()
                        dialog.listener = ChallengeDialogClickListener(this)
                    } else if (activity != null && activity is ShowCourseChapterMenuListActivity) {
                        (activity as ShowCourseChapterMenuListActivity?)!!.showGoChallenge(true, videoViewModel.model!!.chapterCatId!!, videoViewModel.model!!.courseChapterId!!, videoViewModel.model!!.courseId!!, videoViewModel.model!!.chapterSort!!, integral)
                        (activity as ShowCourseChapterMenuListActivity?)!!.selectChapterById(videoViewModel.model!!.courseChapterId)
                    }
                } else if (courseInfo.isHave) {                    //不存在题目，播放结束显示弹层
                    if (activity is ShowCourseChapterMenuListActivity) {
                        if (binding.playerView.playMode == 2) {
                            // In mode 2 the points are only handed to the callback, and no
                            // next-chapter panel is built.
                            if (callback != null) callback!!.onIntegralEarned(integral)
                        } else {
                            (activity as ShowCourseChapterMenuListActivity?)!!.hideGoChallengeViews()
                            val activity = activity as ShowCourseChapterMenuListActivity
                            //下一节
                            val current = activity.currentChapter
                            // Finds the chapter after the current one. Example: ids [a,b,c] with
                            // current b match at index 1, so nextChapter becomes c. With current c
                            // the match is at 2, and since index 3 is out of range nextChapter
                            // stays c. A current id not in the list leaves null and no panel. With
                            // no current chapter, the first entry is used.
                            var nextChapter: CourseChapterTreeEntity? = null
                            if (current == null) {
                                if (activity.chapterList.size > 0) nextChapter = activity.chapterList[0]
                            } else {
                                val currentId = current.id
                                var i = 0
                                while (i < activity.chapterList.size) {
                                    if (currentId == activity.chapterList[i].id) {
                                        nextChapter = activity.chapterList[i]
                                        i++
                                        if (i < activity.chapterList.size) nextChapter = activity.chapterList[i]
                                    }
                                    i++
                                }
                            }
                            // Fills the next-play panel with the chapter title, cover and points,
                            // and shows the points line only when points are above zero. It then
                            // starts the countdown timer and keeps it on the view.
                            if (nextChapter != null) {
                                val viewNextPlay: ViewVideoNextPlay = (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).viewNextPlay
                                viewNextPlay.visibility = View.VISIBLE
                                viewNextPlay.nextChapter = nextChapter
                                viewNextPlay.points = integral
                                viewNextPlay.autoPlayEnabled = true
                                viewNextPlay.titleText.text = nextChapter.hierarchyName
                                ImageUtil.loadFitXY(viewNextPlay.context, viewNextPlay.nextChapter!!.vodCoverUrl, viewNextPlay.logoImage, true)
                                if (viewNextPlay.points > 0) {
                                    viewNextPlay.hitIconText.text = StringBuilder("恭喜您，获得").append(viewNextPlay.points.toString()).append("分币！").toString()
                                    viewNextPlay.hitIconText.visibility = View.VISIBLE
                                } else viewNextPlay.hitIconText.visibility = View.GONE
                                // 共持续6s，每隔1s
                                viewNextPlay.countDownTimer = ViewVideoNextPlay.TimeTextTimer(viewNextPlay, 6, 6000, 1000L).start()
                            }
                            (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).viewNextPlay.setOnClickListener(ViewNextPlayListener(activity))
                        }
                    }
                }
            }
            // Case 4 runs when the player reports playback starting: it hides loading, seeks to
            // any saved history and shows the chapter's points.
            4 -> {
                // Asks for TV screen info only in mode 1 and only until case 10086 has stored the
                // hint key.
                if (1 == binding.playerView.playMode && TextUtils.isEmpty(getDefaultMMKV().decodeString("data_cache_show_screen_notice_hit"))) {
                    chapterViewModel.getTvScreenServiceInfo()
                }
                binding.loadingView.visibility = View.GONE
                FZDLogUtil.logDebug("开始播放视频开始播放视频")
                val videoViewModel = videoViewModel
                val data = videoViewModel.model!!
                if (videoViewModel.model!!.history != null) {
                    // The history is cleared after seeking so that later case 4 messages for the
                    // same model do not seek again.
                    val seek = data.getSeek()
                    val vodPlayer = binding.playerView.vodPlayer
                    if (vodPlayer != null) vodPlayer.seek(seek)
                    videoViewModel.model!!.history = null
                }
                if (activity is ShowCourseChapterMenuListActivity) {
                    (activity as ShowCourseChapterMenuListActivity?)!!.setAppBarExpanded(false) //隐藏头部
                    //道题目挑战，播放视频 显示获取积分
                    val chapter = (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter
                    // Example: integral 5 with whetherLearn 2 calls showIntegral(5, 1, true);
                    // integral 0 with whetherLearn 0 calls showIntegral(0, 0, false).
                    if (chapter != null && chapter.integralStatus == 1) {
                        val whetherLearn = chapter.whetherLearn
                        val whetherExercise = chapter.whetherExercise
                        binding.playerView.showIntegral(chapter.integral, if (whetherLearn == 2) 1 else 0, !(chapter.integral == 0))
                    }
                    (activity as ShowCourseChapterMenuListActivity?)!!.hideVideoViews()
                }
            }
            // Stores "screenNotice" plus the login id under the hint key, which stops case 4 from
            // asking again, then hides the window controller and shows the screen hint with 10.
            10086 -> {
                if (1 == binding.playerView.playMode) {
                    val loginModel: LoginModel = LoginUtil.getLoginModel()
                    getDefaultMMKV().encode("data_cache_show_screen_notice_hit", StringBuilder("screenNotice").append(loginModel.id).toString())
                    binding.playerView.windowController.hide()
                    binding.playerView.windowController.showScreenHit(false, 10)
                }
            }
            // Case 15 hides loading and collapses the host's app bar; case 16 hides loading and
            // lets the app bar scroll again.
            15 -> {
                binding.loadingView.visibility = View.GONE
                if (activity is ShowCourseChapterMenuListActivity) {
                    (activity as ShowCourseChapterMenuListActivity?)!!.setAppBarExpanded(false)
                    (activity as ShowCourseChapterMenuListActivity?)!!.hideVideoViews()
                }
            }
            16 -> {
                binding.loadingView.visibility = View.GONE
                if (activity is ShowCourseChapterMenuListActivity) (activity as ShowCourseChapterMenuListActivity?)!!.setAppBarScrollEnabled(true)
            }
            // Shows the share hint in place of the history layout and hides the hint again after
            // 4000 ms.
            123456 -> {
                binding.shareHintText.visibility = View.VISIBLE
                binding.hitHistoryLayout.visibility = View.GONE
                binding.shareHintText.postDelayed({ binding.shareHintText.visibility = View.GONE }, 4000)
            }
            // Reverses case 123456 right away: the hint is hidden and the history layout is shown.
            123457 -> {
                binding.shareHintText.visibility = View.GONE
                binding.hitHistoryLayout.visibility = View.VISIBLE
            }
        }
        return false
    }

    /**
     * 关闭player
     */
    override fun onClosePlayer() {
        // Pauses before finishing so playback stops even if the view is torn down later.
        binding.playerView.onPause()
        finish()
    }

    /**
     * Built once with a reference to this fragment.
     */
    val refreshRunnable: Runnable = SendHeartbeatMessageTask(this)
    /**
     * Order matters: the player's callback and handler are set here, and the observers are tied to
     * this fragment's lifecycle, so messages and LiveData updates only arrive after this runs.
     */
    override fun initData() {
        if (activity is ShowCourseChapterMenuListActivity) {
            val courseInfo = (activity as ShowCourseChapterMenuListActivity?)!!.viewModel.courseInfo.value as CourseInfoEntity?
            todayLearnDuration = if (courseInfo != null) courseInfo.todayLearnDuration else 0
            FZDLogUtil.logMessage("VideoFragment", StringBuilder("今日已学习时长：").append(todayLearnDuration).toString())
        }
        // The controller may be absent, and then none of the full-screen view settings below are
        // applied.
        val controller: TCControllerFullScreen? = binding.playerView.fullScreenController
        if (controller != null) {
            if (isFullScreen) {
                controller.hideExtras = false
                controller.extraActionView.visibility = View.VISIBLE
                controller.extraInfoView.visibility = View.VISIBLE
            } else {
                controller.hideExtras = true
                controller.extraActionView.visibility = View.GONE
                controller.extraInfoView.visibility = View.GONE
            }
            controller.titleBarView.visibility = if (isFullScreen) View.VISIBLE else View.GONE
            // Only full screen with AppConfig.showFullScreenIcon true leaves the icon visible; any
            // other combination gives GONE.
            var iconVisibility = View.VISIBLE
            if (isFullScreen) {
                val showIcon = AppConfig.showFullScreenIcon
                if (!showIcon) iconVisibility = View.GONE
            } else {
                iconVisibility = View.GONE
            }
            controller.extraIconView.visibility = iconVisibility
        }
        val viewModel = videoViewModel
        val data = viewModel.data
        // viewModel.data may be null, and then no learn-progress observer is attached.
        if (data != null) data.observe(this, LearnProgressObserver(this, viewModel))
        viewModel.video.observe(this, PlayerModelObserver(this, viewModel))

        // 接收上报时长
        scheduler = ScheduledThreadPoolExecutor(1)
        scheduler!!.scheduleAtFixedRate(LearnTimeTicker(this, viewModel), 1, 1, TimeUnit.SECONDS)

        // Routes the view model's toolbar clicks through onMenuItemSelected, so tracking and share
        // or cast handling stay in one place.
        viewModel.listener = Toolbar.OnMenuItemClickListener { item -> onMenuItemSelected(item) }
        viewModel.select.observe(this, LeLinkObserver(this))
        viewModel.initLelinkHelper()

        //播放器传参
        binding.playerView.playerViewCallback = this
        // Gives the player this fragment's handler so its numbered messages reach handleMessage.
        binding.playerView.handle = handler
        // Binds BR.listener to onViewClicked, and executePendingBindings applies it at once
        // instead of on the next frame.
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        binding.executePendingBindings()

        viewModel.saveSuccess.observe(this, ChapterMenuRefreshObserver(this))
        chapterViewModel.tvScreenInfoData.observe(this, ScreenHitObserver(this))
    }

    override fun onClickSmallReturnBtn() {
        if (callback != null) callback!!.onExit()
    }

    /**
     * Starts the launcher's home screen in a new task, which sends the app to the background
     * without finishing anything.
     */
    override fun onGoHome() {
        val mHomeIntent = Intent(Intent.ACTION_MAIN)
        mHomeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        mHomeIntent.addCategory(Intent.CATEGORY_HOME)
        startActivity(mHomeIntent)
    }

    /**
     * Attaches tracking properties to the view first. From mode 2 it switches to
     * PLAY_MODE_FULLSCREEN, then opens the TV screen the same way as the menu.
     */
    override fun onCastClick(view: View) {
        SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B1C15"))
        if (binding.playerView.playMode == 2) {
            binding.playerView.requestPlayMode(SuperPlayerView.PLAY_MODE_FULLSCREEN)
        }
        openTvScreen()
    }

    override fun onBackPressedCallback() {
        // When playState is 1, back only asks the player for mode 3; otherwise it pauses and
        // finishes.
        if (binding.playerView.playState == 1) binding.playerView.requestPlayMode(3) else {
            binding.playerView.onPause()
            finish()
        }
    }

    /**
     * Implemented by the host to receive the forwarded player events and the points earned in mode
     * 2.
     */
    interface VideoCallback {
        fun onStart()
        fun onExit()
        fun onNext()
        fun onPause2()
        fun onControl()
        fun onFullScreen()
        fun onClose()
        fun onIntegralEarned(integral: Int)
        fun onHome()
    }

    override fun destroyView() {

    }

    /**
     * The player is released and, unless in mode 3, paused. The VideoDataMgr singleton listener is
     * cleared and the scheduler is stopped before super runs, while the binding is still usable.
     */
    override fun onDestroyView() {
        if (binding != null && binding.playerView != null) {
            binding.playerView.release()
            if (binding.playerView.playMode != 3) binding.playerView.onPause()
        }
        VideoDataMgr.getInstance().listener = null
        scheduler?.shutdownNow()
        scheduler = null
        super.onDestroyView()
    }

    /**
     * Same share flow as the menu item, without tracking; the toast is the only feedback when the
     * view model is unavailable.
     */
    override fun onShareClick() {
        var videoViewModel: VideoViewModel? = null
        try {
            videoViewModel = this.videoViewModel
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShortToastIn(context, "请先选择视频")
        }
        if (videoViewModel != null) {
            val intent = Intent(activity, ShareActivity::class.java)
            intent.putExtra("courseId", videoViewModel.model!!.courseId)
            intent.putExtra("free", videoViewModel.model!!.chapterCatId == null || videoViewModel.model!!.courseChapterId == null)
            startActivity(intent)
        }
    }

    /**
     * Saves progress each time the fragment pauses. For the chapter host, an unlearned current
     * chapter gets history "1" and a reload before the learn time is saved, and any exception is
     * only printed.
     */
    override fun onPause() {
        super.onPause()
        if (activity == null) return
        val videoViewModel = videoViewModel
        if (activity is ShowCourseChapterMenuListActivity) {
            try {
                if ((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId != null && (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter != null) {
                    val currentChapter = (activity as ShowCourseChapterMenuListActivity?)!!.currentChapter
                    if (currentChapter!!.whetherLearn != 2) {
                        videoViewModel?.addUnitClassHistory((activity as ShowCourseChapterMenuListActivity?)!!.lastSelectedUnitId!!, "1")
                        (activity as ShowCourseChapterMenuListActivity?)!!.loadCoursePlayInfo()
                    }
                }
                saveLearnTime((activity as ShowCourseChapterMenuListActivity?)!!.currentChapter)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Other hosts pass a finished flag that is true only when played equals total and
            // total is non-zero; for example 120f and 120f give true, while 0f and 0f give false.
            videoViewModel!!.saveUserLearnTime(
                    binding.playerView.videoTotalSeconds == binding.playerView.videoPlaySeconds && binding.playerView.videoTotalSeconds != 0f,
                    binding.playerView.videoPlaySeconds, binding.playerView.videoTotalSeconds)
        }
        // Mode 3 is left playing here, matching onDestroyView.
        if (binding.playerView.playMode != 3) binding.playerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A player left with playState 1 is reset, and if it is still in mode 3, it is put back to
        // mode 1.
        if (binding.playerView.playState == 1) {
            resetPlayerState()
            if (binding.playerView.playMode == 3) binding.playerView.requestPlayMode(1)
        }

        // Mode 2 hides the status bar through ImmersionBar and also sets the full-screen system UI
        // flag on the decor view.
        if (binding.playerView.playMode == 2) {
            val immersionBar = ImmersionBar.with(requireActivity())
            immersionBar.fitsSystemWindows(false)
            immersionBar.statusBarColor(R.color.color_transparent)
            immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            immersionBar.init()
            // Returns only if there is no decor view, so the flag is simply skipped.
            val decorView = requireActivity().window.decorView ?: return
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    /**
     * Every branch ends in trackViewOnClick, so each handled click is reported once.
     */
    @SensorsDataInstrumented
    fun onViewClicked(view: View) {
        when (view.id) {
            // Disconnects the LeLink helper and clears the selection, then resets the player. It
            // replays the model locally only when the play value differs from the model's fileId.
            // The loading view ends as GONE on every path.
            R.id.btn_quit -> {
                (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper?.disconnect2()
                val viewModel: VideoViewModel = ViewModelProviders.of(requireActivity()).get(VideoViewModel::class.java)
                viewModel.select.setValue(null)
                resetPlayerState()
                val superPlayerModel = viewModel.video.value as SuperPlayerModel?
                if (superPlayerModel != null && viewModel.play.value != null && viewModel.play.value != superPlayerModel.videoId.fileId) {
                    binding.loadingView.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(courseTitle)) superPlayerModel.title = courseTitle
                    binding.playerView.playWithModel(superPlayerModel)
                }
                binding.loadingView.visibility = View.GONE
            }
            R.id.btn_change -> openTvScreen()
            R.id.btn_to_signin -> {
                // Tags the button for tracking, then fetches the family share URL and hands it to
                // OpenH5UrlFunction.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B9"))
                chapterViewModel.getFamilyGroupShareUrl(OpenH5UrlFunction(this))
            }
            R.id.btn_close_sign_hint -> binding.hitHistoryLayout.visibility = View.GONE
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    companion object {
        /**
         * Simple class name, for use as a log tag.
         */
        val TAG = VideoFragment::class.java.simpleName
    }
}
