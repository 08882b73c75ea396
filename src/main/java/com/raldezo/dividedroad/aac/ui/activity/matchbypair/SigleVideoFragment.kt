/*
 * Hosts a SuperPlayerView and ties it to the VideoViewModel scoped to the host activity, passing
 * player events on to an optional VideoCallback. initData registers observers for play data, the
 * video, LeLink device selection and classroom mode. It also starts a one-thread scheduler that
 * runs VideoTimeRunnable every second, and installs this fragment as both the player callback and
 * the Handler.Callback for player messages. Casting goes through startScreenCast, sharing goes
 * through a request observed by ShareStudyObserver, and onDestroyView releases the player and
 * stops the scheduler.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.BuildConfig
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment
import com.raldezo.dividedroad.aac.viewmodel.LeLinkModel
import com.raldezo.dividedroad.aac.viewmodel.VideoModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.ui.tvscreen.TvScreenActivity
import com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog.DialogNotice
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView
import com.raldezo.dividedroad.wiget.super_player.VideoDataMgr
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
import app.video.listener.ShareMenuItemClickListener
import app.video.listener.SingleVideoDisposableConsumer
import app.video.listener.SuperPlayerObserver
import app.video.listener.VideoTimeRunnable
import app.video.listener.LeLinkObserver
import app.video.listener.ScreenNoticeClickListener
import app.video.listener.VideoPlayObserver

class SigleVideoFragment : BaseFragment<LayoutSupervodPlayerBinding?>(),
    SuperPlayerView.OnSuperPlayerViewCallback, Handler.Callback {
    /**
     * Every use is a safe call, so with no callback set the start, next, close and home events are
     * dropped.
     */
    var callback: VideoFragment.VideoCallback? = null

    /**
     * Read in initData and onCastClick. In onCastClick it decides whether the model's txId or its
     * courseId must be present before casting.
     */
    var isClassroom = false

    /**
     * Read only in initData, so it must be set before that runs.
     */
    var autoPlay = false


    fun startScreenCast() {
        // The static fields are filled first so that TvScreenActivity finds the player and host
        // activity whether it is opened now or later through the notice listener.
        TvScreenActivity.superPlayerView = binding!!.playerView
        TvScreenActivity.currentActivity = activity


        val showNotice = getDefaultMMKV().decodeString("data_cache_show_screen_notice")
        // A missing or empty cached flag means the notice dialog is shown, with this fragment as
        // its click listener. Otherwise the cast screen opens directly.
        if (TextUtils.isEmpty(showNotice)) {
            val dialog = DialogNotice(activity!!)
            dialog.showNotice()
            dialog.clickListener = ScreenNoticeClickListener(this)
        } else {
            activity!!.startActivity(Intent(activity, TvScreenActivity::class.java))
        }
    }

    override fun onPlayStart() {
        callback?.onStart()
    }

    override fun onPlayNext() {
        callback?.onNext()
    }

    /**
     * Always returns false, so the message is never reported as consumed. It stops early if the
     * activity is gone or finishing. what 1 closes, what 4 publishes the total length and goes
     * home, and every other code is ignored.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (activity == null || activity!!.isFinishing) {
            return false
        }
        val viewModel = ViewModelProviders.of(
            activity!!
        ).get(
            VideoViewModel::class.java
        )
        when (msg.what) {
            1 -> callback?.onClose()
            4 -> {
                // postValue lets this update come from any thread. The total seconds are converted
                // with toInt before being stored.
                viewModel.videoTotalLength.postValue(binding!!.playerView.videoTotalSeconds.toInt())
                binding!!.loadingView.visibility = View.GONE
                callback?.onHome()
            }
        }
        return false
    }

    override fun onClosePlayer() {
        binding!!.playerView.resetPlayer()
        finish()
    }


    override fun initData() {
        val viewModel = ViewModelProviders.of(
            activity!!
        ).get(
            VideoViewModel::class.java
        )
        if (isClassroom) {
            // Classroom linkage is set up with the player before the player's classroom flag is
            // set.
            viewModel.findStudentInterLinkage(binding!!.playerView)
            binding!!.playerView.classroom = isClassroom
        }
        if (autoPlay) {
            binding!!.playerView.onResume()
        }
        // Requires the view model's data to be non-null, otherwise the not-null assertion throws
        // here.
        viewModel.data!!.observe(this, VideoPlayObserver(this, viewModel))
        viewModel.video.observe(this, SuperPlayerObserver(this, viewModel))
        scheduledExecutor = ScheduledThreadPoolExecutor(1)
        // Starts after one second and then repeats every second until onDestroyView shuts the
        // executor down.
        scheduledExecutor?.scheduleAtFixedRate(VideoTimeRunnable(this, viewModel), 1, 1, TimeUnit.SECONDS)
        viewModel.listener = ShareMenuItemClickListener(this)

        viewModel.select.observe(this, LeLinkObserver(this))
        viewModel.initLelinkHelper()

        binding!!.playerView.playerViewCallback = this
        // The Handler uses the looper of the thread running initData and hands player messages to
        // handleMessage.
        binding!!.playerView.handle = Handler(this)
        binding!!.setVariable(BR.listener, View.OnClickListener { view: View -> onViewClicked(view) })
        binding!!.executePendingBindings()

        // Only a true value acts. It stretches the player to full height, resumes it and hides the
        // full-screen title. A false value changes nothing back.
        viewModel.isClassroomVideo.observe(this) { o ->
            if (o as Boolean) {
                val layoutParams =
                    checkNotNull(binding).playerView.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                binding!!.playerView.layoutParams = layoutParams
                binding!!.playerView.onResume()
                binding!!.playerView.hideFullScreenTitle = true
            }
        }

    }


    override fun onStartFullScreenPlay() {}
    override fun onFullScreenRequest() {}
    override fun onGoHome() {
        val home = Intent(Intent.ACTION_MAIN)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        home.addCategory(Intent.CATEGORY_HOME)
        startActivity(home)
    }

    override fun onExit() {}
    override fun onControlClick() {}
    override fun onPlayPause() {}
    override fun destroyView() {}


    /**
     * If the view model lookup throws, a toast is shown and the method returns. A classroom video
     * needs a non-empty txId and any other video needs a non-empty courseId, otherwise a toast
     * asks the user to choose.
     */
    override fun onCastClick(view: View) {




        var mode: BaseViewModel<*>? = null
        try {
            mode = ViewModelProviders.of(activity!!).get(VideoViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShortToastIn(context,"请先选择视频")
        }
        if (mode == null) {
            return
        }
        val versionCode = BuildConfig.VERSION_CODE

        if (isClassroom) {
            if (!TextUtils.isEmpty((mode.model as VideoModel).txId)) {
                startScreenCast()
            } else {
                ToastUtils.showShortToastIn(context,"请选择要投屏的问题")
            }
        } else {
            if (!TextUtils.isEmpty((mode.model as VideoModel).courseId)) {
                startScreenCast()
            } else {
                ToastUtils.showShortToastIn(context,"请选择要投屏的问题")
            }
        }
    }

    override fun onBackPressedCallback() {
        // In play state 1, back asks the player for mode 3 and the fragment stays open. Any other
        // state resets the player and finishes.
        if (binding!!.playerView.playState == 1) {
            binding!!.playerView.requestPlayMode(3)
        } else {
            binding!!.playerView.resetPlayer()
            finish()
        }
    }

    override fun onLayout(): Int {
        return R.layout.layout_supervod_player
    }

    /**
     * Cleared in onDestroy, after the view has already been torn down.
     */
    var disposables = CompositeDisposable()
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        if (binding != null && binding!!.playerView != null) {
            binding!!.playerView.release()
            // The player is reset only when it is not in mode 3. onPause skips pausing in that
            // same mode.
            if (binding!!.playerView.playMode != 3) {
                binding!!.playerView.resetPlayer()
            }
        }
        VideoDataMgr.getInstance().listener = null
        // shutdownNow interrupts a tick that is running, and nulling the field avoids reuse of the
        // stopped executor.
        scheduledExecutor?.shutdownNow()
        scheduledExecutor = null
        FZDLogUtil.logDebug("onDestroy---Fragment")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val viewModel = ViewModelProviders.of(
            activity!!
        ).get(VideoViewModel::class.java)
        val totalDuration = binding!!.playerView.videoTotalSeconds.toLong()
        var duration = binding!!.playerView.videoPlaySeconds.toLong()
        if (totalDuration == duration) {
            duration = binding!!.playerView.videoTotalSeconds.toLong()
        }
        binding!!.playerView.playState

        if (binding!!.playerView.playMode != 3) {
            binding!!.playerView.onPause()
        }

    }

    override fun onResume() {
        super.onResume()
        // Play state 1 resumes the player, switches mode 3 back to mode 1 and hides the loading
        // view. Mode 2 then reapplies the sticky immersive flags that hide the system bars.
        if (binding!!.playerView.playState == 1) {
            binding!!.playerView.playState
            binding!!.playerView.onResume()
            if (binding!!.playerView.playMode == 3) {
                binding!!.playerView.requestPlayMode(1)
            }
            binding!!.loadingView.visibility = View.GONE
        }

        if (binding!!.playerView.playMode == 2) {
            val decorView = activity!!.window.decorView ?: return
            val option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            decorView.systemUiVisibility = option
        }
    }

    private var scheduledExecutor: ScheduledExecutorService? = null

    /**
     * Quit disconnects the LeLink helper, clears the selected device and resumes local playback.
     * Change reopens casting. Every click is reported to tracking at the end.
     */
    @SensorsDataInstrumented
    fun onViewClicked(view: View) {

        when (view.id) {
            R.id.btn_quit -> {
                (BaseApplication.getInstance() as BaseApplicationApp).lbLeLinkHelper?.disconnect2()
                val viewModel = ViewModelProviders.of(
                    activity!!
                ).get(
                    VideoViewModel::class.java
                )
                viewModel.select.setValue(null)
                binding!!.playerView.onResume()
                // The video is reloaded with the loading view shown only when both values exist
                // and differ. For example, play "A" against fileId "B" reloads, while a missing
                // value or a match just hides the loading view.
                if (viewModel.video.value != null && viewModel.play.value != null && !(
                            viewModel.play.value!! == (viewModel.video.value!!.videoId.fileId)
                            )
                ) {
                    binding!!.loadingView.visibility = View.VISIBLE
                    binding!!.playerView.playWithModel(viewModel.video.value!!)
                } else {
                    binding!!.loadingView.visibility = View.GONE
                }
            }
            R.id.lay_content -> {
                val device = view.tag as LeLinkModel
            }
            R.id.btn_change -> startScreenCast()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onShareClick() {
        // Calls the punch-clock endpoint with the global token, unwraps the result with
        // handleResult, and passes the subscription's Disposable to SingleVideoDisposableConsumer
        // before ShareStudyObserver handles the outcome.
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java).fetchLearnPunchClock(
                GlobalVar.token
            ).compose(
                RetrofitUtils.handleResult()
            ).doOnSubscribe(SingleVideoDisposableConsumer(this))
            .subscribe(ShareStudyObserver(this))
    }

    companion object {
        /**
         * The tag takes VideoFragment's simple name, not this class's name.
         */
        val TAG: String = VideoFragment::class.java.simpleName
    }
}
