/*
 * Exception that carries an error code, default 0, and optional errMsg.
 */
package com.raldezo.dividedroad.mvvm.entity

class BusinessException constructor(
    val errCode: Int = 0,
    val errMsg: String? = null,
) : Exception()
