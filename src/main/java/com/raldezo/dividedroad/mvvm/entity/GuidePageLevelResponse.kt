/*
 * Holds one selectable level option for the guide page.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class GuidePageLevelResponse : Serializable {
    /**
     * id
     */
    var id: String? = ""
    /**
     * 年级名称
     */
    var name: String? = ""
    /**
     * 年级id
     */
    var trainingTypeId: String? = ""
    /**
     * 实力等级值
     */
    var trainingLevelId: String? = ""
    /**
     * A nullable Boolean that starts false, so readers must also handle null.
     */
    var selectState: Boolean? = false
}
