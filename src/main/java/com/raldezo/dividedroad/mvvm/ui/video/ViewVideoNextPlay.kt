/*
 * An overlay that offers to play the next chapter or replay the current one, with an optional
 * countdown that auto-plays. Each TimeTextTimer tick rewrites the play button as a seconds
 * countdown. On finish, onPlayClick fires only if autoPlayEnabled is still true, then the overlay
 * hides. Every button click and hide() clear autoPlayEnabled and cancel whatever timer is held in
 * countDownTimer, so any user action stops the auto-play.
 */
package com.raldezo.dividedroad.mvvm.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity

class ViewVideoNextPlay : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView(context)
    }

    private lateinit var ivBack: ImageView
    lateinit var titleText: TextView
    lateinit var hitIconText: TextView
    private lateinit var tvPlay: TextView
    private lateinit var ivPlayReHit: ImageView
    private lateinit var tvPlayRe: TextView
    lateinit var logoImage: ImageView

    /**
     * 倒计时多长时间之后自动播放
     */
    private var autoPlayDelay: Int = 0

    /**
     * 是否自动播放
     */
    var autoPlayEnabled: Boolean = true

    /**
     * 点击事件
     */
    private var clickListener: OnClickClickListener? = null
    /**
     * Public; hide() cancels whatever timer it holds and sets it to null.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * 下一个视频信息
     */
    var nextChapter: CourseChapterTreeEntity? = null

    /**
     * 看完本视频获得的分币
     */
    var points: Int = 0

    fun hide() {
        this.visibility = GONE
        // Stays false after hiding: set autoPlayEnabled to true again before a new countdown, or
        // its onFinish will not call onPlayClick.
        this.autoPlayEnabled = false
        if (countDownTimer != null) countDownTimer!!.cancel()
        countDownTimer = null
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_video_next_play, this)
        ivBack = findViewById(R.id.iv_back)
        titleText = findViewById(com.raldezo.base.R.id.tv_title)
        hitIconText = findViewById(R.id.tv_icon_hit)
        tvPlay = findViewById(R.id.tv_play)
        ivPlayReHit = findViewById(R.id.iv_play_re_hit)
        tvPlayRe = findViewById(R.id.tv_play_re)
        logoImage = findViewById(R.id.iv_logo)
        ivBack.setOnClickListener {
            this.autoPlayEnabled = false
            hide()
        }
        // The listener is notified before hide, while the overlay is still visible and nextChapter
        // is unchanged.
        tvPlay.setOnClickListener {
            this.autoPlayEnabled = false
            clickListener?.onPlayClick()
            hide()
        }
        // The icon and the text both act as the replay button.
        ivPlayReHit.setOnClickListener {
            this.autoPlayEnabled = false
            clickListener?.onReplayClick()
            hide()
        }
        tvPlayRe.setOnClickListener {
            this.autoPlayEnabled = false
            clickListener?.onReplayClick()
            hide()
        }
    }

    fun setOnClickListener(listener: OnClickClickListener) {
        clickListener = listener
    }

    class TimeTextTimer(private val ownerView: ViewVideoNextPlay, val total: Int, millisInFuture: Long,
                        countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * 倒计时结束：通知播放下一个视频
         * ---
         */
        override fun onFinish() {
            // Restores the plain label before the overlay hides.
            ownerView.tvPlay.text = "立即播放"
            if (ownerView.autoPlayEnabled)
                ownerView.clickListener?.onPlayClick()
            ownerView.hide()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, rounded down: 4500 ms shows 立即播放(4S), and any tick under 1000 ms
            // shows (0S).
            ownerView.tvPlay.text = buildString {
                append("立即播放(")
                append(millisUntilFinished/1000)
                append("S)")
            }
        }
    }

    interface OnClickClickListener {
        fun onPlayClick()
        fun onReplayClick()
    }

}
