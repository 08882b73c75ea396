package com.raldezo.base.base

import java.io.Serializable

/**
 * Position-based data source. Positions are expected to lie in 0 until getDataCount().
 */
interface IList : Serializable {

    fun getData(position: Int): IModel?

    fun getDataCount(): Int

    fun getDataStr(tag: String, position: Int): CharSequence

    fun getDataType(position: Int): Int

    fun getTag(position: Int): CharSequence

    fun index(item: IModel): Int?


    fun isDelable(): Boolean


    fun isSelect(position: Int): Boolean


    fun select(position: Int): Boolean
}
