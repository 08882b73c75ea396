/*
 * Runs a flash-memory quiz in which each round shows a random target string briefly, hides it and
 * then asks the player to pick it from four options. initGameView reads the settings, builds the
 * views in code, wires the buttons and generates one target per round before starting round 0.
 * Each round's flash ends through a delayed message to MyHandler, which hides the target and
 * reveals the options. The OK button steps currAnswerStatus through IN_ROUND, ROUND_COMPLETE and
 * ANSWER_COMPLETE, so the same button checks the answer, moves to the next round and finishes the
 * game.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentCharacterFlashBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode

import java.lang.ref.WeakReference
import kotlin.random.Random

/**
 * 字母、符号闪现：一串 digits 个字母（或符号）闪现 flashTime 后消失，从四个选项中选出它，共 roundNum 轮
 */
class CharacterFlashFragment : BaseFastReadFragment<FastreadFragmentCharacterFlashBinding>() {

    /**
     * Zero-based index into correctList for the current round; it runs from 0 to roundNum - 1.
     */
    private var round = 0
    /**
     * digits, roundNum and flashTime keep these defaults when gameConfig.extra is not a
     * FlashTrainData.
     */
    private var digits = 4
    private var roundNum = 3
    private var flashTime = 200L
    /**
     * Holds one target per round, filled once in initGameView; the top-up loop there makes its
     * size reach roundNum.
     */
    private val correctList = mutableListOf<String>()
    /**
     * Rebuilt every round: the correct target plus up to three distinct distractors, in shuffled
     * order.
     */
    private val optionList = mutableListOf<String>()
    /**
     * Null means nothing is picked yet; the OK click is ignored and checkOkBtn dims the button
     * while it stays null.
     */
    private var selectedValue: String? = null

    /**
     * Option clicks are accepted only while this is IN_ROUND, and it decides what the OK click
     * does.
     */
    private var currAnswerStatus = AnswerStatus.IN_ROUND

    /**
     * These four views are assigned in buildViews, which must run before any listener or nextRound
     * touches them.
     */
    private lateinit var tvTargetText: TextView
    private lateinit var llOption: LinearLayout
    private lateinit var tvOk: TextView
    private lateinit var tvAgain: TextView

    private val mHandler = MyHandler(this)

    /**
     * The alphabet is chosen on every read from the game type: SYMBOLS for the symbol game,
     * LETTERS for everything else.
     */
    private val characters: String
        get() = if (gameConfig.gameType == FastReadType.SYMBOL_FLASH) SYMBOLS else LETTERS

    override fun setupGameLayoutId() = R.layout.fastread_fragment_character_flash

    override fun initGameView() {
        val extra = gameConfig.extra
        // flashTime arrives in seconds, so for example 0.25 becomes 250 ms.
        if (extra is FlashTrainData) {
            digits = extra.digits
            roundNum = extra.roundNum
            // flashTime 以秒计
            flashTime = (extra.flashTime * 1000).toLong()
        }
        // The views are built first because the listener setup just below dereferences the
        // lateinit tvOk and tvAgain.
        buildViews()

        tvOk.setOnClickListener {
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                // Without a pick the click does nothing, so a round cannot be scored empty.
                if (selectedValue == null) return@setOnClickListener
                // This only has an effect in the exercise modes; see setAgainBtnShow.
                setAgainBtnShow(true)
                // Each round adds at most one error, and only when the pick differs from that
                // round's target.
                if (selectedValue != correctList[round]) {
                    errorCount++
                }
                // This runs before round changes, so the colours are checked against the target of
                // the round just answered.
                showOptionResult()
                // The last round is roundNum - 1; with roundNum 3, answering round 2 ends the
                // quiz.
                if (round >= roundNum - 1) {
                    currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
                    tvOk.text = "完成答题"
                } else {
                    currAnswerStatus = AnswerStatus.ROUND_COMPLETE
                    tvOk.text = "下一题"
                }
            } else if (currAnswerStatus == AnswerStatus.ROUND_COMPLETE) {
                tvOk.text = "确  定"
                // round is incremented before nextRound so that it reads the new round's target.
                round++
                nextRound()
            } else {
                gameFinish()
            }
        }
        // The replay shows the same target for another flashTime; the selection and status are
        // left unchanged.
        tvAgain.setOnClickListener {
            showQuestion()
        }

        correctList.clear()
        // A LinkedHashSet drops duplicate targets while keeping them in the order they were drawn.
        val set = LinkedHashSet<String>()
        // 可组成的串有限时不再要求互不相同，避免死循环
        var tries = 0
        // The number of tries is capped at roundNum * 50; with digits 1 and LETTERS at most 26
        // distinct targets exist, so roundNum 30 stops at 26 entries.
        while (set.size < roundNum && tries < roundNum * 50) {
            set.add(randomText())
            tries++
        }
        correctList.addAll(set)
        // Any shortfall is filled with fresh random strings, which may repeat earlier targets.
        while (correctList.size < roundNum) correctList.add(randomText())
        nextRound()
    }

    /**
     * In portrait, target, options and both buttons stack in one vertical column. In landscape
     * they sit in three side-by-side columns inside a ScrollView.
     */
    private fun buildViews() {
        val context = requireContext()
        // The layout's root view must be a ViewGroup, otherwise this cast throws.
        val root = mGameBinding.root as ViewGroup
        // 横屏时题目、选项、按钮左右三列并排，仍放不下时可上下滚动
        val landscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val content = LinearLayout(context).apply {
            orientation = if (landscape) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            gravity = if (landscape) Gravity.CENTER else Gravity.CENTER_HORIZONTAL
        }
        // In landscape each column gets width 0 with weight 1 so they share the row equally; in
        // portrait each spans the full width.
        fun column(height: Int) = if (landscape) LinearLayout.LayoutParams(0, height, 1f)
            else LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
        tvTargetText = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 32f)
            setTextColor(Color.parseColor("#333333"))
        }
        // The target row has a fixed 120 dp height, so the space it takes does not depend on the
        // string's length.
        content.addView(tvTargetText, column(dp(120)))
        llOption = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }
        content.addView(llOption, column(LinearLayout.LayoutParams.WRAP_CONTENT))
        // In portrait the buttons go straight into content; in landscape they get their own
        // vertical column.
        val buttons = if (landscape) LinearLayout(context).apply { orientation = LinearLayout.VERTICAL } else content
        tvOk = button("确  定")
        buttons.addView(tvOk, LinearLayout.LayoutParams(dp(200), dp(44)).apply { topMargin = dp(16) })
        tvAgain = button("再来一次")
        // INVISIBLE rather than GONE keeps the replay button's space reserved, so nothing shifts
        // when it appears.
        tvAgain.visibility = View.INVISIBLE
        buttons.addView(tvAgain, LinearLayout.LayoutParams(dp(200), dp(44)).apply { topMargin = dp(8) })
        if (landscape) {
            content.addView(buttons, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginStart = dp(24)
                marginEnd = dp(24)
            })
        }
        // Only the landscape layout scrolls; in portrait content is added to the root as it is.
        val page = if (landscape) ScrollView(context).apply { addView(content) } else content
        root.addView(page, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun button(text: String) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#FF7A2F"))
    }

    /**
     * The result is truncated toward zero, e.g. 44 dp at density 2.75 gives 121 px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * Each of the digits characters is drawn independently with replacement, so a string may
     * repeat a character; digits 0 yields an empty string.
     */
    private fun randomText(): String {
        val chars = characters
        val sb = StringBuilder()
        for (i in 0 until digits) sb.append(chars[Random.nextInt(chars.length)])
        return sb.toString()
    }

    /**
     * 生成选项：正确答案，加上改动一位、两位的两个干扰项和一个随机干扰项
     */
    private fun generateOptionList() {
        optionList.clear()
        // The correct answer sits at index 0 until the shuffle at the end.
        val correct = correctList[round]
        optionList.add(correct)
        val chars = characters
        var tries = 0
        // The loop stops at four options or 200 tries; with a tiny alphabet or very short targets
        // fewer than four distinct options may exist.
        while (optionList.size < 4 && tries < 200) {
            tries++
            val option = when (optionList.size) {
                // With one option in the list, one position is changed; with two, two positions
                // are. For example "ABCD" can become "ABXD". A draw may hit the same position
                // twice or redraw the same character, and the contains check then rejects a result
                // equal to an existing option.
                1, 2 -> {
                    val array = correct.toCharArray()
                    // coerceAtMost keeps the number of changes within the string length; a
                    // one-character target changes once.
                    repeat(optionList.size.coerceAtMost(array.size)) {
                        array[Random.nextInt(array.size)] = chars[Random.nextInt(chars.length)]
                    }
                    String(array)
                }
                else -> randomText()
            }
            if (!optionList.contains(option)) optionList.add(option)
        }
        // The shuffle places the correct answer at a random position.
        optionList.shuffle()
    }

    /**
     * Rebuilds every option view from optionList; the colour of the selected option is set from
     * selectedValue.
     */
    private fun renderOptions() {
        llOption.removeAllViews()
        optionList.forEach { option ->
            val tv = TextView(requireContext()).apply {
                text = option
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(Color.parseColor("#333333"))
                setBackgroundColor(Color.parseColor(if (option == selectedValue) "#FFD9BF" else "#F2F2F2"))
                setOnClickListener {
                    if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                        selectedValue = option
                        // The whole list is redrawn on every pick, which moves the highlight from
                        // the old choice to the new one.
                        renderOptions()
                        checkOkBtn()
                    }
                }
            }
            llOption.addView(tv, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(48)).apply { topMargin = dp(8) })
        }
    }

    /**
     * 标出正确答案（绿）和选错的选项（红）
     */
    private fun showOptionResult() {
        // Options are matched by their text; because optionList holds no duplicates, at most one
        // view matches the target. Views that are neither correct nor picked keep their colour.
        for (i in 0 until llOption.childCount) {
            val tv = llOption.getChildAt(i) as TextView
            val value = tv.text.toString()
            if (value == correctList[round]) {
                tv.setBackgroundColor(Color.parseColor("#B7EB8F"))
            } else if (value == selectedValue) {
                tv.setBackgroundColor(Color.parseColor("#FFA39E"))
            }
        }
    }

    private fun dismissQuestion() {
        tvTargetText.visibility = View.INVISIBLE
        // The replay button appears here only after the round has been answered, i.e. when a
        // replay was started after checking.
        if (currAnswerStatus != AnswerStatus.IN_ROUND) {
            tvAgain.visibility = View.VISIBLE
        }
    }

    private fun showAnswerOption() {
        llOption.visibility = View.VISIBLE
    }

    /**
     * The message is sent after flashTime; its what value is never checked by MyHandler.
     */
    private fun showQuestion() {
        setAgainBtnShow(false)
        tvTargetText.visibility = View.VISIBLE
        mHandler.sendEmptyMessageDelayed(999, flashTime)
    }

    private fun setAgainBtnShow(show: Boolean) {
        // In other training modes the replay button's visibility is left untouched by this method.
        if (gameConfig.trainMode == TrainMode.EXERCISE || gameConfig.trainMode == TrainMode.FREE_EXERCISE) {
            tvAgain.visibility = if (show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun checkOkBtn() {
        tvOk.isEnabled = selectedValue != null
        tvOk.alpha = if (tvOk.isEnabled) 1f else 0.5f
    }

    /**
     * Resets for the current round in order: clear the pick, set the target, build and draw the
     * options, then flash the target with the options hidden.
     */
    private fun nextRound() {
        selectedValue = null
        tvTargetText.text = correctList[round]
        generateOptionList()
        renderOptions()
        // The status is set before the delayed message fires, so dismissQuestion does not show the
        // replay button during a fresh round.
        currAnswerStatus = AnswerStatus.IN_ROUND
        showQuestion()
        // The options are hidden after being drawn; the handler message reveals them when the
        // flash ends.
        llOption.visibility = View.INVISIBLE
        checkOkBtn()
    }

    /**
     * Runs on the main looper and holds the fragment weakly, so a pending message does not keep it
     * reachable. Every message does the same thing: end the flash and reveal the options.
     */
    class MyHandler(fragment: CharacterFlashFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<CharacterFlashFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            weakReference.get()?.dismissQuestion()
            weakReference.get()?.showAnswerOption()
        }
    }

    /**
     * For example, with roundNum 3 and round 1, if the player has not yet answered, rounds 1 and 2
     * both count (2 errors); once round 1 has been scored, only round 2 counts (1 error).
     */
    override fun onTimeOut() {
        // 未作答的轮次都算错
        errorCount += if (currAnswerStatus == AnswerStatus.IN_ROUND) {
            roundNum - round
        } else {
            roundNum - round - 1
        }
        gameFinish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping pending messages keeps the flash callback from touching the views after they
        // are destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * LETTERS has 26 characters and SYMBOLS has 15; SYMBOLS includes the non-ASCII signs × and
         * ÷.
         */
        private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private const val SYMBOLS = "+-×÷=<>@#$%&*?!"
    }
}
