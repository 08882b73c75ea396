/*
 * Builds a comma-separated string of chapterCatId values from the checked CourseCatResponse items
 * in this list model.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.model.response.CourseCatResponse

class CourseListModel : ListModel(true) {
    /**
     * Items of other types and unchecked items are skipped; null or empty items yield "".
     */
    fun getChapterCatIds(): String {
        val stringBuilder = StringBuilder()
        run {
            val iterator: Iterator<*>? = items?.iterator() // 可能为空
            if (iterator != null) {
                while(iterator.hasNext()) {
                    val item = iterator.next()
                    if (item is CourseCatResponse) {
                        val rb: CourseCatResponse = item
                        if (rb.check) {
                            // A separator goes before every id after the first; for example,
                            // checked ids "3" and "5" give "3,5".
                            if (stringBuilder.isNotEmpty()) {
                                stringBuilder.append(",")
                            }
                            stringBuilder.append(rb.chapterCatId)
                        }
                    }
                }
            }
        }
        return stringBuilder.toString()
    }
}
