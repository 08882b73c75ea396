package com.raldezo.dividedroad.mvvm.event

import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadBadgeEntity

/**
 * 速读徽章解锁事件
 */
class FastReadBadgeUnlockEvent(val badgeInfo: FastReadBadgeEntity) {
}
