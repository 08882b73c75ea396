/*
 * Holds a service phone number and working hours; both read as empty strings when null.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class ServiceResponse : Serializable {

    var id: String? = null
    var servicePhone: String? = null
        get() = field ?: ""
    var serviceWorkTime: String? = null
        get() = field ?: ""

    companion object {
        private const val serialVersionUID = 5037072720865391666L
    }
}
