/*
 * Holds one Boolean LiveData, givingCheckBox, starting at false so observers read false before any
 * change. It makes no requests.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.base.BaseViewModelApp

class TicketsViewModel : BaseViewModelApp<IModel>() {
    var givingCheckBox = MutableLiveData<Boolean>(false)
}
