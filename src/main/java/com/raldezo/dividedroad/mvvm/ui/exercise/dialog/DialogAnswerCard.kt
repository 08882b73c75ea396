/*
 * Shows a bottom-sheet answer card for the current exercise, with one cell per question in a
 * five-column grid, and submits the answers. The question list comes from the activity-scoped
 * ExerciseAnswerViewModel. refreshAnswers turns it into ExeAnswerEntity rows and decides whether
 * submitting is allowed. Submitting posts those rows through the same view model. When its
 * reportId becomes non-empty, the dialog opens ExerciseResultActivity, closes itself and notifies
 * the listener.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogAnswerCardBinding
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.AnswerCardAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel

class DialogAnswerCard(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {
    private lateinit var mDataBinding: DialogAnswerCardBinding
    /**
     * Copied into the header text on each refresh; null shows as an empty title.
     */
    var title: String? = ""
    private lateinit var adapter: AnswerCardAdapter
    /**
     * Passed unchanged to ExerciseResultActivity when the report arrives.
     */
    var subjectName: String? = ""

    /**
     * The host learns of a cell tap, given as its list position, or of a finished submission; both
     * happen after the dialog dismisses itself.
     */
    interface OnClickClickListener {
        /**
         * 点击item
         */
        fun onItemSelected(position: Int)
        fun onSubmitted()
    }

    var listener: OnClickClickListener? = null

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
//        dim--背景层不透明度,0-完全透明，1-完全不透明
        window?.setDimAmount(0.4f)
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division runs before the multiply, so a 2000 px screen gives 400 * 3 = 1200 px,
        // three fifths of the height.
        layoutParams?.height = ScreenUtil.getScreenHeight(activity) / 5 * 3
        window?.attributes = layoutParams
    }

    override fun showIfHidden() {
        super.showIfHidden()
        refreshAnswers()
    }

    /**
     * Reads mDataBinding and adapter, so it must only run after onCreate has initialized them.
     */
    private fun refreshAnswers() {
        mDataBinding.tvTitle.text = title ?: ""
        val mList =
            getViewModel().questionList.value
        // With no questions, submitting stays disabled and the grid keeps its previous rows.
        if (mList.isNullOrEmpty()) {
            mDataBinding.tvSure.isSelected = false
            return
        }
        val list = ArrayList<ExeAnswerEntity>()
        val count = mList.size - 1
        var realCount = 0
        for (index in 0..count) {
            val questionEntity = mList[index]
            val options = questionEntity.options
            var keys: String? = ""
            if (!options.isNullOrEmpty()) {
                for (item in options) {
                    if (item.isSelected) {
                        // Joins the selected option keys in option order, so selected A and C
                        // become "A,C"; no selection leaves an empty string.
                        keys = if (keys.isNullOrEmpty()) {
                            item.options
                        } else {
                            "$keys,${item.options}"
                        }
                    }
                }
            }
            // index + 1 is the one-based number of the question in the list.
            val mEntity = ExeAnswerEntity(questionEntity.topicId, keys, index + 1)
            list.add(mEntity)
            if (!TextUtils.isEmpty(keys)) {
                realCount++
            }
        }
        adapter.setList(list)
        // tvSure's selected state is the submit flag that onClick checks; it is set only when
        // every question has at least one key.
        mDataBinding.tvSure.isSelected = realCount != 0 && realCount == mList.size
        if (realCount < mList.size) {
            ToastUtils.showShortToast("需答完所有题目才可以提交哦")
        }
    }

    /**
     * Scoped to the host activity, so the dialog shares question and report state with that
     * activity's screens.
     */
    private fun getViewModel(): ExerciseAnswerViewModel {
        return ViewModelProviders.of(activity)
            .get(ExerciseAnswerViewModel::class.java)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissIfShowing()
            }
            // Unanswered questions block the request and show the same toast as refreshAnswers.
            R.id.tv_sure -> if (!mDataBinding.tvSure.isSelected) {
                ToastUtils.showShortToastIn(context, "需答完所有题目才可以提交哦")
            } else {
                getViewModel().postExeTopicSubmit(adapter.data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_answer_card,
            null, false
        )
        setContentView(mDataBinding.root)
        // Tied to the activity's lifecycle, so it runs for every non-empty reportId while that
        // activity is alive.
        getViewModel().reportId.observe(activity, Observer<String?> {
            if (!it.isNullOrEmpty()) {
                ExerciseResultActivity.start(
                    activity,
                    it,
                    getViewModel().nextTopicId,
                    subjectName
                )
                dismissIfShowing()
                listener?.onSubmitted()
            }
        })
        adapter = AnswerCardAdapter()
        // Five question cells per row.
        val layoutManager = GridLayoutManager(activity, 5)
        mDataBinding.rvContent.layoutManager = layoutManager
        mDataBinding.rvContent.adapter = adapter
        mDataBinding.closeButton.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
        adapter.onItemClickListener = object : AnswerCardAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                listener?.onItemSelected(position)
                dismissIfShowing()
            }
        }
        // Fills the grid on first creation; later showings refresh through showIfHidden.
        refreshAnswers()
    }

}
