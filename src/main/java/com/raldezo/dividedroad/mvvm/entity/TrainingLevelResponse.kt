/*
 * Serializable holder pairing a nullable identifier with a nullable display name.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainingLevelResponse : Serializable {
    /**
     * 主键
     */
    var id: String? = ""

    /**
     * 训练标题
     */
    var name: String? = ""
}
