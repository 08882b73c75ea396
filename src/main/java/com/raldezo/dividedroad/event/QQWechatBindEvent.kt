package com.raldezo.dividedroad.event

/**
 * Event carrying an integer bind type for QQ or WeChat binding.
 */
class QQWechatBindEvent(val bindType: Int)
