/*
 * Bottom-anchored answer-card dialog that shows the exercise's questions in a five-column grid,
 * built from the ExerciseAnswerViewModel shared with the host activity. On creation and on each
 * show, refreshCard turns the view model's questionList into ExeAnswerEntity rows. The submit
 * button counts as enabled only when every question has an answer. Submitting posts those rows;
 * once the view model's reportId becomes non-empty, the dialog clears the question history, opens
 * TenResultActivity, dismisses itself and notifies listener. refreshCard needs onCreate to have
 * set dataBinding and adapter first.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogAnswerCardBinding
import com.raldezo.dividedroad.mvvm.entity.ExeAnswerEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.TenResultActivity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.AnswerCardAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DialogTenAnswerCard(context: FragmentActivity) : BaseDialog(context) ,View.OnClickListener{
    private lateinit var dataBinding: DialogAnswerCardBinding
    private lateinit var adapter: AnswerCardAdapter
    /**
     * Gets grid taps by zero-based position and the after-submission call; nothing is sent when it
     * is null.
     */
    var listener: OnClickClickListener? = null
    /**
     * Copied into the heading on each refresh; null shows as empty text.
     */
    var title: String? = ""

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val layoutParams = window?.attributes
        window?.setDimAmount(0.4f)
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division runs first, so a 2340 px screen gives 2340 / 5 * 3 = 1404 px.
        layoutParams?.height = ScreenUtil.getScreenHeight(activity) / 5 * 3
        window?.attributes = layoutParams
    }


    override fun showIfHidden() {
        super.showIfHidden()
        // Rebuilding after showing picks up answers chosen since the card was last open.
        refreshCard()
    }

    private fun refreshCard() {
        dataBinding.tvTitle.text = title ?: ""
        // A null or empty list leaves the adapter's old rows in place and only disables submit.
        if (null != getAnswerViewModel().questionList.value && !getAnswerViewModel().questionList.value!!.isNullOrEmpty()) {
             getAnswerViewModel().questionList.value?.run {
                 var finishNum = 0 //完成题目数量
                 val  list = ArrayList<ExeAnswerEntity>()
                 for (i in indices){
                     val options = this[i]
                     var selectOptions: String? = ""
                     options.options?.forEach {
                         if (it.isSelected){
                             // Selected labels are joined by commas, so choosing A and C gives
                             // subAnswer "A,C".
                             selectOptions = if (selectOptions.isNullOrEmpty()) it.options else "$selectOptions,${it.options}"
                         }
                     }
                     list.add(
                         ExeAnswerEntity(
                             topicId = options.topicId,
                             subAnswer = selectOptions,
                             num = i+1,
                             subjectId = options.subjectId
                         )
                     )
                     if (!TextUtils.isEmpty(selectOptions)){
                         finishNum++
                     }
                 }
                 adapter.setList(list)
                 // The selected state serves as the submit gate that onClick checks.
                 dataBinding.tvSure.isSelected= finishNum != 0  &&  finishNum== this.size
                 // This toast appears on every refresh while any question is unanswered, including
                 // when the card first opens.
                 if (finishNum < this.size){
                     ToastUtils.showShortToast("需答完所有题目才可以提交哦")
                 }
             }
        }else{
            dataBinding.tvSure.isSelected = false
        }
    }

    private fun getAnswerViewModel() : ExerciseAnswerViewModel{
        // Scoping to the activity returns the same instance the host screen fills with questions
        // and watches for the report id.
        return ViewModelProviders.of(activity).get(ExerciseAnswerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_answer_card, null, false)
        setContentView(dataBinding.root)
        // The observer follows the activity's lifecycle, so it can still fire after the dialog is
        // dismissed.
        getAnswerViewModel().reportId.observe(activity){ id->
            if (!id.isNullOrEmpty()){
                getAnswerViewModel().clearTenQuestionHistory()
                TenResultActivity.start(activity, id)
                dismissIfShowing()
                listener?.onSubmitted()
            }
        }
        adapter = AnswerCardAdapter()
        val layoutManager = GridLayoutManager(activity,5)
        dataBinding.rvContent.layoutManager = layoutManager
        dataBinding.rvContent.adapter = adapter
        dataBinding.closeButton.setOnClickListener(this)
        dataBinding.tvSure.setOnClickListener(this)
        // A tap forwards the position to listener, then closes the card.
        adapter.onItemClickListener = object : AnswerCardAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                listener?.onItemClick(position)
                dismissIfShowing()
            }
        }
        refreshCard()
    }

    interface OnClickClickListener{
        fun onItemClick(position: Int)
        fun onSubmitted()
    }
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_close -> dismissIfShowing()
            R.id.tv_sure -> {
                // When submit is unselected, a toast is shown instead and nothing is posted.
                if (dataBinding.tvSure.isSelected){
                    SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B17C1"))
                    getAnswerViewModel().postTenExeTopicSubmit(adapter.data)
                }else{
                    ToastUtils.showShortToastIn(context,"需答完所有题目才可以提交哦")
                }
            }

        }
        // Tracking runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


}
