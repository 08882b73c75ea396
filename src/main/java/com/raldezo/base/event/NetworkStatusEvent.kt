package com.raldezo.base.event

/**
 * 网络状态变化
 */
class NetworkStatusEvent(@JvmField val connected: Boolean)
