/*
 * A right-anchored, full-screen challenge dialog that optionally shows the points earned and fills
 * a progress bar over two seconds. When the countdown ends it shows 100%, calls onChallengeStart
 * if still allowed, and closes. shouldNotifyListener is shared between the icon tap and the timer:
 * tapping the icon clears it, so the later timer finish closes the dialog without notifying.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogGoChallengeBinding

/**
 * 挑战 dialog
 */
class GoChallengeDialog(activity: FragmentActivity, var points: Int) : BaseDialog(activity) {
    private lateinit var binding: DialogGoChallengeBinding
    var listener: OnClickClickListener? = null

    /**
     * 是否需要调用监听器的方法
     */
    var shouldNotifyListener = true

    public override fun applyDialogWidth() {
        window?.setGravity(Gravity.RIGHT)
        window?.setDimAmount(0.8f)
        val params = window?.getAttributes()
        params?.width = ScreenUtil.getScreenWidth(activity)
        params?.height = ScreenUtil.getScreenHeight(activity)
        window?.setAttributes(params)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate<DialogGoChallengeBinding>(LayoutInflater.from(activity), R.layout.dialog_go_challenge, null, false)
        setContentView(binding.getRoot())
        binding.iconView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The countdown is not cancelled here; its onFinish still runs and dismisses, but
                // skips the callback because this flag is now false.
                shouldNotifyListener = false
                dismiss()
            }
        })
        // Zero or negative points hide the message entirely.
        if (points > 0) { // 恭喜您，获得xx 分币！
            binding.tvIconHit.setText("恭喜您，获得" + points.toString() + "分币！")
            binding.tvIconHit.setVisibility(View.VISIBLE)
        } else {
            binding.tvIconHit.setVisibility(View.GONE)
        }
        // 进度模拟
        object : CountDownTimer(2000L, 200L) {
            /**
             * Fires once after 2000 ms and forces the bar to exactly 100, since ticks may stop
             * short of it.
             */
            override fun onFinish() { // 设置进度为 100%
                binding.pbGoSize.setProgress(100)
                binding.tvProgress.setText("100%")
                // 监听器方法只在进度完成（即倒计时结束）的时候调用
                if (shouldNotifyListener) {
                    listener?.onChallengeStart()
                }
                // Cleared so the listener fires at most once for this dialog.
                shouldNotifyListener = false
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Must equal the 2000L given to the timer, or the percentage would not reach its
                // full range.
                val duration = 2000L
                // 总进度为 100%
                val progress = (duration - millisUntilFinished) * 100 / duration
                binding.pbGoSize.setProgress(progress.toInt())
                // 设置进度百分比
                binding.tvProgress.setText(progress.toInt().toString() + "%")
            }
        }.start()
    }

    interface OnClickClickListener {
        fun onChallengeStart()
    }
}
