/*
 * Minimal observable IModel returning data type 0 and empty data, with no cleanup in onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class HomeAllCourseModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
