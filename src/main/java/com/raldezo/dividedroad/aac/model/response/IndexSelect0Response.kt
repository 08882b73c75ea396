/*
 * Models one index response as four nullable item lists plus a single footer, all null until set.
 * Each nested item extends IndexSelect0ResponseSuper and overrides itemType with its own constant,
 * so items taken from different lists can be merged into one multi-type list and still be told
 * apart.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class IndexSelect0Response : Serializable {

    /**
     * Backticks are needed because package is a Kotlin keyword.
     */
    var `package`: List<Package>? = null

    var course: List<Course>? = null

    var video: List<Video>? = null

    var goods: List<Goods>? = null

    /**
     * Unlike the other sections, this is a single object, not a list.
     */
    var foot: Foot? = null


    data class Package(

        val catName: String? = null,

        val chapterCatsId: String? = null,

        val courseTitle: String? = null,

        val coverUrl: String? = null,

        val id: String? = null,

        val imageUrl: String? = null,

        val otherInfo: String? = null,

        val rB: Double? = null,

        val whetherAllGrade: Int? = null

    ) : IndexSelect0ResponseSuper(), Serializable {

        /**
         * Type codes 1 to 5 must stay distinct across the nested classes, because itemType is the
         * only field a multi-item adapter uses to tell rows apart.
         */
        override val itemType: Int get() {
            return 1
        }

    }

    data class Course(

        val chapterCatsId: String? = null,

        val courseTitle: String? = null,

        val coverUrl: String? = null,

        val id: String? = null,

        val imageUrl: String? = null,

        val rB: Double? = null,

        val whetherAllGrade: Int? = null

    ) : IndexSelect0ResponseSuper(), Serializable {

        override val itemType: Int get() {
            return 2
        }

    }

    data class Video(

        val cover: String,

        val height: String,

        val time: Int,

        val title: String,

        val totalTime: String,

        val url: String,

        val width: String

    ) : IndexSelect0ResponseSuper(), Serializable {

        override val itemType: Int get() {
            return 3
        }

    }

    data class Goods(

        val coverImgUrl: String,

        val goodsId: String,

        val goodsTitle: String,

        val goodsType: Int,

        val isReduced: Int,

        val price: Double

    ) : IndexSelect0ResponseSuper(), Serializable {

        override val itemType: Int get() {
            return 4
        }

    }

    data class Foot(

        val content: String? = null

    ) : IndexSelect0ResponseSuper(), Serializable {

        override val itemType: Int get() {
            return 5
        }

    }

}
