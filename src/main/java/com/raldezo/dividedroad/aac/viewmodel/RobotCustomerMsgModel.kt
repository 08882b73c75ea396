/*
 * Holds the chat screen's observable state: the tab list and the message history as LiveData of
 * ListModel, flags that ask the list to scroll, and the user's stored profile.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.utils.PreferenceUtil

class RobotCustomerMsgModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    /**
     * Created lazily with an empty ListModel, so the first observer gets a non-null value;
     * historyCharDatas works the same way.
     */
    val tabsDatas: MutableLiveData<ListModel> by lazy {
        MutableLiveData<ListModel>().apply {
            setValue(ListModel())
        }
    }
    var isService = MutableLiveData<Boolean>()
    //非人工服务
    val scrollBottomService = MutableLiveData<Boolean>()
    //非人工非服务
    val scrollBottom = MutableLiveData<Boolean>()
    //列表直接向底部
    val moveBottom = MutableLiveData<Boolean>()
    //人工服务
    var rangQuestion = true
    val historyCharDatas: MutableLiveData<ListModel> by lazy {
        MutableLiveData<ListModel>().apply {
            setValue(ListModel())
        }
    }

    val photoNetPath = MutableLiveData<String>()
    /**
     * Read once when the model is built; it is null when nothing is stored under this key or the
     * stored object is not a UserResponse.
     */
    val userInfo: UserResponse? = PreferenceUtil.getObject("userInfo") as? UserResponse;
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
