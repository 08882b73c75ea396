/*
 * Order list filter tabs, each tied to its label string resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class OrderTag(val text:Int){
    All(R.string.str_all),Topay(R.string.str_obligation),Bought(R.string.str_had_bought),Unavailable(R.string.str_unavailable)
}
