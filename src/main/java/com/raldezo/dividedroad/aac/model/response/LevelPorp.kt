/*
 * Serializable holder of three nullable strings, with no defaults or behaviour.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class LevelPorp :Serializable{
    var propTitle:String?=null
    var propImg:String?=null
    var intraegl:String?=null
}
