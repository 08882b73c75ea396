/*
 * Shows the questions for the article just read as a pager that cannot be swiped, one
 * GridOptionFragment per question. It does no loading of its own: it reads the guide-page training
 * response already held by the activity-scoped TopicViewModel, which ReadArticleFragment requests
 * before switching here. If there is no activity or the response has no value yet, no title is set
 * and no pager is built. When hosted in TopicActivity it also sets the host's title bar text.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadArticleAnswerBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.TopicActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicViewModel

@Suppress("UNCHECKED_CAST")
class ReadArticleAnswerFragment : BaseFragment<FragmentReadArticleAnswerBinding>() {
    /**
     * Set to true in onStop and back to false in onResume, so it is true only while the fragment
     * is stopped.
     */
    private var stopped: Boolean = false

    override fun initData() {
        (activity as? TopicActivity)?.binding?.titleView?.text = "文章测试"
        // 获取指南页面训练的内容
        activity?.let { activity ->
            ViewModelProviders.of(activity).get(TopicViewModel::class.java).let { vm ->
                vm.guidePageTrainingResponse?.value?.let {
                    // ========================文章内容数据=========================
                    getBinding().tvTitle.text = it.titleTip
                    // The question pages are nested inside this fragment, so the pager adapter
                    // must use the child manager rather than the activity's.
                    val manager: FragmentManager = childFragmentManager
                    it.article.questions.let { questions ->
                        val fragments: MutableList<Fragment> = ArrayList()
                        // Example: three questions give topicIndex 1, 2 and 3, and isEnd is true
                        // only for the third, because index 2 equals size - 1.
                        questions.forEachIndexed { index, s ->
                            fragments.add(GridOptionFragment().apply {
                                val bundle = Bundle()
                                //默认加载当前对应的序号
                                bundle.putSerializable("topicIndex", index + 1)
                                bundle.putSerializable("isEnd", index == questions.size - 1)
                                // The question element is stored with putSerializable, so this
                                // compiles only while the question type is Serializable.
                                bundle.putSerializable("response", s)
                                arguments = bundle
                            })
                        }
                        // With the offscreen limit equal to the page count, every question page
                        // stays created instead of being destroyed and rebuilt as the pager moves.
                        binding.cvpContent.offscreenPageLimit = fragments.size
                        binding.cvpContent.adapter =
                            CommonFragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
                        binding.cvpContent.setScroll(false)  // 禁止左右滑动
                    }
                }
            }
        }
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

    override fun onLayout(): Int = R.layout.fragment_read_article_answer

    companion object {
    }
}
