/*
 * Plays one video full screen, taking its title, URL and start offset from the launching Intent.
 * createContentView builds the VideoView and lets it extend into the display cutout on Android P
 * and later. onViewReady then reads the extras, assembles a StandardVideoController from
 * completion, error, prepare, title, playback and gesture components, and starts playback. The
 * position is saved in onStop and restored in onRestart, and back only exits while the controller
 * is unlocked.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.videostreaming.BaseActivity
import com.raldezo.dividedroad.mvvm.ui.freecourse.FreeVideoControlGuideDialog
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class FullScreenActivity : BaseActivity<VideoView>() {

    lateinit var controller: StandardVideoController

    @JvmField
    var title: String? = ""
    @JvmField
    var videoUrl: String? = ""
    /**
     * Starts as the videoSeek extra (0 when absent) and is later overwritten by the position saved
     * in onStop.
     */
    @JvmField
    var seekPosition: Long = 0L

    /**
     * Applies the WindowDensity adjustment before every return, so each resource lookup through
     * this activity sees the adjusted density.
     */
    override fun getResources(): Resources {
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(super.getResources())
        return super.getResources()
    }
    override fun getTitleRes() = R.string.str_fullscreen_directly
    /**
     * player is assigned here and then used by onViewReady, onStop and onRestart.
     */
    override fun createContentView(): View {
        player = VideoView(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.also {
                it.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning the attributes makes the window apply the changed cutout mode;
                // editing the returned object alone would not update it.
                window.attributes = it
            }
        }
        return player
    }

    override fun onBackPressed() {
        // While the controller is locked, back is ignored entirely and the user must unlock before
        // leaving.
        if (!controller.isLocked) {
            finish()
        }
    }

    /**
     * Returning to the activity seeks back to the position held when it was last stopped.
     */
    override fun onRestart() {
        super.onRestart()
        player.seekTo(seekPosition)
    }

    override fun onStop() {
        super.onStop()
        // This replaces the Intent's start offset, so a later restart resumes from where the user
        // left off rather than from the original extra.
        seekPosition = player.currentPosition
    }

    override fun onViewReady() {
        val intent = intent
        title = intent.getStringExtra("title")
        videoUrl = intent.getStringExtra("videoUrl")
        seekPosition = intent.getLongExtra("videoSeek", 0)

        player.startFullScreen()
        player.setUrl(videoUrl)

        controller = StandardVideoController(this)

        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(PrepareView(this))


        val titleView = TitleView(this)
        // The title bar back button finishes directly, bypassing the lock check in onBackPressed.
        titleView.findViewById<View>(R.id.back).setOnClickListener { finish() }
        titleView.setTitle(title)
        controller.addControlComponent(titleView)
        val vodControlView = VodControlView(this)
        val fullScreenView = vodControlView.findViewById<View>(R.id.fullscreen)
        // Hides the full-screen toggle, since this activity has no windowed mode to switch to.
        fullScreenView.visibility = View.GONE
        val layoutParams: LinearLayout.LayoutParams =
            vodControlView.findViewById<View>(R.id.total_time)
                .layoutParams as LinearLayout.LayoutParams

        // With the toggle gone, the total time label gets a 16 dp right margin, converted to
        // pixels for this device.
        layoutParams.rightMargin = PlayerUtils.dp2px(this, 16F)
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(this))
        // The controller is attached only after all of its components have been added.
        player.setVideoController(controller)
        player.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        player.start()

        // Show the control guide only once
        with("data_cache_free_course_control_guide_showed") {
            // The guide appears whenever the flag stored under this key is false or absent.
            if (!getDefaultMMKV().decodeBool(this, false)) {
                XPopup.Builder(this@FullScreenActivity)
                    .popupAnimation(PopupAnimation.NoAnimation) //打开或关闭动画效果
                    .asCustom(FreeVideoControlGuideDialog(this@FullScreenActivity))
                    .show()
            }
        }
    }
}
