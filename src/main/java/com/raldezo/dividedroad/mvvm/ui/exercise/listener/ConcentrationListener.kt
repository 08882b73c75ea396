/*
 * Callback delivering one loaded page of recent entries, which may be null, with its load type.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.listener

import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface ConcentrationListener {

    fun onRecentlyLoaded(type: LoadMoreHelperUtil.LoadType, page: Int, challengeSucessList: List<ExeRecentlyEntity>?)
}
