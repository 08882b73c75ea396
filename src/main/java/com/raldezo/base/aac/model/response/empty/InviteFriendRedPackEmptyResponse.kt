/*
 * Empty placeholder for the invite-friend red pack list; it changes only the layout and keeps the
 * content fallback.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class InviteFriendRedPackEmptyResponse : EmptyResponse {
    constructor() : super()

    constructor(content: String?) : super(content)

    override fun dataType(): Int = R.layout.empty_response_invite_firend_red_pack
}
