/*
 * Stores a selected page index in the held model, if any, then calls notifyDataSetChange.
 */
package com.raldezo.base.aac.viewmodel

import com.raldezo.base.base.BaseViewModel

class ImageViewModel : BaseViewModel<ImageModel>() {
  fun onPageSelected(position: Int) {
    model?.position = position
    notifyDataSetChange()
  }
}
