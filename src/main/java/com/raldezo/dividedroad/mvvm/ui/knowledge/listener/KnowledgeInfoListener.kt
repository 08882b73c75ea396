/*
 * Declares the callback that hands back one page of exercise questions, with its load type and the
 * page size used.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.listener

import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface KnowledgeInfoListener {

    fun onInfoLoaded(
        type: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        data: MutableList<ExeQuestionEntity>?
    )
}
