/*
 * Shows a waiting screen before a round, with the round title, game and level, then counts down
 * seconds before calling onWaitStateListener. initData fills the views and posts the first tick.
 * MyHandler turns each delayed message into an updateSecond call, which reposts itself until the
 * count reaches zero.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.raldezo.dividedroad.mvvm.ext.reset
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfig

class PKWaitingFragment : com.raldezo.dividedroad.mvvm.base.RefactorFragment<com.raldezo.dividedroad.databinding.FastreadFragmentPkWaitingBinding>() {

    override fun onLayout(): Int = com.raldezo.dividedroad.R.layout.fastread_fragment_pk_waiting

    override fun refresh() {
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        val config = arguments?.getSerializable("gameConfig") as? GameConfig
        // If arguments are missing, round and roundNum are null and the title shows "null".
        val round: Int? = arguments?.getInt("round")
        val roundNum: Int? = arguments?.getInt("roundNum")
        binding.tvTitle.reset {
            append("第 (")
            append(round.toString()) { setColor("#FFC339") }
            append("/$roundNum) 题")
        }
        binding.tvType.text = "${config?.gameName ?: ""}-${config?.gameLevelName ?: ""}"
        binding.tvSecond.text = "3秒"
        // The first tick comes after 500 ms, and later ticks come every 1000 ms.
        mHandler.sendEmptyMessageDelayed(333, 500)
    }

    var onWaitStateListener = {

    }

    /**
     * Starting at 4 makes the first tick show 3, the same as initData's text. Ticks then show 3,
     * 2, 1 and 0, about 3.5 s in all.
     */
    private var second = 4

    /**
     * 更新倒数的秒数
     */
    @SuppressLint("SetTextI18n")
    private fun updateSecond() {
        second--
        binding.tvSecond.text = "${second}秒"
        if (second == 0) {
            onWaitStateListener()
            return
        }
        mHandler.sendEmptyMessageDelayed(333, 1000)
    }

    private val mHandler = MyHandler(this)

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping pending messages stops ticks from reaching the binding after the view is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    class MyHandler(fragment: PKWaitingFragment) : Handler(Looper.getMainLooper()) {

        //弱引用持有Fragment的实例
        private val weakReference = java.lang.ref.WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            // msg.what is not checked, so any message sent here advances the countdown.
            weakReference.get()?.run {
                updateSecond()
            }
        }
    }

    interface OnWaitStateListener {
        fun onWaitFinish()
    }

}
