/*
 * Keeps only search paging state: refreshData resets page to 1 and loadMoreData increments it,
 * with no request made here.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.vm

import com.raldezo.dividedroad.base.BaseViewModelApp

class SyncSearchViewModel : BaseViewModelApp<SyncSearchModel>() {

    var type: Int = 0//搜索类型
    var page: Int = 1
    var pageSize: Int = 5
    var keyword: String = ""//搜索关键字
    var hasNextPage: Boolean = false

    //加载更多
    fun loadMoreData() {
        page++
    }

    fun refreshData() {
        page = 1
    }
}
