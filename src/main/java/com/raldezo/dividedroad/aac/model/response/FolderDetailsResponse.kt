package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/*** * 文件夹详细作业*/data class FolderDetailsResponse(
    var isSelect: Boolean = false,
    /*** * 详情*/
    var content: String? = "",
    /*** * 难度*/
    var difficulty: Int? = 0,
    /*** * 错误总次数*/
    var errorSum: Int? = 0,
    /*** * id*/
    var id: String? = "",
    /*** * 题型*/
    var subjectType: Int? = 0,
    /*** * 题目*/
    var title: String? = "",
    var sort: Int? = 0
) : Serializable
