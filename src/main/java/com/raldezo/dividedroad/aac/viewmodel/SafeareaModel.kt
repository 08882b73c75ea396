/*
 * Serializable holder for one string, kept private and set at construction.
 */
package com.raldezo.dividedroad.aac.viewmodel

import java.io.Serializable

class SafeareaModel(private val safearea: String) : Serializable {

}
