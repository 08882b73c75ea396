/*
 * Shows the article to read and starts its reading timer. In initData it binds the shared model
 * and click listener, then observes the guide-page training response on the activity-scoped
 * TopicViewModel, and only after that requests it with the taskId from the arguments. Each
 * response fills the title with the word count, the optional source and the contents, then starts
 * timing. Tapping start swaps in ReadArticleAnswerFragment, which reads the same response from the
 * same ViewModel.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadArticleBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.TopicActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicViewModel

class ReadArticleFragment : BaseFragment<FragmentReadArticleBinding>() {
    private var stopped: Boolean = false
    /**
     * Replaced in initData by the "taskId" argument, which is null when the fragment was not built
     * through newInstance.
     */
    private var taskId: String? = ""

    /**
     * The ViewModel is scoped to the activity, so this fragment and ReadArticleAnswerFragment
     * share one instance. The getter yields null once the fragment is detached.
     */
    private val topicViewModel: TopicViewModel? get() = activity?.run { ViewModelProviders.of(this).get(TopicViewModel::class.java) }

    override fun initData() {
        binding.setVariable(BR.dataBean, topicViewModel?.model)
        binding.setVariable(BR.listener, View.OnClickListener { v ->
            onViewClicked(v)
        })

        (activity as? TopicActivity)?.binding?.titleView?.text = "阅读文章"
        taskId = arguments?.getString("taskId")

        // 获取指南页面训练的内容
        topicViewModel?.run {
            // The observer is registered before the request below, with this fragment as lifecycle
            // owner. If guidePageTrainingResponse is null, nothing is shown and no timer starts.
            guidePageTrainingResponse?.observe(this@ReadArticleFragment) {
                // ========================文章内容数据=========================
                getBinding().tvTitle.text = it.article.title + "(共" + it.article.words.toString() + "字)"
                // A null or empty source leaves the provenance view with whatever text the layout
                // gives it.
                if (!TextUtils.isEmpty(it.article.source)) {
                    getBinding().tvProvenance.text = "出处：" + it.article.source
                }
                getBinding().tvContent.text = it.article.contents ?: ""

                // 开始计时
                topicViewModel?.startTiming(it.timingType, it.timingTime)
            }
        }

        // 指南页面训练
        topicViewModel?.guidePageTraining(taskId)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int = R.layout.fragment_read_article

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            // The answer fragment gets no arguments; it depends on the response already stored in
            // the shared ViewModel.
            R.id.tv_start -> (activity as? TopicActivity)?.showFragment(ReadArticleAnswerFragment())
        }
    }

    companion object {
        /**
         * Stores taskId as the "taskId" argument that initData reads back.
         */
        fun newInstance(taskId: String?): ReadArticleFragment {
            val fragment = ReadArticleFragment()
            val args = Bundle()
            args.putString("taskId", taskId)
            fragment.arguments = args
            return fragment
        }
    }
}
