/*
 * Implements IModel with fixed results: data type 0, constant text, and no cleanup work on
 * destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.records.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class PracticeRecordsModel : BaseObservable(), IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
            return ""
        }

    override fun onDestroy() {

    }
}
