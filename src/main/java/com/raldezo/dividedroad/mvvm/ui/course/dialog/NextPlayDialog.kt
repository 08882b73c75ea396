/*
 * Shows a full-screen dimmed dialog offering the next chapter: a title and cover from the chapter,
 * a points message when points is positive, and a six-second countdown on the play-now button.
 * Each button clears autoPlay before dismissing, so onFinish reports onPlayNow only if nothing was
 * pressed. Callbacks go through the nullable listener, so they do nothing until it is assigned.
 */
package com.raldezo.dividedroad.mvvm.ui.course.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogNextPlayBinding
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class NextPlayDialog(
    activity: FragmentActivity,
    var chapter: CourseChapterTreeEntity,
    var points: Int,
) : BaseDialog(activity) {
    /**
     * Set false by every button and by onFinish; the countdown is never cancelled, so this flag is
     * what keeps onFinish from firing onPlayNow after a button already handled it.
     */
    private var autoPlay: Boolean = true
    lateinit var binding: DialogNextPlayBinding
    var listener: OnClickClickListener? = null

    interface OnClickClickListener {
        fun onPlayNow()
        fun onClose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreen(true)
        binding = DataBindingUtil.inflate(
            activity!!.layoutInflater, R.layout.dialog_next_play, null, false
        )
        setContentView(binding.root)
        // Dismisses without any listener callback, unlike the other buttons.
        binding.sj.setOnClickListener {
            autoPlay=false
            dismiss()
        }
        binding.tvPlayNow.setOnClickListener {
            autoPlay=false
            listener?.onPlayNow()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            autoPlay=false
            listener?.onClose()
            dismiss()
        }
        binding.ivRetry.setOnClickListener {
            autoPlay=false
            listener?.onClose()
            dismiss()
        }
        binding.tvTitle.text = chapter.hierarchyName
        ImageUtil.loadFitXY(
            context, chapter.vodCoverUrl, binding.ivLogo, true
        )

        // Zero or negative points hide the message; 5 points shows it with 5 in the text.
        if (points>0){
            binding.tvIconHit.text="恭喜您，获得"+points+"分币！"
            binding.tvIconHit.visibility=View.VISIBLE
        }else{
            binding.tvIconHit.visibility=View.GONE
        }
        autoPlay=true
        // 6 second countdown, then play the next chapter unless the user already chose
        object : CountDownTimer(6000, 1000) {
            override fun onFinish() {
                binding.tvPlayNow?.text = "立即播放"
                if (autoPlay){
                    listener?.onPlayNow()
                }
                autoPlay=false
                dismiss()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 5400 ms left shows (5S).
                binding.tvPlayNow?.text = "立即播放" + "(" + millisUntilFinished / 1000 + "S)"
            }
        }.start()
    }

    /**
     * Sizes the window to the full screen width and height, centred, with the area behind dimmed
     * at 0.8.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER)
        window?.setDimAmount(0.8f)
        val lp: WindowManager.LayoutParams? = window?.attributes
        lp?.width = ScreenUtil.getScreenWidth(activity)
        lp?.height = ScreenUtil.getScreenHeight(activity)
        window?.attributes = lp
    }
}
