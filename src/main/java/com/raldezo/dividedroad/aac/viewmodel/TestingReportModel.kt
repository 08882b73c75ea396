/*
 * Holds the check report LiveData that TestingReportViewModel fills on a successful request; its
 * IModel methods return fixed values and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse

class TestingReportModel : IModel {
    val findCheckReportResponse = MutableLiveData<FindCheckReportResponse>()

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
