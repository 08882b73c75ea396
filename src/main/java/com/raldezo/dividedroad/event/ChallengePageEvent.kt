/*
 * Event whose only payload is an integer challenge page number.
 */
package com.raldezo.dividedroad.event

class ChallengePageEvent(val page: Int)
