/*
 * Holds one page of a course list, with paging fields beside a nullable list of CourseBagInfo.
 * Each CourseBagInfo nests its latest-chapter progress, its chapter catalog, its allocation
 * records and its button codes. Every nested type is Serializable, so the whole tree can be
 * serialized together. Most fields are nullable with defaults, so readers must handle null even
 * after the defaults apply.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/*
 * @Description
 * 课程列表响应对象
 */

class CourseListResponse : Serializable {
    var list: List<CourseBagInfo>? = null
    /**
     * With these defaults, an unfilled response reads as the first page of five items.
     */
    var currentPage: Int? = 1
    var hasNextPage: Boolean? = false
    var size: Int? = 5
    var totalCount: Int? = 0
    var totalPages: Int? = 0

    class CourseBagInfo : Serializable {

        var beginTime: String? = ""
        var courseId: String? = ""
        var courseType: String? = ""
        var title: String? = ""
        var chapterCatId: String? = ""
        var isExpire: Int? = 0
        var expireTime: String? = ""
        var starStatus: Int? = 0
        /**
         * Non-null and defaulting to true, unlike the nullable fields around it.
         */
        var skipAnimator: Boolean = true
        /**
         * Non-null and false by default, so a fresh item starts unselected.
         */
        var isSelect: Boolean = false

        /**
         * 是否可赠送 0：否；1：是
         */
        var canAssign: Int? = 0

        /**
         * 是否可查看学情 0：否；1：是
         */
        var whetherStudy: Int? = 0

        /**
         * 是否显示续费按钮 0：否；1：是
         */
        var isRenew: Int? = 0

        /**
         * 课程状态
         */
        var courseStatus: Int? = 0

        /**
         * 该课程最近学习章节信息
         */
        var lastLearnChapterCats: LastLearnChapterCats? = null

        /**
         * 当前进度
         */
        var currentLearn: Int? = 0

        /**
         * 年级 课程章节 信息
         */
        var chapterCatsInfoList: MutableList<ChapterCatsInfoList>? = null

        /**
         * 是否已分配 分配人员数 与 时间
         */
        var allocatedList: List<AllocatedList>? = null

        /**
         * 按钮显示的选项
         */
        var buttonList: List<Int>? = null

        /**
         * Progress summary for the most recent chapter: earned versus maximum integral, and
         * learned versus total training questions.
         */
        class LastLearnChapterCats : Serializable {
            /**
             * 已获得积分
             */
            var haveIntegral: Int? = 0

            /**
             * 最近学习的章节的训练题数量
             */
            var learnVideoCount: Int? = 0

            /**
             * 本课程所有章节训练题总数量
             */
            var videoCount: Int? = 0

            /**
             * 最大积分
             */
            var totalIntegral: Int? = 0

            /**
             * 专属活动状态
             */
            var isYsyStatus: Int? = 0

            /**
             * 最近一次上课的章节标题（例：生物分子-36）
             */
            var learnChapterTitle: String? = ""

            /**
             * 章节id
             */
            var chapterCatsInfoId: String? = ""
        }

        /**
         * One chapter entry of the grade catalog, combining grade, version, subject and volume
         * names with its video counts.
         */
        class ChapterCatsInfoList : Serializable {

            var id: String? = ""
            var coverUrl: String? = ""
            var gradeName: String? = ""
            var versionName: String? = ""
            var subjectName: String? = ""
            var volumeName: String? = ""
            var courseInfo: String? = ""
            /**
             * These counts default to -1 rather than 0, so an unset count differs from a real
             * zero.
             */
            var videoCount: Int? = -1
            var learnVideoCount: Int? = -1
            var isLearning: Boolean = false
        }

        /**
         * Allocation dates and validity are kept as raw strings; nothing here parses them.
         */
        class AllocatedList : Serializable {
            var allocatedDate: String? = ""
            var userName: String? = ""
            var validTime: String? = ""
        }
    }
}
