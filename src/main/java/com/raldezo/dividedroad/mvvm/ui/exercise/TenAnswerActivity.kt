/*
 * Runs a daily set of ten questions. It either restores a cached session (position, elapsed
 * seconds and questions) or asks the view model to fetch a new set, and each time questionList
 * emits it builds one page per question in a ViewPager2. Page changes write the current position
 * and the last-question flag back into the view model and refresh the favorite icon. The bottom
 * button moves to the next page, or opens the answer card dialog on the last page. A one-second
 * ticker adds to the view model's duration, and onStop saves the session unless the answer card
 * reported a submission.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.databinding.ActivityExerciseAnswerBinding
import com.raldezo.dividedroad.mvvm.entity.AnalysisEntity
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogCollect
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogDraft
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogOperate
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogTenAnalyze
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogTenAnswerCard
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.FinishReportEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseAnswerFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseAnswerViewModel
import com.raldezo.dividedroad.utils.DateUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class TenAnswerActivity : BaseActivity<ExerciseAnswerViewModel, ActivityExerciseAnswerBinding>(), View.OnClickListener, PageScreenAutoTracker{
    init {
        DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd")
    }

    /**
     * Set true when a ticker is started; reset to false when the list re-emits and when the answer
     * card reports a submission.
     */
    var timerStarted: Boolean = false

    /**
     * Each dialog is built lazily on first use with this activity as its context; backDialog and
     * operateDialog are two separate DialogOperate instances with different listeners.
     */
    private val backDialog: DialogOperate by lazy { DialogOperate(this@TenAnswerActivity) }
    private val answerCardDialog: DialogTenAnswerCard by lazy { DialogTenAnswerCard(this@TenAnswerActivity) }
    private val tenAnalyzeDialog: DialogTenAnalyze by lazy { DialogTenAnalyze(this@TenAnswerActivity) }
    private val collectDialog: DialogCollect by lazy { DialogCollect(this@TenAnswerActivity) }
    private val operateDialog: DialogOperate by lazy { DialogOperate(this@TenAnswerActivity) }

    private val draftDialog: DialogDraft by lazy { DialogDraft(this@TenAnswerActivity) }

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Counted in seconds, the same unit as the ticker's one-second period, so 36000 ticks equal
     * the cap.
     */
    private val maxDuration = 10 * 3600//最大学习时间10小时


    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exercise_answer
    }

    override fun getViewModel(): ExerciseAnswerViewModel {
        return ViewModelProviders.of(this).get(ExerciseAnswerViewModel::class.java)
    }

    /**
     * Cleared only by the answer card's onSubmitted, so finishing after a submission does not
     * write the session back to the cache in onStop.
     */
    private var saveHistoryOnStop = true

    override fun initData(savedInstanceState: Bundle?) {
        // The view model is given the view and type before any of its loading calls below run.
        viewModel.setView(this)
        viewModel.type = 2
        saveHistoryOnStop = true
        // When no grade is stored, gradeId and gradeName keep the view model's defaults, and
        // showAnswerCard puts that gradeName into the card title.
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            viewModel.gradeId = grade.id
            viewModel.gradeName = grade.name
            binding.toolbarTitle.text = "每日10题".plus("（${grade.name}）")
        } else {
            binding.toolbarTitle.text = "每日10题"
        }
        // The toolbar arrow and the back key show the same exit prompt, and the title is set after
        // showing.
        binding.toolbar.setNavigationOnClickListener { v ->
            backDialog.showIfHidden()
            backDialog.setTitle("退出后下次进入可继续练习哦！", "", 0)
        }
        binding.ivCollect.setOnClickListener(this)
        binding.ivAnswerCard.setOnClickListener(this)
        binding.tvAnalyze.setOnClickListener(this)
        binding.tvDraft.setOnClickListener(this)

        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clears the analysis dialog so the previous question's analysis is not shown for
                // the new page.
                tenAnalyzeDialog?.clearData()
                viewModel.thisPosition = position
                val adapter = binding.vpContent.adapter
                // With 10 pages, position 9 gives 9 + 1 == 10, so the button reads "提交" and
                // isEndQuestion is true; positions 0 to 8 read "下一题".
                if (adapter != null && position+1 == adapter.itemCount) {
                    binding.tvBtn.text = "提交"
                    viewModel.isEndQuestion = true
                } else {
                    binding.tvBtn.text = "下一题"
                    viewModel.isEndQuestion = false
                }
                val elist = viewModel.questionList.getValue()
                val e = elist?.get(position)
                if (e != null && e.whetherCollect == 1) {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })

        binding.tvBtn.setOnClickListener { v ->
            if (viewModel.isEndQuestion) {
                showAnswerCard()
            } else {
                // Changing the page fires onPageSelected, which updates thisPosition, so the next
                // press advances again.
                binding.vpContent.setCurrentItem(viewModel.thisPosition + 1)
            }
        }

        backDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onCancel() {
                backDialog.dismissIfShowing()
            }
            override fun onSure() {
                backDialog.dismissIfShowing()
                finish()
            }
        })
        answerCardDialog.listener = object : DialogTenAnswerCard.OnClickClickListener {
            // Stops the ticker and disables the onStop save before finishing, so the submitted set
            // is not cached for a later visit.
            override fun onSubmitted() {
                saveHistoryOnStop = false
                timerStarted = false
                disposables?.clear()
                finish()
            }

            override fun onItemClick(position: Int) {
                // Ignores positions outside the adapter; with 10 items, position 10 does not move
                // the pager.
                if (binding.vpContent.adapter != null && binding.vpContent.adapter?.itemCount?.let { it > position }==true) {
                    binding.vpContent.setCurrentItem(position)
                }
            }
        }
        operateDialog.setClickListener(object : DialogOperate.OnClickClickListener {
            override fun onCancel() {

            }

            // Confirming cancels the favorite for the question on screen; the icon changes only
            // when cancelCollectQuestion emits true.
            override fun onSure() {
                val questionId =
                    viewModel.questionList.getValue()?.get(binding.vpContent.currentItem)?.topicId.toString()
                viewModel.cancelCollectError(questionId, false)
            }
        })
        collectDialog.setClickListener(object : DialogCollect.OnClickClickListener {

            // On success only the current entity's flag is set to 1; on failure only the icon is
            // reset and the entity is left unchanged.
            override fun onResult(isCollect: Boolean) {
                if (isCollect) {
                    val entity = viewModel.questionList.getValue()?.get(binding.vpContent.currentItem)
                    entity?.whetherCollect = 1
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })
        // Each emission, whether from the cache or a fetch, rebuilds every fragment and replaces
        // the adapter.
        viewModel.questionList.observe(this, Observer { list ->
            if (list.isNotEmpty()) {
                loadFragments(list)
                if (list.size > 0) {
                    if (list.get(0).whetherCollect == 1) {
                        binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                    } else {
                        binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                    }
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
                // The flag is reset and the disposables are cleared before the check, so each
                // emission replaces any running ticker and never leaves two tickers adding
                // seconds.
                timerStarted = false
                disposables.clear()
                if (!timerStarted) {
                    timerStarted = true
                    // No ticker starts once the saved duration has reached 10 hours (36000
                    // seconds); a restored duration of 35990 still starts a ticker, which runs
                    // only the remaining 10 ticks, so the total is capped at maxDuration.
                    if (viewModel.duration < maxDuration) {
                        // adds one second to the answering time on every tick
                        disposables.add(Flowable.intervalRange(0L, (maxDuration - viewModel.duration).toLong(), 1L, 1L, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext { timer ->
                                viewModel.duration = viewModel.duration + 1
                            }
                            .doOnComplete { }
                            .subscribe())
                    }
                }
                // Posts a FinishReportEvent with true and an empty id to EventBus subscribers; the
                // quesDelete path posts false with the deleted question's id.
                EventBus.getDefault().post(FinishReportEvent(true, ""))
                // A new adapter opens at page 0, so the pager jumps back to the stored position,
                // such as the one restored from the cache.
                binding.vpContent.setCurrentItem(viewModel.thisPosition)
            }
        })

        // A non-empty question id closes the screen and posts that id to EventBus subscribers;
        // null or empty ids are ignored.
        viewModel.quesDelete.observe(this, Observer {
            val questionId = it
            if (!questionId.isNullOrEmpty()) {
                finish()
                EventBus.getDefault().post(FinishReportEvent(false, questionId))
            }
        })

        // On true the icon is redrawn from the current question's whetherCollect flag; false
        // emissions are ignored.
        viewModel.collectStatus.observe(this, Observer {
            if (it == true) {
                if (viewModel.questionList.getValue()?.get(binding.vpContent.currentItem)?.whetherCollect == 1) {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_collection)
                } else {
                    binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
                }
            }
        })
        // On true the current question's flag is cleared so that the next tap on the collect icon
        // opens the collect dialog again.
        viewModel.cancelCollectQuestion.observe(this, Observer {
            if (it == true) {
                viewModel.questionList.getValue()?.get(binding.vpContent.currentItem)?.whetherCollect = 0
                binding.ivCollect.setImageResource(R.drawable.icon_exercise_un_collection)
            }
        })
        binding.vSliding.fromType = "ten_answer"
        // The sliding guide is visible while this MMKV key decodes to null or empty, and hidden
        // once it holds any value.
        val isFirst = getDefaultMMKV().decodeString("exe_is_first_open_ten_answer_sliding_key")
        if (isFirst.isNullOrEmpty()) {
            binding.vSliding.visibility = View.VISIBLE
        } else {
            binding.vSliding.visibility = View.GONE
        }
        // Position and duration are restored before setValue because the questionList observer
        // reads both to start the ticker and to choose the page.
        val cacheInfo = viewModel.readTenQuestion()
        if (!cacheInfo.questionList.isNullOrEmpty()) {
            viewModel.thisPosition = cacheInfo.position
            viewModel.duration = cacheInfo.duration
            viewModel.questionList.setValue(cacheInfo.questionList)
            val questionIds = viewModel.getQuestionsIdsForList(cacheInfo.questionList!!)
            viewModel.checkFavoriteByTopicId(questionIds)
        } else {
            // With no cached questions, a new set is requested and arrives through the
            // questionList observer.
            viewModel.getTenQuestionList()
        }
        viewModel.getQuestionListIcon(false)
    }
    override fun getScreenUrl(): String? {
        return null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_analyze -> {
                // The analysis dialog receives the course id, the topic id and the question's
                // content field as its bookId, with empty strings in place of nulls.
                var data = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                data?.let {
                    tenAnalyzeDialog.subjectId = viewModel.courseId?:""
                    tenAnalyzeDialog.questionId = it.topicId?:""
                    tenAnalyzeDialog.bookId = it.content?:""
                    tenAnalyzeDialog.showIfHidden()
                }
            }

            R.id.tv_draft -> {
                // The draft dialog is told it was opened from this screen before it is shown.
                draftDialog.draftType = draftDialog.tenAnswerType
                draftDialog.showIfHidden()
            }

            R.id.iv_answer_card -> {
               showAnswerCard()
            }

            R.id.iv_collect -> {
                // A question already marked as a favorite is cancelled directly through the view
                // model; any other question opens the collect dialog with its topic id as
                // collectName.
                val questionEntity : ExeQuestionEntity? = viewModel.questionList.value?.get(binding.vpContent.currentItem)
                if (questionEntity?.whetherCollect == 1 ) {
                    viewModel.cancelCollectError(questionEntity?.topicId.toString(),false)
                } else {
                    collectDialog.collectType = collectDialog.TEN_ANSWER
                    collectDialog.collectName = questionEntity?.topicId?:""
                    collectDialog.showIfHidden()
                }
            }
        }
    }

    /**
     * The back key is consumed by returning true, so the screen closes only through the exit
     * prompt's onSure.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backDialog.showIfHidden()
            backDialog.setTitle("退出后下次进入可继续练习哦！", "", 0)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
        // This runs on every stop, including going to the background, so the cache holds the
        // latest position and duration.
        if (saveHistoryOnStop) {//完成试卷不反悔存放
            viewModel.saveTenQuestionHistory()
        }
    }

    override fun onDestroy() {
        // Stops the ticker before the activity is torn down.
        disposables.clear()
        super.onDestroy()
    }

    private fun showAnswerCard() {
        val question = viewModel.questionList.value?.get(binding.vpContent.currentItem)
        // Builds "creatTimeInfo（gradeName）", e.g. a creatTimeInfo of "X" and a grade of "三年级" give
        // "X（三年级）".
        var data = StringBuilder().append(question?.creatTimeInfo)?.append("（")?.append(viewModel.gradeName)?.append("）")
        answerCardDialog.title = data.toString()
        answerCardDialog.showIfHidden()
    }

    /**
     * Records each question's analysis in analysisMap under its topic id, then wraps one
     * ExerciseAnswerFragment per question (question, index, total, title) in a new adapter.
     */
    private fun loadFragments(list: List<ExeQuestionEntity>) {
        if (list.isNotEmpty()) {
            val fragments = arrayListOf<Fragment>()
            for (index in list.indices) {
                val question = list[index]
                question.answerAnalysis?.let { analysis ->
                    if (viewModel.analysisMap.value != null) {
                        // Adding to an existing map changes it in place without setting the
                        // LiveData again, so analysisMap observers are notified only when the map
                        // is first created.
                        viewModel.analysisMap.value!!.put(question.topicId!!, analysis)
                    } else {
                        viewModel.analysisMap.value = HashMap<String?, AnalysisEntity?>().apply { this[question.topicId!!] = analysis }
                    }
                }
                val fragment = ExerciseAnswerFragment.newInstance(list[index], index, list.size, list[index].title)
                fragments.add(fragment)
            }
            val adapter = Viewpager2FragmentAdapter(this@TenAnswerActivity, fragments)
            binding.vpContent.adapter = adapter
        }
    }

    companion object {
        /**
         * With a null context no activity is started.
         */
        fun start(context: Context?) {
            val intent = Intent(context, TenAnswerActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
