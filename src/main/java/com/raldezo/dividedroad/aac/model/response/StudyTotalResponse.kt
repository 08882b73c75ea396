/*
 * Study-time statistics for a period. The per-day entries are exposed as a list through IList via
 * getData(index) and getDataCount, while the selection and deletion hooks always report false.
 * getTotal builds its summary in str_nearly_a_week_study_time from two parts: the period label
 * taken from StudyTag by days, and the minute total summed from the daily durations.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.StudyTag

/**
 * 学习时长统计
 */
class StudyTotalResponse : IModel, IList {
    /**
     * 总天数
     */
    var days: Int = 0

    /**
     * A null value reads as 0. getTimeTotal sums treeList rather than reading this field.
     */
    var timeSum: Long? = null
        get() = field ?: 0L

    var treeList: List<StudyDailyResponse>? = null

    /**
     * Each day's seconds are summed first, and the total is then divided by 60:
     * 90 s plus 90 s gives 3.
     */
    fun getTimeTotal(): Long {
        var result = 0L
        // A null list gives 0, and null daily durations count as 0. Integer division drops
        // leftover seconds, so 150 s gives 2.
        treeList?.forEach {
            result += (it.duration ?: 0L)
        }
        return result / 60
    }

    fun getTime(): String {
        return BaseApplication.getInstance().getString(R.string.study_min4, getTimeTotal())
    }

    fun getDay(): String {
        // days is used as an index into StudyTag.values(), so it must lie between 0 and one less
        // than the number of constants; any other value throws ArrayIndexOutOfBoundsException.
        return BaseApplication.getInstance().getString(StudyTag.values()[days].text)
    }

    fun getTotal(): String {
        return BaseApplication.getInstance().getString(R.string.str_nearly_a_week_study_time, getDay(), getTime())
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun getData(index: Int): IModel? {
        // A null list returns null, but an index outside a non-null list makes get throw.
        return treeList?.get(index)
    }

    override fun getDataCount(): Int {
        return treeList?.size ?: 0
    }

    override fun getDataStr(tag: String, index: Int): CharSequence {
        return ""
    }

    override fun getDataType(index: Int): Int {
        return super.getDataType(index)
    }

    override fun getTag(index: Int): CharSequence {
        return ""
    }

    override fun index(item: IModel): Int? {
        return super.index(item)
    }

    override fun isDelable(): Boolean {
        return false
    }

    override fun isSelect(index: Int): Boolean {
        return false
    }

    override fun onDestroy() {
    }

    override fun select(index: Int): Boolean {
        return false
    }

    companion object {
        private const val serialVersionUID = -6883443354835962776L
    }
}
