/*
 * Runs a picture-flash round game: one image flashes briefly in one cell of a 3x3 grid, then the
 * player picks it from up to four options. initGameView reads the timing, round count and picture
 * pool, wires both lists, and posts the first round. Each round, nextRound draws options and a
 * flash cell, and showQuestion shows the image; MyHandler then hides it after flashTime and
 * reveals the options. The tvNext listener moves currAnswerStatus from IN_ROUND to ROUND_COMPLETE
 * or ANSWER_COMPLETE, counting errors on the way.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentPictureFlashBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.PictureFlashAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.PictureOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastFlashItem
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadOption
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FlashTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.TrainMode
import java.lang.ref.WeakReference
import kotlin.random.Random

/**
 * 图片闪示, 选择图片
 * 3*3 宫格中闪现一张图片, 要从选项中判断哪张图出现过
 */
class PictureFlashFragment : BaseFastReadFragment<FastreadFragmentPictureFlashBinding>() {
    private val flashAdapter by lazy { PictureFlashAdapter() }
    private val optionAdapter = PictureOptionAdapter()

    // 缓存图片
    private var originPictureList = mutableListOf<String>()

    private var optionList = mutableListOf<FastReadOption>()
    private var flashItemList = mutableListOf<FastFlashItem>()

    // 闪现时长
    private var flashTime = 200L

    // 关数
    private var round = 0
    private var roundNum = 3

    // 正确图片与位置
    private var correctImg: String? = null
    private var correctPosition = 0

    // 闪现位置
    private var flashPosition = 0

    // 答题状态
    private var currAnswerStatus = AnswerStatus.IN_ROUND
    private val mHandler = MyHandler(this)

    /**
     * Holds the fragment only weakly, so a pending delayed message does not keep a destroyed
     * fragment alive.
     */
    class MyHandler(fragment: PictureFlashFragment) : Handler(Looper.getMainLooper()) {
        private val weakReference: WeakReference<PictureFlashFragment> = WeakReference(fragment)

        // Every message is treated as the end of a flash, whatever its what value.
        override fun handleMessage(msg: Message) {
            weakReference.get()?.dismissQuestion()
            weakReference.get()?.showAnswerOption()
        }
    }

    /**
     * The confirm button stays disabled until an option has been picked.
     */
    private fun checkOkBtn() {
        mGameBinding.tvNext.isEnabled = !optionAdapter.selectedImg.isNullOrEmpty()
    }

    private fun dismissAnswerOption() {
        mGameBinding.clOptions?.visibility = View.INVISIBLE
    }

    /**
     * In the replay case (already answered), the replay button comes back once the flash ends.
     */
    private fun dismissQuestion() {
        setFlashShow(false)
        if (currAnswerStatus != AnswerStatus.IN_ROUND) {
            setAgainBtnShow(true)
        }
    }

    /**
     * Clears the previous answer and correct marking before new options are drawn, so the adapter
     * shows no stale highlight.
     */
    private fun nextRound() {
        currAnswerStatus = AnswerStatus.IN_ROUND
        optionAdapter.selectedImg = null
        optionAdapter.correctImg = null

        setupFlashImg()
        showQuestion()
        dismissAnswerOption()
    }

    /**
     * The replay button exists only in the two exercise modes; in other modes this is a no-op.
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

    private fun setFlashShow(show: Boolean) {
        if (show) {
            // Only the cell at flashPosition is toggled, and any older pending hide message is
            // cancelled before a new one is scheduled.
            flashAdapter.data[flashPosition].isShow = true
            flashAdapter.notifyItemChanged(flashPosition)
            mHandler.removeCallbacksAndMessages(null)
            mHandler.sendEmptyMessageDelayed(999, flashTime)
        } else {
            flashAdapter.data[flashPosition].isShow = false
            flashAdapter.notifyItemChanged(flashPosition)
            // rvOption is hidden by setupFlashImg, so the first hide of each round is what reveals
            // it.
            if (mGameBinding.rvOption.visibility == View.INVISIBLE) {
                mGameBinding.rvOption.visibility = View.VISIBLE
            }
        }
    }

    private fun setupFlashImg() {
        // 先添加最多4个图片
        optionList.clear()
        originPictureList.shuffle()
        // Takes the first four entries of the shuffled pool, or fewer if the pool is smaller. For
        // example, a pool of 2 gives 2 options.
        while (optionList.size < 4 && optionList.size < originPictureList.size) {
            val item = FastReadOption(img = originPictureList[optionList.size], status = 0)
            optionList.add(item)
        }
        optionAdapter.setList(optionList)

        // 设置正确的图片
        correctPosition = Random.nextInt(0, optionList.size)
        // correctPosition is drawn from 0 until optionList.size, so an empty picture pool makes
        // Random.nextInt throw here.
        correctImg = optionList[correctPosition].img

        // 设置闪现的位置
        flashPosition = Random.nextInt(0, 9)

        flashItemList.clear()
        for (i in 0..8) {
            // All nine cells hold the correct image, but only the cell at flashPosition is ever
            // set to show, so the grid reveals just that one.
            flashItemList.add(FastFlashItem(correctImg, false))
        }
        flashAdapter.setList(flashItemList)
        // 先隐藏
        mGameBinding.rvOption.visibility = View.INVISIBLE
    }

    private fun showAnswerOption() {
        mGameBinding.clOptions?.visibility = View.VISIBLE
    }

    /**
     * This is also called by the replay button, which re-flashes the same cell and image without
     * drawing a new round.
     */
    private fun showQuestion() {
        setAgainBtnShow(false)
        setFlashShow(true)
        mHandler.sendEmptyMessageDelayed(999, flashTime)
    }

    override fun hideLoading() {
        context
        ViewLoadingFix.dismiss()
    }

    override fun showLoading() {
        showLoading(false)
    }

    override fun showMessageCode(code: Int, msg: String?) {
        showMessage(msg)
    }

    override fun initGameView() {
        if (gameConfig.extra is FlashTrainData) {
            val flash = gameConfig.extra as FlashTrainData

            // The configured flash time is in seconds. For example, 0.5 becomes 500 ms.
            flashTime = (flash.flashTime * 1000).toLong()
            roundNum = flash.roundNum

            if (flash.pictureList != null) {
                originPictureList = flash.pictureList.toMutableList()
            }
        }

        mGameBinding.rvOption.layoutManager = object :
            LinearLayoutManager(requireActivity(), HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Selection is locked once the round has been answered.
        optionAdapter.setOnItemClickListener { _, _, position ->
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                val choose = optionAdapter.data[position] as FastReadOption

                optionAdapter.selectedImg = choose.img
                optionAdapter.notifyDataSetChanged()
                checkOkBtn()
            }
        }
        mGameBinding.rvOption.adapter = optionAdapter

        mGameBinding.rvTargetImg.layoutManager =
            object : GridLayoutManager(requireActivity(), 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        mGameBinding.rvTargetImg.adapter = flashAdapter

        // The button works as a three-state step. First it scores the answer, then it advances the
        // round, then it finishes the game.
        mGameBinding.tvNext.setOnClickListener {
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                // 作答后显示正确答案
                setAgainBtnShow(true)
                optionAdapter.correctImg = correctImg
                optionAdapter.notifyDataSetChanged()

                // 错误统计
                if (optionAdapter.selectedImg != optionAdapter.correctImg && optionAdapter.correctImg != null) {
                    errorCount++
                }

                // round is zero-based. With roundNum 3, answering at round 2 ends the game.
                if (round >= (roundNum - 1)) {
                    // 已完成
                    currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
                    mGameBinding.tvNext.text = "完成答题"
                } else {
                    currAnswerStatus = AnswerStatus.ROUND_COMPLETE
                    mGameBinding.tvNext.text = "下一题"
                }
            } else if (currAnswerStatus == AnswerStatus.ROUND_COMPLETE) {
                mGameBinding.tvNext.text = "确  定"
                round += 1
                nextRound()
            } else {
                gameFinish()
            }
        }

        // 第一进来是闪现
        mGameBinding.tvAgain.postDelayed({
            // The first round starts after 500 ms, posted on tvAgain's view.
            nextRound()
        }, 500)

        mGameBinding.tvAgain.setOnClickListener {
            showQuestion()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any pending flash-hide message so it cannot touch the binding after the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onTimeOut() {
        // Rounds left unanswered count as errors. For example, with roundNum 3 and round 1,
        // IN_ROUND adds 2, while ROUND_COMPLETE adds 1 because the current round was already
        // scored.
        errorCount += if (currAnswerStatus == AnswerStatus.IN_ROUND) {
            roundNum - round
        } else {
            roundNum - round - 1
        }
        gameFinish()
    }

    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_picture_flash
    }
}
