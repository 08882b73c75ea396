package com.raldezo.dividedroad.event

/**
 * Event carrying a single boolean flag that says whether recommendation is open.
 */
class RecommendOpenEvent(var open: Boolean)
