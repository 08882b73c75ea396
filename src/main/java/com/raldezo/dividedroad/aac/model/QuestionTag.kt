/*
 * Right/wrong question filter: status code string paired with label resource.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class QuestionTag(val statue:String?,val text:Int){
    Fault("0",R.string.train_question_wrong), Correct("1",R.string.train_question_right)
}
