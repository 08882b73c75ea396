/*
 * Wraps one optional phone number as a serializable request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class PhoneRequest(@Expose var phone: String? = null
) : Serializable{

	companion object {
		private const val serialVersionUID = 1022886442367997854L
	}
}
