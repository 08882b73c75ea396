/*
 * Holds a daily learning report as a tree of mutable holders: the root references three nested
 * summary modules, each with headline values and a list of per-item entries, followed by flat
 * string fields. Every class in the tree implements Serializable, because Java serialization of
 * the root throws NotSerializableException if any object it reaches is not serializable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class FzdUserLearnEverydayResponse : Serializable{
    var answerModule : AnswerModule?=null
class AnswerModule : Serializable{
    var answerCount:Int?=0
    var isHasData:Int?=0
    /**
     * Defaults to null rather than an empty list, so readers must treat a missing list separately
     * from an empty one.
     */
    var answerList:List<AnswerList>?=null
    var maxAnswer:String?=""
    class AnswerList : Serializable {
       var count :Int?=0
       var  title:String?=""
       /**
        * Unlike the other strings in this report, yUnit starts as null instead of the empty
        * string.
        */
       var  yUnit:String?=null
    }
}
 var practiceDuration : PracticeDuration?=null
class PracticeDuration : Serializable {
        var practiceTime : Int?=0
        var isHasData : Int?=0
        var maxPractice: String?=""
        var practiceTimeList :List<PracticeTimeList>?=null

        class PracticeTimeList : Serializable {
                var time : Int?=0
                var isHasData: Int?=0
                var title:String?=""
                var  yUnit :String?=null
        }
}

var practiceAccuracyModule : PracticeAccuracyModule?=null
class PracticeAccuracyModule : Serializable {
        var accuracy : String?=""
        var isHasData : Int?=0
        var practiceCount : String?=""
        var wrongAnswerCount : String?=""
        var practiceAccuracyList :List<PracticeAccuracyList>?=null
        class PracticeAccuracyList : Serializable {
                var accuracy : Int?=0
                var title:String?=""
                var type : Int?=0
                var color :String?=""
        }
}
    var userName : String?=""
    var headUrl : String?=""
    var practiceTime : String?=""
    var practiceAnswerCount : String?=""
    var practiceAccuracy : String?=""
    var shareQRCode : String?=""
}
