package com.raldezo.dividedroad.event

/**
 * Event carrying a nullable flag that says whether learn editing is on.
 */
class LearnEditStatusEvent(var editing: Boolean?)
