/*
 * Serializable bean whose values come only from field initializers; star is fixed at -1.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class DiySubjectBean : Serializable {

	val star = -1
	/**
	 * Only this property can be reassigned in Kotlin.
	 */
	var isSelected = false

	val subjectId: String? = null
	val subjectName: String? = null
	val chapterCatsInfoVOS: List<DiySubjectVersionBean>? = null
}
