/*
 * Model for SmartAssessmentViewModel that holds no data: empty text, type 0 and no cleanup.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class SmartAssessmentModel : BaseObservable(), IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {}
}
