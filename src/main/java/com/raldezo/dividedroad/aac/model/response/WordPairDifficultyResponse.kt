/*
 * Observable data-binding model whose dataType returns a dialog item layout id rather than 0.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 词对难度
 */
class WordPairDifficultyResponse : BaseObservable(),IModel {
    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.dialog_item_word_pair_difficulty
    }

    /**
     * A fixed three-entry list, built for each instance and never changed here.
     */
    val arrayList: List<String> = arrayListOf("1111111","222222","333333333")
}
