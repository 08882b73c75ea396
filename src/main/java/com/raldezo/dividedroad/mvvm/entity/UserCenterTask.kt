/*
 * Describes a task with its point values and an optional ModelElementData target; no parameter has
 * a default, so callers must supply every value.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class UserCenterTask(
    var createTime: String?,
    var delFlag: Int,
    var getIntegral: Int,
    var id: String?,
    var integral: Int,
    var inviterSum: Int,
    var taskName: String?,
    var toPage: ModelElementData?
) : Serializable {
}
