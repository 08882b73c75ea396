/*
 * Handles the study-account response for the user center screen and fills UserCenterFragment with
 * it. On success the result is cast to BaseModel and its data to MineStudyAccountEntity; the
 * entity's URLs go into fragment fields, and its account list goes into the view pager, the
 * adapter, the count text and the indicator. For a main account it then starts the task-list
 * request, and TaskListObserver handles that result, so the two loads run one after the other.
 * While the page guide is showing, a successful result changes nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.MineStudyAccountEntity
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp

class StudyAccountListObserver(private val fragment: RefactorFragment<*>, private val userCenter: UserCenterFragment) :
    DefaultObserverApp<Any>() {

    override fun onFinish() {
        fragment.hideLoading()
    }

    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // the sixth exception reason is shown together with the exception message
        when (reason.ordinal) {
            5 -> {
                fragment.showMessageCode(reason.text, e.message)
            }
            else -> {
                fragment.showMessage(reason.text)
            }
        }
    }

    override fun onSuccess(result: Any) {
        result as BaseModel<*>
        // A response with success false skips all UI updates and only shows the server's message.
        if (result.success) {
            val entity = result.data
            if (entity != null) {
                entity as MineStudyAccountEntity
                // The whole update, including the follow-up task request, is skipped while the
                // highlight guide is on screen.
                if (!userCenter.pageGuideHelper.isGuideShowing) {
                    userCenter.punchCardRuleUrl = entity.punchRuleUrl //获取打卡规则
                    userCenter.parentTaskUrl = entity.punchCardShareUrl //获取家长任务的url
                    userCenter.punchCalendarUrl = entity.punchCardCalendarUrl //打卡日历url
                    userCenter.parentsGroupUrl = entity.ipadFamilyUrl //家长群
                    val indexData = entity.indexDate
                    if (!indexData.isNullOrEmpty()) {
                        val currentList = userCenter.studyAccountAdapter.data
                        // The pager goes back to page 0 when the account count changes, so the
                        // position read below stays inside the new list. For example, the user is
                        // on page 2 of 3 accounts and 2 accounts arrive: without the reset,
                        // indexData[2] would be out of range.
                        if (!currentList.isNullOrEmpty() && currentList.size != indexData.size) {
                            userCenter.binding.vpStudyAccount.currentItem = 0
                        }
                        // The page limit equals the item count, so every account page stays built.
                        userCenter.binding.vpStudyAccount.offscreenPageLimit = indexData.size
                        userCenter.studyAccountAdapter.setList(indexData)
                        userCenter.binding.tvStudyAccountCount.text = "${indexData.size}个"
                        //设置指示器
                        val position = userCenter.binding.vpStudyAccount.currentItem
                        // The indicator is sized from the new list and follows the pager's current
                        // position, which may have just been reset to 0.
                        userCenter.binding.indicatorView.indicatorSum = indexData.size
                        userCenter.binding.indicatorView.selectPosition = position
                        //当前学习宝
                        userCenter.selectedStudyAccount = indexData[position]
                        //家长任务  （根据是否叉学生显示）
                        if (userCenter.loginModel.sub) {
                            // The tips row is only ever made visible here; nothing in this method
                            // hides it again.
                            userCenter.binding.llTips.visibility = View.VISIBLE
                        }
                    }
                    //学习任务列表
                    if (userCenter.loginModel.main) {//是主账号
                        // showLoading runs on subscribe. userCenter is passed as both arguments,
                        // so TaskListObserver's onFinish hides that loading on userCenter.
                        DataRepository.apiService.taskList()
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe { userCenter.showLoading() }
                            .subscribe(TaskListObserver(userCenter, userCenter))
                    }

                }
            } else {
                // An empty payload is reported to the user as a message.
                fragment.showMessage("数据为空")
            }
        } else {
            // Shows the failure message the server sent.
            fragment.showMessage(result.message)
        }
    }

    override fun onToken(code: Int) {
        // Forwards the token code, together with the fragment's activity, to the base class
        // overload.
        onToken(fragment.activity, code)
    }
}
