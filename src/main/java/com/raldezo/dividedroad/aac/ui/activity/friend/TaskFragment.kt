/*
 * Shows a horizontal sign-in strip above a vertical task list, and turns ParadiseViewModel results
 * into list updates and dialogs. Taps on either list go to the view model, which is fetched
 * through ViewModelProviders so every call in this fragment shares one instance. Results come back
 * two ways: LiveData observers registered in initData, and finishNetwork, which this fragment gets
 * because it is set as the model's iView. initData must set the model before observing it, and a
 * reward dialog must be created before the flag that shows it turns true.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.aac.model.response.SignData
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseSignSuccessDialog
import com.raldezo.dividedroad.aac.ui.activity.paradise.TaskCompleteDialog
import com.raldezo.dividedroad.aac.ui.activity.paradise.TaskLevelUpDialog
import com.raldezo.dividedroad.aac.ui.activity.paradise.TaskRewardsDialog
import com.raldezo.dividedroad.aac.ui.adapter.TaskListAdapter
import com.raldezo.dividedroad.aac.viewmodel.IntegralDetailsViewModel
import com.raldezo.dividedroad.aac.viewmodel.ParadiseModel
import com.raldezo.dividedroad.aac.viewmodel.ParadiseViewModel
import com.raldezo.dividedroad.adapter.ParadiseSignAdapter
import com.raldezo.dividedroad.databinding.FragmentTaskBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.BaseDialog
import com.raldezo.dividedroad.wiget.CustomDecoration

import org.json.JSONObject

class TaskFragment : BaseFragment<FragmentTaskBinding>(), BaseDialog.DialogDismissListener, PageScreenAutoTracker {

    /**
     * Lazy, so if no activity is attached on first access the null result stays cached.
     */
    private val signSuccessDialog by lazy {
        activity?.let { ParadiseSignSuccessDialog(it) }
    }
    private var taskLevelUpDialog: TaskLevelUpDialog? = null
    private val signAdapter by lazy {
        ParadiseSignAdapter(null).apply {
            callback = object : ParadiseSignAdapter.Callback {
                override fun onSign(signData: SignData) {
                    getParadiseViewModel().commitSign(signData)
                }
            }
        }

    }
    /**
     * Reward taps both request the reward and build its dialog, and the showRewardsDialog observer
     * shows that dialog later.
     */
    private val taskAdapter by lazy {
        TaskListAdapter(object : TaskListAdapter.TaskClickListener {
            override fun onTaskItemClick(index: Int, taskId: String) {
                getParadiseViewModel().getNewTask(taskId, index)
            }

            override fun onReceiveReward(taskId: String, coin: String, exp: String, extra: String?) {
                getParadiseViewModel().getTaskRewards(taskId)
                taskRewardsDialog = activity?.let { TaskRewardsDialog(it, coin, exp, extra) }!!
                // Closing the reward dialog calls onDismiss, which refreshes the host activity's
                // info.
                taskRewardsDialog.dismissListener = this@TaskFragment
            }

            override fun onOpenPage(toPage: ModelElementData) {

                // A route that fails to open is caught and printed so the fragment stays up.
                try {
                    context?.let { RouteSkipPageHelper.skip(it, toPage) }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

        })
    }
    private lateinit var taskRewardsDialog: TaskRewardsDialog
    companion object{
        const val initialPosition = 0

    }
    override fun onLayout(): Int = com.raldezo.dividedroad.R.layout.fragment_task

    override fun onResume() {
        super.onResume()
        // Both lists are fetched again on every resume, not just the first time.
        getParadiseViewModel().getTasksList()
        getParadiseViewModel().getSignDatas()
    }
    private fun getParadiseViewModel() = ViewModelProviders.of(this).get(ParadiseViewModel::class.java)

    override fun initData() {
        getParadiseViewModel().apply {
            // Has to run before the observers below, because they read model and return nothing
            // while it is null.
            model = ParadiseModel()
            iView = this@TaskFragment
        }
        // Marks the signed entry by equality with the returned SignData, then shows the earned
        // points and refreshes the total points.
        getParadiseViewModel().model?.singleSuccess?.observe(this, Observer {
            val line = it as SignData
            for (i in 0 until signAdapter.data.size) {
                if (line == signAdapter.data[i]) {
                    signAdapter.data[i]?.isSingnin = "1"
                }
            }
            signAdapter.notifyDataSetChanged()
            signSuccessDialog?.binding?.apply {
                tv.text = EmptyUtil.nullToEmpty(line.getIntegral)
            }
            signSuccessDialog?.showSafely()
            ViewModelProviders.of(this).get(IntegralDetailsViewModel::class.java)?.getTotalIntegral()

        })
        getParadiseViewModel().model?.singleDatas?.observe(this, Observer {
            // An empty or missing list is ignored, so the strip keeps its old days.
            if (!EmptyUtil.isListEmpty(it as List<SignData>)) signAdapter.setList(it)
        })

        getParadiseViewModel().model?.showRewardsDialog?.observe(this, Observer {
            if (it as Boolean) {
                taskRewardsDialog.showSafely()
                // Resetting the flag stops LiveData from showing the dialog again when it
                // redelivers its latest value after a restart.
                getParadiseViewModel().model!!.showRewardsDialog.value = false
            }
        })

        getParadiseViewModel().model?.showSwitchDialog?.observe(this, Observer {
            if (it as Boolean) {
                context?.let {
                    ToastDialog(it).setMessage("成功切换任务！").showAndDismiss()
                }
                // Reset for the same reason, so the switch toast appears once per switch.
                getParadiseViewModel().model!!.showSwitchDialog.value = false
            }
        })

        val signLayoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        val taskLayoutManager = LinearLayoutManager(context)
        binding.rvTask.addItemDecoration(
            CustomDecoration(
                context, LinearLayoutManager.VERTICAL, com.raldezo.dividedroad.R.drawable.bg_divide_cleaeaea,
                DensityUtil.dp2px(12f)
            )
        )
        binding.rvTask.layoutManager = taskLayoutManager
        binding.rvTask.adapter = taskAdapter

        // The sign strip is built in code and added as the task adapter's header, so it scrolls
        // along with the tasks.
        val signRV: RecyclerView? = (context?.let { RecyclerView(it) })?.apply {
            layoutManager = signLayoutManager
        }
        signRV?.adapter = signAdapter
        signRV?.let { taskAdapter.addHeaderView(it) }

        StatusBarUtil.getStatusBarHeight(context)

        if (activity is HomeActivity) {
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }


    /**
     * On each call, any pending level-up and the daily all-done state become dialogs, and then the
     * task list is rebuilt from the model.
     */
    override fun finishNetwork() {
        getParadiseViewModel().model?.taskReward?.apply {
            if (isLevel == 1) {
                taskLevelUpDialog = TaskLevelUpDialog(activity, paradiseLevel, levelPorp)
                taskLevelUpDialog?.dismissListener = this@TaskFragment
                taskLevelUpDialog?.showSafely()
                // Clearing isLevel keeps a later call from showing the level-up dialog again.
                isLevel = 0
            }
            if (isDayTaskAll == "1") TaskCompleteDialog(activity).showSafely()
        }
        // The full list goes in first so the single new task written next is not overwritten.
        taskAdapter.setList(getParadiseViewModel().model?.tasks?.taskList)
        getParadiseViewModel().model?.newTask?.let {
            // taskPos counts from 1, so taskPos 3 replaces index 2.
            taskAdapter.data[it.taskPos - 1] = it
            taskAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss() {
        // Only a FriendAndTaskActivity host gets its paradise info reloaded; other hosts do
        // nothing.
        if (activity is FriendAndTaskActivity) (activity as FriendAndTaskActivity).viewModel.getParadiseInfo()
    }

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }
}
