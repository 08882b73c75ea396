/*
 * Holds a dress-up item's image address and name, which can be read outside the class but set only
 * inside it.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class DressInfo : Serializable {
    /**
     * imgUrl : 装扮图片地址
     * figureName : 装扮名称
     */

    var imgUrl: String? = null
        private set
    var figureName: String? = null
        private set
}
