package com.raldezo.dividedroad.aac.bean

/**
 * One point of a chart: its x label, its value y, the unit and description its tooltip shows,
 * a second value y1 drawn inside the bar (correct answers of all answers), and a score for the charts
 * that draw one beside the value.
 */
data class ChartData(
    val x: String = "",
    val y: Int = 0,
    val yUnit: String = "",
    val xDes: String = "",
    val y1: Int = 0,
    val score: Int = 0
)
