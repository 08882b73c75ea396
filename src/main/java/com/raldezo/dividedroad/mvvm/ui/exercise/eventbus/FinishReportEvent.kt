/*
 * Serializable event that carries a finish flag and a message, both with defaults.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.eventbus

import java.io.Serializable

class FinishReportEvent(var isFinish: Boolean = false, var msg: String = ""): Serializable
