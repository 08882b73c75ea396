package com.raldezo.dividedroad.mvvm.ui.train.listener

import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

/**
 * Callback the record list page implements; TrainRecordViewModel always passes an empty list
 * rather than null when nothing was loaded.
 */
interface TrainRecordListener {
    /**
     * 获取条目数据
     *
     * @param type      加载的类型
     * @param pageSize  每页大小
     * @param entityList 加载的条目数据列表
     */
    fun onRecordsLoaded(
        type: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        entityList: List<TrainRecordEntity>?
    )
}
