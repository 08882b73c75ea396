/*
 * Provides a video controller overlay that turns taps, seeks and menu choices into
 * IControllerCallback calls, and redraws its buttons and times from state that the player pushes
 * in. The player sends updatePlayState, updatePlayType, updateVideoProgress and
 * setVideoQualityList, which store playState, playType, duration and videoQualities. The click,
 * seek and gesture handlers then read those fields to decide which callback to call. A single
 * hideRunnable is removed while the user touches or drags and posted again 7000 ms later.
 * setCallback must be called before any user action can reach the player, because every callback
 * call is null-safe and does nothing until then.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.VolumeUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.LayoutWordpairVideoControllerBinding
import com.raldezo.dividedroad.mvvm.widget.VerticalSeekBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo
import com.tencent.liteav.demo.play.bean.TCVideoQuality
import com.tencent.liteav.demo.play.controller.BaseTCControlerWindow
import com.tencent.liteav.demo.play.controller.HideViewControllerViewRunnable
import com.tencent.liteav.demo.play.controller.IControllerCallback
import com.tencent.liteav.demo.play.utils.TCTimeUtil
import com.tencent.liteav.demo.play.view.TCPointSeekBar
import net.lucode.hackware.magicindicator.buildins.UIUtil

/**
 * Calls to the two shorter constructors pass a null AttributeSet and a style of 0 to this primary
 * constructor, so all three set up the view in the same init block.
 */
class WordPairTCControllerWindow(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : BaseTCControlerWindow(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Stays null until setCallback is called, and every user action is silently dropped until
     * then.
     */
    private var controllerCallback: IControllerCallback? = null
    /**
     * Set only by show() and hide(), and read by the single-tap handler to decide which of the two
     * to call.
     */
    private var controllerVisible = false
    /**
     * Set by updatePlayType; seeking from the progress bar is applied only when it equals 1.
     */
    private var playType: Int = 0
    /**
     * Holds the last non-negative duration passed to updateVideoProgress, and is used to turn a
     * seek-bar position into a seek time.
     */
    private var duration: Long = 0
    private var videoQualities: List<TCVideoQuality>? = null
    /**
     * Starts at -1, so a play click before the first updatePlayState takes the else branch and
     * only calls show().
     */
    private var playState: Int = -1

    /**
     * Inflated with no parent; the first access happens in init, which then adds the root to this
     * view.
     */
    private val binding: LayoutWordpairVideoControllerBinding by lazy {
        DataBindingUtil.inflate<LayoutWordpairVideoControllerBinding>(
            LayoutInflater.from(context),
            R.layout.layout_wordpair_video_controller,
            null,
            false
        )
    }

    /**
     * Assigned near the end of init after the listeners that use it are registered, which is safe
     * because those listeners only run on later user input.
     */
    private var hideRunnable: HideViewControllerViewRunnable? = null
    private var gestureDetector: GestureDetector? = null

    init {
        addView(binding.root)
        binding.ivVideoPause.setOnClickListener(this)
        binding.tvVideoQuality.setOnClickListener(this)
        binding.tvVideoSpeed.setOnClickListener(this)
        binding.superplayerIvFullscreen.setOnClickListener(this)
        binding.ivVideoSound.setOnClickListener(this)
        binding.ivReplay.setOnClickListener(this)
        // A checked id that matches none of the four buttons keeps 1.0f, so the label reads
        // "1.0x".
        binding.rgSpeed.setOnCheckedChangeListener { group, checkedId ->
            var mSpeed = 1.0f
            when (checkedId) {
                R.id.rb_speed075 -> {
                    mSpeed = 0.75f
                }
                R.id.rb_speed125 -> {
                    mSpeed = 1.25f
                }
                R.id.rb_speed150 -> {
                    mSpeed = 1.5f
                }
                R.id.rb_speed200 -> {
                    mSpeed = 2.0f
                }
            }

            binding.tvVideoSpeed.text = "${mSpeed}x"

            // Closes the speed menu as soon as a speed is picked; the menu is opened again through
            // the tv_video_speed click.
            binding.rgSpeed.visibility = View.GONE
            controllerCallback?.onSpeedChange(mSpeed)
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        binding.rgQuality.setOnCheckedChangeListener { group, checkedId ->
            val radioButton =
                group.findViewById<RadioButton>(checkedId)
            // The tag is the TCVideoQuality that onClick attached when it built this button, so
            // the choice passes the quality object itself back to the callback.
            val quality = radioButton.tag as? TCVideoQuality
            controllerCallback?.onQualityChange(quality)
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
        }

        binding.vseekbarSound.seekBarListener = object :
            VerticalSeekBar.SeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: VerticalSeekBar) {
                this@WordPairTCControllerWindow.removeCallbacks(hideRunnable)
            }

            // Scales the float progress by the stream maximum and truncates; for example, a
            // maximum of 15 and progress 0.5 gives volume 7. volumeUtils.defaultVolume is passed
            // as the flags argument.
            override fun onProgressChanged(seekBar: VerticalSeekBar, progress: Float) {
                val volumeUtils = VolumeUtils(context)
                volumeUtils.audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (volumeUtils.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * progress).toInt(),
                    volumeUtils.defaultVolume
                )
            }

            // Drag start removes the hide timer and drag end posts it again, so the controller
            // stays up while the volume bar is being dragged.
            override fun onStopTrackingTouch(seekBar: VerticalSeekBar) {
                this@WordPairTCControllerWindow.postDelayed(hideRunnable, 7000)

            }
        }

        binding.superplayerSeekbarProgress.setOnSeekBarChangeListener(object :
            TCPointSeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: TCPointSeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val currentPos = seekBar!!.getMax() * progress * 1.0f / duration
                }
            }

            override fun onStartTrackingTouch(seekBar: TCPointSeekBar?) {
                this@WordPairTCControllerWindow.removeCallbacks(hideRunnable)
            }

            // Converts the released position to a time, for example duration 200, progress 25 and
            // max 100 give 50. It then hides the replay button and resumes, but only when playType
            // is 1.
            override fun onStopTrackingTouch(seekBar: TCPointSeekBar) {
                val curPos = seekBar.progress
                val maxPos = seekBar.max
                if (playType == 1 &&
                    curPos in 0..maxPos
                ) {
                    binding.ivReplay.visibility = View.GONE
                    val shiftTime = (duration * (curPos.toFloat() / maxPos)).toInt()
                    controllerCallback?.onSeekTo(shiftTime)
                    controllerCallback?.onResume()
                }

                this@WordPairTCControllerWindow.postDelayed(hideRunnable, 7000)

            }
        })
        hideRunnable = HideViewControllerViewRunnable(this)

        // Double tap toggles play and pause, and single tap toggles the controller. Both return
        // true, so the taps are consumed here.
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                handlePlayClick()

                show()
                if (hideRunnable != null) {
                    removeCallbacks(hideRunnable)
                    postDelayed(hideRunnable, 7000)
                }
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (controllerVisible) {
                    hide()
                } else {
                    show()
                    if (hideRunnable != null) {
                        removeCallbacks(hideRunnable)
                        postDelayed(hideRunnable, 7000)
                    }
                }
                return true
            }
        })
        // With long press turned off, holding a finger down does not fire a long-press gesture, so
        // only taps are handled.
        gestureDetector!!.setIsLongpressEnabled(false)
    }

    // 状态 2、4 时继续播放；状态 1、3 时暂停并隐藏重播按钮
    private fun handlePlayClick() {
        // Every branch ends in show(), so a play click always brings the bottom bar back whatever
        // the state.
        when (playState) {
            2, 4 -> {
                controllerCallback?.onResume()
                show()
            }
            1, 3 -> {
                controllerCallback?.onPause()
                binding.ivReplay.visibility = View.GONE
                show()
            }
            else -> {
                show()
            }
        }
    }

    private fun setViewVisible(view: View, isVisible: Boolean) {
        view.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Also closes the volume, quality and speed menus, which show() does not reopen.
     */
    override fun hide() {
        controllerVisible = false
        binding.superplayerLlBottom.visibility = View.GONE
        binding.vseekbarSound.visibility = View.GONE
        binding.rgQuality.visibility = View.GONE
        binding.rgSpeed.visibility = View.GONE
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_video_pause -> {
                handlePlayClick()

            }
            R.id.tv_video_quality -> {
                // A null list and an empty list are treated the same: a toast is shown and the
                // click is tracked before the early return.
                if (videoQualities.isNullOrEmpty()) {
                    ToastUtils.showShortToast("现在只有一种清晰度哦")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Quality buttons are built on the first open after setVideoQualityList, which
                // clears any buttons built for an earlier list.
                if (binding.rgQuality.childCount == 0) {
                    videoQualities?.forEach {
                        val button = RadioButton(context)
                        button.tag = it
                        button.text = it.title
                        //去掉单选按钮
                        button.setButtonDrawable(null)
                        //设置居中
                        button.gravity = Gravity.CENTER
                        button.setPadding(0, UIUtil.dip2px(context, 5.0), 0, UIUtil.dip2px(context, 5.0))

                        button.setTextColor(resources.getColorStateList(R.color.sl_2ac1ae_white_check))

                        binding.rgQuality.addView(button)

                        // The layout params exist only after addView, so the width can be set to
                        // MATCH_PARENT only at this point.
                        val lp = button.getLayoutParams()
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
                setViewVisible(binding.rgQuality, binding.rgQuality.visibility != View.VISIBLE)
            }
            R.id.tv_video_speed -> {
                setViewVisible(binding.rgSpeed, binding.rgSpeed.visibility != View.VISIBLE)
            }
            R.id.superplayer_iv_fullscreen -> {
                controllerCallback?.onSwitchPlayMode(2)
            }
            // Syncs the bar to the current stream volume each time the icon is tapped; for
            // example, 6 of 15 with a bar max of 100 gives progress 40.
            R.id.iv_video_sound -> {
                setViewVisible(binding.vseekbarSound, binding.vseekbarSound.visibility != View.VISIBLE)
                val volumeUtils = VolumeUtils(context)

                val percent = volumeUtils.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1.0f / volumeUtils.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                binding.vseekbarSound.setProgress((percent * binding.vseekbarSound.max).toInt())

            }
            // Replay only asks the callback to resume; any seek back to the start is left to the
            // callback.
            R.id.iv_replay -> {
                controllerCallback?.onResume()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Returning true keeps the rest of the gesture stream coming here. A press removes the hide
     * timer and a release posts it again after 7000 ms.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            gestureDetector?.onTouchEvent(it)
        }

        if (event?.action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(hideRunnable)
        } else if (event?.action == MotionEvent.ACTION_UP) {
            postDelayed(hideRunnable, 7000)
        }
        return true
    }

    override fun setCallback(callback: IControllerCallback?) {
        controllerCallback = callback
    }

    /**
     * Clearing the old buttons makes the next quality click rebuild them from this list.
     */
    override fun setVideoQualityList(list: MutableList<TCVideoQuality>?) {
        videoQualities = list
        binding.rgQuality.removeAllViews()
    }

    /**
     * Only the bottom bar is revealed; callers that want it hidden again also post hideRunnable
     * themselves.
     */
    override fun show() {
        controllerVisible = true
        binding.superplayerLlBottom.visibility = View.VISIBLE
    }

    /**
     * This method and the other empty overrides below accept the player's calls and ignore them,
     * so no background, watermark, title, thumbnail or key-frame marks appear.
     */
    override fun hideBackground() {
    }

    override fun release() {
    }

    override fun setBackground(bitmap: Bitmap?) {
    }

    override fun setWatermark(bitmap: Bitmap?, x: Float, y: Float) {
    }

    override fun showBackground() {
    }

    override fun updateImageSpriteInfo(spriteInfo: TCPlayImageSpriteInfo?) {
    }

    override fun updateKeyFrameDescInfo(keyFrameDescList: MutableList<TCPlayKeyFrameDescInfo>?) {
    }

    /**
     * States 1 and 3 show the pause icon and states 2 and 4 show the play icon. Only state 3 shows
     * superplayerPbLive and only state 4 shows the replay button. Any other value changes no views
     * but is still stored.
     */
    override fun updatePlayState(state: Int) {
        when (state) {
            1 -> {
                binding.ivVideoPause.setImageResource(R.drawable.ic_wordpair_video_pause)
                setViewVisible(binding.superplayerPbLive, false)
                setViewVisible(binding.ivReplay, false)
            }
            2 -> {
                binding.ivVideoPause.setImageResource(R.drawable.ic_wordpair_video_play)
                setViewVisible(binding.superplayerPbLive, false)
                setViewVisible(binding.ivReplay, false)
            }
            3 -> {
                binding.ivVideoPause.setImageResource(R.drawable.ic_wordpair_video_pause)
                setViewVisible(binding.superplayerPbLive, true)
                setViewVisible(binding.ivReplay, false)
            }
            4 -> {
                binding.ivVideoPause.setImageResource(R.drawable.ic_wordpair_video_play)
                setViewVisible(binding.superplayerPbLive, false)
                setViewVisible(binding.ivReplay, true)
            }
            else -> {

            }
        }

        // handlePlayClick later reads this value to choose between resume and pause.
        playState = state
    }

    override fun updatePlayType(type: Int) {
        playType = type
    }

    override fun updateTitle(title: String?) {
    }

    /**
     * Negative values are clamped to 0 before they are formatted. The progress bar is set as a
     * percentage, for example 30 of 120 gives 25.
     */
    override fun updateVideoProgress(curProgress: Long, duration: Long) {

        var curPlayProgress = curProgress
        if (curProgress < 0) {
            curPlayProgress = 0
        }
        this.duration = duration
        if (duration < 0) {
            this.duration = 0
        }
        binding.superplayerTvCurrent.text = TCTimeUtil.formattedTime(curPlayProgress)
        binding.superplayerTvDuration.text = TCTimeUtil.formattedTime(this.duration)

        // A zero duration leaves the bar where it is, which avoids dividing by zero.
        if (this.duration != 0L) {
            binding.superplayerSeekbarProgress.setProgress(((curPlayProgress / (this.duration * 1.0f)) * 100).toInt())
        }
    }

    /**
     * A null quality clears the label rather than keeping the previous title.
     */
    override fun updateVideoQuality(quality: TCVideoQuality?) {
        binding.tvVideoQuality.text = quality?.title ?: ""
    }
}
