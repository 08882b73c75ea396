package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/**
 * @Description：云课堂少儿编程试听课学生免费拥有的课程
 */
class FreePracticeResponse : Serializable {
    var id: String? = ""           //课程id
    /**
     * The default 0 is neither 1 nor 2, so an unset value matches neither state.
     */
    var isStart: Int? = 0          //是否可点击 1-可点击 2-置灰
    var startTip: String? = ""     //始业、终业倒计时提醒
}
