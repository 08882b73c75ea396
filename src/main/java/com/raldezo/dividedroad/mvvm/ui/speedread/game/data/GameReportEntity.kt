package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 速读游戏报告
 */

class GameReportEntity(
    val challengeStatus: Int=0,        // 1=已达标，0=未达标
    val trainingStatus: Int=0,         // 1=已完成，0=未完成
    val challengeTarget:String?=null,    // 达标结构文本
    val challengeTargetHighlightText:String?=null,// 达标结构文本标红
    val score: Int,                    // 我的成绩
    val trainingLevelId:String?,
    val trainingLevelName:String?,   // 保留此字段，暂无用
    val trainingTarget:String?,       // 保留此字段，暂无用
    val trainingType:Int?,
    val trainingTypeName:String?,
    val trainingLevelModelType: Int=0,
    val useTime:Int=0,                  // 挑战用时，转换成时分秒发泄，如果未完成，则统一显示未完成
    val accuracy: Int=0,             // 正确率产保留两位小数，比如123/150=82.67%

):Serializable {

}
