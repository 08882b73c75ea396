/*
 * Holds one exam question with its options, answer data and the user's current selection, as a
 * serializable value.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * Only submitFlag and textbookName lack defaults, so every construction must pass them; data-class
 * equality also compares isSelected and the selected option.
 */
data class ExamDetail(var answerAnalysis:String?=null,
                 var answerCodesStr:String?=null,
                 var id:String?=null,
                 var optionList:List<QuestionOption>?=null,
                 var questionId:String?=null,
                 var questionTitle:String?=null,
                 var questionTitlePic:String?=null,
                 var questionType:String?=null,
                 var submitFlag:Int,
                 var textbookName:String,
                 var isSelected:Boolean=false,
                 var selectOptionId:String?=null,
                 var selectOptionCode:String?=null,
                 var answerPic:String?=null):Serializable
