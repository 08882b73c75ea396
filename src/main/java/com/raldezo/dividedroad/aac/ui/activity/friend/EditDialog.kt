/*
 * Input dialog with a title, a hint line, a text field and two buttons, built on a data-binding
 * layout. Callers chain the setters, which each return the dialog, then show it. The cancel button
 * dismisses the dialog, while the confirm button only forwards the click to the listener from
 * setPositiveButton, and getInputText reads the field afterwards.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cache.key.CommonHelper
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogParadiseEditBinding

class EditDialog(context: Context) : Dialog(context) {

  /**
   * Inflated with no parent because setContentView attaches the root; init reads binding, so
   * inflation happens during construction.
   */
  private val bindingLazy = lazy<DialogParadiseEditBinding> {
    DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_paradise_edit, null, false)
  }

  val binding: DialogParadiseEditBinding by bindingLazy


  private var positiveClickListener: View.OnClickListener? = null


  companion object {

    const val DEFAULT_INDEX = 0
  }


  init {
    setContentView(binding.root)
    binding.paradiseBtnNeg.setOnClickListener {
      dismiss()
    }
    // The dialog stays open here, so a listener that wants it closed must call dismiss; before
    // setPositiveButton a click does nothing.
    binding.paradiseBtnPos.setOnClickListener {
      positiveClickListener?.onClick(it)
    }
    window?.run {
      CommonHelper.setWindowBackgroundColor(DEFAULT_INDEX, this)
    }
  }

  /**
   * 获取输入框内容
   */
  fun getInputText() = binding.paradiseEdittext.text

  /**
   * 设置弹框标题
   */
  fun setDialogTitle(title: String): EditDialog {
    binding.paradiseDialogTitle.text = title
    return this
  }

  /**
   * 设置可输入的最大长度
   */
  fun setMaxLength(maxLength: Int): EditDialog {
    // Replaces any earlier filters on the field with this single length limit.
    val intFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    binding.paradiseEdittext.filters = intFilters
    return this
  }

  /**
   * 设置弹框输入框提示语
   */
  fun setHintText(hintText: String): EditDialog {
    binding.paradiseEdittextHint.text = hintText
    return this
  }

  /**
   * 输入时提示语随剩余可输入字数变化，如最多 8 字、已输入 3 字时提示“5字”
   */
  var hintTextAutoChange: Int = 0
    set(value) {
      field = value
      // Each assignment registers another watcher, and each reads the property at edit time, so a
      // value of 10 with 4 characters typed shows "6字".
      binding.paradiseEdittext.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
          binding.paradiseEdittextHint.text = "${hintTextAutoChange - (s?.length ?: 0)}字"
        }
      })
    }

  /**
   * 设置弹框输入框内容
   */
  fun setInputText(text: String): EditDialog {
    binding.paradiseEdittext.setText(text)
    // Moves the cursor to the end of the new text.
    Selection.setSelection(binding.paradiseEdittext.text, binding.paradiseEdittext.text.length)
    return this
  }

  /**
   * 设置点击确定按钮事件
   */
  fun setPositiveButton(text: String?, listener: View.OnClickListener): EditDialog {
    binding.paradiseBtnPos.text = text
    positiveClickListener = listener
    return this
  }
}
