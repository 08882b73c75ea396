/*
 * Three progress states for answering; declaration order fixes their ordinals.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.data

enum class AnswerStatus {
    IN_ROUND,  //答题中
    ROUND_COMPLETE,  //完成一轮答题
    ANSWER_COMPLETE, //完成所有答题
}
