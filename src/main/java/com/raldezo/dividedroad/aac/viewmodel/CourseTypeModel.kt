/*
 * Holds observable filter state for a course listing: a city for data binding, plus LiveData for a
 * category code, an adcode and a list model. The secondary constructor seeds the category code
 * from a list model's selected entry.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.raldezo.base.aac.model.response.CatResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class CourseTypeModel() : BaseObservable(), IModel {

    var city: String? = null
        get() = field ?: BaseApplication.getInstance().getString(R.string.str_all)
        set(value) {
            field = value
            // Notifies bound views of every change, so bindings refresh.
            notifyChange()
        }
    var catCode: MutableLiveData<String> =MutableLiveData()
    var adcode: MutableLiveData<String> =MutableLiveData()
    var course: MutableLiveData<ListModel> = MutableLiveData()

    constructor(model: ListModel?) : this() {
        if (model == null) return
        // Stays null when the selected data is not a CatResponse.
        catCode.value = (model.getSelectedData() as? CatResponse)?.id
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
