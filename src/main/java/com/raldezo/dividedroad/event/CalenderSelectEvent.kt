/*
 * Event carrying a page flag and the picked year, month and day.
 */
package com.raldezo.dividedroad.event

class CalenderSelectEvent(var pageFlag: String, var year: Int, var month: Int, var day: Int)
