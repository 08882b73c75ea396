package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 速读游戏最终报告
 */

class GameFinalReportEntity(
    val myScore: Int,                  // 我的成绩
    val accuracy: String?,              // 正确率产保留两位小数，比如123/150=82.67%
    val useTime:Int=0,                  // 挑战用时，转换成时分秒发泄，如果未完成，则统一显示未完成
    val opponentScores: Int=0,         // PK模式下，对手的成绩
    var opponentUserName:String?=null, // PK模式下，对手的用户名字
    var myRankingScore:String?=null,   // PK模式下，我的排位分
    var rankingText:String?=null,      // PK模式下，显示升段/降段/晋级/降级到某段
    val isWin:Int=0,                   // pk模式，是否胜利，0 相平，1 赢，2 失败
    val upgrade:Int=0,                 // 1 晋级，-1 降级，0 无变化
):Serializable {


}
