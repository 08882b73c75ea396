/*
 * Usage status tabs, each linking a view id to its label string resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class UsageTag(val id:Int, val text:Int){
    NotUse(R.id.tv_not_use, R.string.str_unused), ReadyUse(R.id.tv_ready_use, R.string.str_hasused),
    Expire(R.id.tv_expire, R.string.str_expired)
}
