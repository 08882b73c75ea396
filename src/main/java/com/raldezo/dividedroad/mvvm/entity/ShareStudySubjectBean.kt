package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

//分享学习数据
data class ShareStudySubjectBean(
    var shareType: Int = 1, //1 做题模式 2 考试模式
    var userName: String? = "",//昵称
    var userHeadUrl: String? = "",//头像
    var date: String? = "",  //日期
    var duration: String? = "",
    var answerCount: String? = "",  //做题数
    var subjectCount: String? = "",
    var accuracy: String? = "", //准确率
    var shareQRCode: String? = ""
) : Serializable
