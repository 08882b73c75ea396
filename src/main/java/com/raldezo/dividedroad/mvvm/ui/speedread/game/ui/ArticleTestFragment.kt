/*
 * Runs a timed article-reading test. It first shows the title, source and word count; tapping
 * start shows the article text and starts the timer, which the base fragment does not start on its
 * own here. Submitting before the time runs out opens the answer screen through jumpArticleAnswer.
 * If time runs out and the article has questions, every question counts as wrong and the game
 * finishes.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import android.view.View

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FastreadFragmentArticleReadBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleTrainData
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

class ArticleTestFragment : BaseFastReadFragment<FastreadFragmentArticleReadBinding>() {
    /**
     * Set on timeout so that a submit tap after gameFinish has reported does nothing.
     */
    private var isTimeOut = false
    private var questionNum = 0 //文章问题的数量
    override fun setupGameLayoutId(): Int {
        return R.layout.fastread_fragment_article_read
    }

    /**
     * Returns false so the timer waits for the start button that reveals the article.
     */
    override fun isTimerAutoStart(): Boolean {
        return false
    }

    override fun initGameView() {
        val articleData = gameConfig.extra
        // If extra is not an ArticleTrainData, the labels stay unset and questionNum stays 0, so
        // onTimeOut never finishes the game.
        if (articleData is ArticleTrainData) {
            mGameBinding.tvArticleTitle.text = StringBuilder("阅读文章《")
                .append(articleData.title).append("》（").append(articleData.words).append("字）")
                .toString()
            mGameBinding.tvArticleFrom.text = StringBuilder("出处：")
                .append(articleData.source).toString()
            mGameBinding.tvArticleContent.text = articleData.contents

            //问题数目
            questionNum = articleData.questions?.size ?: 0
        }
        mGameBinding.btnStartRead.setOnClickListener { view ->
            SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B19C2D1E1"))
            mGameBinding.llArticleInfo.visibility = View.GONE
            mGameBinding.llArticleContent.visibility = View.VISIBLE
            onGameResume()
        }
        mGameBinding.btnSubmit.setOnClickListener { view ->
            SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B19C2D1E2"))
            if (!isTimeOut) {
                jumpArticleAnswer()
            }
        }
    }


    override fun onTimeOut() {
        //文章题目不为空时，超时自动提交试题
        if (questionNum > 0) {
            isTimeOut = true
            // Unanswered questions all count as errors: five questions add 5 to errorCount.
            errorCount += questionNum
            gameFinish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
