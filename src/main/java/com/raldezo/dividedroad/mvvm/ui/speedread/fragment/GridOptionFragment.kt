/*
 * Shows one multiple-choice question from a reading test as a two-column grid of options, built
 * from the question, its index and an is-last flag passed in the fragment arguments. The first tap
 * on an option marks it, reveals which option is correct, and locks the grid by selecting the
 * bottom button. The button then either moves the parent ReadArticleAnswerFragment's pager to the
 * next page or, on the last question, stops the shared timer and submits. The submit result comes
 * back through the activity-scoped TopicViewModel, and only the last question's fragment reacts by
 * showing the result dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentGridOptionBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ArticleTestSubmitResponse
import com.raldezo.dividedroad.mvvm.entity.GuidePageTrainingResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.AssessActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.GuidePageActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.GridOptionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.AnswerResultDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.AssessViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.TopicViewModel

class GridOptionFragment : BaseFragment<FragmentGridOptionBinding>() {

    private val adapter = GridOptionAdapter()
    /**
     * Scoped to the host activity, so every question fragment shares one instance, along with its
     * timer and submit result; it is null while the fragment is detached.
     */
    val topicViewModel: TopicViewModel?
        get() {
            return activity?.let { ViewModelProviders.of(it).get(TopicViewModel::class.java) }
        }

    // 正确答案ID
    private var correctId: String? = null
    // 题目
    private var topic: GuidePageTrainingResponse.Article.Questions? = null
    // 下标
    private var topicIndex: Int? = 1
    // 是否最后一题
    private var isEnd: Boolean? = false

    override fun onLayout(): Int {
        return R.layout.fragment_grid_option
    }

    override fun initData() {
        topicViewModel?.let {
            it.iView = this@GridOptionFragment
        }
        val assessViewModel =
            this@GridOptionFragment.let { ViewModelProviders.of(it).get(AssessViewModel::class.java) }
        assessViewModel.let { it.iView = this@GridOptionFragment }

        with(binding) {
            setVariable(BR.dataBean, topicViewModel?.model)
            setVariable(BR.listener, View.OnClickListener { view: View? ->
                onViewClicked(
                    view
                )
            })
        }

        topicIndex = arguments?.getSerializable("topicIndex") as? Int
        isEnd = arguments?.getSerializable("isEnd") as? Boolean
        topic = arguments?.getSerializable("response") as? GuidePageTrainingResponse.Article.Questions
        correctId = topic?.correctId

        // onViewClicked picks its action by comparing this label text, so the labels here and the
        // string checked there must match.
        if (isEnd == true) {
            binding.tvBut.text = "完成答题"
        } else {
            binding.tvBut.text = "下一题"
        }
        binding.tvTopic.text = "问题${topicIndex}：" + topic?.contents
        binding.rvContent.layoutManager = GridLayoutManager(context, 2)
        binding.rvContent.addItemDecoration(CommonDecoration(10, 8, 0, 0, 0, 0))
        binding.rvContent.adapter = adapter
        // tvBut.isSelected doubles as the "answered" flag, so only the first tap counts. Example:
        // with correctId "B", tapping "A" sets A to selected with a failure mark, gives B a
        // success mark, and leaves the other options unmarked.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!binding.tvBut.isSelected) {
                adapter.data.forEachIndexed { index, any ->
                    val options = any as GuidePageTrainingResponse.Article.Questions.Options
                    if (index == position) {
                        options.isSelected = true // 设置选中
                        if (TextUtils.equals(correctId, options.id)) {
                            options.showResult = true // 设置显示结果图
                            options.result = true // 设置第几答题成功 / 失败图
                        } else {
                            options.showResult = true // 设置显示结果图
                            options.result = false // 设置第几答题成功 / 失败图
                        }
                    } else {
                        options.isSelected = false
                        if (TextUtils.equals(correctId, options.id)) {
                            options.showResult = true // 设置显示结果图
                            options.result = true // 设置第几答题成功 / 失败图
                        }
                    }
                }
                // Several rows can change in one tap, so the whole list is redrawn.
                adapter.notifyDataSetChanged()
                binding.tvBut.isSelected = true
            }
        }
        adapter.setList(topic?.options)

        // Each question fragment registers this observer, but only the one with isEnd true shows
        // the dialog.
        topicViewModel?.articleTestSubmitResponse?.observe(
            this@GridOptionFragment,
            Observer { result: ArticleTestSubmitResponse ->
                if (isEnd == true) {
                    // 答完所有题目,显示答题结果
                    val dialog = AnswerResultDialog(
                        requireContext(),
                        result.trainingLevelName,
                        result.readSpeed,
                        result.readEfficiency,
                        result.score
                    )
                    // Runs testSkip, closes the guide and assess screens, opens SpeedReadActivity,
                    // finishes the current activity, and then dismisses the dialog.
                    dialog.listener = AnswerResultDialog.OnItemClickListener {
                        val assessVm = ViewModelProviders.of(this).get(AssessViewModel::class.java)
                        assessVm.testSkip()
                        ActivityCollector.finishActivity(GuidePageActivity::class.java.name)
                        ActivityCollector.finishActivity(AssessActivity::class.java.name)
                        activity?.let { SpeedReadActivity.start(it);it.finish() }
                        dialog.dismiss()
                    }
                    // The back key can dismiss the dialog, but touching outside it cannot.
                    XPopup.Builder(context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(dialog)
                        .show()
                }
            })
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_but -> {
                // Taps before an option has been chosen do nothing.
                if (view.isSelected) {
                    if (TextUtils.equals(binding.tvBut.text, "下一题")) {
                        (parentFragment as? ReadArticleAnswerFragment)?.let {
                            val currentItem = it.binding.cvpContent.currentItem
                            // Advances only when the current page is not the pager's last child
                            // view, so on the last page the tap is ignored.
                            if (currentItem < it.binding.cvpContent.childCount - 1) {
                                it.binding.cvpContent.currentItem =
                                    it.binding.cvpContent.currentItem + 1
                            }
                        }
                    } else {
                        // Stops the shared timer before the submit, and the result arrives later
                        // through articleTestSubmitResponse.
                        topicViewModel?.stopTime()
                        topicViewModel?.articleTestSubmit()
                    }
                }
            }
        }
    }

    /**
     * These lifecycle overrides only call the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object
}
