/*
 * Plain serializable record of one finished training, with two read-only properties that build
 * display text from its nullable fields each time they are read.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TrainRecordEntity(var completeTime: String? = "",
                        var gradeName: String? = "",
                        var id: String? = "",
                        var levelName: String? = "",
                        var subjectName: String? = "",
                        var versionName: String? = "",
                        var volumeName: String? = "",
                        var exerciseRightRate: String ? = "",
                        var courseChapterCatsId: String ? = ""): Serializable {

    /**
     * Concatenates four fields with no separator; a null field appears as the text "null".
     */
    val titleStr:String
        get()=gradeName+volumeName+subjectName+versionName

    /**
     * For exerciseRightRate "85" this yields "正确率：85%".
     */
    val rightRateStr:String
        get()= "正确率：$exerciseRightRate%"
}
