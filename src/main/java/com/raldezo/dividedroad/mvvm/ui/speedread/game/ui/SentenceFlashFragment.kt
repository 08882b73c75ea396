/*
 * Runs a sentence flash-recognition game. Each round shuffles the configured sentences and takes
 * up to four of them as options. It picks one of those at random and shows it for flashTime
 * milliseconds, after which a main-looper handler hides it and reveals the option list. The player
 * picks an option and presses the next button: the first press reveals the answer and counts a
 * miss, and the second press advances to the next round or finishes. currAnswerStatus controls
 * both option clicks and what the next button does, and initGameView reads the config and
 * schedules the first round after 500 ms.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentSentenceFlashBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.SentenceOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadOption
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode
import java.lang.ref.WeakReference
import kotlin.random.Random

class SentenceFlashFragment : BaseFastReadFragment<FastreadFragmentSentenceFlashBinding>() {
  private var round = 0
  private var roundNum = 3
  private var flashTime = 200L
  private var currAnswerStatus = AnswerStatus.IN_ROUND
  private var correctSentence: String? = null
  private var correctPosition = 0
  private var originSentenceList = mutableListOf<String>()
  private var optionList = mutableListOf<FastReadOption>()
  private val optionAdapter = SentenceOptionAdapter()

  /**
   * 检查按钮是否可以点击
   */
  private fun checkOkBtn() {
    // Enables the next button only once an option has been selected, so a round cannot be
    // submitted with no choice.
    mGameBinding.tvNext.isEnabled = !optionAdapter.selectedAnswer.isNullOrEmpty()
  }

  private fun dismissAnswerOption() {
    mGameBinding.clOption?.visibility = View.INVISIBLE
  }

  private fun dismissQuestion() {
    mGameBinding.tvTargetText.visibility = View.INVISIBLE
    // A replayed flash that ends after the answer was revealed offers replay again; during an
    // unanswered round the replay button stays hidden.
    if (currAnswerStatus != AnswerStatus.IN_ROUND) {
      setAgainBtnShow(true)
    }
  }

  private fun nextRound() {
    // Drops any pending hide message from an earlier flash so it cannot hide the new sentence
    // early.
    mHandler.removeCallbacksAndMessages(null)
    currAnswerStatus = AnswerStatus.IN_ROUND
    setupCorrectSentence()
    optionAdapter.selectedAnswer = null
    optionAdapter.correctAnswer = null
    showQuestion()
    dismissAnswerOption()
  }

  private fun setAgainBtnShow(show: Boolean) {
    // The replay button is shown or hidden only in the two exercise modes; in other modes its
    // visibility is left as it is.
    if (gameConfig.trainMode == TrainMode.EXERCISE || gameConfig.trainMode == TrainMode.FREE_EXERCISE) {
      if (show) {
        mGameBinding.tvAgain.visibility = View.VISIBLE
      } else {
        mGameBinding.tvAgain.visibility = View.INVISIBLE
      }
    }
  }

  private fun setupCorrectSentence() {

    optionList.clear()
    // Shuffling first and then taking entries from the front gives distinct options; with fewer
    // than four sentences the option count equals the sentence count.
    originSentenceList.shuffle()
    while (optionList.size < 4 && optionList.size < originSentenceList.size) {
      val fastReadOption = FastReadOption(originSentenceList[optionList.size])
      optionList.add(fastReadOption)
    }
    optionAdapter.setList(optionList)
    // The target index is uniform over the options, e.g. 0..3 for four options, so the flashed
    // sentence is always one of the listed choices.
    correctPosition = Random.nextInt(0, optionList.size)
    correctSentence = optionList[correctPosition].title
    mGameBinding.tvTargetText.text = correctSentence
  }

  private fun showAnswerOption() {
    mGameBinding.clOption?.visibility = View.VISIBLE
  }

  private fun showQuestion() {
    setAgainBtnShow(false)
    mGameBinding.tvTargetText.visibility = View.VISIBLE
    // After flashTime ms MyHandler hides the sentence and reveals the options; the handler reacts
    // the same way to any message.
    mHandler.sendEmptyMessageDelayed(999, flashTime)
  }

  override fun hideLoading() {
    context.let { ViewLoadingFix.dismiss() }
  }

  override fun initGameView() {
    (gameConfig.extra as? FlashTrainData)?.let {
      // flashTime is configured in seconds, e.g. 0.3 becomes 300 ms.
      flashTime = (it.flashTime * 1000).toLong()
      roundNum = it.roundNum
      optionList.clear()
      it.sentences?.let {sentences->
        originSentenceList = sentences.toMutableList()
      }
    }
    val layoutManager = object : LinearLayoutManager(requireActivity()) {
      override fun canScrollVertically(): Boolean {
        return false  // 禁用纵向滑动
      }
    }
    mGameBinding.rvOption.layoutManager = layoutManager
    mGameBinding.rvOption.adapter = optionAdapter
    optionAdapter.setOnItemClickListener{ adapter:BaseQuickAdapter<*, *>, _: View, position: Int ->
      if (currAnswerStatus == AnswerStatus.IN_ROUND) {
        // Storing the title as selectedAnswer lets the adapter compare it with correctAnswer once
        // that is set.
        val result = optionAdapter.data[position] as FastReadOption
        optionAdapter.selectedAnswer = result.title
        adapter.notifyDataSetChanged()
        checkOkBtn()
      }
    }
    mGameBinding.tvNext.setOnClickListener {
      when{
        currAnswerStatus == AnswerStatus.IN_ROUND -> {
          setAgainBtnShow(true)
          optionAdapter.correctAnswer = correctSentence
          optionAdapter.notifyDataSetChanged()
          // One error is added when the chosen option's title differs from the flashed sentence.
          if (optionAdapter.selectedAnswer != optionAdapter.correctAnswer && optionAdapter.correctAnswer != null) {
            errorCount += 1
          }
          // round is zero-based, so with roundNum 3 the answer given in round 2 ends the game.
          if (round >= roundNum - 1) {
            currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
            mGameBinding.tvNext.text = "完成答题"
          } else {
            currAnswerStatus = AnswerStatus.ROUND_COMPLETE
            mGameBinding.tvNext.text = "下一题"
          }
        }
        currAnswerStatus == AnswerStatus.ROUND_COMPLETE ->{
          mGameBinding.tvNext.text = "确  定"
          round++
          nextRound()
        }
        else -> gameFinish()
      }
    }
    mGameBinding.tvAgain.postDelayed({
      nextRound()
    }, 500)
    mGameBinding.tvAgain.setOnClickListener {
      // Replays the flash of the current sentence with the same options; the handler then hides it
      // and shows the options again.
      showQuestion()
    }
  }

  private val mHandler = MyHandler(this)

  class MyHandler(fragment: SentenceFlashFragment) : Handler(Looper.getMainLooper()) {
    // A weak reference keeps a pending delayed message from holding a destroyed fragment in
    // memory.
    private val weakReference = WeakReference(fragment)
    override fun handleMessage(msg: Message) {
      weakReference.get()?.dismissQuestion()
      weakReference.get()?.showAnswerOption()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancels pending flash messages so they cannot act on a view that no longer exists.
    mHandler.removeCallbacksAndMessages(null)
  }

  override fun onTimeOut() {
    // Every round not yet answered counts as an error, e.g. roundNum 3 and round 1 still IN_ROUND
    // adds 2, while the same round after reveal adds 1.
    errorCount += if (currAnswerStatus == AnswerStatus.IN_ROUND) {
      roundNum - round
    } else {
      roundNum - round - 1
    }
    gameFinish()
  }

  override fun setupGameLayoutId(): Int {
    return R.layout.fastread_fragment_sentence_flash
  }

  override fun showLoading() {
    showLoading(false)
  }

  override fun showMessageCode(code: Int, message: String?) {
    showMessage(message)
  }
}
