package com.raldezo.dividedroad.mvvm.ui.exercise.eventbus

import java.io.Serializable

//时段练习点击下一题第一次获取课程ID以及答案
class ExeNextAnswerEventBus(val thisAnswerTopicId: String,val thisCourseId: String): Serializable
