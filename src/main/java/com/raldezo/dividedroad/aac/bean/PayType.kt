/*
 * Four payment types; Default comes first, with ordinal zero.
 */
package com.raldezo.dividedroad.aac.bean

enum class PayType {
    Default, JiaoJu, TVScreenService, SpeedRead
}
