package com.raldezo.dividedroad.global

/**
 * Process-wide mutable session values; deviceId starts empty, the rest null. gameUrl is the game
 * entry's page, kept from the home menu.
 */
object GlobalVar {
    var token : String? = null
    var deviceId: String? = ""
    var userName : String? = null
    var schoolId : String? = null
    var courseId : String? = null
    var gameUrl : String? = null
}
