/*
 * Serializable wrapper of a single course id, with a fixed serialVersionUID.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * 轮播图、H5 链接带的课程参数：id 课程的id
 */
class CourseBannerResponse : Serializable {
    var id: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
