/*
 * CheckPoint holds one level's name, id, open flag and current-point flag, all nullable, so that
 * it can be shown as an IModel list item.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 关卡信息
 */
class CheckPoint : IModel {
        /**
         * 关卡名字
         */
        var gateName: String? = null

        /**
         * id
         */
        var id: String? = null

        /**
         * 是否开启关卡
         */
        var isopen: Int? = null

        /**
         * 是否有当前关卡
         */
        var currentPoint: Int? = null

        override fun toString(): String {
                return "CheckPoint(gateName=$gateName, id=$id, isopen=$isopen, currentPoint=$currentPoint)"
        }

        /**
         * The data type is the item_word_bean layout resource id.
         */
        override fun dataType(): Int {
                return R.layout.item_word_bean
        }

        /**
         * This item always supplies empty text.
         */
        override fun getData(): CharSequence {
               return ""
        }

        /**
         * There is nothing to release here.
         */
        override fun onDestroy() {
        }

}
