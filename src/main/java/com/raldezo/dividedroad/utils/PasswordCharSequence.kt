/*
 * Presents any text as asterisks: length and subsequences follow the wrapped text, so "abc" reads
 * "***" and null reads as empty.
 */
package com.raldezo.dividedroad.utils

class PasswordCharSequence(var text: CharSequence?) : CharSequence {
    override val length: Int
        get() = if (text == null) 0 else text!!.length

    override fun get(index: Int): Char {
        return '*'
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return if (text == null) "" else PasswordCharSequence(text!!.subSequence(startIndex, endIndex))
    }
}
