/*
 * Serializable pair of a tab identifier string and an integer value.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TabEntity(
    var tabId: String,
    var value: Int
) : Serializable
