/*
 * Serializable holder of five mutable values, each seeded from a constructor parameter with a
 * default; the explicit getters and setters only read and write the backing field, so the
 * properties behave like plain ones.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CourseVideoBottomEntity(
    bottomType: Int = 0,
    changedCourse: Int = -1,
    starStatus: Int = 0,
    addCar: Boolean = false,
    carSize: Int = 0
) : Serializable {
    var bottomType = bottomType
        get() = field
        set(value) { field = value }

    /**
     * Defaults to -1, while the other Int fields default to 0.
     */
    var changedCourse = changedCourse
        get() = field
        set(value) { field = value }

    var starStatus = starStatus
        get() = field
        set(value) { field = value }

    var addCar = addCar
        get() = field
        set(value) { field = value }

    var carSize = carSize
        get() = field
        set(value) { field = value }

}
