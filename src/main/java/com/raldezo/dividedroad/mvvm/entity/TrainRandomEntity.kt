/*
 * Serializable data class carrying one isShow flag, which defaults to false.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class TrainRandomEntity(
    val isShow: Boolean = false
) : Serializable
