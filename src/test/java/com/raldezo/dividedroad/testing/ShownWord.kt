package com.raldezo.dividedroad.testing

import android.graphics.Rect
import android.widget.TextView

/** True when this text shows [word] to a user: shown, with a size, and not clipped away on screen. */
fun TextView.isShownWithWord(word: String): Boolean =
    text.toString() == word && isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect())
