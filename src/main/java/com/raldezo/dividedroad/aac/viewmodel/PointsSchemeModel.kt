/*
 * Holds the points-scheme response as LiveData for observers. The other IModel methods return an
 * empty string or zero, or do nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse

class PointsSchemeModel : IModel {

    val findCheckAddScoreData = MutableLiveData<FindCheckAddScoreResponse>()
    override fun onDestroy() {}

    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

}
