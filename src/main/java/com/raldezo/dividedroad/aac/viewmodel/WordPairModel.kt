/*
 * Groups observable selection state (a select-list model, the chosen GradleBean and a checkpoint
 * list) with a plain list of levels, behind IModel overrides that do nothing but return zero and
 * an empty sequence.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.raldezo.base.base.IModel
import java.util.ArrayList

class WordPairModel : IModel {
    val gradleDatas: MutableLiveData<SelectListModel> = MutableLiveData()

    /**
     * Not LiveData, so observers get no notice when it changes; it starts as an empty list but may
     * be set to null.
     */
    var levelDatas: MutableList<GradleBean>? = ArrayList()

    var selectGradle: MutableLiveData<GradleBean> = MutableLiveData()

    var checkPoints = MutableLiveData<ArrayList<CheckPoint>>()

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
