/*
 * Stateless model for the mall search screen; its IModel methods return fixed values.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

/**
 * 描述： 商城搜索
 */
class MallSearchModel : IModel {


    override fun onDestroy() {

    }
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
}
