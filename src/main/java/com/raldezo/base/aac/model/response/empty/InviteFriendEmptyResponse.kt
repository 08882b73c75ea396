/*
 * Empty placeholder for invite-friend lists; it changes only the layout and keeps the base content
 * fallback.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class InviteFriendEmptyResponse : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.empty_response_invite_firend
    constructor(content: String?) : super(content)
}
