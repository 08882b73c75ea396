/*
 * Drops the SelectModel's click listener when the view model is cleared.
 */
package com.raldezo.base.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

open class SelectViewModel : BaseViewModel<SelectModel>() {


  override fun onCleared() {
    super.onCleared()
    (data?.value as? SelectModel)?.listener = null
  }
}
