/*
 * Holds a weekly learning report as a tree of mutable Serializable objects: top-level totals and
 * share fields as strings, then three nested sections for study time, question answering and
 * subjects studied. Each section pairs an isHasData flag with its totals and lists, and every list
 * starts null until assigned. Subject data nests three levels deep: subject, then chapter group
 * with version, volume and grade names, then sections with their accuracy.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class FzdUserLearnWeeklyResponse : Serializable {
    /**
     * 用户名称
     */
    var userName: String? = ""
    /**
     * 头像
     */
    var headUrl: String? = ""
    /**
     * 总共学习时长
     */
    var learnTime: String? = ""
    /**
     * 题目总量
     */
    var answerCount: String? = ""
    /**
     * 总共学习科目
     */
    var learnSubjectCount: String? = ""
    /**
     * 二维码地址
     */
    var shareQRCode: String? = ""
    //本周学习时长
    var learningDuration: LearningDuration? = null
    //本周刷题
    var answerModule: AnswerModule? = null
    //本周学习科目
    var learnSubject: LearnSubject? = null

    class LearningDuration : Serializable {
        var isHasData: Int? = 0
        /**
         * Set from isHasData's value at construction, so it starts at 0; after that it is a
         * separate stored value that does not follow isHasData.
         */
        var learnTime: Int? = isHasData
        var learnTimeList: List<LearnTimeList>? = null

        /**
         * One point of the study-time list: whatDay labels it, learnTime is its value, and yUnit
         * starts null rather than empty.
         */
        class LearnTimeList : Serializable {
            var yUnit: String? = null
            var whatDay: String? = ""
            var learnTime: Int? = 0
        }
    }

    class AnswerModule : Serializable {
        var isHasData: Int? = 0
        var answerCount: Int? = 0
        var accuracy: Int? = 0
        var answerAccuracyList: List<AnswerAccuracyList>? = null
        var answerList: List<AnswerList>? = null

        class AnswerList : Serializable {
            var yUnit: String? = null
            var whatDay: String? = ""
            var accuracy: Int? = 0
        }

        /**
         * Unlike the other numeric fields, type defaults to 1 rather than 0.
         */
        class AnswerAccuracyList : Serializable {
            var type: Int? = 1//正确率类型
            var title: String? = ""//正确率名称
            /**
             * 正确率
             */
            var accuracy: Int? = 0
            var color: String? = ""//正确率颜色
        }
    }

    class LearnSubject : Serializable {
        var isHasData: Int? = 0
        /**
         * 学习总科目
         */
        var learnCount: Int? = 0
        /**
         * 学习总章节
         */
        var chapterCount: Int? = 0
        var chapterList: List<ChapterList>? = null

        /**
         * Despite its name, each entry here is one subject with its own totals, holding the
         * chapter groups below.
         */
        class ChapterList : Serializable {
            /**
             * 学习总时长
             */
            var learnTime: Int? = 0
            /**
             * 学习科目的总量
             */
            var learnCount: Int? = 0

            /**
             * 学科名称
             */
            var subjectName: String? = ""
            var chapterCatsList: List<ChapterCatsList>? = null

            class ChapterCatsList : Serializable {
                /**
                 * 版本名称
                 */
                var versionName: String? = ""
                /**
                 * 版本分册名称
                 */
                var volumeName: String? = ""
                /**
                 * 年级
                 */
                var gradeName: String? = ""
                /**
                 * Same property name as the outer chapterList, but it holds ChapterList2 items,
                 * not ChapterList.
                 */
                var chapterList: List<ChapterList2>? = null
                /**
                 * 章
                 */
                var chapterName: String? = ""

                class ChapterList2 : Serializable {
                    /**
                     * 节
                     */
                    var chapterName: String? = ""
                    /**
                     * 正确率
                     */
                    var accuracy: Int? = -1
                }
            }
        }
    }
}
