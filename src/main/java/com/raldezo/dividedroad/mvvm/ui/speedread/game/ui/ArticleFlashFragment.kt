/*
 * Flashes the article text in steps. Each step shows up to partLine pieces of charPartNum
 * characters, and the handler calls setArticleText again after stepTime. Once the text is used up,
 * it waits one second and then moves to the answer screen. Flashing begins only through
 * onGameResume, and both pause and view destruction clear every pending step.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentArticleFlashBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleTrainData

import java.lang.ref.WeakReference

/**
 * @description 文章闪现
 */
class ArticleFlashFragment : BaseFastReadFragment<FastreadFragmentArticleFlashBinding>() {

    private var articleText = "马棚里住着 一匹小马。有一跑住着 不能？我很"
    private var stepTime = 200L
    private var currCharStartIndex = 0
    private var charPartNum = 1
    private var partLine = 2

    override fun setupGameLayoutId(): Int = R.layout.fastread_fragment_article_flash

    override fun initGameView() {
        (gameConfig.extra as? ArticleTrainData)?.let {
            articleText = it.contents
            partLine = it.flashLine
            charPartNum = it.length
            // flashTime is in seconds and the handler delay is in milliseconds, so 0.5 becomes
            // 500.
            stepTime = (it.flashTime * 1000).toLong()

        }
    }

    private fun setArticleText() {
        val sb = StringBuffer()
        for (line in 0 until partLine) {
            if (currCharStartIndex < articleText.length) {
                val result: String
                // For example, with 10 characters, a piece size of 4 and 2 lines, the first step
                // shows 0–4 and 4–8. The next step shows 8–10, and the index then passes the end,
                // so the second line is skipped.
                if (currCharStartIndex + charPartNum < articleText.length) {
                    result = articleText.substring(
                        currCharStartIndex,
                        currCharStartIndex + charPartNum
                    )
                } else {
                    result = articleText.substring(currCharStartIndex, articleText.length)
                }
                currCharStartIndex += charPartNum
                // Each piece is preceded by a newline, so the shown text always starts with a line
                // break.
                sb.append("\n")
                sb.append(result)
            }
        }

        mGameBinding.tvPartArticle.text = sb.toString()

        if (currCharStartIndex < articleText.length) {
            startFlash()
        } else {
            // Triggered when the index reaches or passes the end; stopFlash also removes this
            // pending jump.
            mHandler.postDelayed({
                jumpArticleAnswer()
            },1000)
        }
    }

    private val mHandler = MyHandler(this)

    private fun startFlash() {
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
        startFlash()
    }

    override fun onTimeOut() {

    }


    /**
     * A weak reference lets queued messages run without keeping a destroyed fragment alive, and
     * the message code is ignored.
     */
    class MyHandler(fragment: ArticleFlashFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<ArticleFlashFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            weakReference.get()?.let {
                it.setArticleText()
            }
        }
    }
}
