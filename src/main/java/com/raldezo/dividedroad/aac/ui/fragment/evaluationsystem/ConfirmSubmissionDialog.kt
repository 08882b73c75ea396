/*
 * Shows a confirm-submission dialog over an answering activity and shares that activity's
 * UserStarAnswerViewModel. Cancel only forwards to the optional callback. OK builds a
 * CommitTestData from the view model's topics, time and the host intent's grade, level and book
 * extras, then dismisses and calls commit. A success flag observed on the activity then opens
 * TestingReportActivity with the same extras and finishes the host.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.CommitTestData
import com.raldezo.dividedroad.aac.model.request.CommitTestItem
import com.raldezo.dividedroad.aac.viewmodel.UserStarAnswerViewModel
import com.raldezo.dividedroad.databinding.DialogConfimSubmissionLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * When callback is null, tapping cancel does nothing.
 */
class ConfirmSubmissionDialog constructor(mActivity: FragmentActivity, callback: Callback?) : BaseDialog(mActivity) {
    interface Callback {
        fun cancel()
    }

    val activity: FragmentActivity = mActivity
    /**
     * Resolved through the activity's ViewModelProviders on every access, so it is the same
     * instance the host activity uses.
     */
    val answerViewModel: UserStarAnswerViewModel
        get() = if (activity != null) {
            ViewModelProviders.of(activity)[UserStarAnswerViewModel::class.java]
        } else {
            ViewModelProviders.of(activity)[UserStarAnswerViewModel::class.java]
        }

    init {
        val binding: DialogConfimSubmissionLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.dialog_confim_submission_layout, null, false)
        setContentView(binding.root)
        binding.cancelText.setOnClickListener { view: View? ->
            callback?.cancel()
        }
        // The observer is bound to the activity's lifecycle, not the dialog's, so it still fires
        // after the dismiss below.
        answerViewModel?.isCommitSuccess?.observe(mActivity, Observer { bool: Boolean? ->
            if (java.lang.Boolean.TRUE == bool) {
                val intent = Intent(mActivity, TestingReportActivity::class.java)
                // The report screen receives the same grade, level and book extras the answering
                // screen was started with.
                intent.putExtra("grade", activity.intent.getStringExtra("grade"))
                intent.putExtra("level", activity.intent.getStringExtra("level"))
                intent.putExtra("book", activity.intent.getStringExtra("book"))
                intent.putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", activity.intent.getBooleanExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP", false))
                mActivity.startActivity(intent)
                // Finishing the host means back navigation skips the finished test.
                mActivity.finish()
            }
        })
        binding.okText.setOnClickListener { view: View? ->
            val topics = answerViewModel?.model?.topic?.value
            val commitData = CommitTestData()
            commitData.data = java.util.ArrayList()
            if (topics != null) {
                // If any topic has no selection, the whole submission stops: a toast appears,
                // nothing is committed and the dialog stays open. For example, with three topics
                // and the second unanswered, only the first item is added before the return, and
                // that data is discarded.
                for (i in 0 until topics.size) {
                    if (EmptyUtil.isListEmpty(topics[i].select)) {
                        ToastUtils.showShortToastIn(context, "请先完成答题")
                        return@setOnClickListener
                    }
                    // Only the first selected option's id is sent per topic, and "" is used when
                    // that id is null.
                    commitData.getData().add(CommitTestItem(topics[i].id, topics[i].select?.get(0)?.id ?: ""))
                }
            }
            // Without a model the check time is sent as 0.
            commitData.checkTime = answerViewModel?.model?.time ?: 0
            val grade = activity.intent.getStringExtra("grade")
            commitData.gradeId = EmptyUtil.nullToEmpty(grade)
            val level = activity.intent.getStringExtra("level")
            commitData.levelId = EmptyUtil.nullToEmpty(level)
            val book = activity.intent.getStringExtra("book")
            commitData.volumeId = EmptyUtil.nullToEmpty(book)
            // The commit result is not read here; it arrives only through the isCommitSuccess
            // observer.
            dismissIfShowing()
            answerViewModel.commit(commitData)
        }
    }
}
