/*
 * Describes one task entry, with its identifiers, status, completion counters, prop, reward
 * values, icon and costume image, and a ModelElementData target in toPage.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.dividedroad.mvvm.entity.ModelElementData

import java.io.Serializable

class TaskList : Serializable
{
    var taskId : String = ""
    // Numeric counters default to 0 and have no range checks here.
    var taskStatus = 0
    var taskSum : Int = 0
    var taskName : String? = null
    var completedSum = 0
    var taskPos = 0
    var isProp : Int = 0
    var propId : String? = null
    // Reward values are kept as text, defaulting to "", not parsed as numbers.
    var integralRewardValue : String = ""
    var expRewardValue : String = ""
    var iconUrl : String? = null
    var dayMax : String? = null
    var progress : String? = null
    var whetherComplete : String? = null
    var taskCompletedSum : String? = null
    var whetherReceive : String? = null
    var maxDate : String? = null
    var toPage : ModelElementData? = null
    var costumeImg : String? = null
}
