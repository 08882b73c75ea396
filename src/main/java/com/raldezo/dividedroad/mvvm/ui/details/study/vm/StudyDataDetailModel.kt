/*
 * Empty model for the study detail view model; it holds no data and its IModel members return
 * empty or zero values.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class StudyDataDetailModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }
}
