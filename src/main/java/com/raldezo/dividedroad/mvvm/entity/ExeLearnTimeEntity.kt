/*
 * Serializable holder pairing an optional text value with an integer duration.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeLearnTimeEntity(
        var datas:String?="",
        var duration:Int=0
):Serializable
