/*
 * Carries one message's sender manner, content, context type and register id, all read-only and
 * passed at construction.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class SaveMsgRobotServiceRequest(@Expose val msgSenderManner:String?,
                                 @Expose val msgContent:String?,
                                 @Expose val contextType:String?,
                                 @Expose val appRegisterId:String?
) : Serializable
