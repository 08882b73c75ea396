/*
 * Holds an award's image address and name, which can be read outside the class but set only within
 * it.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class AwardInfo : Serializable {


    /**
     * imgUrl : 图片地址
     * name : name
     */


    var imgUrl: String? = null
        private set
    var name: String? = null
        private set
}
