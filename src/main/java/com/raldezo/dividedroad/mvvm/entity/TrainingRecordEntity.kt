/*
 * Serializable record of memory training results that nests a mutable list of TopicList entries,
 * each with its own id, title and total.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 *记忆训练成绩
 */
class TrainingRecordEntity : Serializable {
    /**
     *id
     */
    var id: String? = ""

    /**
     *标题
     */
    var title: String? = ""

    /**
     *封面地址
     */
    var coverUrl: String? = ""

    /**
     *总数
     */
    var total: Int? = 0

    /**
     *是否显示
     */
    var isShow: Boolean = false

    /**
     *课程内容
     */
    var training: MutableList<TopicList> = ArrayList()


    /**
     * One content entry; its total is a nullable Int defaulting to 0, like the outer total.
     */
    class TopicList : Serializable {

        /**
         *记忆内容Id
         */
        var id: String? = ""

        /**
         *内容标题
         */
        var title: String? = ""

        /**
         *总数
         */
        var total: Int? = 0


    }
}
