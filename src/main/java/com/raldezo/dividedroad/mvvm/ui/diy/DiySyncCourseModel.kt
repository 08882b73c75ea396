/*
 * An IModel with no state: getData returns an empty string, dataType returns 0 and onDestroy does
 * nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class DiySyncCourseModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }
}
