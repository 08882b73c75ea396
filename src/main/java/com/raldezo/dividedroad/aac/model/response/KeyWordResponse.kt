/*
 * Hot-search keyword row bound to item_list_hot, with an id and a keyword that reads as empty when
 * unset; getData always returns empty.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class KeyWordResponse : IModel{
    override fun getData()="" as CharSequence

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return R.layout.item_list_hot
    }

    var id:String?=null

    var keyword:String?=null
    get() = field?:""

    companion object{
        private const val serialVersionUID = -5101360877647013284L
    }

}
