/*
 * Holds whether screenshot records can be selected, as LiveData that starts false.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel

class UploadScreenshotRecordModel : IModel {
    var isCanSelect: MutableLiveData<Boolean>? = MutableLiveData(false)

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
