/*
 * Plays a single video in a SuperPlayerView and ties the player's lifecycle to the fragment's.
 * initData registers the fragment as the player's callback and Handler.Callback. Only when hosted
 * by VideoSharedAnimActivity does it start playback from the intent's VIDEO_URL extra. Play-start
 * and full-screen events are forwarded to the optional videoCallback, while exit and back presses
 * reset the player and finish. onPause, onResume and onDestroyView each check playMode, so play
 * mode 3 keeps playing through a pause and skips the reset on teardown; onConfigurationChanged
 * restyles the status bar per orientation.
 */
package com.raldezo.dividedroad.aac.ui.activity.robotcustomer

import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.VideoSharedAnimActivity
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemDetailsModel
import com.raldezo.dividedroad.aac.viewmodel.CommonProblemDetailsViewModel
import com.raldezo.dividedroad.databinding.FragmentSiglePlayVideoBinding
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView
import com.raldezo.dividedroad.wiget.super_player.VideoDataMgr
import com.tencent.liteav.demo.play.SuperPlayerModel

class SiglePlayVideoFragment : BaseFragment<FragmentSiglePlayVideoBinding>(),Handler.Callback,SuperPlayerView.OnSuperPlayerViewCallback {


    /**
     * Optional listener set by the host; when it is null, play-start events are dropped and
     * onStartFullScreenPlay does nothing at all.
     */
    var videoCallback: VideoCallback? = null



    override fun onStartFloatWindowPlay() {
    }

    override fun onPlayProgress() {

    }

    override fun onPlayEnd() {
    }

    override fun onPlayStart() {
        videoCallback?.run {
            onPlayStart()
        }
    }

    override fun onStartFullScreenPlay() {
        //进入全屏模式
        if (videoCallback != null) {
            videoCallback?.onFullScreen()
            // Width and height are swapped from the current screen size so the player takes
            // landscape dimensions before rotation, e.g. a 1080x2340 portrait screen gives height
            // 1080 and width 2340.
            var liveLayoutParams: ViewGroup.LayoutParams = binding?.playerView?.layoutParams as ViewGroup.LayoutParams
            liveLayoutParams.height = ScreenUtil.getScreenWidth(requireContext())
            liveLayoutParams.width = ScreenUtil.getScreenHeight(requireContext())
            binding?.playerView?.layoutParams = liveLayoutParams
        }
    }

    override fun onClickFloatCloseBtn() {
    }

    override fun onPlayError() {
    }

    override fun onExit() {
        binding?.playerView?.resetPlayer()
        finish()
    }

    override fun initData() {
        binding?.playerView?.playerViewCallback = this
        binding?.playerView?.handle = Handler(this@SiglePlayVideoFragment)


        // Both ViewModelProviders.of(this).get calls return the same fragment-scoped instance, so
        // the model is assigned before setView on that one ViewModel.
        ViewModelProviders.of(this).get(CommonProblemDetailsViewModel::class.java).model =
            CommonProblemDetailsModel()
        ViewModelProviders.of(this).get(CommonProblemDetailsViewModel::class.java).setView(this)
        if (activity is VideoSharedAnimActivity){

            val mSuperPlayerModel = SuperPlayerModel()
            val videoUrl: String? = activity?.intent?.getStringExtra("VIDEO_URL")
            // A missing VIDEO_URL extra goes through EmptyUtil.nullToEmpty, so the model is handed
            // a non-null String.
            mSuperPlayerModel.url = EmptyUtil.nullToEmpty(videoUrl)
            binding?.playerView?.playWithModel(mSuperPlayerModel)
        }
    }

    override fun onPlayPrepared() {


    }

    override fun onGoHome() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        startActivity(intent)
    }

    override fun onBackPressedCallback() {

            // Play state 1 switches the player to play mode 3 and keeps the page open; any other
            // state, including a null binding, resets the player and finishes.
            val state = binding?.playerView?.playState
            if (state == 1) {
                binding?.playerView?.requestPlayMode(3)

            } else {
                binding?.playerView?.resetPlayer()
                finish()
            }
    }


    override fun handleMessage(msg: Message): Boolean {
        // Returning false marks every message from the player's Handler as unhandled here.
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
         // Density is reapplied first; then landscape gets a transparent status bar without
         // system-window fitting, and any other orientation a white one that fits system windows.
         WindowDensity.WindowDensityHolder.INSTANCE.setDensity(activity)
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
           ImmersionBar.with(this@SiglePlayVideoFragment).fitsSystemWindows(false).statusBarColor(R.color.color_transparent).init()
            StatusBarUtil.setStatusBarMode(activity,false)
        } else {
           ImmersionBar.with(this@SiglePlayVideoFragment).fitsSystemWindows(true).statusBarColor(R.color.white).init()
           StatusBarUtil.setStatusBarMode(activity,true)
        }
    }

    override fun onDestroyView() {
        // 页面销毁的时候，需要调用player的destroy
        if (binding != null) {
            if (binding?.playerView != null) {
                // release always runs, but resetPlayer is skipped in play mode 3 so playback is
                // not reset by the view's teardown.
                binding?.playerView?.release()
                // 非悬浮窗模式时重置播放器
                if (binding?.playerView?.playMode != 3) {
                    binding?.playerView?.resetPlayer()
                }
            }
        }

        // The shared VideoDataMgr listener is cleared so the singleton holds no listener past this
        // view.
        VideoDataMgr.getInstance().listener = null
        FZDLogUtil.logDebug("onDestroy---Fragment")
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // 悬浮窗模式下不暂停
        if (binding?.playerView?.playMode == 3) {
            return
        }
        FZDLogUtil.logDebug("binding.superplayerView.onPause()")
        binding?.playerView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Only play state 1 resumes the player, and only in that case is play mode 3 switched back
        // to mode 1.
        if (binding != null && binding?.playerView?.playState == 1) {
            binding?.playerView?.onResume()
           if (binding != null && binding?.playerView?.playMode == 3) {
                binding?.playerView?.requestPlayMode(1)
            }
        }



        // In play mode 2 the decor view's system UI flags hide the status and navigation bars.
        if (binding?.playerView?.playMode == 2) {
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    override fun initView() {

    }



    override fun onLayout(): Int =
        R.layout.fragment_sigle_play_video


    interface VideoCallback {
        fun onPlayStart()

        fun onFullScreen()

    }

}
