/*
 * Placeholder data-binding model that reports data type 0, returns empty data and has nothing to
 * release on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class FreePracticeTopicModel : BaseObservable(), IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

}
