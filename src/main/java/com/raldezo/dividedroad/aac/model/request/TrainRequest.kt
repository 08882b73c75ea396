/*
 * Describes one answer submission with five String fields defaulting to null; userAnswerIds and
 * useTime are single Strings, so the caller chooses their text form.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class TrainRequest(@Expose var exerciseLibId: String? = null,//题目ID
                   @Expose var userTrainingId: String? = null,//本次答题id
                   @Expose var userAnswerIds: String? = null,//用户答案id
                   @Expose var useTime: String? = null,//用时
                   @Expose var levelId: String? = null                     //难度
        ) : Serializable {
    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
