/*
 * Serializable course record whose integer courseStatus drives a display label and a 0/1 purchase
 * flag; because every constructor parameter has a default, it can be created empty or from a title
 * alone.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TextBook(
    var bookId: String? = null,
    var column: String? = null,
    var courseId: String? = null,
    var current: Int = 0,
    var imgUrl: String? = null,
    var limit: Int = 0,
    var offset: Int = 0,
    var order: String? = null,
    var page: Int = 0,
    var pageSize: Int = 0,
    var price: String? = null,
    var title: String? = null,
    var version: String? = null,
    var isExperience: Int = 0,
    var courseStatus: Int = 0
) : Serializable {
    var canAssign = 0
    var isBuy = 0

    /**
     * Delegates to the all-defaults primary constructor, then sets only the title.
     */
    constructor(title: String?) : this() {
        this.title = title
    }

    /**
     * Maps courseStatus -1 through 8 to a label; any other value, such as 9, gives an empty
     * string.
     */
    val courseStatusStr: String
        get() = when (courseStatus) {
            -1 -> "添加至首页"
            0 -> "立即购买"
            1 -> "获取课程"
            2 -> "分配课程"
            3 -> "立即获取"
            4 -> "重新获取"
            5 -> "查看分配详情"
            6 -> "观看课程"
            7 -> "继续学习"
            8 -> "续费学习"
            else -> ""
        }

    var isSelect = false

    // Derived from courseStatus; the stored value set through setPurchase is not read back
    var isPurchase = 0
        get() {
            // Statuses -1, 2, 5, 6, 7 and 8 give 1; statuses 0, 1, 3 and 4, and any unknown value,
            // give 0.
            return if (courseStatus == -1
                || courseStatus == 2
                || courseStatus == 5
                || courseStatus == 6
                || courseStatus == 7
                || courseStatus == 8
            ) {
                1
            } else {
                0
            }
        }
}
