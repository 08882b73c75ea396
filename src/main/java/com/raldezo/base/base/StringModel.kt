/*
 * Wraps any value as a list item of type 0. Its text, equality and hash all come from the value's
 * toString, and null gives empty text.
 */
package com.raldezo.base.base

open class StringModel @JvmOverloads constructor(private var data: Any?, var index: Int? = 0) : IModel {

    /**
     * Only the text counts: index is ignored, and a plain String with the same text also compares
     * equal.
     */
    override fun equals(other: Any?) = toString() == other.toString()

    override fun getData(): CharSequence = toString()
    fun getDataValue(): Any? = data

    override fun dataType(): Int = 0

    override fun hashCode(): Int {
        return toString().hashCode()
    }

    override fun onDestroy() {
        //空
    }

    fun setData(data: Any?) {
        this.data = data
    }

    override fun toString(): String = data?.toString() ?: ""
}
