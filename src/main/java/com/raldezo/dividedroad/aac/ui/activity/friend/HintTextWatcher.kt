/*
 * TextWatcher that, on each edit, writes the remaining character count followed by '字' into the
 * EditDialog hint; for a maxLength of 20 and 7 typed characters it shows "13字".
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.text.Editable
import android.text.TextWatcher
import app.cache.key.CommonHelper

class HintTextWatcher(private val dialog: EditDialog, private val maxLength: Int) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    val hintView = dialog.binding.paradiseEdittextHint
    hintView.text = CommonHelper.newEmptyBuilder(hintView, "binding.paradiseEdittextHint")
        .append(maxLength - s.length)
        .append('字')
        .toString()
  }

  override fun afterTextChanged(s: Editable) {
  }

}
