package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/*
题库练习错题记录
 */
class ExeLearnPracticeTopicListEntity(
    var list:List<ExeLearnPracticeTopicInfoEntity>?=null,
    var title:String?=""
):Serializable{

}
