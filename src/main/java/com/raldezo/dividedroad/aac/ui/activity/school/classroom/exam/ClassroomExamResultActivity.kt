/*
 * Shows the graded result of one classroom task as a grid of numbered answer cards with counts of
 * right and wrong answers. initData reads the task id and title from the launching intent, fetches
 * the task's question records from the study-port API, and builds the counts and a five-column
 * ClassroomQuestionCardAdapter grid from the response. The request's subscription is added to a
 * CompositeDisposable on subscribe and cleared in onDestroy, so the observer is disposed once the
 * screen is gone. Tapping a card opens ClassroomExamActivity with the whole list, a true flag and
 * the tapped position. The companion start method is the entry point and does not launch when the
 * task id is null or empty.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import androidx.databinding.ViewDataBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ExamDetail
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_classroom_exam_result.*

class ClassroomExamResultActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    // Read from the "taskId" extra in initData and passed unchanged to fetchTaskQuestionRecords;
    // null when the extra is absent.
    var taskId: String? = null
    private var taskTitle: String? = null
    // Set only when the fetched list is non-empty, before the adapter exists, so it is already
    // assigned by the time any card can be tapped.
    var examList: ArrayList<ExamDetail>? = null
    // Holds the request subscription so onDestroy can dispose it.
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_classroom_exam_result
    }

    override fun initData(bundle: Bundle?) {
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // The extras are written by start under the same keys.
        taskId = intent.extras?.getString("taskId")
        taskTitle = intent.extras?.getString("taskTitle")
        // A five-column grid is attached before the request so the list has a layout manager while
        // loading.
        rv.layoutManager = GridLayoutManager(context, 5)
        RetrofitHelper.getInstance()
            .getStudyPortApiService(ServiceApi::class.java)
            .fetchTaskQuestionRecords(GlobalVar.token, taskId)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { d: Disposable ->
                disposables.add(d)
                // The loading indicator shown here is closed in onFinish through
                // ViewLoadingFix.dismiss.
                showLoading(false)
            }.subscribe(object : DefaultObserverApp<Any?>() {
                override fun onSuccess(result: Any?) {
                    // Code 0 with non-null data is the only success path; any other code, or code
                    // 0 with null data, shows the response message instead.
                    if ((result as BaseModel<*>).code == 0 && result.data != null) {
                        (result.data as List<ExamDetail>?)?.apply {
                            // An empty list leaves the grid empty and the count labels at whatever
                            // the layout gives them.
                            if (this.isNotEmpty()) {
                                examList = ArrayList(this)

                                val rv = rv
                                val gradleTv = tv_level_gradle
                                gradleTv.text = taskTitle
                                // Example: submitFlag values 1, 2, 0, 1 give 2 correct and 1
                                // wrong; 0 or any other value counts in neither.
                                var correct = 0
                                var error = 0
                                this.forEach {
                                    when {
                                        (it.submitFlag == 2) -> { // 答错
                                            error++
                                        }
                                        (it.submitFlag == 1) -> { // 答对
                                            correct++
                                        }
                                    }
                                }
                                val correctTv = tv_correct
                                correctTv.text = "正确：${correct}道"
                                val errorTv = tv_error
                                errorTv.text = "错误：${error}道"

                                // The grid is set again before the adapter is attached.
                                rv.layoutManager = GridLayoutManager(context, 5)
                                val adapter = ClassroomQuestionCardAdapter()
                                adapter.setList(this)
                                // Card positions follow the same order as examList, since both
                                // come from the same response list.
                                adapter.setOnItemClickListener { _, _, position ->
                                    // 跳转到做题页看对错
                                    ClassroomExamActivity.start(
                                        this@ClassroomExamResultActivity, examList!!, true, position
                                    )
                                }
                                rv.adapter = adapter
                            }
                        }
                    } else {
                        showMessage(result.message)
                    }
                }

                // UNKNOWN_ERROR shows the throwable's own message; every other reason shows that
                // reason's text.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            showMessage(e.message)
                        else ->
                            showMessage(reason.text)
                    }
                }

                override fun onToken(token: Int) {
                    // Passes the token value to the activity-level onToken overload, with this
                    // activity as its context.
                    onToken(this@ClassroomExamResultActivity, token)
                }

                override fun onFinish() {
                    // Runs after success or failure, closing the indicator opened in
                    // doOnSubscribe.
                    ViewLoadingFix.dismiss()
                }
            })
    }


    override fun onDestroy() {
        // 停止监听
        disposables.clear()
        // The subscription is cleared before the base class tears down the activity.
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, taskId: String?, taskTitle: String?) {
            // A null or empty id returns without starting anything; a null title is still passed
            // through.
            if (taskId.isNullOrEmpty()) return
            Intent(context, ClassroomExamResultActivity::class.java).apply {
                putExtra("taskId", taskId)
                putExtra("taskTitle", taskTitle)
                context.startActivity(this)
            }
        }
    }

    override fun getViewModel(): BaseViewModel<*>? {
        // This screen uses no ViewModel.
        return null
    }
}
