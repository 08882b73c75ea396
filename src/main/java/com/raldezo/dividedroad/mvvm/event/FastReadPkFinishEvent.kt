package com.raldezo.dividedroad.mvvm.event

/**
 * 快速阅读PK结束
 */
class FastReadPkFinishEvent(val pkResult:Int=0) {
}
