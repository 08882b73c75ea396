/*
 * Holds one training paper record as mutable nullable fields that default to empty strings or 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class GetUserTrainingRecordResponse : Serializable {

    /**
     * id
     */
    var id: String? = ""
    /**
     * 试卷名称
     */
    var indexTrainingName: String? = ""
    /**
     * 试卷分数
     */
    var score: Int? = 0
    /**
     * 试卷时长
     */
    var timeSpent: String? = ""
    /**
     * 试卷创建时间
     */
    var createTime: String? = ""
    /**
     * A second string form of the creation time, kept beside createTime.
     */
    var createTimeStr: String? = ""
    /**
     * 试卷是否通过
     */
    var pass: Int? = 0
    /**
     * 试卷总题数
     */
    var questionTotal: Int? = 0
}
