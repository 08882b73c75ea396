/*
 * Holds one challenge attempt, with the answered exercises kept as a JSON string. Derived getters
 * parse that string into ExerciseData items to report the question count, the number answered
 * right and whether the attempt passed.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.request.ExerciseData

class ChallengeResponse : BaseObservable(), IModel {
    var passStatus: Int? = null
    var userTrainingId: String? = null
    var exerciseData: String? = null
    var createTime = ""
    var count: String = ""
    var integral: String = ""
    var percentageString: String = ""
    var useTime: String = ""
    var courseInfo: String = ""
    var createTimeInfo: String = ""
    /**
     * Parses afresh on every read, so max and right each run their own Gson parse; a null string
     * gives null rather than an empty list.
     */
    val exerciseDatas: List<ExerciseData>?
        get() {
            return if (exerciseData == null) {
                null
            } else Gson().fromJson<List<ExerciseData>>(exerciseData.toString(), object :
                TypeToken<List<ExerciseData>>() {}.type)
        }
    val max: Int
        get() {
            val exerciseDatas1 = exerciseDatas
            return exerciseDatas1?.size ?: 0
        }

    /**
     * Counts entries whose whetherRight is the string "1"; for example, entries marked "1", "0"
     * and "1" give 2.
     */
    val right: Int
        get() {
            val exerciseDatas1 = exerciseDatas
            return if (exerciseDatas1 != null) {
                val collect =
                    exerciseDatas1.filter { "1" == it.whetherRight }
                collect.size
            } else {
                0
            }
        }

    val success: Boolean
        get() = passStatus != null && passStatus == 1

    override fun dataType(): Int = 0

    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }

    companion object {
        private const val serialVersionUID = -3910358845992702995L
    }
}
