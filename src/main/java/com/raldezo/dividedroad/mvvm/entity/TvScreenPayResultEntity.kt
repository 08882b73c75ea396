/*
 * Holds the fields of a payment result as Java-serializable strings that default to empty;
 * `package` is backtick-quoted because it is a Kotlin keyword.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TvScreenPayResultEntity(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var `package`: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = "",
) : Serializable
