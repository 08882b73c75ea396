/*
 * A progress view that, after show(), fills its progress bar and seek bar over two seconds. If the
 * view is still shown when that time ends, it calls the registered OnClickClickListener's
 * onClick2. show() starts a fresh CountDownTimer and cancels any earlier one. hide() cancels the
 * timer and clears the running flag. The seek bar is disabled, so only the timer moves it.
 */
package com.raldezo.dividedroad.mvvm.ui.train.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar

import com.raldezo.dividedroad.R

class ViewGoTrainLoading : LinearLayout, View.OnClickListener {
    private lateinit var pbGoSize: ProgressBar
    private lateinit var sbGoSize: SeekBar
    private lateinit var flBg: FrameLayout

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    /**
     * Called from every constructor. Inflating with this view as root adds the layout's children
     * directly to this LinearLayout.
     */
    fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_go_train_loading, this)
        pbGoSize = view.findViewById(R.id.pb_go_size)
        sbGoSize = view.findViewById(R.id.sb_go_size)
        // These four settings keep touches from changing the seek bar, so its progress only
        // follows the timer.
        sbGoSize.isClickable = false
        sbGoSize.isEnabled = false
        sbGoSize.isSelected = false
        sbGoSize.isFocusable = false
        flBg = view.findViewById(R.id.fl_bg)
        // Registering a listener makes the frame clickable, so taps on it are consumed by the
        // empty onClick below.
        flBg.setOnClickListener(this)
    }

    interface OnClickClickListener {
        fun onClick2()
    }

    private var clickListener: OnClickClickListener? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * show() sets this and hide() clears it, and onFinish checks it before firing the callback.
     */
    private var running = true;

    fun show() {
        this.visibility = View.VISIBLE
        running = true;
        // Cancelling the earlier timer keeps more than one timer from writing progress when show()
        // is called twice.
        countDownTimer?.cancel()

        // The timer runs for 2000 ms with a tick every 20 ms. Progress is elapsed time over total
        // time in Long division: with 500 ms left, 1500 * 100 / 2000 gives 75.
        countDownTimer = object : CountDownTimer(2000, 20) {
            override fun onTick(millisUntilFinished: Long) {
                //(总的时间-剩余的时间)百分比
                val mis = 2000 - millisUntilFinished
                //防止出现100
                var profiles = mis * 100 / 2000
                if (profiles > 99) {
                    profiles = 99
                }
                pbGoSize.progress = profiles.toInt()
                sbGoSize.progress = profiles.toInt()
            }

            override fun onFinish() {
                // onFinish also stops at 99, so the bars never show 100.
                pbGoSize.progress = 99
                sbGoSize.progress = 99

                if (running) {
                    clickListener?.onClick2()
                }
            }
        }.start();
    }

    fun hide() {
        this.visibility = View.GONE
        running = false;
        countDownTimer?.cancel();
        // After this, the cancel in show() has no timer to cancel until a new one is created.
        countDownTimer = null;
    }

    fun setOnClickListener(listener: OnClickClickListener) {
        this.clickListener = listener;
    }

    override fun onClick(v: View?) {
    }
}
