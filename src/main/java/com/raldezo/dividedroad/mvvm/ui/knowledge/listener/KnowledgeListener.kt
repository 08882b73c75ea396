/*
 * Declares the callback that receives a batch of knowledge points, with its load type and a page
 * size.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.listener

import com.raldezo.dividedroad.mvvm.entity.KnowledgePointEntity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface KnowledgeListener {

    fun onKnowledgePointsLoaded(type: LoadMoreHelperUtil.LoadType, pageSize: Int, data: MutableList<KnowledgePointEntity>?)

}
