package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * 闯关模式提交的数据
 */
class SubmitClearanceDataRequest : Serializable {
    /**
     * 练习闯关中有一个id
     */
    @Expose
    var userTrainingId: String? = ""

    /**
     * 闯关数据列表
     */
    @Expose
    var exerciseData: ArrayList<ExerciseData>? = null
}
