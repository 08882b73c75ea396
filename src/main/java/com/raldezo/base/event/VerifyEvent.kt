package com.raldezo.base.event

/**
 * 通过EventBus发送工控机授权检验结果
 */
data class VerifyEvent(
    val result: Boolean,
    val msg: String? = null
)
