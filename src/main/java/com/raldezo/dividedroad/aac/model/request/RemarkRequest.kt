/*
 * Pairs an id with a friendRemark; both default to empty strings, not null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class RemarkRequest(@Expose var id:String? = "",
                    @Expose var friendRemark:String? = ""
) : Serializable
