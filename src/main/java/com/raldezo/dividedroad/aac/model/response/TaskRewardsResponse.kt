/*
 * Bindable model of rewards granted for tasks: level, currency and experience amounts, a level
 * prop and flags. Its IModel methods return empty data and type 0, and do nothing on destroy.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class TaskRewardsResponse : BaseObservable(), IModel
{
    var paradiseLevel : Int = 1
    var encourageIntegral : String? = null
    var encourageExp : String? = null
    var levelPorp : LevelPorp? = null
    var encouragePorp : String? = null
    var isLevel : Int = 0
    // isDayTaskAll is a String flag defaulting to "0", unlike the Int flag isLevel.
    var isDayTaskAll : String = "0"

    override fun getData() : CharSequence = ""
    override fun onDestroy()
    {
    }

    override fun dataType() : Int
    {
        return 0
    }

}
