/*
 * Bindable task-screen model whose getters format level, experience and currency for display,
 * alongside the user's task list. processInt truncates paradiseExpValue divided by nextLevelExp,
 * times 100, so 30 of 120 gives 25. With nextLevelExp at 0 the float division gives Infinity, or
 * NaN when experience is also 0, which toInt maps to Int.MAX_VALUE or 0.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

class TaskListResponse : BaseObservable(), IModel
{
    //天堂等级
    var paradiseLevel : String? = null
        get() = field

    // A null level prints as "LV.null", since string concatenation keeps null as text.
    fun getParadiseLevelStr() : String = "当前等级：LV." + paradiseLevel

    //天堂经验
    var paradiseExpValue : Int = 0

    //下一級經驗
    var nextLevelExp : Int = 0
        get() = field

    // Renders 30 of 120 experience as "30/120".
    fun getExpStatus() : String = paradiseExpValue.toString() + "/" + nextLevelExp

    //天堂幣
    var paradiseIntegral : String? = null
        get() = field

    // Prefixes a dollar sign, and a null value shows as "$null".
    val paradiseIntegralStr : String
        get() = "\$" + paradiseIntegral

    var taskList : List<TaskList>? = null
        get() = field
    var headimgUrl: String? = null
    var sex = 0
    override fun getData() : CharSequence = ""
    var progress : String = "0"

    override fun onDestroy()
    {
    }

    // Percentage of the current level's experience; the setter only stores the value
    var processInt : Int = 0
        get() = (paradiseExpValue / nextLevelExp.toFloat() * 100).toInt()

    override fun dataType() : Int
    {
        return 0
    }

}
