/*
 * Serializable holder of two star strings, declared non-null and defaulting to empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class StarNum : Serializable {
    var starsNum = ""
    var starsSum = ""
}
