/*
 * Pairs an optional CourseBagResponse with a string selection flag that starts as "0", in an
 * observable model whose IModel methods return 0 and an empty string.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class SimilarCourseBag : BaseObservable(), IModel {
    var isCheck: String = "0"      // 0：没选择   1：已选择
    var courseInfo: CourseBagResponse? = null

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

}
