package com.raldezo.dividedroad.mvvm.ui.exercise.eventbus

//时段练习后返回首页更新数据
class UpdatePracticeEvent(val courseId: String = "")
