/*
 * Serializable holder of an integer type and an initially empty list of image strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedReadSkipEntity : Serializable{
    var type = 0
    var imgList = ArrayList<String>()
}
