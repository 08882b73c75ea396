/*
 * Full-screen activity that plays one video in SiglePlayVideoFragment, opened through start with a
 * shared-element transition from the tapped view. It registers itself as the fragment's
 * VideoCallback, so the fragment drives the screen around it: onPlayStart shows the toolbar and a
 * white status bar, and onFullScreen hides both. Orientation changes re-apply density and switch
 * the status bar between transparent in landscape and white otherwise.
 */
package com.raldezo.dividedroad.aac.ui.activity.msg

import com.raldezo.dividedroad.databinding.ActivitySharedAnimBinding
import androidx.databinding.ViewDataBinding

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.SiglePlayVideoFragment
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel

class VideoSharedAnimActivity: BaseActivity<BaseViewModel<*>, ActivitySharedAnimBinding>(),SiglePlayVideoFragment.VideoCallback {
    companion object{
        @JvmStatic
        fun start(
            act: Activity?,
            shareView: View?,
            url: String,
            unique: String
        ) {
            // Nothing is launched when the activity or shared view is null or the url is empty.
            // The url and unique key travel as extras under VIDEO_URL and UNIQUELY_URL.
            if (act != null && shareView != null && !TextUtils.isEmpty(url)) {
                val intent = Intent(act, VideoSharedAnimActivity::class.java)
                intent.putExtra(
                    VideoSharedAnimActivity.VIDEO_URL,
                    EmptyUtil.nullToEmpty(url)
                )
                intent.putExtra(
                    VideoSharedAnimActivity.UNIQUELY_URL,
                    EmptyUtil.nullToEmpty(
                        unique
                    )
                )
                // unique is both the transition name here and the UNIQUELY extra, which initData
                // sets on iv_play, so the two views match for the shared-element animation.
                val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    act, shareView, unique
                )
                act.startActivity(intent, compat.toBundle())
            }
        }
        /**
         * The value of UNIQUELY_URL is "UNIQUELY", not its own name, so start and initData must
         * both use the constant.
         */
        const val VIDEO_URL = "VIDEO_URL"
        const val UNIQUELY_URL = "UNIQUELY"
    }
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        //沉浸状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return R.layout.activity_shared_anim
    }

    override fun initData(savedInstanceState: Bundle?) {
        val videoUrl = intent?.getStringExtra(VIDEO_URL)
        val uniquely = intent?.getStringExtra(UNIQUELY_URL)
        // A missing extra falls back to an empty transition name.
        ViewCompat.setTransitionName(findViewById<AppCompatImageView>(R.id.iv_play), uniquely ?: "")
        binding?.toolbar?.setNavigationOnClickListener { finish() }
        // The callback is set on the new fragment instance before it is passed to changeFragment.
        changeFragment(SiglePlayVideoFragment().apply {
            this.videoCallback = this@VideoSharedAnimActivity
        },false)
    }

    override fun onPlayStart() {
        // Density is set and the toolbar shown both before and after the ImmersionBar call, which
        // shows the bars with a white status bar.
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this)
        binding.toolbar.isVisible = true
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .statusBarColor(R.color.white)
            .init()
        StatusBarUtil.setStatusBarMode(this, true)
        binding.toolbar.isVisible = true
    }

    override fun onFullScreen() {
        FZDLogUtil.logDebug("开始全屏播放")
        // Full-screen playback hides the toolbar and status bar with a transparent bar color;
        // onPlayStart shows them again.
        binding.toolbar.isVisible = false
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(this)
        // Landscape gets a transparent status bar and mode false. Portrait and any other
        // orientation get white with mode true, the same styling onPlayStart applies.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this)
                .statusBarColor(R.color.color_transparent)
                .init()
            StatusBarUtil.setStatusBarMode(this, false)
        } else {
            ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .init()
            StatusBarUtil.setStatusBarMode(this, true)
        }
    }

    /**
     * Both lifecycle overrides only call the base class.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
