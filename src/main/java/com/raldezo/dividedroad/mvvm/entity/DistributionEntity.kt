/*
 * Serializable holder of two strings that start out empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class DistributionEntity : Serializable {

     var disTime: String = ""

     var accountName: String = ""

    /**
     * Every parameter has a default, so this constructor can also be called with no arguments.
     */
    constructor(disTime: String = "", accountName: String = "") {
        this.disTime = disTime
        this.accountName = accountName
    }
}
