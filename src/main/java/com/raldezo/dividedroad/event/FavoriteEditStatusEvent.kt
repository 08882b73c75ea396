package com.raldezo.dividedroad.event

/**
 * Event carrying a nullable edit status code and a nullable selected flag.
 */
class FavoriteEditStatusEvent(var status: Int?, var selected: Boolean?)
