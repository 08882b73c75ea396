package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * 速读游戏报告入参
 */

class GameReportRequest(
    @Expose var indexTrainingId: String?=null,  // 非pk必传
    @Expose var trainingLevelId: String? = null,
    @Expose var trainingLevelModelType: Int = -1,  // 1 眼球肌肉训练 2文字推移训练 3换行法 4暗记法  5.窄带视幅  6拱桥法 7 逐行下滑法 8 不完整句 9 导向线  10快速记忆 11 文字引导

    @Expose var useTime: Int = 0,                   // 挑战用时，转换成时分秒发泄，如果未完成，则统一显示未完成,单位：秒
    @Expose var errorTotal: Int = 0,             // 错误数
    @Expose var questions: MutableList<Question>? = null,


) :Serializable {

    /**
     * Each entry pairs a question id with the chosen sub-option id. Either may be null.
     */
    data class Question(
        @Expose var questionId: String? ,
        @Expose var subOptionId: String? ,
    ) :Serializable

}
