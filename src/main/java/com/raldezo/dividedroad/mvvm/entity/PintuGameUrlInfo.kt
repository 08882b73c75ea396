/*
 * Serializable configuration record; every property has a default, so the class can be built with
 * no arguments.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class PintuGameUrlInfo(
    var configKey: String? = null,
    var configName: String? = null,
    var configRemark: String? = null,
    var configValue: String? = null,
    var createBy: String? = null,
    var id: String? = null,
    var key: Int = 0,
    var sort: Int = 0,
    var updateBy: String? = null
): Serializable
