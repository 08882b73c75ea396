/*
 * Carries one subject's course progress and builds display text from its counts and chapter names.
 * Every text property is recomputed on each read, so values assigned to them are ignored. dataType
 * returns the item_select_subject layout id.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class FindUserTotalIntegralResponse(var accomplish: Int,
                                         var chapterName: String,
                                         var chapterNums: Int,
                                         var courseChapterName: String,
                                         var leanChapterName: String = "", //上次在学
                                         var coverUrl: String,
                                         var id: String,
                                         var versionName: String,
                                         var whetherExercise: Int,
                                         var showCurrentLearn: Boolean?): IModel {

    /**
     * For example, accomplish 3 and chapterNums 10 give "已学习3章/共10章".
     */
    var chapterNumStr: String? = null
        get() = "已学习" + accomplish.toString() + "章/共" + chapterNums.toString() + "章"
    var chapterStartStr: String? = null
        get() = "已学习" + accomplish.toString() + "章"

    var chapterTotalStr: String? = null
        get() = "共" + chapterNums.toString() + "章"


    /**
     * With the default empty leanChapterName, this yields only the "上次在学：" prefix.
     */
    var leanChapterNameStr: String? = null
        get() = "上次在学：" + leanChapterName

    /**
     * A null showCurrentLearn is treated as false.
     */
    val isShowLearning: Boolean
        get() = showCurrentLearn ?: false

    override fun dataType(): Int {
        return R.layout.item_select_subject
    }

    override fun onDestroy() {

    }

    override fun getData(): CharSequence {
        return ""
    }
}
