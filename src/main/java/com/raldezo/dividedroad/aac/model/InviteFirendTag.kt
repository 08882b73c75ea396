/*
 * Pairs each of the two invite options with its view ID and label string resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class InviteFirendTag(val id: Int, val text: Int){
    InvitePeople(R.id.tv_invite_people,R.string.str_invite_people),
    InviteFirend(R.id.tv_invite_firend,R.string.str_invite_firend)
}
