/*
 * Gathers a QQ account, an id, profile fields and a nested QQResponse for a QQ-based request.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import com.raldezo.dividedroad.aac.model.response.QQResponse
import java.io.Serializable

class QQRequest(@Expose var account:String? = null,
                @Expose var qqid:String? = null,
                @Expose var qqExtraInfo: QQResponse? = null,
                @Expose var code:String? = null,
                @Expose var nickname: String? = null,
                @Expose var headImgUrl: String? = null,
                @Expose var sex: String? = null,
                @Expose var province: String? = null,
                @Expose var city: String? = null
) : Serializable {
    companion object {
	    private const val serialVersionUID = 6047460203787695961L
    }
}
