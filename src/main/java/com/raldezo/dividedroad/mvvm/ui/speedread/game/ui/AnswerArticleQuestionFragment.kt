/*
 * Runs a short quiz on an article, showing one question at a time with its options in a
 * non-scrolling list. The single next button moves through three states: while IN_ROUND it reveals
 * the correct option and records the pick, ROUND_COMPLETE moves on to the next question, and
 * ANSWER_COMPLETE hands the collected answers to gameFinish. The round counter indexes
 * questionList and is kept in step by nextQuestion. A timeout counts every unanswered question as
 * an error.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentAnswerArticleQuestionBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.ArticleOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.AnswerStatus
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleOptionEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleTrainData
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameReportRequest
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * @description 回答文章问题
 */
class AnswerArticleQuestionFragment : BaseFastReadFragment<FastreadFragmentAnswerArticleQuestionBinding>() {


    private var round = 0
    private var optionList = mutableListOf<ArticleOptionEntity>()
    private var commitList = mutableListOf<GameReportRequest.Question>()
    private var roundNum = 3
    private var currAnswerStatus = AnswerStatus.IN_ROUND//游戏状态
    private var questionList: List<ArticleQuestionEntity>? = null

    private val optionAdapter = ArticleOptionAdapter()
    var questionId: String? = null

    override fun setupGameLayoutId(): Int = R.layout.fastread_fragment_answer_article_question

    override fun initGameView() {
        // Restores the elapsed time passed in by the previous screen, or 0 when the argument is
        // absent.
        lastElapsedSecond = arguments?.getInt("elapsedSecond") ?: 0
        (gameConfig.extra as? ArticleTrainData)?.let {
            questionList = it.questions
            // The number of questions sets roundNum, so the default of 3 is replaced whenever the
            // extra is article data.
            roundNum = questionList?.size ?: 0
            nextQuestion()
        }
        // Vertical scrolling is turned off, so every option stays laid out in place inside the
        // page.
        mGameBinding.rvOption.layoutManager = object : LinearLayoutManager(this@AnswerArticleQuestionFragment.requireActivity()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mGameBinding.rvOption.adapter = optionAdapter
        optionAdapter.setOnItemClickListener { adapter, view, position ->
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                optionAdapter.selectedOptionId = optionAdapter.data[position].id
                adapter.notifyDataSetChanged()
                checkOkBtn()
            }
        }
        mGameBinding.tvNext.setOnClickListener {
            if (currAnswerStatus == AnswerStatus.IN_ROUND) {
                val curr = questionList!![round]
                optionAdapter.correctOptionId = curr.correctId
                optionAdapter.notifyDataSetChanged()

                // Pairs the id that nextQuestion stored with the option picked; the button can
                // only be pressed once checkOkBtn has seen a selection.
                commitList.add(
                    GameReportRequest.Question(
                        questionId, optionAdapter.selectedOptionId
                    )
                )

                // With 3 questions, confirming the answer at round 2 (≥ 3 − 1) ends the quiz
                // instead of offering another question.
                if (round >= roundNum - 1) {
                    currAnswerStatus = AnswerStatus.ANSWER_COMPLETE
                    mGameBinding.tvNext.text = "完成答题"
                } else {
                    currAnswerStatus = AnswerStatus.ROUND_COMPLETE
                    mGameBinding.tvNext.text = "下一题"
                }
            } else if (currAnswerStatus == AnswerStatus.ROUND_COMPLETE) {
                currAnswerStatus = AnswerStatus.IN_ROUND
                mGameBinding.tvNext.text = "确  定"
                round++
                nextQuestion()
            } else {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C2D1E3"))
                gameFinish(commitList)
            }
        }
    }


    private fun checkOkBtn() {
        mGameBinding.tvNext.apply {
            // The button is enabled only when an option id is selected, which is how an empty
            // answer is kept out of commitList.
            isEnabled = !optionAdapter.selectedOptionId.isNullOrEmpty()
        }
    }

    /**
     * 播放下一轮
     */
    private fun nextQuestion() {
        questionList?.let {
            val curr = it[round]
            mGameBinding.tvQuestion.text = curr.contents
            questionId = curr.id
            // Clears both the reveal and the previous selection before the new options are shown,
            // so no old highlight carries over.
            optionAdapter.correctOptionId = null
            optionAdapter.selectedOptionId = null
            optionList.clear()
            curr.options?.let { options ->
                optionList.addAll(options)
            }
            optionAdapter.setList(optionList)
            checkOkBtn()
        }
    }

    override fun onTimeOut() {
        // For example, with 3 questions at round 1, IN_ROUND gives 2 errors (this question and the
        // last). After confirming, it gives 1. ANSWER_COMPLETE at round 2 gives 0.
        var errorNum = roundNum - round
        if (currAnswerStatus == AnswerStatus.IN_ROUND) {
            //本轮尚未播放完
        } else {
            //本轮播放完毕
            errorNum--
        }
        errorCount += errorNum
        gameFinish()
    }
}
