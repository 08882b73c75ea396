/*
 * Declares an empty class with no state or behavior.
 */
package com.raldezo.dividedroad.mvvm.entity

class ExeAnswerCardEntity {}
