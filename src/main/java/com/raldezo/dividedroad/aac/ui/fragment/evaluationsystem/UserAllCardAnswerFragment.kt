/*
 * Shows an answer card as a four-column grid of questions and acts in two modes, depending on
 * which LiveData in the activity-scoped UserStarAnswerViewModel holds a value. With topic
 * (answering), the submit button checks that every topic has a selection before showing a
 * confirmation dialog. With answerDetails (review), submitting is hidden and a grade heading plus
 * correct and wrong counts appear. Tapping a cell stores its IndexPageEvent on the shared model,
 * then either pops back or opens UserStarAnswerFragment. The fragment registers as the activity's
 * back listener in initData and unregisters in onDestroyView.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CommitTestData
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.NoCompleteTopsDialog
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.adapter.UserAllCardAnswerAdapter
import com.raldezo.dividedroad.databinding.FragmentUserCardAnswerLayoutBinding
import com.raldezo.dividedroad.event.IndexPageEvent
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil

class UserAllCardAnswerFragment : BaseFragment<FragmentUserCardAnswerLayoutBinding>(), UserStarAnswerActivity.OnFragmentBackListener {

    override fun onLayout() = R.layout.fragment_user_card_answer_layout

    private var cardAdapter: UserAllCardAnswerAdapter? = null

    /**
     * Scoping to the activity means this fragment and the activity share one view model instance.
     * The activity!! call throws if the fragment is detached.
     */
    private fun getAnswerViewModel(): UserStarAnswerViewModel {
        return ViewModelProviders.of(activity!!).get(UserStarAnswerViewModel::class.java)
    }

    /**
     * A back press pops the back stack only while a topic list is present; otherwise this method
     * does nothing.
     */
    override fun onBack() {
        val detailsList = getAnswerViewModel().model?.answerDetails?.value
        // 回答题界面
        val topsList = getAnswerViewModel().model?.topic?.value
        topsList?.let {
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun initData() {
        binding.toolbar.setNavigationIcon(R.mipmap.icon_appraisal_close)
        // The close icon pops the back stack when topics exist and finishes the activity when
        // answer details exist. If both hold values, both steps run.
        binding.toolbar.setNavigationOnClickListener { view ->
            val topsList = getAnswerViewModel().model?.topic?.value
            topsList?.let {
                activity?.supportFragmentManager?.popBackStack()
            }
            val detailsList = getAnswerViewModel().model?.answerDetails?.value
            detailsList?.let {
                activity?.finish()
            }
        }
        binding.recyclerview.setLayoutManager(GridLayoutManager(context, 4))
        val topsList = getAnswerViewModel().model?.topic?.value
        // The adapter is built only if the activity is attached; otherwise setAdapter receives
        // null.
        topsList?.let { outIt ->
            binding.recyclerview.setAdapter(activity?.let {
                cardAdapter = UserAllCardAnswerAdapter(outIt, it)
                cardAdapter
            })
        }
        val detailsList = getAnswerViewModel().model?.answerDetails?.value
        // In review mode this replaces any adapter set from the topic list above.
        detailsList?.let { list ->
            // 用户答案解析
            binding.viewShape.visibility = View.GONE
            binding.tvSumitButton.visibility = View.GONE
            binding.tvLevelGradle.run {
                visibility = View.VISIBLE
                val sb = StringBuilder()
                sb.append("小学数学通用版")
                // Grade, book and level come from the hosting activity's intent extras as strings
                // and are converted to Chinese labels before being joined into the heading.
                sb.append(AlbszConversionZhNumUtil.convertToChineseNumeral(activity?.intent?.getStringExtra("grade")))
                sb.append("年级")
                sb.append(AlbszConversionZhNumUtil.toVolumeLabel(activity?.intent?.getStringExtra("book")))
                sb.append(AlbszConversionZhNumUtil.convertToChineseNumeral(activity?.intent?.getStringExtra("level")))
                sb.append("星智能测评")
                text = sb.toString()
            }
            binding.viewLineLevelGradle.visibility = View.VISIBLE
            binding.llCorrectError.visibility = View.VISIBLE
            val newList = arrayListOf<UserStarAnswerResponseItem>()
            var isSum = 0
            // Copies each item and counts those with isRight set. For example, 10 items with 7
            // right give "正确:7道" and "错误:3道".
            for (i in list.indices) {
                newList.add(list[i])
                if (list[i].isRight) isSum += 1
            }
            binding.tvCorrect.text = "正确:" + isSum.toString() + "道"
            val sb = StringBuilder().append("错误:").append(list.size - isSum).append("道")
            binding.tvError.text = sb.toString()
            binding.recyclerview.setAdapter(activity?.let {
                cardAdapter = UserAllCardAnswerAdapter(newList, it)
                cardAdapter
            })
        }
        // The click listener is passed through the layout's data-binding variable, and only the
        // submit button id is handled.
        binding.setVariable(BR.listener, View.OnClickListener { v->
            if (v?.id == R.id.tv_sumit_button) {
                val tops = getAnswerViewModel().model?.topic?.value
                val commitTestData = CommitTestData()
                commitTestData.data = arrayListOf()
                tops?.let {
                    // The first topic with an empty select list shows NoCompleteTopsDialog and
                    // returns, so the confirmation dialog never opens.
                    for (i in 0 until it.size) {
                        if (EmptyUtil.isListEmpty(it[i].select)) {
                            activity?.run {
                                val dialog = NoCompleteTopsDialog(this)
                                dialog.show()
                            }
                            return@OnClickListener
                        }
                    }
                }
                commitDialog.show()
            }
        })
        // This registration is undone in onDestroyView.
        if (activity is UserStarAnswerActivity) {
            (activity as UserStarAnswerActivity).backListener = this
        }
        // The callback is attached only if an adapter was created above. If no list was available,
        // cardAdapter stays null and nothing is attached.
        cardAdapter?.callback = object : UserAllCardAnswerAdapter.Callback {
            override fun onIndexPage(indexEvent: IndexPageEvent) {
                val detailsList = getAnswerViewModel().model?.answerDetails?.value
                detailsList?.let {
                    if (activity is UserStarAnswerActivity) {
                        // The event is stored on the shared model before the fragment switch.
                        getAnswerViewModel().model?.indexPageEvent = indexEvent
                        (activity as UserStarAnswerActivity).changeFragment(UserStarAnswerFragment(), true)
                    }
                }
                val topsList = getAnswerViewModel().model?.topic?.value
                topsList?.let {
                    getAnswerViewModel().model?.indexPageEvent = indexEvent
                    activity?.supportFragmentManager?.popBackStack()
                }
            }
        }
    }

    /**
     * The dialog is created lazily on the first successful submit and needs an attached activity.
     * Its cancel callback just dismisses it.
     */
    private val commitDialog: ConfirmSubmissionDialog by lazy {
        ConfirmSubmissionDialog(activity!!, object : ConfirmSubmissionDialog.Callback {
            override fun cancel() {
                commitDialog.dismiss()
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener stops the activity from forwarding back presses to a fragment
        // whose view is gone.
        if (activity is UserStarAnswerActivity) {
            (activity as UserStarAnswerActivity).backListener = null
        }
    }
}
