/*
 * Runs a number-flash game in which a target number is shown for flashTime milliseconds, hidden by
 * a delayed main-thread message, and then four options appear for the player to choose from.
 * initGameView reads the settings, draws roundNum distinct targets and starts the first round.
 * nextRound uses round as an index into those targets to set up the text and options. The OK
 * button moves currAnswerStatus from IN_ROUND to ROUND_COMPLETE or ANSWER_COMPLETE, counting wrong
 * picks in errorCount, and then either advances or finishes the game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentNumberFlashBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.NumberFlashOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode
import java.lang.ref.WeakReference
import kotlin.math.pow
import kotlin.random.Random

/**
 * 数字闪现
 */
class NumberFlashFragment : BaseFastReadFragment<FastreadFragmentNumberFlashBinding>() {

    /**
     * Zero-based index into correctNumberList; it is incremented only from the ROUND_COMPLETE
     * branch of the OK handler.
     */
    private var round = 0
    private var digits = 4
    private var roundNum = 3
    /**
     * Milliseconds; initGameView converts the configured value from seconds, so 0.2 becomes 200.
     */
    private var flashTime = 200L
    private val correctNumberList = mutableListOf<Int>()

    private var currAnswerStatus = AnswerStatus.IN_ROUND

    private val optionAdapter = NumberFlashOptionAdapter()
    private val optionList = mutableListOf<Int>()

    private val mHandler = MyHandler(this)

    override fun setupGameLayoutId() = R.layout.fastread_fragment_number_flash
    override fun initGameView() {

        val extra = gameConfig.extra
        if (extra is FlashTrainData) {
            digits = extra.digits
            roundNum = extra.roundNum
            // Multiplies before truncating, so a fractional seconds value such as 0.35 gives 350
            // ms rather than 0.
            flashTime = (extra.flashTime * 1000).toLong()
        }

        mGameBinding.rvOption.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mGameBinding.rvOption.adapter = optionAdapter

        // Selections are ignored once a round has been graded, so the revealed answer cannot be
        // changed.
        optionAdapter.setOnItemClickListener { _, _, position ->
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                optionAdapter.selectedValue = optionAdapter.data[position].toInt()
                optionAdapter.notifyDataSetChanged()
                checkOkBtn()
            }
        }

        mGameBinding.tvOk.setOnClickListener {
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                setAgainBtnShow(true)

                // Setting correctValue makes the adapter reveal the answer on the next redraw.
                optionAdapter.correctValue = correctNumberList[round]
                optionAdapter.notifyDataSetChanged()
                if (optionAdapter.selectedValue != optionAdapter.correctValue && optionAdapter.selectedValue != -1) {
                    errorCount++
                }
                
                // The last round is round roundNum - 1; with roundNum 3, grading round 2 ends the
                // game.
                if (round >= roundNum - 1) {
                    // 所有答题完成
                    currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
                    mGameBinding.tvOk.text = "完成答题"
                } else {
                    // 本轮答题完成
                    currAnswerStatus = AnswerStatus.ROUND_COMPLETE
                    mGameBinding.tvOk.text = "下一题"
                }
            } else if (currAnswerStatus == AnswerStatus.ROUND_COMPLETE) {
                mGameBinding.tvOk.text = "确  定"
                round++
                nextRound()
            } else {
                gameFinish()
            }
        }

        // Re-flashes the current target without changing the round or the state; setAgainBtnShow
        // keeps this button visible only in exercise modes.
        mGameBinding.tvAgain.setOnClickListener {
            showQuestion()
        }

        // Targets are generated once, up front, so a replay or a later round always uses the same
        // stored number.
        correctNumberList.clear()
        correctNumberList.addAll(generateCorrectNumberList(digits, roundNum))
        nextRound()
    }

    /**
     * 闪现完成
     */
    private fun dismissQuestion() {
        mGameBinding.tvTargetText.visibility = View.INVISIBLE
        // The replay button shown here only after grading; during an unanswered round it stays
        // hidden.
        if (currAnswerStatus != AnswerStatus.IN_ROUND) {
            mGameBinding.tvAgain.visibility = View.VISIBLE
        }
    }

    /**
     * 显示回答选项
     */
    private fun showAnswerOption() {
        mGameBinding.clOption.visibility = View.VISIBLE
    }

    /**
     * 隐藏回答选项
     */
    private fun dismissAnswerOption() {
        mGameBinding.clOption.visibility = View.INVISIBLE
    }

    /**
     * 开始出题
     */
    private fun showQuestion() {
        setAgainBtnShow(false)

        mGameBinding.tvTargetText.visibility = View.VISIBLE
        // The handler ignores the message code; when the message fires after flashTime it hides
        // the target and reveals the options.
        mHandler.sendEmptyMessageDelayed(999, flashTime)
    }

    /**
     * 设置再来一次按钮显示
     */
    private fun setAgainBtnShow(show: Boolean) {
        if (gameConfig.trainMode == TrainMode.EXERCISE || gameConfig.trainMode == TrainMode.FREE_EXERCISE) {
            if (show) {
                mGameBinding.tvAgain.visibility = View.VISIBLE
            } else {
                mGameBinding.tvAgain.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 检查确认按钮是否可以点击
     */
    private fun checkOkBtn() {
        // Real options are always at least 10^(digits - 1), so the -1 sentinel left by nextRound
        // disables OK until a pick is made.
        mGameBinding.tvOk.isEnabled = optionAdapter.selectedValue > 0
    }

    /**
     * 下轮
     */
    private fun nextRound() {
        // -1 means no selection and no revealed answer in the adapter.
        optionAdapter.selectedValue = -1
        optionAdapter.correctValue = -1

        mGameBinding.tvTargetText.setText(correctNumberList[round].toString())
        generateOptionList()
        optionAdapter.setList(optionList)

        // The state is reset before the flash starts so that dismissQuestion keeps the replay
        // button hidden for the new round.
        currAnswerStatus = AnswerStatus.IN_ROUND
        showQuestion()
        dismissAnswerOption()
        checkOkBtn()
    }

    /**
     * 生成N个(不重复)数字集合
     */
    private fun generateCorrectNumberList(digit: Int, round: Int): List<Int> {
        // A LinkedHashSet keeps the draw order, and duplicates are drawn again, so the loop ends
        // only after `round` distinct values exist.
        val list = LinkedHashSet<Int>()
        while (list.size < round) {
            val number = generateRandomNumber(digit)
            if(!list.contains(number)){
                list.add(number)
            }
        }
        return list.toList()
    }

    /**
     * 生成随机数，其中random为保留数
     */
    private fun generateRandomNumberWithSameFrontDigit(random: Int, digit: Int, sameCount: Int): Int {
        // 计算需要随机的低位位数
        val exponent = digit - sameCount
        // For 4827 with digit 4 and sameCount 1, the multiplier is 1000, the prefix is 4 and the
        // range is 4000..4999; with sameCount 2 the range is 4800..4899. The range includes the
        // input value itself, so callers must filter it out.
        val multiplier = 10.0.pow(exponent.toDouble()).toInt()
        // 计算保留的前sameCount位
        val prefix = random / multiplier
        // 生成剩余低位的随机数
        val lowerBound = prefix * multiplier
        val upperBound = (prefix + 1) * multiplier - 1
        return Random.nextInt(lowerBound, upperBound + 1)
    }

    /**
     * 生成随机数字
     *  digits 2,     结果 10~99
     *  digits 3,     结果 100~999
     *  digits 4,     结果 1000~9999
     */
    private fun generateRandomNumber(digits: Int): Int {
        // For digits 3, the bounds are 100 and 999; pow works in Double and is truncated back to
        // Int.
        val lowerBound = 10.0.pow((digits - 1).toDouble()).toInt()
        val upperBound = 10.0.pow(digits.toDouble()).toInt() - 1
        return Random.nextInt(lowerBound, upperBound + 1)
    }

    /**
     * 生成选项
     */
    private fun generateOptionList() {
        // The correct value is always inserted first, so the contains checks below also keep every
        // decoy different from it.
        optionList.clear()

        val correctValue = correctNumberList[round]
        optionList.add(correctValue)

        // The options are the correct value, one decoy sharing its first digit, one decoy sharing
        // its first two digits (only the first when digits is 2), and one random decoy of the same
        // width. The contains checks keep all four options distinct.
        while (optionList.size == 1) {
            val option = generateRandomNumberWithSameFrontDigit(correctValue, digits, 1)
            if (!optionList.contains(option)) {
                optionList.add(option)
            }
        }
        // sameCount is capped at digits - 1 so at least one low digit varies; with digits 2 a
        // sameCount of 2 would leave only the correct value itself as a candidate. Two digits also
        // leave just 9 candidates for the first decoy.
        while (optionList.size == 2) {
            val option = generateRandomNumberWithSameFrontDigit(correctValue, digits, minOf(2, digits - 1))
            if (!optionList.contains(option)) {
                optionList.add(option)
            }
        }
        // This decoy is drawn from the full width and may, by chance, also share leading digits
        // with the answer.
        while (optionList.size == 3) {
            val option = generateRandomNumber(digits)
            if (!optionList.contains(option)) {
                optionList.add(option)
            }
        }
        // Shuffling puts the correct answer at a random position in the list.
        optionList.shuffle()
    }

    /**
     * Holding the fragment weakly lets a pending delayed message avoid keeping the fragment alive;
     * if it has been collected, the message does nothing.
     */
    class MyHandler(fragment: NumberFlashFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<NumberFlashFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            weakReference.get()?.dismissQuestion()
            weakReference.get()?.showAnswerOption()
        }
    }

    override fun onTimeOut() {
        // Rounds not yet graded count as errors: with roundNum 3 and round 1 still IN_ROUND, 2 are
        // added, and after grading round 1, 1 is added.
        errorCount += if (currAnswerStatus == AnswerStatus.IN_ROUND) {
            roundNum - round
        } else {
            roundNum - round - 1
        }
        gameFinish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending flash-end message so that dismissQuestion does not run after the view
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }
}
