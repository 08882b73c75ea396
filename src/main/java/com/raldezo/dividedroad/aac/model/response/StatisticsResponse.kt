/*
 * Wraps study statistics: a day-count tag, a total time, and a list of daily entries that each
 * hold their own browsing records. The getters treat a null list as empty. Two flat views exist:
 * one numbers every record across all days in list order, the other counts only days that have
 * records. Summary strings combine the tag text looked up by `days` with the summed durations from
 * the daily entries.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IList
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.StudyTag
import com.raldezo.dividedroad.utils.FenzhidaoConversionTimeFormat

class StatisticsResponse : IModel, IList {
    var days = 0
    var timeSum: Long? = null
        get() = field ?: 0L
    var treeList: MutableList<StudyDailyResponse>? = null
    /**
     * Counts daily entries, not the records inside them.
     */
    override fun getDataCount(): Int {
        return if (treeList != null) {
            treeList!!.size
        } else 0
    }

    /**
     * Sums each day's own count, giving the length of the flat record view.
     */
    val dataCountAll: Int
        get() {
            var result = 0
            if (treeList != null) {
                for (studyDailyResponse in treeList!!) {
                    result += studyDailyResponse.getDataCount()
                }
            }
            return result
        }

    /**
     * Walks every day's records in order with one running index, so position 3 with days holding 2
     * and 4 records returns the second record of day two; days with null records add nothing.
     */
    fun getDataAll(position: Int): CourseRecordResponse? {
        if (treeList != null) {
            var index = 0
            for (c in treeList!!) {
                if (c.browsingHistory != null) {
                    for (t in c.browsingHistory!!) {
                        if (position == index) {
                            return t
                        }
                        index++
                    }
                }
            }
        }
        return null
    }

    /**
     * Same walk as getDataAll, but returns the day that owns the record at that flat position.
     */
    fun getDataParent(position: Int): StudyDailyResponse? {
        if (treeList != null) {
            var index = 0
            for (c in treeList!!) {
                if (c.browsingHistory != null) {
                    for (t in c.browsingHistory!!) {
                        if (position == index) {
                            return c
                        }
                        index++
                    }
                }
            }
        }
        return null
    }

    /** 获取Item对象  */
    override fun getData(position: Int): IModel? {
        // Indexes the daily list directly, so an out-of-range position throws instead of returning
        // null.
        return if (treeList != null) {
            treeList!![position]
        } else null
    }

    /**
     * Counts only days whose count is non-zero.
     */
    val dataCountAllNew: Int
        get() {
            var result = 0
            if (treeList != null) {
                for (bean in treeList!!) {
                    if (bean.getDataCount() != 0) {
                        result++
                    }
                }
            }
            return result
        }

    /**
     * The index rises only on non-empty days and is checked after each day, so position 1 gives
     * the first non-empty day; with days [A, empty, B], position 2 returns B.
     */
    fun getDataParentNew(position: Int): StudyDailyResponse? {
        if (treeList != null) {
            var index = 0
            for (bean in treeList!!) {
                if (bean.getDataCount() != 0) {
                    index++
                }
                if (index == position) {
                    FZDLogUtil.logDebug("getDataParentNew返回内容:$bean")
                    return bean
                }
            }
        }
        FZDLogUtil.logDebug("getDataParentNew返回内容:null")
        return null
    }

    // 总学习时间部分:
    val day: String
        get() = BaseApplication.getInstance().getString(
            StudyTag.values().get(days)
                .text)
    /**
     * Adds up each day's raw duration, counting null as 0; `time` formats this sum.
     */
    val newTimeTotal: Long
        get() {
            var total: Long = 0
            if (treeList != null) {
                for (bean in treeList!!) {
                    total += bean.duration ?: 0L
                }
            }
            return total
        }
    /**
     * Fills the weekly study-time string resource with the tag text and the formatted time.
     */
    val total: String
        get() = BaseApplication.getInstance().getString(
            R.string.str_nearly_a_week_study_time, day,
            time
        )
    /**
     * Divides each duration by 60 before adding, so integer division drops each remainder:
     * durations 90 and 90 give 1 + 1 = 2, not 3.
     */
    val timeTotal: Long
        get() {
            var total: Long = 0
            if (treeList != null) {
                for (bean in treeList!!) {
                    total += if (bean.duration != null) (bean.duration!! / 60) else 0
                }
            }
            return total
        }
    val time: String
        get() = FenzhidaoConversionTimeFormat.conversionTime(
            newTimeTotal
        )

    override fun getTag(num: Int): CharSequence {
        return ""
    }

    /** 选中  */
    override fun select(position: Int): Boolean {
        return false
    }

    /** 是否可删除的  */
    override fun isDelable(): Boolean {
        return false
    }

    /** 是否被选中  */
    override fun isSelect(position: Int): Boolean {
        return false
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    /** 销毁数据之前执行 */
    override fun onDestroy() {}

    companion object {
        private val serialVersionUID = -6131120311573846480L
    }
}
