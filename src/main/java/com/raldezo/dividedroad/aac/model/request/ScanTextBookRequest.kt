/*
 * Wraps one required, non-null fileStr for Gson and Java serialization.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class ScanTextBookRequest(
    @Expose
    var fileStr: String
) : Serializable{

}
