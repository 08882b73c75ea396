/*
 * Two serializable period choices, daily or weekly.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import java.io.Serializable

enum class PeriodType : Serializable {
    BY_DAY, BY_WEEK
}
