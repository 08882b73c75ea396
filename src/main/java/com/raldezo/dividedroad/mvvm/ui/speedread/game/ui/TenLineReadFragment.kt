/*
 * Reveals a list of word lines one at a time in two grids, driven by a chain of delayed
 * main-thread messages. Each message calls showNextLine, which widens the visible prefix by one
 * line, splits it between rv1 and rv2 and posts the next message after flashTime. Once every line
 * is visible, the next tick starts a new round from a single line, and after roundNum rounds the
 * chain stops and the game finishes. Pause cuts the chain, and resume restarts it or, on the first
 * resume, starts the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.recyclerview.widget.GridLayoutManager

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentTenLineReadBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.TenLineReadAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData

import java.lang.ref.WeakReference

/**
 * 十行快读：词组每行 col 个，前一半行在 rv1、后一半在 rv2；每隔 flashTime 秒多显示一行，
 * 全部显示完为一轮，共 roundNum 轮
 */
class TenLineReadFragment : BaseFastReadFragment<FastreadFragmentTenLineReadBinding>() {

    /**
     * adapter1 shows the first half of the lines and adapter2 shows the rest.
     */
    private val adapter1 = TenLineReadAdapter()
    private val adapter2 = TenLineReadAdapter()

    /**
     * Words are grouped col per line, so the last line may be shorter; 10 words with col 3 give 4
     * lines, the last holding one word.
     */
    private var lines = listOf<List<String>>()
    private var col = 1
    private var roundNum = 1
    private var flashTime = 1000L

    private var round = 0
    /**
     * Counts how many lines of the current round are visible.
     */
    private var shownLines = 0

    private val mHandler = MyHandler(this)

    override fun setupGameLayoutId(): Int = R.layout.fastread_fragment_ten_line_read

    override fun initGameView() {
        (gameConfig.extra as? FlashTrainData)?.let {
            // chunked and GridLayoutManager both reject a size below 1, so col is clamped to at
            // least 1.
            col = it.col.coerceAtLeast(1)
            roundNum = it.roundNum
            flashTime = (it.flashTime * 1000).toLong()
            // Null words leave no lines; each tick then ends a whole round, and the game finishes
            // after roundNum ticks.
            lines = (it.words ?: emptyList()).chunked(col)
        }
        mGameBinding.rv1.layoutManager = GridLayoutManager(requireContext(), col)
        mGameBinding.rv1.adapter = adapter1
        mGameBinding.rv2.layoutManager = GridLayoutManager(requireContext(), col)
        mGameBinding.rv2.adapter = adapter2
    }

    /**
     * 多显示一行；本轮显示完后开始下一轮，所有轮次完成后结束游戏
     */
    private fun showNextLine() {
        // A tick that arrives with all lines visible closes the round before showing the first
        // line of the next one.
        if (shownLines >= lines.size) {
            round++
            if (round >= roundNum) {
                stopFlash()
                gameFinish()
                return
            }
            shownLines = 0
        }
        shownLines++
        val half = (lines.size + 1) / 2
        val shown = lines.take(shownLines)
        adapter1.setList(shown.take(half).flatten())
        adapter2.setList(shown.drop(half).flatten())
        // Each shown line schedules the next tick, which keeps the chain going until stopFlash
        // runs.
        startFlash()
    }

    private fun startFlash() {
        // The message's what value is never checked by MyHandler.
        mHandler.sendEmptyMessageDelayed(88, flashTime)
    }

    private fun stopFlash() {
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onGamePause() {
        super.onGamePause()
        stopFlash()
    }

    override fun onGameResume() {
        super.onGameResume()
        // Clearing first makes sure a resume never leaves two tick chains running.
        stopFlash()
        // The first start shows a line at once; later resumes wait a full flashTime before the
        // next line.
        if (round == 0 && shownLines == 0) {
            showNextLine()
        } else {
            startFlash()
        }
    }

    override fun onTimeOut() {
        stopFlash()
        gameFinish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopFlash()
    }

    class MyHandler(fragment: TenLineReadFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<TenLineReadFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            // The weak reference lets a pending tick be dropped once the fragment is gone.
            weakReference.get()?.showNextLine()
        }
    }
}
