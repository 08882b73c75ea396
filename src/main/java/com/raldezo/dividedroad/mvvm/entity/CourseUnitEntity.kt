/*
 * Serializable unit row: nullable name and id, plus three Int fields defaulting to zero.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CourseUnitEntity(
    var hierarchyName: String? = null,
    var id: String? = null,
    var whetherLearn: Int = 0,
    var integralTotal: Int = 0,
    var highLightShow: Int = 0
) : Serializable
