/*
 * A list type whose elements are UserStarAnswerResponseItem entries.
 */
package com.raldezo.dividedroad.aac.model.response

open class UserStarAnswerResponse : ArrayList<UserStarAnswerResponseItem>()
