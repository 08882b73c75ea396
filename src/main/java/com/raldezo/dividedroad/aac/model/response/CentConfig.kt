/*
 * Carries a nullable Int flag and two nullable string amounts; its IModel methods return constant
 * defaults and do nothing.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class CentConfig(
    var openCent: Int?,
    var centNum: String?,
    var deduMoney: String?
) : IModel {
    override fun dataType(): Int = 0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {

    }
}
