/*
 * One wrong-answer entry from the ten-level challenge, with the same fields as
 * ExeLearnPracticeTopicInfoEntity but as its own type.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ExeLearnTenTopicInfoEntity (
    var exerciseLibId:String? = null,
    var levelId:String? = null,//篇章id
    var levelName:String? = null,//章节名，我的初中
    var questionTitle:String? = null,//题目文字
    var questionTopicName:String? = null,//题目名
    var topicId:String? = null,//题目id
    var wrongCount:Int=0//测试错题次数
):Serializable{}
