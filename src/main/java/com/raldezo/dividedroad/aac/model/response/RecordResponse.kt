/*
 * Holds training-record figures. The getters replace a null value with "" or 0L, so readers never
 * see null. min formats the time value through a string resource.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class RecordResponse : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    var trainExeciseCount: String? = null

        get() = if (field == null) {
            ""
        } else field

    var rightrate: String? = null

        get() = if (field == null) {
            ""
        } else field

    /**
     * Reads as 0L when unset.
     */
    var trainExecisTime: Long? = null

        get() = if (field == null) {
            0L
        } else field

    val min: String
        get() = BaseApplication.getInstance().getString(R.string.study_min, trainExecisTime?.div(60))

    companion object {
        private const val serialVersionUID = 4621880977378929933L
    }
}
