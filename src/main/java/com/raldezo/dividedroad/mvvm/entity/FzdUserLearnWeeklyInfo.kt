/*
 * Holds a weekly learning report with the same three summary modules as the daily report, plus a
 * fourth trend-chart module whose entries are keyed by whatDay. Each module is a nested
 * Serializable holder with headline values and a list of entries. The classes are plain nested
 * rather than inner, so each can be created and serialized without an enclosing report. Every
 * property is a nullable var with a default, so an object built with the no-argument constructor
 * already holds zeros, empty strings or nulls.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class FzdUserLearnWeeklyInfo : Serializable{
var answerModule : AnswerModule?=null
class AnswerModule : Serializable{

    var answerCount:Int?=0
    var isHasData:Int?=0
       var answerList:List<AnswerList>?=null
     var maxAnswer:String?=""
    class AnswerList : Serializable {
       var count :Int?=0
       var  title:String?=""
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
        /**
         * The module-level accuracy is a String, whereas each PracticeAccuracyList entry holds its
         * accuracy as an Int.
         */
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
var practiceTrendChart : PracticeTrendChart?=null
    class PracticeTrendChart : Serializable{
        var isHasData : Int?=0
        var practiceCount : String?=""
        var maxWhatDay: String?=""
        var practiceList :List<PracticeList>?=null
        class PracticeList : Serializable {
            var count : Int?=0
            var whatDay:String?=""
            var yUnit:String?=null

        }
    }
    var userName : String?=""
    var headUrl : String?=""
    var practiceTime : String?=""
    var practiceAnswerCount : String?=""
    var practiceAccuracy : String?=""
    var shareQRCode : String?=""
}
