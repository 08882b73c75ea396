/*
 * Holds one training level as a tree of Serializable classes, so it can be passed whole as one
 * object: timing and unlock-cost fields, then a nested article whose questions each carry their
 * options. Each option also holds mutable selection and display flags, so the UI can keep
 * per-answer state in the same objects it receives.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class GuidePageTrainingResponse:Serializable {
    var trainingLevelId:String?=""
    var timingType:Int?=0
    var timingTime:Int?=0
    var name:String?=""
    var titleTip:String?=""
    var passTip:String?=""
    var payUnlock:Int?=0
    var currencyType:Int?=0
    var howMuch:Int?=0

    var article: Article = Article()
    class Article:Serializable{
       var title:String?=""
       var questionsNum:String?=""
       var contents:String?=""
       var source:String?=""
       var words:String?=""

        // Starts as an empty list, so callers can iterate without a null check.
        var questions:List<Questions> = ArrayList()
        class Questions:Serializable{
           var id:String?=""
           var imageUrl:String?=""
           var contents:String?=""
           var correctId:String?="0"
            var options:List<Options> = ArrayList()
            class Options: Serializable {
                var id:String?=""
                var articleQuestionId:String?=""
                var imageUrl:String?=""
                var content:String?=""
                var result:Boolean = false   //用户选择的
                var showResult:Boolean=false//判断显示红色还是绿色
                var isSelected:Boolean=false//是否已选择当前答案
            }
        }
    }

}
