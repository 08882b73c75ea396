/*
 * Shows a classroom task's questions one per page in a ViewPager, and either collects the
 * student's answers and submits them or, in review mode, shows given questions with their answers.
 * The first companion start passes taskId and taskTitle, so initData fetches the question records
 * from the server. The second passes a question list, isCheckResult and a starting position, so no
 * request is made. Both paths end in showExamList, which builds one QuestionFragment per question
 * and keeps the title, page index and next-button label in step with the selected page. onClick
 * drives paging, the draft dialog, the answer sheet and submission, and request subscriptions live
 * in disposables until onDestroy clears them.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ExamDetail
import com.raldezo.dividedroad.aac.model.request.CommitAnswerRequest
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.DrafDialog
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.event.ClassroomTaskFinishEvent
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.common.CommonConfirmDialog
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.activity_classroom_exam.*
import org.greenrobot.eventbus.EventBus

class ClassroomExamActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>(), View.OnClickListener {
    private var taskId: String? = null
    private var taskTitle: String? = null
    var examList: List<ExamDetail>? = null
    /**
     * True only when started through the second start method. It skips the fetch, lets the toolbar
     * exit without confirming, hides the answer sheet, shows the answer icon and keeps the
     * previous button hidden.
     */
    private var isCheckResult = false
    /**
     * Index of the page on screen. It is seeded from the intent and updated in onPageSelected, and
     * the answer icon uses it to pick the matching fragment.
     */
    private var position = 0
    /**
     * Holds the fetch and submit subscriptions so onDestroy can dispose any request still running.
     */
    private var disposables = CompositeDisposable()
    /**
     * Filled in list order by showExamList, so index i is both page i and examList[i].
     */
    private var questionFragments = mutableListOf<QuestionFragment>()
    /**
     * Created on the first tap of the edit icon, then reused.
     */
    private val drafDialog: DrafDialog by lazy {
        DrafDialog(this)
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_classroom_exam
    }

    override fun initData(savedInstanceState: Bundle?) {
        taskId = intent.extras?.getString("taskId")
        taskTitle = intent.extras?.getString("taskTitle")
        // Null when started through the first start method, which sends no list.
        examList = intent.extras?.getSerializable("examList") as List<ExamDetail>?
        isCheckResult =
            intent.extras?.getBoolean("isCheckResult", false) ?: false
        // getInt returns 0 when the extra is absent, so the fetch path always opens on the first
        // question.
        position = intent.extras?.getInt("position") ?: 0

        // In review mode leaving loses nothing, so it finishes at once; otherwise a confirm dialog
        // must be accepted first.
        toolbar.setNavigationOnClickListener {
            if (isCheckResult) {
                finish()
            } else {
                CommonConfirmDialog(this).apply {
                    titleView.visibility = View.VISIBLE
                    titleView.text = "退出练习？"
                    messageView.text = "练习还未完成，确定要结束么？"
                    setOkButton("确定") {
                        dismiss()
                        finish()
                    }
                }.show()
            }
        }
        iv_answer_sheet.setOnClickListener(this)
        iv_edit.setOnClickListener(this)
        tv_next_question.setOnClickListener(this)
        tv_last_question.setOnClickListener(this)
        iv_answer.setOnClickListener(this)
        // Review mode already has its questions from the intent; answer mode must load the task's
        // question records by taskId.
        if (isCheckResult) {
            examList?.let { showExamList(it) }
        } else {
            RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchTaskQuestionRecords(GlobalVar.token, taskId)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // The disposable is added on subscribe, so destroying the activity mid-request
                    // stops the callbacks from touching dead views.
                    disposables.add(it)
                    showLoading(false)
                }.subscribe(object : DefaultObserverApp<BaseModel<List<ExamDetail>>>() {
                    override fun onSuccess(response: BaseModel<List<ExamDetail>>) {
                        // The list is shown only when code is 0 and the data is non-empty; an
                        // empty list leaves the pager without pages and shows no message.
                        if (response.code == 0 && response.data != null) {
                            response.data?.let {
                                if (it.isNotEmpty()) {
                                    showExamList(it)
                                }
                            }

                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        when (reason) {
                            // An unknown error shows the exception's own message; every other
                            // reason shows that reason's text.
                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                            else -> showMessage(reason.text)
                        }
                    }

                    override fun onFinish() {
                        // Runs when the request ends, so the loading view is dismissed after both
                        // success and failure.
                        ViewLoadingFix.dismiss()
                    }

                    override fun onToken(code: Int) {
                        // Passes the status code on to the activity's own onToken.
                        onToken(this@ClassroomExamActivity, code)
                    }

                }
                )
        }
    }

    /**
     * position must be a valid index into the list. For example, with 5 questions and position 4
     * the fifth question's textbook name becomes the title.
     */
    private fun showExamList(it: List<ExamDetail>) {
        this.examList = it
        val examDetail = it[position]
        tv_title.text = examDetail.textbookName
        // Shows the total after the page index, e.g. "/5" for five questions.
        tv_total_page.text = "/${it.size}"
        // This reads the pager's current item before it is moved to position. When position is not
        // 0, setting currentItem below fires onPageSelected, which sets the title, index and label
        // again for that page.
        if (it.size - 1 == vp_question.currentItem) {
            tv_next_question.text = "提交练习"
        } else {
            tv_next_question.text = "下一题"
        }
        if (vp_question.currentItem == 0) {
            tv_last_question.visibility = View.GONE
        }
        for (e in it) {
            questionFragments.add(QuestionFragment.newInstance(e, isCheckResult))
        }
        // A limit equal to the page count keeps every question's fragment alive, so choices on a
        // page stay while the student pages away and back.
        vp_question.offscreenPageLimit = questionFragments.size
        vp_question.adapter = CommonFragmentPagerAdapter(supportFragmentManager, questionFragments as MutableList<Fragment>)
        vp_question.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Stores the page so the answer icon and later clicks act on the page on screen.
                this@ClassroomExamActivity.position = position
                val examDetail = it[position]
                tv_title.text = examDetail.textbookName
                // The index is shown one-based: page 0 shows "1".
                tv_page_index.text = "${position + 1}"

                // On the last page the next button becomes the submit button; with 5 questions
                // that happens at currentItem 4.
                if (it.size - 1 == vp_question.currentItem) {
                    tv_next_question.text = "提交练习"
                } else {
                    tv_next_question.text = "下一题"
                }
            }

        })
        vp_question.currentItem = position
        // Review mode swaps the answer sheet for the answer icon and changes the toolbar title.
        if (isCheckResult) {
            iv_answer_sheet.visibility = View.GONE
            iv_answer.visibility = View.VISIBLE
            toolbar_title.text = "查看解析"
        }
    }

    /**
     * Moves one page forward unless the list is null or the last page is on screen. With 5
     * questions and currentItem 4 the two values match and nothing happens.
     */
    fun goToNextQuestion() {
        if (examList != null && examList?.size?.minus(1) != vp_question.currentItem) {
            // Leaving the first page makes a previous page available, so the previous button
            // appears, but not in review mode.
            if (vp_question.currentItem == 0) {
                if (!isCheckResult) {
                    tv_last_question.visibility = View.VISIBLE
                }
            }
            vp_question.currentItem = vp_question.currentItem + 1
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_last_question -> {
                if (examList != null) {
                    if (vp_question.currentItem != 0) {
                        // Going from page 1 back to page 0 leaves no page before it, so the
                        // previous button is hidden before the move.
                        if (vp_question.currentItem == 1) {
                            tv_last_question.visibility = View.GONE
                        }
                        vp_question.currentItem = vp_question.currentItem - 1
                    }
                }
            }
            R.id.iv_edit -> {
                drafDialog.showSafely()
            }
            R.id.iv_answer_sheet -> {
                // Opens the answer sheet, which slides in from the right with the current question
                // list.
                XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateFromRight)
                    .asCustom(QuestionCardPopup(this@ClassroomExamActivity, examList))
                    .show()
            }
            R.id.iv_answer -> {
                // Asks the fragment of the tracked page to reveal its answer.
                questionFragments[position].showAnswer()
            }
            R.id.tv_next_question -> {
                // On the last page the button submits the answers instead of paging
                if (tv_next_question.text == "提交练习") {
                    // In review mode nothing is submitted, so the last-page button just closes the
                    // screen.
                    if (isCheckResult) {
                        finish()
                        return
                    } else {
                        // Every question must have isSelected set; a single unanswered one blocks
                        // submission and shows the reminder dialog instead.
                        var allIsSelect = true
                        this.examList?.let {
                            for (examDetail in it) {
                                if (!examDetail.isSelected) {
                                    allIsSelect = false
                                }
                            }
                        }
                        if (allIsSelect) {
                            var request: CommitAnswerRequest?
                            val detailList = mutableListOf<HashMap<String, String?>>()
                            this.examList?.let { it ->
                                for (examDetail in it) {
                                    // Each question becomes one map holding its record id, the
                                    // selected option ids and the selected option codes. The !!
                                    // throws if any record has a null id.
                                    val detail = HashMap<String, String?>()
                                    detail.put(
                                        "taskQuestionRecordId",
                                        examDetail.id!!
                                    )
                                    detail.put(
                                        "studentOptionIds",
                                        examDetail.selectOptionId
                                    )
                                    detail.put(
                                        "studentOptionCodesStr",
                                        examDetail.selectOptionCode
                                    )
                                    detailList.add(detail)
                                }
                            }

                            // The request pairs the answer maps, in question order, with the task
                            // id.
                            request = CommitAnswerRequest(detailList as List<Map<String, String>>, taskId)
                            RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                                .commitAnswer(GlobalVar.token, request).compose(RetrofitUtils.handleResult())
                                .doOnSubscribe {
                                    disposables.add(it)
                                    showLoading(false)
                                }
                                .subscribe(object : DefaultObserverApp<BaseModel<*>>() {
                                    override fun onSuccess(response: BaseModel<*>) {
                                        ViewLoadingFix.dismiss()
                                        if (response.code == 0) {
                                            ToastUtils.showShortToast("提交成功")
                                            // After a successful submit, other screens hear of the
                                            // finished task through EventBus, the result screen
                                            // opens for the same task, and this screen closes.
                                            EventBus.getDefault().post(ClassroomTaskFinishEvent(taskId))
                                            ClassroomExamResultActivity.start(this@ClassroomExamActivity, taskId, taskTitle)
                                            finish()
                                        } else {
                                            showMessage(response.message)
                                        }
                                    }

                                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                        when (reason) {
                                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                                            else -> showMessage(reason.text)
                                        }
                                    }

                                    override fun onFinish() {
                                        ViewLoadingFix.dismiss()
                                    }

                                    override fun onToken(code: Int) {
                                        onToken(this@ClassroomExamActivity, code)
                                    }

                                })
                        } else {
                            CommonConfirmDialog(this).apply {
                                messageView.text = "请您先完成未做试题再提交"
                                setOkButton("确定") {
                                    dismiss()
                                }
                            }.show()
                        }
                    }
                } else {
                    goToNextQuestion()
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposes any fetch or submit still running before the activity is destroyed.
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        /** The exercise of a classroom task. */
        fun start(context: android.content.Context, taskId: String?, taskTitle: String?) {
            context.startActivity(
                android.content.Intent(context, ClassroomExamActivity::class.java)
                    .putExtra("taskId", taskId).putExtra("taskTitle", taskTitle)
            )
        }
        /** The given questions with their answers, opened on one of them. */
        fun start(context: android.content.Context, examList: ArrayList<ExamDetail>, isCheckResult: Boolean, position: Int) {
            context.startActivity(
                android.content.Intent(context, ClassroomExamActivity::class.java)
                    .putExtra("examList", examList).putExtra("isCheckResult", isCheckResult).putExtra("position", position)
            )
        }
    }
}
