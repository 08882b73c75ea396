/*
 * Bindable model that turns a comma-separated image list and a zero-based position into a page
 * title.
 */
package com.raldezo.base.aac.viewmodel

import androidx.databinding.BaseObservable
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

/**
 * view的model
 */
class ImageModel(
        var images: String?,
        var position: Int?
) : BaseObservable(), IModel {
  /**
   * Position 2 shows as 3, and a null position shows 0.
   */
  val title: String
    get() = BaseApplication.getInstance()
        .getString(R.string.str_process, (position?.plus(1)
            ?: 0), total)
  /**
   * Null images give 0, but an empty string splits into one entry and gives 1.
   */
  val total: Int
    get() = images?.split(",")?.size ?: 0

  override fun getData(): CharSequence {
    return ""
  }

  override fun onDestroy() {

  }

  override fun dataType(): Int {
    return 0
  }

}
