/*
 * Has a single entry, Exhibition, which carries only a label string resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class InviteTag(val text: Int){
    Exhibition(R.string.str_prize)
}
