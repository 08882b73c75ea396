/*
 * Runs a paged question screen in one of four modes chosen by the pageType extra: a timed training
 * session (ASK_QUESTION), deleting mastered wrong answers (WRONG_MANAGE), stepping through
 * wrong-answer analysis (WRONG_AYALYZE) and read-only review (LEARN_INFO). initPage reads the
 * intent extras, then either restores a session cached in MMKV, loads questions from the network,
 * or takes a list passed in the intent, and hands it to setupQuestionPager, which shows one
 * TrainQuestionFragment per question in a ViewPager2. The single tvCommit button changes meaning
 * with page type and commitType, which only updateCommitButtons assigns. In training mode a
 * one-second Flowable advances recordTime, and each commit sends the seconds since the previous
 * stop. onBackPressed can save the list, page and timer into the cache that a later launch with
 * loadContinueHis 1 restores.
 */
package com.raldezo.dividedroad.mvvm.ui.train

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswersResponse2
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityTrainHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.launchWithoutLoadingSubscribe
import com.raldezo.dividedroad.mvvm.entity.TrainCacheInfo
import com.raldezo.dividedroad.mvvm.entity.TrainQuestion
import com.raldezo.dividedroad.mvvm.entity.TrainRandomEntity
import com.raldezo.dividedroad.mvvm.event.TrainQuestionCommitDoneEvent
import com.raldezo.dividedroad.mvvm.event.TrainWrongListCloseEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.train.view.ViewGoTrainLoading
import com.raldezo.dividedroad.mvvm.ui.tvscreen.TvScreenActivity
import com.raldezo.dividedroad.mvvm.viewmodel.TrainViewModel
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class TrainHostActivity : RefactorActivity<TrainViewModel, ActivityTrainHostBinding>(), PageScreenAutoTracker {

    /**
     * Cap on the training counter in seconds (1 * 60 * 60 = 3600); startTimer and stopTimer both
     * return early once recordTime reaches it.
     */
    private val maxRecordSeconds = 1 * 60 * 60
    /**
     * Read from the intent in initPage before anything else uses it; most branches in this class
     * switch on it.
     */
    lateinit var pageType: TrainPageType
    lateinit var courseChapterCatsId: String
    /**
     * Set while a commitQuestion request is in flight and cleared in its onFinish, so repeated
     * taps on tvCommit send only one request.
     */
    private var committing = false
    /**
     * Value of recordTime at the most recent stopTimer; a commit uses it as the start mark, so the
     * time sent for a question is the difference between two consecutive stops.
     */
    private var lastRecordTime: Long = 0L
    /**
     * Elapsed training seconds shown in tvTime. It is never reset between questions, only restored
     * from the cache, so it counts the whole session.
     */
    private var recordTime: Long = 0L
    /**
     * Copy of the loadContinueHis extra; only the value 1 selects restoring the cached session.
     */
    private var continueHistory = 0
    /**
     * Guards startTimer so onResume or a dismissed popup cannot add a second ticking subscription
     * while one already runs.
     */
    private var timerRunning = false
    /**
     * Whether the timer should be running for the current question; resumeTimer restarts the
     * counter only when this is true, so a committed question stays stopped after the app returns
     * to the foreground.
     */
    private var questionTiming = false
    /**
     * Questions backing the pager; set by setupQuestionPager or straight from the intent, and read
     * by the commit, delete, page-change and back-press handlers.
     */
    private var trainList: ArrayList<TrainQuestion>? = null

    /**
     * Current meaning of tvCommit in training mode. It starts as COMMIT_DISABLE and is only
     * changed through updateCommitButtons in ASK_QUESTION mode, so in other modes it keeps that
     * initial value.
     */
    private var commitType = TrainCommitType.COMMIT_DISABLE

    /**
     * Passed on to every question fragment created by the pager adapter.
     */
    private var subjectName:String? = ""

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initPage(savedInstanceState: Bundle?) {
        // A missing or unrecognised extra falls back to ASK_QUESTION, the timed training mode.
        pageType =
            (intent.extras?.getSerializable("pageType") as? TrainPageType) ?: TrainPageType.ASK_QUESTION

        // launchWithQuestions puts no course id in the intent, so in the review modes this ends up
        // as an empty string.
        courseChapterCatsId = intent.extras?.getString("courseChapterCatsId").orEmpty()
        continueHistory = intent.extras?.getInt("loadContinueHis", 0) ?: 0
        subjectName = intent.extras?.getString("subjectName") ?: ""

        viewModel.courseChapterCatsId = courseChapterCatsId

        // Transparent status bar with content not fitted to the system windows.
        val barConfig =
            ImmersionBar.with(this).apply {
                fitsSystemWindows(false)
                statusBarColor(R.color.color_transparent)
            }
        barConfig.init()

        // The top icon goes through onBackPressed, so the exit confirmation and session caching
        // apply to it as well.
        mBinding.timeBgIcon.setOnClickListener({
            onBackPressed()
        })
        // In training mode swiping is switched off, so pages change only through the commit flow
        // and every answer goes through commitQuestion.
        mBinding.tvFeedback.isUserInputEnabled = pageType != TrainPageType.ASK_QUESTION
        // This button and the record button below are hidden by every branch of the when that
        // follows.
        mBinding.ivWrongList.setOnClickListener({
            TrainQuestionManageActivity.launch(this, null)
        })
        mBinding.ivQuestionRecord.setOnClickListener({
            val trainRecord = Intent(this,TrainRecordActivity::class.java)
            startActivity(trainRecord)
        })

        when (pageType) {
            TrainPageType.ASK_QUESTION -> {
                mBinding.clTimer.visibility = View.VISIBLE
                mBinding.ivWrongList.visibility = View.GONE
                mBinding.ivQuestionRecord.visibility = View.GONE
                // Restore path: the cached session written by onBackPressed is read back instead
                // of fetching questions again.
                if (continueHistory == 1) {
                    // In this path the loading view is hidden only by its own onClick2 callback
                    // set below or by onStop, not by any request finishing.
                    binding?.loadingView?.show()
                    val train = getDefaultMMKV().decodeString("data_cache_train_history")
                    val gson = Gson()
                    var result = gson.fromJson<TrainCacheInfo>(
                        train,
                        object : TypeToken<TrainCacheInfo>() {}.type
                    )
                    // Gson returns null for a missing or empty string, so an empty TrainCacheInfo
                    // stands in and the list check below skips pager setup.
                    if (result == null) {
                        result = TrainCacheInfo()
                    }
                    // The cache is removed as soon as it is read, so a later launch with
                    // loadContinueHis 1 finds nothing unless the user leaves through onBackPressed
                    // again.
                    getDefaultMMKV().removeValueForKey("data_cache_train_history")
                    val list = result.trainList
                    val position = result.position
                    // Restoring both values keeps the counter and the start mark of the next
                    // commit consistent with where the session stopped.
                    lastRecordTime = result.lastRecordTime
                    recordTime = result.recordTime
                    if (!list.isNullOrEmpty()) {
                        setupQuestionPager(list, position)
                    }
                    binding?.loadingView?.setOnClickListener(object :
                        ViewGoTrainLoading.OnClickClickListener {
                        override fun onClick2() {
                            binding?.loadingView?.hide()
                            binding?.loadingView?.setOnClickListener(null)
                        }
                    })
                } else {
                    // A fresh session drops any cached one, so it can no longer be resumed.
                    getDefaultMMKV().removeValueForKey("data_cache_train_history")
                    // The button starts disabled; setupQuestionPager sets the real state once the
                    // questions arrive.
                    updateCommitButtons(TrainCommitType.COMMIT_DISABLE)

                    binding?.loadingView?.show()

                    // Two requests start together: this one loads the questions, the one below
                    // asks whether the random-training prompt must be shown.
                    DataRepository.getService()
                        .getTrainQuestion(courseChapterCatsId)
                        .compose(RetrofitUtils.handleResult())
                        .doOnSubscribe(launchWithoutLoadingSubscribe())
                        .subscribe(object : DefaultObserverApp<BaseModel<ArrayList<TrainQuestion>>>() {
                            override fun onFinish() {
                                binding?.loadingView?.hide()
                            }

                            // On a non-null list the pager opens at the first question, which also
                            // starts the timer if that question has no saved answer.
                            override fun onSuccess(response: BaseModel<ArrayList<TrainQuestion>>) {
                                if (response.success) {
                                    val list = response.data
                                    if (list != null) {
                                        binding?.loadingView?.hide()
                                        setupQuestionPager(list, 0)
                                    } else {
                                        showMessage("数据为空")
                                    }
                                } else {
                                    showMessage(response.message)
                                }
                            }

                            // Ordinal 5 shows the reason text together with the exception message;
                            // every other reason shows the text alone.
                            override fun onException(e: Throwable, reason: ExceptionReason) {
                                when (reason.ordinal) {
                                    5 -> {
                                        showMessageCode(reason.text, e.message)
                                    }
                                    else -> {
                                        showMessage(reason.text, *arrayOf<Any>())
                                    }
                                }
                            }

                            // Token callbacks go to the base activity's onToken with this activity
                            // as the context.
                            override fun onToken(token: Int) {
                                onToken(this@TrainHostActivity, token)
                            }
                        })
                    DataRepository.getService()
                        .queryConfirmTrainRandom(courseChapterCatsId)
                        .compose(RetrofitUtils.handleResult())
                        .doOnSubscribe(launchWithoutLoadingSubscribe())
                        .subscribe(object :DefaultObserverApp<BaseModel<TrainRandomEntity>>() {

                            override fun onException(e: Throwable, reason: ExceptionReason) {
                                when (reason.ordinal) {
                                    5 -> {
                                        showMessageCode(reason.text, e.message)
                                    }
                                    else -> {
                                        showMessage(reason.text, *arrayOf<Any>())
                                    }
                                }
                            }

                            override fun onSuccess(response: BaseModel<TrainRandomEntity>) {
                                if(response.success){
                                    val trainRandomEntity = response.data
                                    if (trainRandomEntity != null) {
                                        // Only when the server sets isShow is a dialog shown;
                                        // confirming calls confirmTrainRandom with the course id,
                                        // declining closes the whole screen.
                                        if(trainRandomEntity.isShow){
                                            val trainRandomDialog = TrainRandomDialog(this@TrainHostActivity)
                                            trainRandomDialog.onPositiveClickListener = {
                                                val map = HashMap<String, String>()
                                                map["courseChapterCatsId"] = courseChapterCatsId
                                                DataRepository.getService()
                                                    .confirmTrainRandom(map)
                                                    .compose(RetrofitUtils.handleResult())
                                                    .doOnSubscribe(launchWithoutLoadingSubscribe())
                                                    .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                                                        override fun onException(
                                                            e: Throwable,
                                                            reason: ExceptionReason
                                                        ) {
                                                            when (reason.ordinal) {
                                                                5 -> {
                                                                    showMessageCode(reason.text, e.message)
                                                                }
                                                                else -> {
                                                                    showMessage(reason.text, *arrayOf<Any>())
                                                                }
                                                            }
                                                        }

                                                        override fun onSuccess(response: BaseModel<Any>) {
                                                            if(response.success){
                                                                if (response.data == null) {
                                                                    Exception("数据为空")
                                                                }
                                                            }else{
                                                                showMessage(response.message)
                                                            }
                                                        }

                                                        override fun onToken(token: Int) {
                                                            onToken(this@TrainHostActivity, token)
                                                        }

                                                        override fun onFinish() {

                                                        }

                                                    })
                                            }
                                            trainRandomDialog.onNegativeClickListener = {
                                                finish()
                                            }
                                            // The popup is attached to
                                            // TvScreenActivity.currentActivity rather than this
                                            // activity, and neither the back key nor an outside
                                            // touch closes it, so the user has to choose one of
                                            // its buttons.
                                            XPopup.Builder(TvScreenActivity.Companion.currentActivity)
                                                .setPopupCallback(object : SimpleCallback() {
                                                    // The timer is paused while the prompt is visible so
                                                    // that the question time does not grow.
                                                    override fun onShow(popupView: BasePopupView?) {
                                                        questionTiming = false
                                                        pauseTimer()
                                                    }

                                                    override fun onDismiss(popupView: BasePopupView?) {
                                                        // Dismissing sets questionTiming to true and
                                                        // resumes, whatever its value was before the prompt
                                                        // opened.
                                                        questionTiming = true
                                                        resumeTimer()
                                                    }
                                                })
                                                .dismissOnBackPressed(false)
                                                .dismissOnTouchOutside(false)
                                                .asCustom(trainRandomDialog)
                                                .show()
                                        }
                                    } else {
                                        Exception("数据为空")
                                    }
                                }else{
                                    showMessage(response.message)
                                }
                            }

                            override fun onToken(token: Int) {
                                onToken(this@TrainHostActivity, token)
                            }

                            override fun onFinish() {

                            }

                        })
                }
                // Shows the starting count: 0 for a fresh session or the restored recordTime;
                // ticks from startTimer update it later.
                mBinding.tvTime.text = buildString {
                    append(recordTime)
                    append('s')
                }
            }

            TrainPageType.WRONG_MANAGE -> {
                mBinding.tvPageTitle.text = "题目解析"
                mBinding.clTimer.visibility = View.GONE
                mBinding.ivWrongList.visibility = View.GONE
                mBinding.ivQuestionRecord.visibility = View.GONE
                // The review modes get their list and start page from launchWithQuestions; if the
                // extra is missing or of another type, the pager stays empty.
                trainList = intent.extras?.getSerializable("trainList") as? ArrayList<TrainQuestion>
                val position = intent.extras?.getInt("position", 0) ?: 0
                trainList?.let {
                    setupQuestionPager(it, position)
                }
                // In WRONG_MANAGE the status argument is ignored; the call turns tvCommit into the
                // delete button whose text the click handler compares below.
                updateCommitButtons(TrainCommitType.COMMIT_DISABLE)
            }

            TrainPageType.WRONG_AYALYZE -> {
                mBinding.tvPageTitle.text = "题目解析"
                mBinding.clTimer.visibility = View.GONE
                mBinding.ivWrongList.visibility = View.GONE
                mBinding.ivQuestionRecord.visibility = View.GONE
                trainList = intent.extras?.getSerializable("trainList") as? ArrayList<TrainQuestion>
                val position = intent.extras?.getInt("position", 0) ?: 0
                trainList?.let {
                    setupQuestionPager(it, position)
                }
                // The buttons are set from the pager's current item directly here, without relying
                // on the page-change callback that is only registered further down.
                updateCommitButtons(TrainCommitType.COMMIT_DISABLE)
            }

            TrainPageType.LEARN_INFO -> {
                mBinding.tvPageTitle.text = "题目解析"
                mBinding.clTimer.visibility = View.GONE
                mBinding.ivWrongList.visibility = View.GONE
                mBinding.ivQuestionRecord.visibility = View.GONE
                // Review-only mode hides the whole button bar, so none of the tvCommit or tvNext
                // handlers can be triggered.
                mBinding.clBtn.visibility = View.GONE
                trainList = intent.extras?.getSerializable("trainList") as? ArrayList<TrainQuestion>
                val position = intent.extras?.getInt("position", 0) ?: 0
                trainList?.let {
                    setupQuestionPager(it, position)
                }
            }
        }

        // The action of tvCommit depends on pageType and, in training mode, on commitType or, in
        // the other modes, on the button's current text.
        mBinding.tvCommit.setOnClickListener {
            if (pageType == TrainPageType.WRONG_AYALYZE) {
                // The text is the one set by updateCommitButtons or onPageSelected: "上一题" moves
                // back one page, and any other text, such as "下一题" on the first page, moves
                // forward.
                if ("上一题" == mBinding.tvCommit.text.toString()) {
                    mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem - 1
                } else {
                    mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem + 1
                    mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem
                }
            } else if (pageType == TrainPageType.ASK_QUESTION) {
                when (commitType) {
                    TrainCommitType.COMMIT_ENABLE -> {
                        if (committing) {
                            return@setOnClickListener
                        }
                        // The page index is taken before the request so that the success handler
                        // checks the question that was submitted, even if the page changes
                        // meanwhile.
                        val position = mBinding.tvFeedback.currentItem
                        val list = trainList ?: return@setOnClickListener
                        committing = true
                        showLoading(true)
                        val question = list[position]
                        // startTime is the mark from the previous stop; stopTimer then stores the
                        // current count. Example: lastRecordTime 40 and recordTime 55 send "15".
                        // Once the count has reached 3600, stopTimer leaves lastRecordTime
                        // unchanged, so 0 is sent.
                        val startTime = lastRecordTime
                        // Cleared before stopping, so onResume will not restart the timer for a
                        // question that has already been answered.
                        questionTiming = false
                        stopTimer()
                        val endTime = lastRecordTime
                        DataRepository.getService()
                            .commitQuestion(
                                question.id,
                                question.userTrainingId,
                                question.selectOptionId,
                                (endTime - startTime).toString(),
                                question.levelId.toString()
                            )
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe(launchWithoutLoadingSubscribe())
                            .subscribe(object : DefaultObserverApp<BaseModel<AnswersResponse2>>() {

                                override fun onException(e: Throwable, reason: ExceptionReason) {
                                    when (reason.ordinal) {
                                        5 -> {
                                            showMessageCode(reason.text, e.message)
                                        }
                                        else -> {
                                            showMessage(reason.text, *arrayOf<Any>())
                                        }
                                    }
                                }

                                override fun onSuccess(response: BaseModel<AnswersResponse2>) {
                                    if (response.success) {
                                        val data = response.data
                                        if (data != null) {
                                            // Subscribers learn which page was submitted; the
                                            // button then becomes "完成强化" on the last question or
                                            // "下一题" otherwise. Example: with 5 questions, position
                                            // 4 leads to TRAIN_DONE.
                                            EventBus.getDefault()
                                                .post(TrainQuestionCommitDoneEvent(position))
                                            if (position == list.size - 1) {
                                                updateCommitButtons(TrainCommitType.TRAIN_DONE)
                                            } else {
                                                updateCommitButtons(TrainCommitType.NEXT_QUESTION)
                                            }
                                        } else {
                                            Exception("数据为空")
                                        }
                                    } else {
                                        showMessage(response.message)
                                    }
                                }

                                override fun onToken(token: Int) {
                                    onToken(this@TrainHostActivity, token)
                                }

                                // Runs after both success and exception in this observer,
                                // releasing the loading overlay and the duplicate-submit guard.
                                override fun onFinish() {
                                    ViewLoadingFix.dismiss()
                                    committing = false
                                }
                            })
                    }

                    // Advancing to the next question disables submit until a new option is picked
                    // and restarts the counter from its current total.
                    TrainCommitType.NEXT_QUESTION -> {
                        if (pageType == TrainPageType.ASK_QUESTION) {
                            mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem + 1
                            mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem
                            updateCommitButtons(TrainCommitType.COMMIT_DISABLE)
                            questionTiming = true
                            startTimer()
                        } else {
                            mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem + 1
                            mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem
                        }
                    }

                    TrainCommitType.TRAIN_DONE -> {
                        // The result screen is opened with the training id and chapter name of the
                        // first question, and this screen closes.
                        val list = trainList ?: return@setOnClickListener
                        TrainResultActivity.start(this, list[0].userTrainingId, courseChapterCatsId, list[0].chapterName)
                        finish()
                    }

                    else -> {}
                }
            } else if (pageType == TrainPageType.WRONG_MANAGE) {
                // The button text is the only sign of the delete state; updateCommitButtons sets
                // exactly this text in WRONG_MANAGE mode.
                if ("已掌握并删除此错题记录" == mBinding.tvCommit.text.toString()) {
                    val list = trainList ?: return@setOnClickListener
                    // The exerciseLibId of the question on the current page is sent.
                    val exerciseLibId = list[mBinding.tvFeedback.currentItem].exerciseLibId
                    val dialog = TrainConfirmDialog(this)
                    dialog.setMessageText("是否删除选中的错题记录？")
                    dialog.setOkButton(View.OnClickListener {
                        dialog.dismiss()
                        // The delete request starts only after the dialog's OK button; on success
                        // a toast is shown and the screen closes, otherwise the server message is
                        // shown.
                        DataRepository.deleteByIds(exerciseLibId)
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe(launchWithoutLoadingSubscribe())
                            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                                override fun onException(e: Throwable, reason: ExceptionReason) {
                                    when (reason.ordinal) {
                                        5 -> {
                                            showMessageCode(reason.text, e.message)
                                        }
                                        else -> {
                                            showMessage(reason.text, *arrayOf<Any>())
                                        }
                                    }
                                }


                                override fun onSuccess(response: BaseModel<Any>) {
                                    if (response.success) {
                                        ToastUtils.showShortToast("已删除")
                                        finish()
                                    } else {
                                        showMessage(response.message)
                                    }
                                }

                                override fun onToken(token: Int) {
                                    onToken(this@TrainHostActivity, token)
                                }

                                override fun onFinish() {

                                }

                            })
                    }, "确定")
                    dialog.setCancelButton(View.OnClickListener { dialog.dismiss() }, "取消")
                    XPopup.Builder(getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .asCustom(dialog)
                        .show()
                }
            }
        }

        // Lays out the two buttons for analysis mode on every page change, with the same rules
        // updateCommitButtons applies. Example with 3 questions: page 0 shows only tvCommit "下一题";
        // page 1 shows "上一题" and tvNext "下一题"; page 2 shows "上一题" and tvNext "回到结果页". With a
        // single question only tvNext "回到结果页" is shown.
        mBinding.tvFeedback.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (pageType == TrainPageType.WRONG_AYALYZE) {
                    val listSize = trainList?.size ?: 0
                    if (listSize == 1) {
                        mBinding.tvNext.visibility = View.VISIBLE
                        mBinding.tvCommit.visibility = View.GONE
                        mBinding.tvNext.text = "回到结果页"
                        mBinding.tvNext.setBackgroundResource(R.drawable.button_blue_2)
                    } else if (position == 0) {
                        mBinding.tvCommit.visibility = View.VISIBLE
                        mBinding.tvNext.visibility = View.GONE
                        mBinding.tvCommit.setBackgroundResource(R.drawable.selector_train_commit)
                        mBinding.tvCommit.text = "下一题"
                        mBinding.tvCommit.isEnabled = true
                    } else if (position == listSize - 1) {
                        mBinding.tvCommit.visibility = View.VISIBLE
                        mBinding.tvNext.visibility = View.VISIBLE
                        mBinding.tvNext.text = "回到结果页"
                        mBinding.tvCommit.isEnabled = true
                        mBinding.tvCommit.text = "上一题"
                        mBinding.tvCommit.setBackgroundResource(R.drawable.button_orange_2)
                        mBinding.tvNext.setBackgroundResource(R.drawable.button_blue_1)
                    } else {
                        mBinding.tvCommit.visibility = View.VISIBLE
                        mBinding.tvNext.visibility = View.VISIBLE
                        mBinding.tvNext.text = "下一题"
                        mBinding.tvCommit.text = "上一题"
                        mBinding.tvCommit.isEnabled = true
                        mBinding.tvCommit.setBackgroundResource(R.drawable.button_orange_2)
                        mBinding.tvNext.setBackgroundResource(R.drawable.button_red_1)
                    }
                }
            }
        })
        // Only analysis mode reacts: "下一题" moves forward, "回到结果页" posts TrainWrongListCloseEvent
        // before closing, and any other text just closes the screen.
        mBinding.tvNext.setOnClickListener {
            if (pageType == TrainPageType.WRONG_AYALYZE) {
                if ("下一题" == mBinding.tvNext.text.toString()) {
                    mBinding.tvFeedback.currentItem = mBinding.tvFeedback.currentItem + 1
                } else if ("回到结果页" == mBinding.tvNext.text.toString()) {
                    EventBus.getDefault().post(TrainWrongListCloseEvent())
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * States of tvCommit in training mode; the click handler above branches on the value stored in
     * commitType.
     */
    enum class TrainCommitType : Serializable{
        COMMIT_DISABLE, COMMIT_ENABLE, NEXT_QUESTION, TRAIN_DONE
    }

    /**
     * Sets the button bar for the current mode. In analysis mode the layout depends on the pager's
     * current item and the list size, and status is ignored; WRONG_MANAGE shows the delete button;
     * LEARN_INFO hides the bar; only ASK_QUESTION stores status in commitType and uses it for
     * text, background and enabled state.
     */
    fun updateCommitButtons(status: TrainCommitType) {
        // Read before any branch; when called from setupQuestionPager this is still the previous
        // item, because the new position is applied only after this call.
        val currentIndex = mBinding.tvFeedback.currentItem
        if (pageType == TrainPageType.WRONG_AYALYZE) {
            // A null list counts as size 0, so page 0 then takes the first-page layout.
            val listSize = trainList?.size ?: 0
            if (listSize == 1) {
                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvCommit.visibility = View.GONE
                mBinding.tvNext.text = "回到结果页"
                mBinding.tvNext.setBackgroundResource(R.drawable.button_blue_2)
            } else if (currentIndex == 0) {
                mBinding.tvCommit.visibility = View.VISIBLE
                mBinding.tvNext.visibility = View.GONE
                mBinding.tvCommit.setBackgroundResource(R.drawable.selector_train_commit)
                mBinding.tvCommit.text = "下一题"
                mBinding.tvCommit.isEnabled = true
            } else if (currentIndex == listSize - 1) {
                mBinding.tvCommit.visibility = View.VISIBLE
                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvNext.text = "回到结果页"
                mBinding.tvCommit.isEnabled = true
                mBinding.tvCommit.text = "上一题"
                mBinding.tvCommit.setBackgroundResource(R.drawable.button_orange_2)
                mBinding.tvNext.setBackgroundResource(R.drawable.button_blue_1)
            } else {
                mBinding.tvCommit.visibility = View.VISIBLE
                mBinding.tvNext.visibility = View.VISIBLE
                mBinding.tvNext.text = "下一题"
                mBinding.tvCommit.text = "上一题"
                mBinding.tvCommit.isEnabled = true
                mBinding.tvCommit.setBackgroundResource(R.drawable.button_orange_2)
                mBinding.tvNext.setBackgroundResource(R.drawable.button_red_1)
            }
        } else {
            if (pageType == TrainPageType.WRONG_MANAGE) {
                mBinding.tvNext.visibility = View.GONE
                mBinding.tvCommit.setBackgroundResource(R.drawable.button_red)
                mBinding.tvCommit.text = "已掌握并删除此错题记录"
                mBinding.tvCommit.isEnabled = true
            } else {
                if (pageType == TrainPageType.ASK_QUESTION) {
                    val view = mBinding.tvCommit
                    // Storing the status here keeps commitType in step with what the button shows,
                    // which the click handler and onBackPressed rely on.
                    this.commitType = status
                    when (status) {
                        TrainCommitType.COMMIT_ENABLE -> {
                            view.setBackgroundResource(R.drawable.selector_train_commit)
                            view.text = "提 交"
                            view.isEnabled = true
                        }

                        TrainCommitType.COMMIT_DISABLE -> {
                            view.setBackgroundResource(R.drawable.selector_train_commit)
                            view.text = "提 交"
                            view.isEnabled = false
                        }

                        TrainCommitType.NEXT_QUESTION -> {
                            view.setBackgroundResource(R.drawable.selector_train_commit)
                            view.text = "下一题"
                            view.isEnabled = true
                        }

                        TrainCommitType.TRAIN_DONE -> {
                            view.setBackgroundResource(R.drawable.button_red)
                            view.text = "完成强化"
                            view.isEnabled = true
                        }
                    }
                } else {
                    if (pageType == TrainPageType.LEARN_INFO) {
                        mBinding.clBtn.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * In training mode, before the session is finished, leaving asks first; in every other case
     * the screen closes at once.
     */
    override fun onBackPressed() {
        if (pageType == TrainPageType.ASK_QUESTION && commitType != TrainCommitType.TRAIN_DONE) {
            val dialog = TrainConfirmDialog(this)
            dialog.setMessageText("是否退出本次训练？")
            dialog.setOkButton(View.OnClickListener { dialog.dismiss() }, "取消")
            // This handler, on the button labelled "确定", saves the page, both timer values, the
            // question list, the course id and the logged-in user id as JSON under the key
            // initPage reads when loadContinueHis is 1, then closes; the "取消" button only
            // dismisses the dialog.
            dialog.setCancelButton(View.OnClickListener {
                dialog.dismiss()
                val info = TrainCacheInfo()
                info.position = mBinding.tvFeedback.currentItem
                info.lastRecordTime = lastRecordTime
                info.recordTime = recordTime
                info.trainList = trainList
                info.courseChapterCatsId = courseChapterCatsId
                info.userId = getKoin().get<LoginModel>().id
                getDefaultMMKV().encode("data_cache_train_history", Gson().toJson(info, object: TypeToken<TrainCacheInfo>(){}.type))
                finish()
            }, "确定")
            XPopup.Builder(context).popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog).show()
        } else {
            finish()
        }
    }

    /**
     * Leaving the foreground stops the counter and records lastRecordTime, in training mode only.
     */
    override fun onPause() {
        super.onPause()
        pauseTimer()
    }

    /**
     * Resumes the counter only if the current question was still being timed when the screen was
     * paused.
     */
    override fun onResume() {
        super.onResume()
        resumeTimer()
    }

    /**
     * Also hides the loading view of the restore path, which otherwise waits for its own click.
     */
    override fun onStop() {
        super.onStop()
        binding?.loadingView?.hide()
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_train_host
    }

    /**
     * position must be a valid index into list, since the selected question is read before the
     * pager is built. The selected question decides the starting state: no saved answer starts the
     * timer and enables submit only if an option is already selected; a saved answer shows "下一题"
     * without starting the timer.
     */
    private fun setupQuestionPager(list: ArrayList<TrainQuestion>, position: Int) {
        val selectedQuestion = list[position]
        if (TextUtils.isEmpty(selectedQuestion.userAnswers)) {
            questionTiming = true
            startTimer()
            if (selectedQuestion.selectOption != null) {
                updateCommitButtons(TrainCommitType.COMMIT_ENABLE)
            } else {
                updateCommitButtons(TrainCommitType.COMMIT_DISABLE)
            }
        } else {
            updateCommitButtons(TrainCommitType.NEXT_QUESTION)
        }
        // trainList is replaced before the adapter is attached, so the click and page handlers see
        // the same list the pages are built from.
        trainList = list
        // Each page gets a fresh fragment built from the question at that index, its position, the
        // total count, whether delete mode is active, and subjectName.
        mBinding.tvFeedback.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val isWrongManage = pageType == TrainPageType.WRONG_MANAGE
                val trainQuestion = list[position]
                val total = list.size
                val subjectName = this@TrainHostActivity.subjectName
                return TrainQuestionFragment.newInstance(
                    trainQuestion,
                    position,
                    total,
                    isWrongManage,
                    subjectName
                )
            }

            override fun getItemCount(): Int {
                return list.size
            }
        }
        // Jumps to the start page without the scroll animation.
        mBinding.tvFeedback.setCurrentItem(position, false)
    }

    /**
     * Only training mode has a counter, so the lifecycle callbacks do nothing in the review modes.
     */
    private fun pauseTimer() {
        if (pageType == TrainPageType.ASK_QUESTION) {
            stopTimer()
        }
    }

    private fun resumeTimer() {
        if (pageType == TrainPageType.ASK_QUESTION && questionTiming) {
            startTimer()
        }
    }

    /**
     * A second call while timerRunning is true returns without adding another subscription. At the
     * cap, timerRunning still becomes true, so a later stopTimer is needed before it can restart.
     */
    private fun startTimer() {
        if (timerRunning) {
            return
        }
        timerRunning = true
        if (recordTime >= maxRecordSeconds) {
            return
        }
        // The range starts at recordTime and emits maxRecordSeconds minus recordTime
        // values, one per second after a one-second delay. The displayed count therefore stops at
        // 3600 in total. Example: recordTime 3590 allows 10 more ticks. The emitted value
        // itself is ignored; recordTime is incremented instead.
        mDisposable.add(
            Flowable.intervalRange(recordTime, (
                    maxRecordSeconds - recordTime).toLong(), 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Ticks are observed on the main thread, so recordTime and tvTime change on
                    // the same thread that stopTimer and the commit handler use.
                    recordTime++
                    mBinding.tvTime.text = buildString {
                        append(recordTime)
                        append('s')
                    }
                }
                .doOnComplete { }
                .subscribe()
        )
    }

    /**
     * Clears mDisposable, which holds the tick subscription added by startTimer, and stores the
     * count as lastRecordTime. Once the 3600 cap is reached it returns after clearing
     * timerRunning, leaving both alone.
     */
    private fun stopTimer() {
        timerRunning = false
        if (recordTime >= maxRecordSeconds) {
            return
        }
        mDisposable.clear()
        lastRecordTime = recordTime
    }

    companion object {

        /**
         * Starts the screen for training or any other mode that loads by course id;
         * continueHistory is stored as loadContinueHis, and 1 restores the session cached by
         * onBackPressed.
         */
        fun launch(packageContext: Context, pageType: TrainPageType, courseChapterCatsId: String, continueHistory: Int, subjectName: String?) {
            val it = Intent(packageContext, TrainHostActivity::class.java)
            it.putExtra("pageType", pageType)
            it.putExtra("courseChapterCatsId", courseChapterCatsId)
            it.putExtra("loadContinueHis", continueHistory)
            it.putExtra("subjectName",subjectName)
            packageContext.startActivity(it)
        }

        /**
         * Starts a review mode with a ready-made question list and start page; no course id or
         * subject name is passed, so initPage ends up with an empty course id and subjectName.
         */
        fun launchWithQuestions(
            packageContext: Context,
            pageType: TrainPageType,
            trainList: ArrayList<TrainQuestion>,
            position: Int
        ) {
            val it = Intent(packageContext, TrainHostActivity::class.java)
            it.putExtra("pageType", pageType)
            it.putExtra("trainList", trainList)
            it.putExtra("position", position)
            packageContext.startActivity(it)
        }
    }
}
