/*
 * Receives the task-list result that StudyAccountListObserver requests and fills the user center's
 * task list, then may start the highlight guide. The data is cast to a List and handed to the
 * shared taskListAdapter. The title is hidden when the list is empty. The guide starts only if
 * guideShown is false and the fragment is both resumed and not hidden; guideShown is set and a
 * flag is saved in the default MMKV before the guide appears. onFinish hides the loading on the
 * fragment it was given.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class TaskListObserver(private val fragment: RefactorFragment<*>, private val userCenter: UserCenterFragment) :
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
        if (result.success) {
            val data = result.data
            if (data != null) {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Nothing>
                // While the guide is displayed the result is dropped, and the current list stays
                // as it was.
                if (!userCenter.pageGuideHelper.isGuideShowing) {
                    if (list.isEmpty()) {
                        userCenter.binding.tvTaskListTitle.visibility = View.GONE
                    } else {
                        userCenter.binding.tvTaskListTitle.visibility = View.VISIBLE
                    }
                    userCenter.taskListAdapter.setList(list)
                    // The adapter and a new LinearLayoutManager are assigned again on every
                    // successful response.
                    userCenter.binding.rvTaskList.adapter = userCenter.taskListAdapter
                    userCenter.binding.rvTaskList.layoutManager =
                        LinearLayoutManager(userCenter.requireActivity())
                    // The guide entry icon is made visible whenever a list arrives, even if the
                    // guide itself is not started.
                    userCenter.binding.ivMineGuide.visibility = View.VISIBLE
                    // Because guideShown is set before showing, later responses in the same
                    // fragment instance do not start the guide again.
                    if (!userCenter.guideShown && userCenter.isResumed) {
                        if (!userCenter.isHidden) {
                            userCenter.guideShown = true
                            // The flag is also stored under this MMKV key, so the shown state
                            // outlives this fragment instance.
                            getDefaultMMKV().encode("data_cache_user_center_guide_is_show", true)
                            //显示引导图
                            userCenter.pageGuideHelper.showHighLightGuide()
                        }
                    }
                }
            } else {
                Exception("数据为空")
            }
        } else {
            // A response with success false leaves the list untouched and only shows the server's
            // message.
            fragment.showMessage(result.message)
        }
    }

    override fun onToken(code: Int) {
        onToken(fragment.activity, code)
    }
}
