/*
 * Callbacks through which BottomTabSettingViewModel delivers the loaded tab settings and the
 * result of a save.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.listener

import com.raldezo.dividedroad.mvvm.entity.TabSettingEntity

/**
 * 操作回调
 */
interface BottomTabSettingListener {
    fun onSettingLoaded(info: TabSettingEntity?)

    fun onSaveResult(success: Boolean, message: String?)
}
