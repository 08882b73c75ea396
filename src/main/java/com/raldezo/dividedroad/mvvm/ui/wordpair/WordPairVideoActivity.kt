/*
 * Plays one video whose id comes from the launching Intent. The view model resolves the id, and
 * its result is passed to SuperPlayerView's playWithModel. The screen is kept on while the
 * activity is shown. A Handler given to the player view hides the progress bar when it receives
 * message code 4. The full-screen callbacks swap the ImmersionBar setup. Back presses first ask
 * the player view to go from mode 2 to mode 1, and onDestroy tears down the danmaku view, the
 * player and its controllers.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairVideoBinding
import com.raldezo.dividedroad.wiget.super_player.SuperPlayerView

class WordPairVideoActivity : BaseActivity<WordPairViewModel, ActivityWordpairVideoBinding>() {

    /**
     * Created during construction, so it uses the main thread's looper. Returning false leaves the
     * message unconsumed, and any other code is ignored here.
     */
    private val handler = Handler { msg ->
        if (msg.what == 4) {
            binding.progressBar.visibility = View.GONE
        }
        false
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wordpair_video
    }

    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        bar.hideBar(BarHide.FLAG_SHOW_BAR)
        bar.statusBarColor(R.color.black)
        bar.init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // May be null; it is passed unchanged to getVideoResById.
        val videoId = intent.getStringExtra(VIDEO_ID)
        viewModel.iView = this
        binding.ivBack.setOnClickListener { finish() }
        // This is the only path in this activity by which the progress bar gets hidden.
        binding.spView.handle = handler
        binding.spView.requestPlayMode(1)
        binding.spView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onPlayResume() {
            }

            override fun onStartFullScreenPlay() {
                // Full screen uses a transparent, hidden status bar with light icons.
                // onStopFullScreenPlay undoes this by running initBar again.
                val bar = ImmersionBar.with(this@WordPairVideoActivity)
                bar.statusBarDarkFont(false)
                bar.statusBarColor(R.color.color_transparent)
                bar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                bar.init()
            }

            override fun onPlayStart() {
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onReplay() {
            }

            override fun onStartFloatWindowPlay() {
            }

            override fun onStopFullScreenPlay() = initBar()

            override fun onPlayEnd() {
            }

            override fun onPlayPause() {
            }

            override fun onPlayError() {
            }

            override fun onClickMore(view: View?) {
            }

            override fun onClickSmallReturnBtn() {
            }
        })
        // The flag is not cleared here; it ends with this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Playback starts only when the lookup calls back, and the progress bar stays visible
        // until code 4 arrives.
        viewModel.getVideoResById(videoId) { binding.spView.playWithModel(it) }
    }

    override fun getViewModel(): WordPairViewModel {
        return ViewModelProviders.of(this)[WordPairViewModel::class.java]
    }

    override fun onBackPressed() {
        // In mode 2, a back press returns the player to mode 1 instead of closing, so a second
        // press is needed to finish the activity.
        if (binding.spView.playMode == 2) {
            binding.spView.requestPlayMode(1)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val playerView = binding.spView
        val danmakuView = playerView.danmakuView
        // The danmaku view may be null or not yet prepared; pause runs only when both checks pass.
        if (danmakuView != null && danmakuView.isPrepared) {
            playerView.danmakuView.pause()
        }
        playerView.resetPlayer()
        val controllerOwner = binding.spView
        // The null-checked calls skip any controller that is null.
        controllerOwner.windowController?.release()
        controllerOwner.fullScreenController?.release()
        controllerOwner.floatController?.release()
    }

    companion object {
        private const val VIDEO_ID = "VIDEO_ID"

        @JvmStatic
        fun startActivity(context: Context, videoId: String?) {
            // A null videoId is still stored and is read back as null.
            context.startActivity(Intent(context, WordPairVideoActivity::class.java).apply { putExtra(VIDEO_ID, videoId) })
        }
    }
}
