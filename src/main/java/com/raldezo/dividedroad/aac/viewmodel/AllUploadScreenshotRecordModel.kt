/*
 * Holds state for an all-uploads screenshot record screen: LiveData for the paged record list and
 * for a ListModel, plus a checkbox flag that starts false.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.base.IModel

/**
 * 类 名      称：AllUploadScreenshotRecordModel
 */

class AllUploadScreenshotRecordModel : IModel {
    val datas = MutableLiveData<BaseListModel<List<AllUploadScreenShotRecordBean>>>()
    val listModel = MutableLiveData<ListModel>()

    var cbStatsus = false

    override fun dataType(): Int = 0

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
