/*
 * Runs a request block on Dispatchers.IO, then unwraps its BaseModel: code 200 counts as success,
 * and any other code throws a BusinessException with that code and msg.
 */
package com.raldezo.dividedroad.mvvm.ext

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.dividedroad.mvvm.entity.BusinessException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * 详细说明：协程请求
 */
suspend fun <T> netRequest(block: suspend CoroutineScope.() -> BaseModel<T>): T {
    val baseModel = withContext(Dispatchers.IO) { block() }
    val code = baseModel.code
    val data = baseModel.data
    val msg = baseModel.msg
    // Null data throws even when the code is 200, so the returned T is never null.
    if (data == null || 200 != code) {
        throw BusinessException(code, msg)
    }
    return data
}

suspend fun netRequestIgnoreData(block: suspend CoroutineScope.() -> BaseModel<Unit>) {
    val baseModel = withContext(Dispatchers.IO) { block() }
    val code = baseModel.code
    val msg = baseModel.msg
    // Data is not checked here.
    if (200 != code) {
        throw BusinessException(code, msg)
    }
}
