/*
 * Holds one child's study account profile as mutable fields with defaults, so any field can be
 * omitted at construction: counters such as coin, learnDay, punchDays and toDayLearn start at 0,
 * text fields at null. selected, false by default, marks whether this account is chosen. The class
 * is not a data class, so equals compares identity.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

//孩子信息
class StudyAccountInfo(var headimgUrl: String? = null,
                       var nickname: String? = null,
                       var identity: String? = null,
                       var areaId: String? = null,
                       var sex: Int = 0,
                       var gradeId: String? = null,
                       var school: String? = null,
                       var area: String? = null,
                       var province: String? = null,
                       var city: String? = null,
                       var avatar: String? = null,
                       var bbTask: BbTask? = null,
                       var coin: Int = 0,
                       var fatherTask: FatherTask? = null,
                       var gradeName: String? = null,
                       var id: String? = null,
                       var learnDay: Int = 0,
                       var punchDays: Int = 0,
                       var punchPrize: List<PunchPrize>? = null,
                       var stage: String? = null,
                       var toDayLearn: Int = 0,
                       var account: String? = null,
                       var type: Int = 0,
                       var selected: Boolean = false,  //是否被选中
                       var nicknameUpdateFlag: Int = 0): Serializable{


    /**
     * Must stay Serializable because bbTask holds it, and Java serialization of the outer object
     * throws NotSerializableException on a non-null field that is not serializable.
     */
    data class BbTask(var activityName: String, var id: String, var isOk: Int, var learningTime: Int, var name: String): Serializable


    /**
     * Same serializability rule as BbTask; as a data class, its equals and hashCode compare isOk,
     * name and activityName.
     */
    data class FatherTask(var isOk: Int, var name: String, var activityName: String): Serializable

}
