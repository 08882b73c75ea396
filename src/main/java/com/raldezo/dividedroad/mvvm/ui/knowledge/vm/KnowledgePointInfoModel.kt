/*
 * Fills the IModel slot of KnowledgePointInfoViewModel with fixed values: empty data, data type 0
 * and an onDestroy that does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class KnowledgePointInfoModel : BaseObservable(),IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    override fun dataType(): Int {

        return 0

    }
}
