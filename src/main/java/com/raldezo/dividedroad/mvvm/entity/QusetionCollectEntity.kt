/*
 * Records whether a question topic has been collected. whetherCollection defaults to 0 and the
 * topic id defaults to an empty string.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class QusetionCollectEntity(
        var resourcesTopicId: String? = "",
        var whetherCollection: Int = 0  //是否为收藏
) : Serializable
