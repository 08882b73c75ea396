package com.raldezo.base.base

import java.io.Serializable

/**
 * Position-based data source. Positions are expected to lie in 0 until getDataCount().
 */
interface IList : Serializable {

    fun getData(position: Int): IModel?

    fun getDataCount(): Int

    fun getDataStr(tag: String, position: Int): CharSequence = ""

    /**
     * The row's view type: the layout its model asks for, 0 when there is no model.
     */
    fun getDataType(position: Int): Int = getData(position)?.dataType() ?: 0

    fun getTag(position: Int): CharSequence = ""

    /**
     * The position of item, or null when the list does not hold it.
     */
    fun index(item: IModel): Int? = (0 until getDataCount()).firstOrNull { getData(it) == item }


    fun isDelable(): Boolean = false


    fun isSelect(position: Int): Boolean = false


    fun select(position: Int): Boolean = false
}
