/*
 * Shows an article one chunk at a time, then moves on to answering. onGameResume shows the first
 * chunk. Each delayed handler message shows the next chunk and posts another, until the text runs
 * out or the game times out. currCharStartIndex is the shared cursor into the text. Pause, resume,
 * timeout and view teardown all clear pending messages.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentPartStepReadBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleTrainData

import java.lang.ref.WeakReference

/**
 * @description 文章分步快读：文章按每段 partLine 行、每行 charPartNum 字一段段显示，每段停留 stepTime，
 * 读完进入答题
 */
class ArticlePartStepReadFragment : BaseFastReadFragment<FastreadFragmentPartStepReadBinding>() {

    private var articleText = ""
    private var stepTime = 1000L
    private var currCharStartIndex = 0
    private var charPartNum = 5
    private var partLine = 1

    private lateinit var tvPartArticle: TextView

    override fun setupGameLayoutId(): Int = R.layout.fastread_fragment_part_step_read

    /**
     * Without an ArticleTrainData extra, the defaults stay: empty text, one line of 5 characters,
     * and 1000 ms per step.
     */
    override fun initGameView() {
        (gameConfig.extra as? ArticleTrainData)?.let {
            articleText = it.contents
            partLine = it.flashLine
            charPartNum = it.length
            // flashTime 以秒计
            stepTime = (it.flashTime * 1000).toLong()
        }
        tvPartArticle = TextView(requireContext()).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setLineSpacing(0f, 1.5f)
        }
        (mGameBinding.root as ViewGroup).addView(
            tvPartArticle,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    /**
     * 显示下一段；没有下一段时进入答题
     */
    private fun showNextPart() {
        // With empty text this is already true on the first call, so the game goes straight to
        // answering.
        if (currCharStartIndex >= articleText.length) {
            stopFlash()
            jumpArticleAnswer()
            return
        }
        val sb = StringBuilder()
        // Example: with 12 characters, charPartNum 5 and partLine 2, the first call shows
        // characters 0–4 and 5–9. The second call shows 10–11, and the third call ends the
        // reading.
        for (line in 0 until partLine) {
            if (currCharStartIndex < articleText.length) {
                val end = minOf(currCharStartIndex + charPartNum, articleText.length)
                if (sb.isNotEmpty()) sb.append("\n")
                sb.append(articleText.substring(currCharStartIndex, end))
                currCharStartIndex = end
            }
        }
        tvPartArticle.text = sb.toString()
        startFlash()
    }

    private val mHandler = MyHandler(this)

    private fun startFlash() {
        // handleMessage ignores the message contents, so any pending message advances exactly one
        // part.
        mHandler.sendEmptyMessageDelayed(66, stepTime)
    }

    private fun stopFlash() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopFlash()
    }

    override fun onGamePause() {
        super.onGamePause()
        stopFlash()
    }

    override fun onGameResume() {
        super.onGameResume()
        // Clearing first means a resume never leaves two pending messages advancing parts.
        stopFlash()
        // 首次开始立即显示第一段，暂停后继续则在 stepTime 后显示下一段
        if (currCharStartIndex == 0) {
            showNextPart()
        } else {
            startFlash()
        }
    }

    override fun onTimeOut() {
        stopFlash()
        jumpArticleAnswer()
    }

    class MyHandler(fragment: ArticlePartStepReadFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<ArticlePartStepReadFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            // The weak reference lets the fragment be collected while a message waits; if the
            // fragment is gone, nothing happens.
            weakReference.get()?.showNextPart()
        }
    }
}
