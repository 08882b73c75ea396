/*
 * Masks password fields by wrapping the text in PasswordCharSequence, which shows each character
 * as an asterisk.
 */
package com.raldezo.dividedroad.utils

import android.text.method.PasswordTransformationMethod
import android.view.View

class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(oldCharSequence: CharSequence?, view: View?): CharSequence {
        return PasswordCharSequence(oldCharSequence)
    }
}
