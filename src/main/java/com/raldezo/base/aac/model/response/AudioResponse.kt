/*
 * A serializable record of one audio item, holding its id, name, url and status.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class AudioResponse : Serializable {
    var id:String?=null
    var name:String?=null
    var url:String?=null
    var status: String? = null
}
