/*
 * Holds three word lists (Chinese names, details, English names) and meets IModel with empty
 * cleanup, a zero data type and an empty CharSequence.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import java.util.ArrayList

data class WordByRandom(
    val cnNamelist: ArrayList<CnNamelist>,
    val detaillist: ArrayList<Detaillist>,
    val enNamelist: ArrayList<EnNamelist>
) :IModel{
    override fun onDestroy() {

    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
