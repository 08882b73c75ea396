/*
 * Binds grade rows, each with a letter badge, the grade name, a highlighted badge for the last
 * grade and a tick for passed grades.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.WordPairGradeGroup

/**
 * 词伴闯关说明-等级列表adapter
 */
class WordPairGradeAdapter : BaseQuickAdapter<WordPairGradeGroup.Grade, BaseViewHolder>(R.layout.item_wordpair_grade) {
    var groupIndex = 0
    override fun convert(helper: BaseViewHolder, item: WordPairGradeGroup.Grade) {
        // 65 is the character code of 'A', so the badge letter is 'A' plus the row position plus
        // six per group. For example groupIndex 1 at position 2 gives 65+2+6=73, which is 'I'.
        // groupIndex must be set before the rows bind, because changing it does not rebind them.
        val position = helper.getAbsoluteAdapterPosition() + 65
        helper.setText(R.id.tv_grade_bg, ((position + groupIndex * 6).toChar() + "").toString())
        helper.setText(R.id.tv_grade, item.name)
        helper.getView<AppCompatTextView>(R.id.tv_grade_bg).isSelected = item.isLast == "1"//是否是第六等级
        helper.getView<AppCompatImageView>(R.id.iv_pass_state).visibility = if (item.isPass == "1") View.VISIBLE  else View.GONE//通过则显示对号
    }

}
