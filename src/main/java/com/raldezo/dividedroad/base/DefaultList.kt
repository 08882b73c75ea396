package com.raldezo.dividedroad.base

import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.base.base.StringModel

/**
 * Plain strings as a list: each item is a StringModel of its text and position; a position past the
 * end holds no model.
 */
class DefaultList(private val items: List<String>) : IList {

    override fun getData(position: Int): IModel? = items.getOrNull(position)?.let { StringModel(it, position) }

    override fun getDataCount(): Int = items.size
}
