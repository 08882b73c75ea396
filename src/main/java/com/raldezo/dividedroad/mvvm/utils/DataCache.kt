/*
 * Gives lazy access to the default MMKV store and initializes MMKV with the application on first
 * use.
 */
package com.raldezo.dividedroad.mvvm.utils

import com.raldezo.base.base.BaseApplication
import com.tencent.mmkv.MMKV

// 延迟创建默认的 MMKV 实例，首次访问时才初始化
@get:JvmName("defaultMMKVLazy")
private val defaultMMKV by lazy { MMKV.initialize(BaseApplication.getInstance()); MMKV.defaultMMKV()!! }

/**
 * 获取默认的 MMKV
 */
fun getDefaultMMKV(): MMKV {
    return defaultMMKV
}
