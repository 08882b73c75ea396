/*
 * Task screen with a horizontal row of daily sign-in entries and a data-bound task list, all
 * driven by ParadiseViewModel and its ParadiseModel. initViews attaches the model and registers
 * LiveData observers for sign-in results, the sign-in list and two one-shot dialog flags, then
 * requests sign-in data. onResume reloads the task list each time the screen returns. A task click
 * records a row position and asks for a replacement task, and a reward click requests the reward
 * and builds its dialog. finishNetwork then applies whatever the model holds, using identity
 * fields so the same response object is never applied twice.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SignData
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendsConfirmDialog
import com.raldezo.dividedroad.aac.ui.activity.friend.ToastDialog
import com.raldezo.dividedroad.aac.ui.adapter.TaskListAdapter
import com.raldezo.dividedroad.aac.viewmodel.IntegralDetailsViewModel
import com.raldezo.dividedroad.aac.viewmodel.ParadiseModel
import com.raldezo.dividedroad.aac.viewmodel.ParadiseViewModel
import com.raldezo.dividedroad.adapter.ParadiseSignAdapter
import com.raldezo.dividedroad.base.BaseCustomActivity
import com.raldezo.dividedroad.databinding.ActivityTaskBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData

class TaskActivity :
    BaseCustomActivity<ParadiseViewModel, ActivityTaskBinding>() {
    override fun getContentLayout(): Int = R.layout.activity_task

    /**
     * Built in onReceiveReward and shown only when the showRewardsDialog flag turns true, so the
     * reward request must come from a click before that flag is set.
     */
    private lateinit var taskRewardsDialog: TaskRewardsDialog

    /**
     * Row index of the last task the user clicked; finishNetwork removes that row once the
     * replacement task arrives.
     */
    private var removePosition: Int? = null

    /**
     * Last reward response that already triggered the completion dialog. It is compared by
     * reference, so repeated finishNetwork calls with the same object do not show the dialog
     * again.
     */
    private var shownTaskReward: Any? = null

    /**
     * Last newTask object already inserted into the list, compared by reference in the same way.
     */
    private var appliedNewTask: Any? = null

    /**
     * Lazy, so the adapter starts with no data; tapping an entry sends that entry to the view
     * model to commit the sign-in.
     */
    private val signAdapter by lazy {

        ParadiseSignAdapter(null).apply {
            this.callback = object :
                ParadiseSignAdapter.Callback {
                override fun onSign(data: SignData) {
                    viewModel.commitSign(data)
                }

            }
        }
    }

    /**
     * One dialog instance is reused for every successful sign-in.
     */
    private val signDialog: FriendsConfirmDialog by lazy {
        FriendsConfirmDialog(this@TaskActivity)
    }

    override fun initViews() {
        setTitleIconByType(5)

        //签到列表适配器
        binding.rvTaskSign.apply {
            layoutManager = LinearLayoutManager(this@TaskActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            this.adapter = signAdapter
        }

        //任务数据
        viewModel.model = ParadiseModel()
        viewModel.iView = this


        //签到
        viewModel.model?.singleSuccess?.observe(this@TaskActivity, {
            (it as SignData).let { data ->
                for (i in this@TaskActivity.signAdapter.data.indices) {
                    // Every entry equal to the returned data is marked as signed in, and then the
                    // whole list is redrawn.
                    if (data == this@TaskActivity.signAdapter.data[i]) {
                        this@TaskActivity.signAdapter.data[i]!!.isSingnin =/*值为1为已签到*/ "1"
                    }
                }

                signAdapter.notifyDataSetChanged()
                signDialog.setDialogTitle("恭喜您，签到成功！")
                signDialog.setDialogMessage("获得分币：+${data.getIntegral}")
                // The reused dialog keeps only the confirm button, which dismisses it.
                signDialog.binding.confirmBtnNeg.visibility = View.GONE
                signDialog.setPositiveButton("确认") {
                    signDialog.dismiss()
                }
                signDialog.show()
                // Asks the activity-scoped IntegralDetailsViewModel to reload the point total
                // after the sign-in award.
                ViewModelProviders.of(this)[IntegralDetailsViewModel::class.java].getTotalIntegral()
            }
        })



        //签到列表
        viewModel.model?.singleDatas?.observe(this@TaskActivity, {
            (it as List<SignData>).let { list ->
                if (!EmptyUtil.isListEmpty(list)) {
                    // An empty list is ignored, leaving the current entries in place.
                    signAdapter.setList(list)
                }
            }
        })

        // Sign-in data is loaded only once here, while tasks reload in onResume.
        viewModel.getSignDatas()

        binding.setVariable(BR.taskListener, object : TaskListAdapter.TaskClickListener {
            override fun onTaskItemClick(position: Int, taskId: String) {
                removePosition = position
                // The position is kept so that finishNetwork can drop this row after the new task
                // is added.
                viewModel.getNewTask(taskId, position)
            }

            override fun onReceiveReward(taskId: String, coin: String, exp: String, extra: String?) {
                viewModel.getTaskRewards(taskId)
                taskRewardsDialog = TaskRewardsDialog(this@TaskActivity, coin, exp, extra)
            }

            override fun onOpenPage(toPage: ModelElementData) {
                RouteSkipPageHelper.skip(this@TaskActivity, toPage)
            }
        })


        viewModel.model?.showRewardsDialog?.observe(this@TaskActivity, { show ->
            if (show) {
                // The flag is reset right after showing, since LiveData redelivers its last value
                // to a new observer and would otherwise reopen the dialog.
                taskRewardsDialog.show()
                (viewModel.model as ParadiseModel).showRewardsDialog.value = false
            }
        })

        // Shows a short message when a task switch succeeds, then clears the flag for the same
        // reason as the rewards flag.
        viewModel.model?.showSwitchDialog?.observe(this@TaskActivity, { show ->
            if (show) {
                ToastDialog(this@TaskActivity.context).apply {
                    this.setMessage("成功切换任务！")
                    this.showAndDismiss()
                }
                (viewModel.model as ParadiseModel).showSwitchDialog.value = false
            }
        })
    }

    override fun finishNetwork() {
        val taskRewardsResponse = viewModel.model?.taskReward

        taskRewardsResponse?.let {
            it.isLevel

            //当日任务全部完成
            if (it.isDayTaskAll == "1" && it !== shownTaskReward) {
                shownTaskReward = it
                TaskCompleteDialog(this@TaskActivity).show()
            }
        }


        binding?.run {
            //任务列表
            this.setVariable(BR.dataBean, viewModel.model?.tasks)
            // Forces the bound task data to be applied now, so the adapter read below already
            // holds the new list.
            this.executePendingBindings()


            val adapter = (taskRecycler.adapter as TaskListAdapter)

            viewModel.model?.newTask?.let {
                // A new task is added once per response object, and the clicked row at
                // removePosition is removed after it.
                if (it !== appliedNewTask) {
                    appliedNewTask = it
                    adapter.addData(it)
                    removePosition?.let { position ->
                        adapter.removeAt(position)
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes task states each time the user returns, for example from a page
        // opened through onOpenPage.
        viewModel.getTasksList()
    }

    override fun getViewModel(): ParadiseViewModel = ViewModelProviders.of(this)[ParadiseViewModel::class.java]


}
