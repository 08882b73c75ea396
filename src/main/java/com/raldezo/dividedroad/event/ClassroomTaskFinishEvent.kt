package com.raldezo.dividedroad.event

/**
 * Event carrying the id of a finished classroom task, possibly null.
 */
class ClassroomTaskFinishEvent(val taskId: String?)
