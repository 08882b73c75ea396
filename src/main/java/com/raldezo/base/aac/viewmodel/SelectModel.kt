/*
 * Selectable list model that holds IModel items, a title, a click listener and the current
 * selection, and answers the IList queries by index. Each secondary constructor fills data either
 * from a list or by wrapping each string with its index as a StringModel. select(i) stores the
 * chosen item, and that setter's notifyChange refreshes the bindings.
 */
package com.raldezo.base.aac.viewmodel

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.base.base.StringModel

/**
 * 状态
 */
class SelectModel() : BaseObservable(), IModel, IList {

  var data: MutableList<IModel>? = null
    set(value) {
      field = value
    }
  val dataList: MutableList<IModel>?
    get() = data
  override fun getDataCount(): Int {
    return data?.size ?: 0
  }

  @Bindable
  var select: IModel? = null
    set(value) {
      field = value
      notifyChange()
    }

  @Bindable
  var listener: View.OnClickListener? = null
    set(value) {
      field = value
      notifyChange()
    }
  var title: String? = null
    get() = field ?: ""
  @LayoutRes
  var lay: Int? = null

  override fun getData(): CharSequence {
    return ""
  }

  override fun dataType(): Int {
    return 0
  }

  override fun onDestroy() {

  }

  override fun getDataType(i: Int): Int {
    // When lay is set, it overrides the view type for every index; otherwise the IList default
    // applies.
    return lay ?: super.getDataType(i)
  }

  override fun isDelable(): Boolean {
    return false
  }

  override fun isSelect(i: Int): Boolean {
    // This uses equals, so several equal items all report as selected.
    return select == getData(i)
  }

  override fun select(i: Int): Boolean {
    // Always returns false after storing the item. When data is non-null, an out-of-range i
    // throws.
    select = getData(i)
    return false
  }

  override fun getData(i: Int): IModel? {
    return data?.get(i)
  }

  constructor(title: String?, list: List<IModel>?, listener: View.OnClickListener?) : this() {
    this.title = title
    this.listener = listener
    this.data = mutableListOf()
    list?.let {
      data?.addAll(it)
    }
  }

  constructor(title: String?, ss: Array<String?>?, onClickListener: View.OnClickListener?) : this() {
    this.title = title
    this.listener = onClickListener
    this.data = mutableListOf()
    // Null strings are kept as entries, each paired with its array index.
    ss?.mapIndexed { index, s ->
      data?.add(StringModel(s, index))
    }
  }

  override fun getTag(i: Int): CharSequence {
    return ""
  }

  companion object {
    private const val serialVersionUID = 2773898353162214245L
  }
}
