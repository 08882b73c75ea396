/*
 * Runs a two-second "go challenge" countdown: show() fills the bonus label, resets the bar and
 * starts a TimeTextTimer that ticks every 100 ms. Each tick writes the elapsed share into the
 * progress bar and percent text. On finish the bar reads 100%, the stored strings go to
 * onCountdownFinish if notifyOnFinish is still set, and the view hides. hide() clears
 * notifyOnFinish and cancels the timer, so a back click or any outside hide stops both the
 * countdown and the callback, and the view holds at most one live timer.
 */
package com.raldezo.dividedroad.mvvm.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.raldezo.dividedroad.R

class ViewVideoGoChallenge : LinearLayout {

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

    /**
     * Bound in initView, which every constructor calls, so they are set before show or hide can
     * touch them.
     */
    private lateinit var ivBack: ImageView
    private lateinit var hitIconText: TextView
    private lateinit var pbGoSize: ProgressBar
    private lateinit var tvProgress: TextView

    /**
     * 点击事件
     */
    private var clickListener: OnClickClickListener? = null
    private var countDownTimer: CountDownTimer? = null

    fun hide() {
        this.visibility = GONE
        notifyOnFinish = false
        // Cancelling stops further ticks and the pending onFinish, so a hidden view does not
        // report completion.
        if (countDownTimer != null) countDownTimer!!.cancel()
        countDownTimer = null
    }

    /**
     * 显示去闯关倒计时：2秒后把这些参数原样交给 onCountdownFinish
     * @param points 闯关可得的分币
     */
    fun show(chapterCatId: String, courseCatId: String, courseId: String, chapterSort: String, points: Int) {
        // The four strings are kept as passed and handed back in the same order to
        // onCountdownFinish, whatever the field names say.
        chapterId = chapterCatId
        chapterTitle = courseCatId
        this.courseId = courseId
        courseTitle = chapterSort
        hitCount = points
        hitIconText.text = "+$points"
        pbGoSize.progress = 0
        tvProgress.text = "0%"
        notifyOnFinish = true
        // Cancel any earlier timer first so two countdowns cannot drive the bar or fire the
        // callback twice.
        countDownTimer?.cancel()
        countDownTimer = TimeTextTimer(this, points, 2000L, 100L).start()
        this.visibility = VISIBLE
    }

    @SuppressLint("InflateParams")
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_video_go_challenge, this)
        ivBack = findViewById(R.id.iv_back)
        hitIconText = findViewById(R.id.tv_icon_hit)
        pbGoSize = findViewById(R.id.pb_go_size)
        tvProgress = findViewById(R.id.tv_progress)
        // hide runs before onBackClick, so notifyOnFinish is already false and the countdown
        // cannot also report finish.
        ivBack.setOnClickListener {
            hide()
            clickListener?.onBackClick()
        }
    }

    fun setOnClickListener(listener: OnClickClickListener) {
        clickListener = listener
    }

    interface OnClickClickListener {
        /**
         * 返回
         */
        fun onBackClick()

        /**
         * 计数结束
         */
        fun onCountdownFinish(chapterIndex: String, chapterTitle: String, courseIndex: String, courseTitle: String)
    }

    private var hitCount: Int = 0

    private var chapterId: String = ""
    private var chapterTitle: String = ""
    private var courseId: String = ""
    private var courseTitle: String = ""
    /**
     * 消息通知。
     */
    private var notifyOnFinish: Boolean = true

    /**
     * 任务倒计时处理
     * ---
     * @param ownerView 主容器
     * @param millisInFuture 从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数
     * @param countDownInterval 接收onTick(long)回调的间隔时间
     */
    class TimeTextTimer(private val ownerView: ViewVideoGoChallenge, private val total: Int,millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * 倒计时结束： 打卡成功，通知刷新进度
         * ---
         */
        override fun onFinish() {
            ownerView.pbGoSize.progress = 100
            ownerView.tvProgress.text = "100%"
            // False once hide has run, for example after a back click.
            if (ownerView.notifyOnFinish)
                ownerView.clickListener?.onCountdownFinish(ownerView.chapterId,ownerView.chapterTitle,ownerView.courseId,ownerView.courseTitle)
            ownerView.hide()
        }

        /**
         * 倒计时中
         * ---
         * @param millisUntilFinished 计时进度
         */
        override fun onTick(millisUntilFinished: Long) {
            // 进度按固定的2000毫秒计算
            val duration = 2000L
            // Elapsed share in percent: with 1500 ms left, (2000 - 1500) * 100 / 2000 = 25; it
            // matches the bar only for the 2000 ms timer that show starts.
            val pos = (duration - millisUntilFinished) * 100 / duration
            ownerView.pbGoSize.progress = pos.toInt()
            ownerView.tvProgress.text = "${pos.toInt()}%"
        }
    }
}
