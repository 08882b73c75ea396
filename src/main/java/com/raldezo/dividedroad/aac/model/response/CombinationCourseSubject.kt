/*
 * Holds a subject id and name, both nullable and null by default, plus an isSelected flag that
 * starts false on every new instance.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

class CombinationCourseSubject: IModel {
    var id: String? = null
    var subjectName: String? = null

    var isSelected: Boolean = false

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
