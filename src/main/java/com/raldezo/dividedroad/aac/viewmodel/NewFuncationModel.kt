/*
 * Holds one FuncationIntroducatinResponseItem in itemFragmentData for observers; the IModel
 * members only return fixed values (an empty string and 0), and onDestroy releases nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.lifecycle.MutableLiveData

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FuncationIntroducatinResponseItem

class NewFuncationModel : IModel {
    override fun getData(): CharSequence {
       return ""
    }

    override fun dataType(): Int {
       return 0
    }

    override fun onDestroy() {
    }

    val itemFragmentData= MutableLiveData<FuncationIntroducatinResponseItem>()
}
