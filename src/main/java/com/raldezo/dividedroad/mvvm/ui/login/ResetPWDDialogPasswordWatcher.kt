/*
 * Text watcher for a ResetPWDDialog that reacts only after an edit is finished, handling null or
 * blank text apart from non-blank text.
 */
package com.raldezo.dividedroad.mvvm.ui.login

import android.text.Editable
import android.text.TextWatcher

internal class ResetPWDDialogPasswordWatcher(d: ResetPWDDialog) : TextWatcher {
    private val dialog: ResetPWDDialog = d
    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Whitespace-only input such as "  " counts as blank here, the same as null.
        if (s == null || s.isBlank()) {
            throw NullPointerException()
        }
        throw NullPointerException()
    }
}
