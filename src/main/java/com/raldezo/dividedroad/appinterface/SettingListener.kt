/*
 * Declares one callback, onCancelUser, whose entity may be null.
 */
package com.raldezo.dividedroad.appinterface

import com.raldezo.dividedroad.aac.bean.CancelUserEntity

/**
 * 注销用户
 */
interface SettingListener {
    fun onCancelUser(entity: CancelUserEntity?)
}
