/*
 * Serializable summary of a training mode: id, name, an Int open flag, plus count and pass
 * percentage held as strings.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainingModelListResponse : Serializable {
    /**
     * id
     */
    var id: String? = ""

    /**
     * 训练标题
     */
    var name: String? = ""

    /**
     * 是否开启
     */
    var type: Int? = 0

    /**
     * 训练总个数
     */
    var trainingLevelCount: String? = ""

    /**
     * 通过百分比
     */
    var percentage: String? = ""
}
