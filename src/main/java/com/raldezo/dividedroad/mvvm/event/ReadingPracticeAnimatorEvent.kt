package com.raldezo.dividedroad.mvvm.event

/**
 * Asks the reading practice page to pulse a balance after a reward: type 0 the crystal count, any
 * other value the diamond count.
 */
class ReadingPracticeAnimatorEvent(val type: Int)
