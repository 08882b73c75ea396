/*
 * Serializable subject record where every property has a default, so it can be built with no
 * arguments.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SwitchSubjectEntity(
    var coverUrl: String = "",
    var freeVideoCount: Int = 0,
    var id: String = "",
    var lastStudy: Int = 0,
    var learnVideoCount: Int = 0,
    var title: String = "",
    var videoCount: Int = 0
) : Serializable
