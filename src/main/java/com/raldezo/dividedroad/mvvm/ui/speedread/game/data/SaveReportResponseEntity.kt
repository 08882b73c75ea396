/*
 * Holds the server's reply after a training report is saved.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 保存训练报告的结果；unlockBadges 为 1 时解锁了 speedreadBadgeVO 这枚徽章
 */
class SaveReportResponseEntity : Serializable {
    var unlockBadges: Int = 0
    /**
     * This field is nullable, so check it even when the unlock flag is set.
     */
    var speedreadBadgeVO: FastReadBadgeEntity? = null
}
