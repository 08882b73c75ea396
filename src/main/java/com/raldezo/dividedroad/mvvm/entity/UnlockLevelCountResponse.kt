/*
 * Carries two tab counts and a show flag, all nullable integers defaulting to zero.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class UnlockLevelCountResponse : Serializable {
    var homeTab0: Int? = 0
    var homeTab1: Int? = 0
    var isShowUnlockSum: Int? = 0
}
