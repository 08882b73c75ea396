/*
 * Holds counts and two text fields, each with a default, so no constructor arguments are needed.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class CancelUserEntity(var coupon: Int = 0,
                       var course: Int = 0,
                       var keyword: String = "",
                       var message: String = "",
                       var card: Int = 0) : Serializable {

}
