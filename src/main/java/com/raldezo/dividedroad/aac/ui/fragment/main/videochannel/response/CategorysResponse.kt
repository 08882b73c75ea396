/*
 * Serializable response model holding an optional category list and one page of video entries with
 * paging counters; every field is nullable and defaults to null.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.response

data class CategorysResponse(val categorys : List<Category>? = null,
                             val videoList : VideoList? = null) : java.io.Serializable{
    data class Category(val categoryId : String? = null,
                       val sort : String? = null,
                       val title : String? = null) : java.io.Serializable
    /**
     * Paging values are stored as given; nothing here derives hasNextPage or totalPages from
     * currentPage, size or totalCount.
     */
    data class VideoList(val currentPage : Int? = null,
                         val hasNextPage : Boolean? = null,
                         val list : List<list>? = null,
                         val size : Int? = null,
                         val totalCount : Int? = null,
                         val totalPages : Int? = null) : java.io.Serializable

    /**
     * Plain class rather than a data class, so equality is by identity; its fields are mutable and
     * null until set.
     */
    class list : java.io.Serializable { //视频
        var width: String? = null
        var title: String? = null
        var time: Int? = null
        var cover: String? = null
        var totalTime : String? = null //播放时间
        var url: String? = null
        var height: String? = null
    }
}
