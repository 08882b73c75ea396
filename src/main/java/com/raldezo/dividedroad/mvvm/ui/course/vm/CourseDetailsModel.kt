/*
 * Placeholder details model for IModel: destroy does nothing, getData returns an empty sequence
 * and dataType returns 0.
 */
package com.raldezo.dividedroad.mvvm.ui.course.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class CourseDetailsModel : BaseObservable(), IModel {

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
