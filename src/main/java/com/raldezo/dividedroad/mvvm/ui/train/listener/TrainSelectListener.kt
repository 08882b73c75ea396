package com.raldezo.dividedroad.mvvm.ui.train.listener

import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

/**
 * Callback for the select list; besides page results it reports loading state changes so the page
 * can show or hide progress.
 */
interface TrainSelectListener {
    /**
     * 获取条目数据
     *
     * @param type      加载的类型
     * @param pageSize  每页大小
     * @param entityList 加载的条目数据列表
     */
    fun onSelectItemsLoaded(
        type: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        entityList: List<TrainSelectEntity>?
    )

    /**
     * 加载状态变更
     */
    fun onLoadingChanged(loading: Boolean)
}
