/*
 * Attach-list popup whose entries are the names of the given grade groups, and which calls
 * initShow once it has finished showing.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.impl.AttachListPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.WordPairGradeGroup

@SuppressLint("ViewConstructor")
class WordPairSectionPop(
    context: Context,
    val listData: List<WordPairGradeGroup>,
    val initShow: () -> Unit
) : AttachListPopupView(
    context,
    R.layout.dialog_wordpair_section,
    R.layout.item_wordpair_sectoin
) {
    init {
        val arrayOf = arrayListOf<String>()
        // Groups with a null name are skipped, so when any name is null an entry's index no longer
        // matches its position in listData.
        listData.forEach {
            it.name?.let { name -> arrayOf.add(name) }
        }

        o = arrayOf.toTypedArray()
        p = null
    }


    override fun doAfterShow() {
        super.doAfterShow()
        initShow()
    }


}
