package com.raldezo.dividedroad.mvvm.event

/**
 * 题目提交完成
 *
 */
class TrainQuestionCommitDoneEvent(val commitResult:Int)
