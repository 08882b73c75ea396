/*
 * Holds the state of a study ranking screen: three top entries, the caller's own entry and a paged
 * list model, each null until set by its view model. Its IModel methods return fixed values, and
 * onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.StudyRankResponse

class StudyRankModel : BaseObservable(), IModel {
    var first: StudyRankResponse? = null
    var second: StudyRankResponse? = null
    var third: StudyRankResponse? = null
    var self: StudyRankResponse? = null
    var list: ListModel? = null

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}
}
