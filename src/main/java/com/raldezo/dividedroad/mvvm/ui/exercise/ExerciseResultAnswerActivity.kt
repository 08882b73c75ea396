/*
 * Shows a set of exercise questions with their answers in a ViewPager, one fragment per question,
 * with previous and next buttons, a favourite toggle, an error-feedback dialog and, for error-list
 * sources, a delete action. The launch extra fromType picks the source: the error-list variants
 * load by record id, collect_list loads by collect id, and any other value (the "result" launch)
 * reads a serialized question list straight from the intent. Whatever the source, the list lands
 * in the view model's questionList LiveData, whose observer rebuilds every page, restores the
 * start index and asks for favourite status. Later collect changes come back through the
 * isCancelCollect and collectStatus LiveData or the collect dialog callback, and each of them
 * updates whetherCollect on the question at the pager's current item.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityExerciseResultAnswerBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionListEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogCollect
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogErrorQuestionFeedBack
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogOperate
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseResultAnswerFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseResultAnswerViewModel
import com.raldezo.dividedroad.mvvm.ui.train.TrainConfirmDialog
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject

class ExerciseResultAnswerActivity : BaseActivity<ExerciseResultAnswerViewModel, ActivityExerciseResultAnswerBinding>(),PageScreenAutoTracker {
    /**
     * Start page for the pager; initData only keeps the intent value for collect_list and the
     * result path, so error-list sources always open at page 0.
     */
    private var index = 0
    private var courseId = ""
    private var recordId = ""
    /**
     * Source key from the intent; it picks the layout and loader in initData and the delete call
     * later.
     */
    private var fromType = ""
    private var subjectName :String? = ""
    /**
     * Renames the generated getter, which would otherwise have the same JVM signature as the
     * private getCollectDialog() function at the bottom of the class.
     */
    @get:JvmName("collectDialogLazy")
    private val collectDialog: DialogCollect by lazy { DialogCollect(this) }
    private val operateDialog: DialogOperate by lazy { DialogOperate(this) }

    /**
     * Tracking properties are built from the subject name taken from the intent, which may be
     * null.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildActivityProperties(this,subjectName)
    }

    companion object {
        /**
         * Opens the error list for record id from page 0.
         */
        fun startErrorList(context: Context, id: String, subjectName:String?) {
            startActivity(context, id, "error_list", subjectName)
        }

        /**
         * Same as startErrorList but with the "ten_error_list" source, which also shows the delete
         * button.
         */
        fun startTenErrorList(context: Context, id: String, subjectName: String?) {
            startActivity(context, id, "ten_error_list", subjectName)
        }

        /**
         * Opens the questions of record id from the given source (fromType), starting at question
         * pos where the source is paged.
         */
        fun startActivity(context: Context, id: String, fromType: String, subjectName: String? = null, pos: Int = 0) {
            val intent = Intent(context, ExerciseResultAnswerActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("fromType", fromType)
            intent.putExtra("index", pos)
            intent.putExtra("subjectName", subjectName)
            context.startActivity(intent)
        }

        /**
         * Launch used for the "result" source: the questions travel inside the intent as an
         * ExeQuestionListEntity and are read back with getSerializableExtra, so no load request is
         * made.
         */
        fun startResult(activity: Activity, courseId: String, index: Int,list: MutableList<ExeQuestionEntity>,subjectName:String?) {
            val intent = Intent(activity, ExerciseResultAnswerActivity::class.java)
            val listEntity = ExeQuestionListEntity(list)
            intent.putExtra("fromType", "result")
            intent.putExtra("courseId", courseId)
            intent.putExtra("index", index)
            intent.putExtra("listInfo",listEntity)
            intent.putExtra("subjectName",subjectName)
            activity.startActivity(intent)
        }
    }

    override fun getViewModel(): ExerciseResultAnswerViewModel =
        ViewModelProviders.of(this).get(ExerciseResultAnswerViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exercise_result_answer
    }

    override fun getScreenUrl(): String? {
        return null
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Hands this activity to the view model before any load call below uses it.
        viewModel.setView(this)

        // Getting this view model with the activity as owner scopes it to the activity, so any
        // fragment asking for it with the activity as owner shares this instance.
        ViewModelProviders.of(this).get(ExerciseAnswerViewModel::class.java).setView(this)

        index = 0
        fromType = intent.getStringExtra("fromType") ?: ""
        subjectName = intent.getStringExtra("subjectName")

        // The three "info" and "ten_info" variants then hide this option strip again; the other
        // sources keep it.
        binding.slOption.visibility = View.VISIBLE
        if (fromType == "ten_error_list"){
            binding.tvDelete.isEnabled = true
            binding.clOption.visibility = View.GONE
            binding.tvDelete.visibility = View.VISIBLE
            recordId = intent.getStringExtra("id")?: ""
            viewModel.getQuestionListByErrorId(recordId)
        }else if (fromType == "ten_info_error_list"){
            binding.tvDelete.isEnabled = true
            binding.slOption.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE
            binding.clOption.visibility = View.GONE
            recordId = intent.getStringExtra("id")?: ""
            viewModel.getQuestionListByErrorId(recordId)
        }else if (fromType == "info_error_list"){
            binding.tvDelete.isEnabled = true
            binding.slOption.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE
            binding.clOption.visibility = View.GONE
            recordId = intent.getStringExtra("id")?: ""
            viewModel.getQuestionListByErrorId(recordId)
        }else if(fromType == "error_list") {
            binding.tvDelete.isEnabled = true
            binding.tvDelete.visibility = View.VISIBLE
            binding.clOption.visibility = View.GONE
            recordId = intent.getStringExtra("id")?: ""
            viewModel.getQuestionListByErrorId(recordId)
        }else if(fromType == "collect_list") {
            index = intent.getIntExtra("index", 0)
            binding.tvDelete.visibility = View.GONE
            binding.clOption.visibility = View.VISIBLE
            recordId = intent.getStringExtra("id")?: ""
            viewModel.getQuestionListByCollectId(recordId)
        } else {
            binding.tvDelete.visibility = View.GONE
            binding.clOption.visibility = View.VISIBLE
            index = intent.getIntExtra("index", 0)
            courseId = intent.getStringExtra("courseId") ?: ""
            // A missing extra leaves questionList unset, so the observer never runs and the pager
            // stays empty.
            val serializable =
                intent.getSerializableExtra("listInfo") as ExeQuestionListEntity?
            if (null != serializable) {
                viewModel.questionList.value = serializable.questionList
            }
        }

        // Runs for each new list value and rebuilds all pages from scratch; an empty list is
        // ignored and the current pages stay as they are.
        viewModel.questionList.observe(this, Observer {
            if (it.isNotEmpty()) {
                if (it.isNotEmpty()) {
                    val size = it.size
                    // For example, index 2 of 5 questions gives 2 < 4 and 5 > 1, so next is
                    // enabled; a single question disables it.
                    binding.tvNext.isEnabled = index < size - 1 && size > 1
                    binding.tvUp.isEnabled = index > 0
                    val fragments = mutableListOf<Fragment>()
                    fragments.clear()
                    for (i in it.indices) {
                        fragments.add(
                            ExerciseResultAnswerFragment.newInstance(
                                it[i],
                                fromType,
                                i,
                                it.size
                            )
                        )
                    }
                    // A new adapter is set on each emission, replacing the pages of any earlier
                    // list.
                    val adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
                    binding.vpContent.adapter = adapter
                    // The saved index is only applied when it fits the page count: index 3 of 5
                    // selects page 3 and reads its flag, while index 7 of 5 leaves the pager at
                    // page 0 and uses question 0 for the icon.
                    val info: ExeQuestionEntity? = if (index > 0) {
                        if (binding.vpContent.adapter?.count!! > index) {
                            binding.vpContent.currentItem = index
                            it[index]
                        } else {
                            it[0]
                        }
                    } else {
                        it[0]
                    }
                    if (info?.whetherCollect == 1) {
                        binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_collection)
                    } else {
                        binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                    }
                } else {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                    binding.tvNext.isEnabled = false
                    binding.tvUp.isEnabled = false
                }
                // Asks the view model for favourite status of every question's id; the
                // collectStatus observer below then redraws the icon from the current question.
                val questionsIdsForList = viewModel.getQuestionsIdsForList(it)
                viewModel.checkFavoriteByTopicId(questionsIdsForList)
            }
        })
        // On a successful cancel, the current question's flag is cleared here so later page
        // changes show the right icon.
        viewModel.isCancelCollect.observe(this, Observer {
            if (it) {
                val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                info?.whetherCollect = 0
                binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
            }
        })
        // Only a true value redraws; the icon follows whetherCollect on whichever question is at
        // the current item.
        viewModel.collectStatus.observe(this, Observer {
            if(it) {
                val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                val whetherCollect = info?.whetherCollect
                if (whetherCollect == 1) {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.tvUp.setOnClickListener {
            // Steps from thisPosition, which onPageSelected keeps up to date, and ignores a step
            // before the first page.
            val index = viewModel.thisPosition - 1
            if (index >= 0) {
                binding.vpContent.currentItem = index
            }
        }
        binding.tvNext.setOnClickListener {
            // Ignores a step past the last page; the adapter is set by the time the list is shown.
            val index = viewModel.thisPosition + 1
            if (index < binding.vpContent.adapter!!.count) {
                binding.vpContent.currentItem = index
            }
        }
        binding.tvDelete.setOnClickListener {
            // Error sources delete by the record id they were opened with; collect_list uses the
            // id of the question at the current page instead.
            var pId = recordId
            if (fromType == "collect_list"){
                pId = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                    ?.id.toString()
            }
            val dialog = TrainConfirmDialog(this@ExerciseResultAnswerActivity)
            dialog.setMessageText("是否删除该错题记录？")
            // The delete request is only sent after the user confirms in the dialog, which is
            // shown through XPopup.
            dialog.setOkButton(View.OnClickListener {
                dialog.dismiss()
                if(fromType == "collect_list") {
                    viewModel.delCollectError(pId)
                }else{
                    viewModel.delError(pId)
                }
            }, "确定")
            dialog.setCancelButton(View.OnClickListener {
                dialog.dismiss()
            }, "取消")
            XPopup.Builder(context)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show()
        }
        binding.answerCardIcon.setOnClickListener {
            val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
            // A favourited question is cancelled through the view model, whose result arrives via
            // isCancelCollect; any other case opens the collect dialog for the question's topicId,
            // with an empty name when no question is at the current item.
            if (info != null && info.whetherCollect == 1) {
                viewModel.cancelCollectError(info.topicId.toString(), false)
            } else {
                getCollectDialog().collectType = getCollectDialog().ANSWER
                getCollectDialog().collectName = info?.topicId ?: ""
                getCollectDialog().showIfHidden()
            }
        }
        // Cancels the current question's favourite when the user confirms this dialog; the call
        // passes the topicId as text, so a missing question sends the string "null".
        operateDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onSure() {
                val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                viewModel.cancelCollectError(info?.topicId.toString(), false)
            }

            override fun onCancel() {}
        })
        // A successful collect marks the current question as favourited so the icon stays correct
        // on later page changes; a failure only resets the icon.
        getCollectDialog().setClickListener(object : DialogCollect.OnClickClickListener {
            override fun onResult(isSuccess: Boolean) {
                if (isSuccess) {
                    val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                    info?.whetherCollect = 1
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })

        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            // Keeps thisPosition for the up and next buttons and works out their state from a
            // 1-based page number: with 5 pages, position 4 gives 5 == count and disables next,
            // position 0 disables up, and a single page disables both.
            override fun onPageSelected(position: Int) {
                viewModel.thisPosition = position
                val i = position + 1
                val adapter = binding.vpContent.adapter
                val count = adapter?.count
                binding.tvNext.isEnabled = (count == null || i != count) && (count == null || count != 1)
                binding.tvUp.isEnabled = i != 1 && (count == null || count != 1)
                // The icon is drawn from the selected question's own flag, so flags set by the
                // collect callbacks carry over when paging.
                val info = viewModel.questionList.value?.get(position)
                if (null != info && info.whetherCollect == 1) {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })
        binding.feedbackLayout.setOnClickListener {
            val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
            info?.let {
                val dialog = DialogErrorQuestionFeedBack(this)
                // Missing answer, topic or content values are sent as empty strings rather than
                // null.
                val answerId = it.answerAnalysis?.answer ?: ""
                val courseId = it.courseId?:""
                // The question's own course id wins; when it is empty the activity's courseId is
                // used, which only the result launch fills in.
                val cId = courseId.ifEmpty { this.courseId }
                val topicId = it.topicId ?: ""
                val analysis = it.content ?: ""
                dialog.setData(cId,topicId,analysis,answerId)
                dialog.showIfHidden()
            }
        }

        getCollectDialog().setClickListener(object : DialogCollect.OnClickClickListener {
            override fun onResult(isSuccess: Boolean) {
                if (isSuccess) {
                    val info = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                    info?.whetherCollect = 1
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.answerCardIcon.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })

    }

    private fun getCollectDialog() = collectDialog
}
