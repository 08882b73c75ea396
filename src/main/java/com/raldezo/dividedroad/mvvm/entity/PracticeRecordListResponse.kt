/*
 * Holds a page of practice records grouped by date, with beforeDate and hasBefore kept as plain
 * strings. Both the date groups and their reports implement MultiItemEntity, so one adapter can
 * show both kinds of row. Groups use itemType 0 and reports use itemType 1.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class PracticeRecordListResponse(
    var beforeDate: String? = null,
    var hasBefore: String? = null,
    var records: MutableList<Records>? = null
) : Serializable {
    class Records(
        var recordDate: String? = null,
        var reports: MutableList<Reports>? = null,
        override val itemType: Int = 0
    ) : Serializable, MultiItemEntity

    class Reports(
        var accuracy: Int? = null,
        var questionTopicName: String? = null,
        var reportId: String? = null,
        var standards: String? = null,
        var subjectName: String? = null,
        var subjectName2: String? = null,
        override val itemType: Int = 1
    ) : Serializable, MultiItemEntity
}
