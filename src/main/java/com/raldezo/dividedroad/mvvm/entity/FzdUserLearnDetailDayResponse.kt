/*
 * Serializable model of one user's daily learning report: header fields (name, avatar, share QR
 * code, summary strings) plus three nested sections for study duration, answering and subjects
 * studied. Each section carries an isHasData flag, where the code's own note says 1 means data
 * exists and 2 means none, along with a comeRatio value. The subject section nests down to chapter
 * level: subjects, then version, volume and grade groups, then individual chapters with an
 * accuracy each.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class FzdUserLearnDetailDayResponse : Serializable {
    var userName: String? = ""
    var headUrl: String? = ""
    var answerModule: AnswerModule? = null
    /**
     * These top-level summary values are Strings, while the nested sections hold their counts as
     * nullable Ints.
     */
    var learnTime: String? = ""
    var answerCount: String? = ""
    var learnSubjectCount: String? = ""
    var shareQRCode: String? = ""
    var learnSubject: LearnSubject? = null
    var learningDuration: LearningDuration? = null

    class LearningDuration : Serializable {
        var isHasData: Int? = 0 // 1有 2没有
        var learnTime: Int? = 0
        var learnAnswerRatio: Int? = 0
        var watchVideoRatio: Int? = 0
        var learnTargetTime: Int? = 0
        var comeRatio: Int? = 0
    }

    class AnswerModule : Serializable {
        var isHasData: Int? = 0 // 1有 2没有
        var answerCount: Int? = 0
        var answerTargetCount: Int? = 0
        var answerAccuracy: Int? = 0
        var comeRatio: Int? = 0
        var subjectAccuracy: List<SubjectAccuracy>? = null

        class SubjectAccuracy : Serializable {
            var subjectName: String? = ""
            var accuracy: Int? = 0
        }
    }

    class LearnSubject : Serializable {
        var isHasData: Int? = 0 // 1有 2没有
        var chapterList: List<ChapterList>? = null
        var learnCount: Int? = 0
        var learnTargetCount: Int? = 0
        var chapterCount: Int? = 0
        var learnSubjectPercentage: Int? = 0
        var comeRatio: Int? = 0

        class ChapterList : Serializable {
            var subjectName: String? = ""
            var learnCount: Int? = 0
            var learnTime: Int? = 0
            var chapterCatsList: List<ChapterCatsList>? = null

            class ChapterCatsList : Serializable {
                var versionName: String? = ""
                var volumeName: String? = ""
                var gradeName: String? = ""
                var chapterList: List<ChapterList2>? = null
                var chapterName: String? = ""

                class ChapterList2 : Serializable {
                    var chapterName: String? = ""
                    /**
                     * Defaults to -1 rather than 0, unlike every other Int field here, so an unset
                     * accuracy is distinguishable from a zero score.
                     */
                    var accuracy: Int? = -1
                }
            }
        }
    }
}
