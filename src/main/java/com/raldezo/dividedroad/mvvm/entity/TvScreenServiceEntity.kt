/*
 * Describes one service with its prices, copy text, unit and sort order; since every parameter has
 * a default, the JVM also gets a no-argument constructor.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TvScreenServiceEntity(
    var converts: Double = 0.0,
    var copywriting: String = "",
    var costs: Double = 0.0,
    var id: String = "",
    var identify: String = "",
    var name: String = "",
    var sort: Int = 0,
    var total: Double = 0.0,
    var unit: String = "",
    var whetherContinua: Int = 0,
) : Serializable {
}
