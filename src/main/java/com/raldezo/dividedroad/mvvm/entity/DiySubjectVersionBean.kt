/*
 * Serializable bean with three read-only nullable strings and a mutable isSelected flag that
 * starts false.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class DiySubjectVersionBean : Serializable {

    val id: String? = null
    val versionName: String? = null
    val coverUrl: String? = null
	var isSelected = false

}
