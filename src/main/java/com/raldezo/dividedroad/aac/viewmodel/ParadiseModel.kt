/*
 * Holds state for the paradise screen. LiveData carries sign-in lists, single sign-in results and
 * two dialog flags, while plain fields keep info, rewards and task responses. The IModel methods
 * return fixed empty values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindSigninListResponse
import com.raldezo.dividedroad.aac.model.response.ParadiseInfoResponse
import com.raldezo.dividedroad.aac.model.response.SignData
import com.raldezo.dividedroad.aac.model.response.TaskList
import com.raldezo.dividedroad.aac.model.response.TaskListResponse
import com.raldezo.dividedroad.aac.model.response.TaskRewardsResponse

/**
 * 我的乐园数据对象
 */
class ParadiseModel : IModel {
    override fun onDestroy() {
    }

    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }


    /**
     * The posted list itself may be null, not just empty.
     */
    val singleDatas = MutableLiveData<List<SignData>?>()
    val singleSuccess = MutableLiveData<SignData>()

    @Deprecated("")
    val taskList = MutableLiveData<List<FindSigninListResponse>>()

    /**
     * Both dialog flags start false, so observers see the dialogs hidden until a true value is
     * set.
     */
    var showRewardsDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var showSwitchDialog: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var paradiseInfo : ParadiseInfoResponse? = null  //荣誉、乐园币等信息

    /**
     * Filled independently of newTask and tasks; none of these fields has a default beyond null.
     */
    var taskReward : TaskRewardsResponse? = null  //任务数据

    var newTask : TaskList? = null  //新手任务数据
    var tasks : TaskListResponse? = null  //每日、每周任务数据
}
