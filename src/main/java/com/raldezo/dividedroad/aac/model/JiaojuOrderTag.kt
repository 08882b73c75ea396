/*
 * Order options All, Topay, Pay and Comment, each holding a label string resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class JiaojuOrderTag(val text: Int){
    All(R.string.str_all),
    Topay(R.string.str_obligation),
    Pay(R.string.str_had_bought),
    Comment(R.string.str_order_cancel)
}
