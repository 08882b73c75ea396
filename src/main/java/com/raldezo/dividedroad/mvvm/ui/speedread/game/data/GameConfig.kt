package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * 游戏配置
 * @param gameType 游戏类型
 */
class GameConfig(
    val gameType: FastReadType, // 游戏类型
    var gameName: String? = "", //游戏名称
    var gameLevelName: String? = "",//游戏关卡名称
    var gameOperateTip: String? = "",//操作提示
    var duration: Float = 999f, // 00:00 限时 按照单位秒
    var repeat: Int = 1, // 重复次数   0 无限次 其他次数
    var timerType: TimerType = TimerType.FORWARD,  // 计时类型
    var trainMode: TrainMode = TrainMode.EXERCISE, // 0：正常 1：练习
    var trainId: String? = null,
    var extra: Any? = null//额外其他实体
) : Serializable
