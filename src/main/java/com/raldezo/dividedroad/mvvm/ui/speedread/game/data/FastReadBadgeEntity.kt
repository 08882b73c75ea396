/*
 * Mutable serializable badge with a name and fzdUnlockIconUrl; both start null and can be set
 * freely.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

class FastReadBadgeEntity : Serializable {
    var fzdUnlockIconUrl: String? = null

    var name: String? = null
}
