/*
 * Runs a multi-round word flash game: each round shows a grid of words for a fixed time, then
 * hides it and shows a second grid in which the player taps the words they think were flashed.
 * initGameView fills the word pool, binds both grids and wires the buttons, then calls roundStart.
 * roundStart rebuilds the word lists through generateCorrectWordList, generateAskWordList and
 * generateAnswerWordList, in that order, then loads them into both adapters and starts the flash.
 * The flash ends when MyHandler receives the delayed message that showQuestion posts.
 * currAnswerStatus and round together move the OK button through reveal, next round and final
 * submit, and onTimeOut turns the rounds left into errors.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.photo.BaseViewHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentMultiWordsReadBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.MultiWordsReadAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import java.lang.ref.WeakReference
import kotlin.random.Random
import com.raldezo.base.utils.ToastUtils

/**
 * 多词读fragment
 *
 */
class MultiWordsReadFragment : BaseFastReadFragment<FastreadFragmentMultiWordsReadBinding>() {
    /** 计数当前回合数 */
    private var round = 0

    /** 存放所有可选单词 */
    private val originList: MutableList<String> = ArrayList()

    /** 存放正确单词 */
    private val correctWordList: MutableList<String> = ArrayList()

    /** 上侧闪现单词 */
    private val topWordList: MutableList<String> = ArrayList()

    /** 下侧回答单词 */
    private val bottomWordList: MutableList<String> = ArrayList()

    /** 闪现单词总数与回答列表长度相等 */
    private var askWordNum = 20

    /** 正确单词数 */
    private var correctWordNum = 2

    /** 回答轮数 */
    private var roundNum = 3

    /** 闪现时长ms */
    private var flashTime = 2000L

    /** 列数 */
    private var col = 4

    /**
     * Gates taps and the OK button: IN_ROUND while the player can still pick words, then
     * ROUND_COMPLETE or ANSWER_COMPLETE once the answer is revealed.
     */
    private var currAnswerStatus = AnswerStatus.IN_ROUND

    /**
     * Backs the flashed grid rv1; its chosenWords holds the round's correct words.
     */
    private val adapter1: MultiWordsReadAdapter = MultiWordsReadAdapter(true)
    /**
     * Backs the answer grid rv2; chosenWords holds the correct words, and correctWords collects
     * the words the player has tapped.
     */
    private val adapter2: MultiWordsReadAdapter = MultiWordsReadAdapter(false)

    /**
     * One handler per fragment, so onDestroyView can cancel every pending flash-end message at
     * once.
     */
    private val mHandler = MyHandler(this)

    /**
     * OK is usable only after at least one tap. The taps stay after a reveal until roundStart
     * clears them, so OK stays enabled for the next round and then turns off for the new one.
     */
    private fun checkOkBtn() {
        mGameBinding.tvOk.isEnabled = adapter2.correctWords.isNotEmpty()
        mGameBinding.tvUnselectedTip.visibility =
            if (adapter2.correctWords.isNotEmpty() && currAnswerStatus == AnswerStatus.IN_ROUND)
                View.VISIBLE
            else
                View.GONE
    }

    private fun dismissAnswerSheet() {
        mGameBinding.rv2.visibility = View.INVISIBLE
    }

    /**
     * Runs when the flash time ends, through MyHandler.
     */
    private fun dismissQuestion() {
        mGameBinding.rv1.visibility = View.INVISIBLE
        if (currAnswerStatus != AnswerStatus.IN_ROUND) mGameBinding.tvAgain.visibility =
            View.VISIBLE
        // 只有在回合中不显示再来一次。
    }

    /**
     * 生成答题区域单词。
     */
    private fun generateAnswerWordList(list: MutableList<String>) {
        // Only the correct words are shared with topWordList. The list passed in has already lost
        // the correct words and the flashed distractors, so every distractor added here is a new
        // word.
        bottomWordList.clear()
        bottomWordList.addAll(correctWordList)
        // With askWordNum 20 and correctWordNum 2 this adds 18 items, indexing from 0; list must
        // hold at least that many or list[i] throws.
        for (i in 0 until askWordNum - correctWordNum) {
            bottomWordList.add(list[i]) // -_- 构造不正确的选项
        }
        // Shuffling mixes the correct words, which were added first, in with the distractors.
        bottomWordList.shuffle()
    }

    /**
     * 生成展示区域单词
     */
    private fun generateAskWordList(list: MutableList<String>) {
        topWordList.clear()
        topWordList.addAll(correctWordList)
        for (i in 0 until askWordNum - correctWordNum) {
            topWordList.add(list[i])
        }
        // Drops the distractors just used so that generateAnswerWordList draws different ones;
        // with the 101-word pool, 99 words arrive here and 81 remain.
        list.removeAll(topWordList)
        topWordList.shuffle()
        generateAnswerWordList(list)
    }


    /**
     * 抽取正确单词到正确单词列表里
     */
    private fun generateCorrectWordList() {
        // The chain needs a pool of at least correctWordNum + 2 × (askWordNum − correctWordNum) =
        // 38 words; initGameView supplies 101.
        correctWordList.clear()
        val list: MutableList<String> = ArrayList()
        list.addAll(originList)
        list.shuffle()
        // Taking the first words of a shuffled copy gives a random pick that is distinct as long
        // as the pool has no duplicates.
        for (i in 0 until correctWordNum) {
            correctWordList.add(list[i])
        }
        // Removing the picks keeps any correct word from coming back later as a distractor.
        list.removeAll(correctWordList)
        generateAskWordList(list)
    }

    /**
     * 生成词列表
     */
    private fun generateWordList() {
        generateCorrectWordList()
    }

    private val randomWord: String
        get() {
            val i = Random.nextInt(0, originList.size)
            return originList[i]
        }

    /**
     * Clears the last round's taps and hides the answers before the new lists are built. The
     * status is set to IN_ROUND before showQuestion, so the timer's dismissQuestion keeps the
     * replay button hidden.
     */
    private fun roundStart() {
        adapter1.noSelection = true
        adapter1.chosenWords.clear()
        adapter2.noSelection = true
        adapter2.chosenWords.clear()
        adapter2.correctWords.clear()
        generateWordList()
        updateAdapter()
        currAnswerStatus = AnswerStatus.IN_ROUND
        showQuestion()
        dismissAnswerSheet()
    }

    private fun showAnswerSheet() {
        mGameBinding.rv2.visibility = View.VISIBLE
    }


    private fun showQuestion() {
        mGameBinding.tvAgain.visibility = View.INVISIBLE
        mGameBinding.rv1.visibility = View.VISIBLE
        // MyHandler does not inspect the message number; any delivered message ends the flash.
        // Each call, including a replay tap, queues another message.
        mHandler.sendEmptyMessageDelayed(33, flashTime)
    }

    /**
     * adapter1 clears its chosenWords here, but adapter2 only appends, so it relies on roundStart
     * having cleared its chosenWords first.
     */
    private fun updateAdapter() {
        adapter1.chosenWords.clear()
        adapter1.chosenWords.addAll(correctWordList)
        adapter1.setList(topWordList)
        adapter2.chosenWords.addAll(correctWordList)
        adapter2.setList(bottomWordList)
    }

    override fun hideLoading() {
        ViewLoadingFix.dismiss()
    }

    override fun initGameView() {
        //生成数据
        originList.clear()
        // Fills the pool with 101 generated words, 0 through 100 inclusive.
        for (i in 0..100) {
            originList.add("测试$i")
        }
        mGameBinding.rv1.adapter = adapter1
        // 禁止滚动
        mGameBinding.rv1.layoutManager = object : GridLayoutManager(requireActivity(), col) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Like rv1, this grid uses col columns and cannot be scrolled vertically.
        mGameBinding.rv2.adapter = adapter2
        mGameBinding.rv2.layoutManager = object : GridLayoutManager(requireActivity(), col) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Each tap toggles a word in adapter2.correctWords and redraws only that cell; taps are
        // ignored once the round is revealed.
        adapter2.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (currAnswerStatus != AnswerStatus.IN_ROUND) return@setOnItemClickListener
            val clickWord = adapter2.data[position] as String
            if (adapter2.correctWords.contains(clickWord)) {
                adapter2.correctWords.remove(clickWord)
                adapter2.notifyItemChanged(position)
            } else {
                adapter2.correctWords.add(clickWord)
                adapter2.notifyItemChanged(position)
            }
            checkOkBtn()
        }
        // In a round, OK reveals the answers. After a non-final round it starts the next one, and
        // after the final round it only shows a toast.
        mGameBinding.tvOk.setOnClickListener {
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                adapter1.noSelection = false
                adapter1.notifyDataSetChanged()
                // -_- 错误选项高亮
                adapter2.noSelection = false
                adapter2.notifyDataSetChanged()
                mGameBinding.tvAgain.visibility = View.VISIBLE
                // round counts from 0, so with roundNum 3 the reveal in round 2 is the last one.
                if (round >= roundNum - 1) {
                    currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
                    mGameBinding.tvOk.text = "完成答题"
                } else {
                    currAnswerStatus = AnswerStatus.ROUND_COMPLETE
                    mGameBinding.tvOk.text = "下一题"
                }
            } else if (currAnswerStatus == AnswerStatus.ROUND_COMPLETE) {
                mGameBinding.tvOk.text = "确 定"
                // round is incremented before roundStart, giving the count that the next reveal
                // and onTimeOut read.
                round++
                roundStart()
            } else {
                ToastUtils.showShortToast("提交")
            }
            checkOkBtn()
        }
        // Replays the flash of the same words; rv2 stays visible because only the question grid is
        // shown again.
        mGameBinding.tvAgain.setOnClickListener { showQuestion() }
        roundStart()
    }

    /**
     * Holds the fragment weakly, so a pending delayed message does not keep it alive; if the
     * fragment is gone the message does nothing.
     */
    class MyHandler(fragment: MultiWordsReadFragment) :
        Handler(Looper.getMainLooper()) {
        // -_- Handler(主线程), 防止Handler持有Fragment引用造成的内存泄露。
        private val weakReference: WeakReference<MultiWordsReadFragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            weakReference.get()?.dismissQuestion()
            weakReference.get()?.showAnswerSheet()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops queued flash-end messages so none runs against the destroyed view.
        mHandler.removeCallbacksAndMessages(null)
    }

    // 超时：未完成的回合计为错误
    override fun onTimeOut() {
        // Counts unanswered rounds. With roundNum 3 and round 1, a timeout mid-round adds 2; after
        // that round's reveal it adds 1; after the final reveal in round 2 it adds 0.
        errorCount += if (currAnswerStatus == AnswerStatus.IN_ROUND) roundNum - round else roundNum - round - 1
        gameFinish()
    }


    /**
     * Left empty; this callback and the two network callbacks below do nothing here.
     */
    override fun refresh() {
    }

    override fun networkException() {
    }

    override fun finishNetwork() {
    }

    /**
     * Navigation, toast and loading callbacks below pass this fragment to BaseViewHelper.
     */
    override fun back() {
        BaseViewHelper.goBack(this)
    }

    override fun finish() {
        BaseViewHelper.finishActivity(this)
    }

    override fun showLoading() {
        // The no-argument form passes false as cancel.
        showLoading(false)
    }

    override fun showMessageCode(code: Int, message: String?) {
        // The code is ignored; only the message text is shown.
        showMessage(message)
    }

    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_multi_words_read
    }

    override fun showMessage(@StringRes stringId: Int, vararg format: Any?) {
        BaseViewHelper.showFormattedToast(this, stringId, *format)
    }

    override fun showMessage(message: String?) {
        BaseViewHelper.showToast(this, message)
    }

    override fun showMessageNotIntercept(message: String?) {
        BaseViewHelper.showCustomToast(this, message)
    }

    override fun showLoading(cancel: Boolean) {
        BaseViewHelper.showLoadingDialog(this, cancel)
    }

    override fun startActivity(
        intent: Intent,
        flag: Int?,
        isSubThread: Boolean
    ) {
        BaseViewHelper.navigate(this, intent, flag, isSubThread)
    }

    override fun changeFragment(
        fragment: Fragment,
        disallowAddToBackStack: Boolean
    ) {
        //nothing
    }
}
