package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import java.io.Serializable

/**
 * Fields with a private setter can only be filled by reflection-based deserialization or by this
 * class; other code can read them but not assign them.
 */
class GameConfigInfoEntity : Serializable {
    var trainingTypeName: String?=null //训练分项名称
        private set
    var trainingLevelId: String?=null //训练等级id
    var articleId: String?=null //文章id
    var poetryId: String?=null //诗词id
    var article: FastReadArticleEntity?=null //文章
    var poetry: PoetryEntity?=null //诗词
    var trainingType: Int=0 //训练分项
    var trainingLevelModelType: Int=0 //训练等级modeType
    var name: String?=null //训练等级名称
        private set
    var operateTip: String?=null //操作提示
    var currencyType: Int=0 //货币类型
        private set
    /**
     * 是否解锁
     */
    var payUnlock: Int=0
        private set
    var howMuch:Int=0//付费解锁所需
        private set
    /**
     * 结束结算
     */
    var endOfPlayback: Int=0
        private set
    /**
     * 最小等待时间
     */
    var waitTime: Float=0f
    /**
     * 轮次
     */
    var rounds: Int=0
    /**
     * 文章速度
     */
    var speed: Float=0f
    /**
     * 标题提示
     */
    var titleTip: String?=null
        private set

    /**
     * Zero means the timer counts up, and any value above zero means it counts down. timingTime is
     * presumably the limit used in the countdown case.
     */
    var timingType: Int=0  //计时类型 0 正计时 >0 倒计时
    var timingTime: Float=0f
    /**
     * Grid dimensions start at row by column, so 3 and 3 give 9 cells. numOfRightGrids is the
     * number of correct cells among them.
     */
    var row=0 //表格格数初始值 如：3
    var column=0
    var numOfRightGrids=0//游戏正确格子个数
    var pictures: MutableList<ReadPictureEntity>?=null
    var sentences:MutableList<String>?=null
    var length=0//暗记 碎句
    /**
     * 文字组
     */
    var wordGroup:List<List<String>>?=null
    var content:String?=null//内容
        private set
}
