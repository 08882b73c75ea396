/*
 * Serializable holder that copies three nullable constructor arguments into mutable properties;
 * its nested Records rows are also Serializable, so they can be serialized along with it.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class EveryDayTenTopicResponse(
    beforeDate: String? = null,
    hasBefore: String? = null,
    records: List<Records>? = null
) : Serializable {

    var beforeDate: String? = beforeDate

    var hasBefore: String? = hasBefore

    var records: List<Records>? = records

    /**
     * Row type whose five fields are all nullable and default to null.
     */
    class Records(
        var accuracy: Int? = null,
        var createTime: String? = null,
        var gradeName: String? = null,
        var reportId: String? = null,
        var standards: String? = null
    ) : Serializable
}
