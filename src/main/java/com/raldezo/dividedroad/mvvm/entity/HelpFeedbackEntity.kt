/*
 * Feedback option with fixed content and id, plus mutable selection flag.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HelpFeedbackEntity(val content:String,val id:String):Serializable{
    var isSelect:Boolean = false
}
