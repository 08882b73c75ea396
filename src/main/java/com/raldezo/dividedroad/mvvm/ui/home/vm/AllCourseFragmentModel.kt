/*
 * Minimal observable IModel that reports data type 0 and empty data and does nothing on destroy;
 * AllCourseFragmentViewModel uses it as its model type.
 */
package com.raldezo.dividedroad.mvvm.ui.home.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class AllCourseFragmentModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
