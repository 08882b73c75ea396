/*
 * Runs a question-answering screen: it copies launch extras into the view model, shows one
 * fragment per question in a ViewPager2, and counts elapsed seconds while the user answers. The
 * question list LiveData drives the flow. When it arrives, the activity builds the pages, fills
 * the view model's analysis map, sets the collect icon for the first question, restarts the ticker
 * and posts a FinishReportEvent. The toolbar, back key, bottom button and header icons open
 * dialogs whose callbacks move the pager, change the collect state or finish the screen. The
 * current page is shared through viewModel.thisPosition and vpContent.currentItem. The ticker's
 * subscription is cleared on submit and in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityExerciseAnswerBinding
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogAnalyze
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogAnswerCard
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogCollect
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogDraft
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogOperate
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.FinishReportEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseAnswerFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * The activity is its own click listener for the answer-card, analysis, draft and collect views,
 * and supplies screen properties to the page tracker.
 */
class ExerciseAnswerActivity : BaseActivity<ExerciseAnswerViewModel, ActivityExerciseAnswerBinding>(),
    View.OnClickListener, PageScreenAutoTracker {

    companion object {
        /**
         * Launches the screen with its extras; the keys written here must match the ones initData
         * reads back.
         */
        fun start(
            context: Context,
            courseId: String,
            frameworkBelongId: String,
            difficultyGrade: String?,
            topicId: String,
            nextTopicId: String,
            subjectName: String?
        ) {
            // Turns the difficulty into an Int: null or an empty string becomes 1 and "3" becomes
            // 3, so initData can read it with getIntExtra.
            val mDifficultyGrade = difficultyGrade?.let { if (it.isNotEmpty()) it.toInt() else 1} ?: 1
            val intent = Intent(context, ExerciseAnswerActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("frameworkBelongId", frameworkBelongId)
            intent.putExtra("difficultyGrade", mDifficultyGrade)
            intent.putExtra("topicId", topicId)
            intent.putExtra("nextTopicId", nextTopicId)
            intent.putExtra("subjectName", subjectName)
            context.startActivity(intent)
        }
    }

    private var timerStarted = false
    /**
     * Each dialog is built lazily on first use; backDialog and operateDialog are separate
     * instances of the same type and carry different listeners.
     */
    private val backDialog: DialogOperate by lazy{ DialogOperate(this) }
    private val answerCardDialog: DialogAnswerCard by lazy { DialogAnswerCard(this) }
    private val analyzeDialog: DialogAnalyze by lazy { DialogAnalyze(this) }
    private val collectDialog: DialogCollect by lazy { DialogCollect(this) }
    private val operateDialog: DialogOperate by lazy { DialogOperate(this) }
    private val draftDialog: DialogDraft by lazy { DialogDraft(this) }
    /**
     * Holds the one-second ticker subscription so it can be cancelled on submit, on a reloaded
     * list and in onDestroy.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Ticker limit in seconds: 3600 * 10 = 36000 ticks, so counting stops after ten hours.
     */
    private val timeLimit = 3600 * 10

    /**
     * Built from the subject name that initData copies from the intent.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.buildActivityProperties(this, viewModel.subjectName)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exercise_answer
    }

    /**
     * ViewModelProviders scopes the view model to this activity, so the question list survives
     * configuration changes.
     */
    override fun getViewModel(): ExerciseAnswerViewModel {
        return ViewModelProviders.of(this).get(ExerciseAnswerViewModel::class.java)
    }

    /**
     * Listeners and observers are all registered before fetchQuestionList runs, so the observer
     * sees the loaded list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.iView = this
        viewModel.courseId = intent.getStringExtra("courseId")
        viewModel.frameworkBelongId = intent.getStringExtra("frameworkBelongId")
        viewModel.difficultyGrade = intent.getIntExtra("difficultyGrade", 1)
        viewModel.topicId = intent.getStringExtra("topicId")
        viewModel.nextTopicId = intent.getStringExtra("nextTopicId")
        viewModel.subjectName = intent.getStringExtra("subjectName")
        // The toolbar arrow and the hardware back key show the same exit confirmation instead of
        // finishing directly.
        binding.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                backDialog.showIfHidden()
                backDialog.setTitle("退出后不保留数据，是否退出？", "", 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        binding.ivAnswerCard.setOnClickListener(this)
        binding.tvAnalyze.setOnClickListener(this)
        binding.tvDraft.setOnClickListener(this)
        binding.ivCollect.setOnClickListener(this)
        // Keeps thisPosition, the bottom button label and the collect icon in step with the
        // visible page. With 5 questions, selecting position 4 gives 4 + 1 == 5, so the button
        // shows the submit label and isEndQuestion becomes true.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.thisPosition = position
                val adapter = binding.vpContent.adapter
                if (adapter != null && position + 1 == adapter.itemCount) {
                    binding.tvBtn.text = "提交"
                    viewModel.isEndQuestion = true
                } else {
                    binding.tvBtn.text = "下一题"
                    viewModel.isEndQuestion = false
                }
                // A list index equals a pager position because the observer builds one fragment
                // per question in list order.
                val questionList = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                val questionEntity = questionList?.get(position)
                if (questionEntity != null && questionEntity.whetherCollect == 1) {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })
        // On the last page the button opens the answer card, where the user submits; on any other
        // page it moves to thisPosition + 1.
        binding.tvBtn.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (viewModel.isEndQuestion) {
                    val list = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                    var title: String? = ""
                    val question = list?.get(binding.vpContent.currentItem)
                    question?.let {
                        title = it.title
                    }
                    var subjectName: String? = null
                    // The subject name passed to the answer card comes from the first question in
                    // the list.
                    viewModel.questionList.value?.let {
                        subjectName = it[0].subjectName
                    }
                    answerCardDialog.title = (title ?: "")
                    answerCardDialog.subjectName = subjectName
                    answerCardDialog.showIfHidden()
                } else {
                    binding.vpContent.setCurrentItem(viewModel.thisPosition + 1)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Confirming the exit finishes without saving; the ticker is cleared later in onDestroy.
        backDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onCancel() {
                backDialog.dismissIfShowing()
            }

            override fun onSure() {
                backDialog.dismissIfShowing()
                finish()
            }
        })
        // A jump to a position at or beyond the adapter's item count is ignored. Submitting stops
        // the ticker before finishing.
        answerCardDialog.listener = object : DialogAnswerCard.OnClickClickListener {
            override fun onItemSelected(position: Int) {
                binding.vpContent.adapter?.let {
                    if (it.itemCount > position)
                        binding.vpContent.setCurrentItem(position)
                }
            }

            override fun onSubmitted() {
                timerStarted = false
                disposables.clear()
                finish()
            }
        }
        // Confirming asks the view model to cancel the current question's collection. The result
        // comes back through cancelCollectQuestion.
        operateDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onCancel() {
            }

            override fun onSure() {
                val questionList = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                val question = questionList?.get(binding.vpContent.currentItem)
                viewModel.cancelCollectError(question?.topicId.toString(), false)
            }
        })
        // A successful collect marks the question collected inside the LiveData's own list, so
        // onPageSelected shows the filled icon when the page is revisited.
        collectDialog.setClickListener(object : DialogCollect.OnClickClickListener {
            override fun onResult(accessState: Boolean) {
                if (accessState) {
                    val questionList =
                        viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                    questionList?.let {
                        it[binding.vpContent.currentItem]?.whetherCollect = 1
                    }
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })
        // Runs on every emission of the list; an empty list leaves the pager, icon and ticker as
        // they were.
        viewModel.questionList.observe(this, Observer {
            val questionList = it as ArrayList<ExeQuestionEntity>
            if (questionList.isEmpty()) return@Observer
            if (questionList.isNotEmpty()) {
                val fragments = ArrayList<Fragment>()
                for (i in 0 until questionList.size) {
                    val questionEntity = questionList[i]
                    // Analysis entries are keyed by topicId. The first question with an analysis
                    // creates the map, and later ones are added to that same map instance.
                    if (questionEntity.answerAnalysis != null) {
                        if (viewModel.analysisMap.value != null) {
                            val map =
                                viewModel.analysisMap.value as MutableMap<String, AnalysisEntity>
                            map[questionEntity.topicId!!] = questionEntity.answerAnalysis!!
                        } else {
                            val map: java.util.HashMap<String?, AnalysisEntity?> = java.util.HashMap()
                            map[questionEntity.topicId!!] = questionEntity.answerAnalysis
                            viewModel.analysisMap.value = map
                        }
                    }
                    fragments.add(
                        ExerciseAnswerFragment.newInstance(
                            questionEntity,
                            i,
                            questionList.size, viewModel.subjectName
                        )
                    )
                }
                // Setting a new adapter rebuilds every page from the delivered list.
                binding.vpContent.adapter = Viewpager2FragmentAdapter(this, fragments)
            }
            if (questionList.size > 0) {
                // The initial icon comes from the first question, since the collect state for
                // other pages is applied in onPageSelected.
                val questionEntity = questionList[0]
                if (questionEntity.whetherCollect == 1) {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            } else {
                binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
            }

            // Restart the answering timer: one tick per second, up to timeLimit seconds
            timerStarted = false
            disposables.clear()
            if (!timerStarted) {
                // The counter restarts at zero on each delivery of the list, so a reload discards
                // time already counted.
                viewModel.duration = 0L
                timerStarted = true
                if (viewModel.duration < timeLimit) {
                    // intervalRange(0, 36000, 1, 1, SECONDS) emits 36000 values, the first after
                    // one second and then one each second. Ticks are observed on the main thread,
                    // so duration only changes there; after 5 ticks it is 5.
                    val subjectDisposable = Flowable.intervalRange(
                        0, timeLimit.toLong(), 1,
                        1, TimeUnit.SECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { viewModel.duration = viewModel.duration + 1 }
                    disposables.add(subjectDisposable)
                }
            }


            // Notifies EventBus subscribers that the list has loaded, passing true and an empty
            // message.
            EventBus.getDefault().post(FinishReportEvent(true, ""))
        })
        // A non-empty message finishes this screen and forwards the message in a FinishReportEvent
        // with false; an empty string is ignored.
        viewModel.quesDelete.observe(this, Observer {
            val message = it as String
            if (message.isNotEmpty()) {
                this@ExerciseAnswerActivity.finish()
                EventBus.getDefault().post(FinishReportEvent(false, message))
            }
        })
        // On success, the current question is marked uncollected in the shared list and the icon
        // is cleared; on failure, both stay unchanged.
        viewModel.cancelCollectQuestion.observe(this, Observer {
            val isSuc = it as Boolean

            if (isSuc) {
                val questionList =
                    viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                questionList?.let {
                    it[binding.vpContent.currentItem]?.whetherCollect = 0
                }
                binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
            }
        })
        // The sliding hint view is shown only while nothing is stored under this MMKV key.
        val firstOpenFlag = getDefaultMMKV().decodeString("exe_is_first_open_answer_key")
        if (firstOpenFlag.isNullOrEmpty()) {
            binding.vSliding.visibility = View.VISIBLE
        } else {
            binding.vSliding.visibility = View.GONE
        }

        /***
         * 加载习题列表
         */
        viewModel.fetchQuestionList()
        viewModel.getQuestionListIcon(false)
    }

    /**
     * Returning true consumes the back key, so the activity stays open until the user confirms in
     * the dialog; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                backDialog.showIfHidden()
                backDialog.setTitle("退出后不保留数据，是否退出？", "", 0)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // These start as empty and null, so with no list loaded the answer card gets an empty
        // title and a null subject name.
        var title: String? = ""
        var subjectName: String? = null
        when (v?.id) {
            R.id.iv_answer_card -> {
                val questionList = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                val question = questionList?.get(binding.vpContent.currentItem)
                question?.let {
                    title = it.title
                }
                viewModel.questionList.value?.let {
                    subjectName = it[0].subjectName
                }
                answerCardDialog.title = title ?: ""
                answerCardDialog.subjectName = subjectName
                answerCardDialog.showIfHidden()
            }
            R.id.tv_analyze -> {
                // Attaches analytics element properties to the view before the click is tracked at
                // the end of onClick.
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B8C10"))

                val questionList = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                val question = questionList?.get(binding.vpContent.currentItem)
                // Opens only when a question exists at the current page; questionType is filled
                // from the question's content field.
                question?.let {
                    analyzeDialog.courseId = viewModel.courseId ?: ""
                    analyzeDialog.questionId = it.topicId ?: ""
                    analyzeDialog.questionType = it.content ?: ""
                    analyzeDialog.showIfHidden()
                }
            }
            R.id.tv_draft -> {
                draftDialog.showIfHidden()
            }
            R.id.iv_collect -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B12C1"))

                val questionList = viewModel.questionList.value as ArrayList<ExeQuestionEntity>?
                val question = questionList?.get(binding.vpContent.currentItem)
                // Acts as a toggle. A collected question is cancelled directly through the view
                // model. Otherwise the collect dialog opens with the topicId, or an empty name
                // when there is no question.
                if (question != null && question.whetherCollect == 1) {
                    viewModel.cancelCollectError(question.topicId.toString(), false)
                } else {
                    collectDialog.collectType = collectDialog.ANSWER
                    collectDialog.collectName = question?.topicId ?: ""
                    collectDialog.showIfHidden()
                }
            }
        }
        // Each click handled by onClick is reported here, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Clearing the ticker before destruction stops further ticks from updating the view model.
     */
    override fun onDestroy() {
        timerStarted = false
        disposables.clear()
        super.onDestroy()
    }

    /**
     * 神策页面打点
     * @return String
     */
    override fun getScreenUrl(): String? {
        // Supplies no screen URL to the page tracker.
        return null
    }
}
