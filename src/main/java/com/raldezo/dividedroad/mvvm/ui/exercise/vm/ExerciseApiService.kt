package com.raldezo.dividedroad.mvvm.ui.exercise.vm

import com.raldezo.base.net.RetrofitHelper

/**
 * The retrofit service of type T that the exercise view models send their requests through. The
 * id is the course or report the request is for; every id is served by the app host.
 */
inline fun <reified T> apiService(@Suppress("UNUSED_PARAMETER") id: String?): T =
    RetrofitHelper.getInstance().getApiService(T::class.java)
