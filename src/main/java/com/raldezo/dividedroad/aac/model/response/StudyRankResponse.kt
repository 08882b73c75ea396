/*
 * Represents one entry in a study ranking, and is observable so layouts can bind to it directly.
 * Most text getters replace a null field with an empty string, so bindings never receive null;
 * city instead gets a placeholder, and nickname is also shortened. Several properties split
 * totalDuration, in seconds, into days, hours and minutes and join them with Chinese unit
 * suffixes. name picks the nickname or falls back to the account, and dataType ties each entry to
 * the item_study_rank layout.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.TextUtils

import androidx.databinding.BaseObservable

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

import java.util.concurrent.TimeUnit

class StudyRankResponse : BaseObservable(), IModel {
    var totalDuration: Long? = null
    var account: String? = ""
        get() {
            if (field == null) {
                return ""
            }
            return field
        }
    /**
     * Names longer than six characters are cut to their first six plus "...", so "abcdefgh" reads
     * "abcdef...".
     */
    var nickname: String? = ""
        get() {
            if (field == null) {
                return ""
            }
            var text = ""
            if (field!!.length > 6) {
                text = field!!.substring(0, 6) + "..."
            } else if (field != null) {
                text = field!!
            }
            return text
        }
    var headimgUrl: String? = ""
        get() {
            if (field == null) {
                return ""
            }
            return field
        }
    /**
     * Passes whole minutes, for example 150 s gives 2, or null when totalDuration is missing, into
     * the study_min format.
     */
    val min: String
        get() = BaseApplication.getInstance().getString(
                R.string.study_min, if (totalDuration != null) totalDuration!! / 60 else null
        )
    var durationRand: String? = ""
        get() {
            if (field == null) {
                return ""
            }
            return field
        }
    var city: String? = ""
        get() {
            // A null or empty city shows a fixed placeholder text instead.
            if (TextUtils.isEmpty(field)) {
                return "未选择"
            }
            return field
        }
    var index: Int? = 0
    var id: String? = null

    //天数
    val day: String?
        get() {
            // Stays null unless totalDuration covers at least one full day: 90000 s gives "1天".
            var reDay: String? = null
            if (totalDuration != null) {
                val longValue = totalDuration!!
                val day = TimeUnit.SECONDS.toDays(longValue)
                if (TimeUnit.SECONDS.toDays(longValue) > 0) reDay = "$day" + "天"
            }
            return reDay
        }

    //天时间
    val daytimeAndMin: String
        get() {
            var reDaytimeAndMin = ""
            if (totalDuration != null) {
                val longValue = totalDuration!!
                val day = TimeUnit.SECONDS.toDays(longValue)
                // Hours left after removing whole days, then minutes left after removing whole
                // hours: 93780 s gives 1 day, 26 total hours minus 24 = 2, and 1563 total minutes
                // minus 1560 = 3.
                val hours = TimeUnit.SECONDS.toHours(longValue) - TimeUnit.DAYS.toHours(
                        TimeUnit.SECONDS.toDays(longValue)
                )
                val minute = TimeUnit.SECONDS.toMinutes(longValue) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.SECONDS.toHours(longValue)
                )
                // Starts from the largest nonzero unit: with days, 93780 s reads "1天2小时3分钟"; under
                // a day it drops the day part, and under an hour it shows minutes only.
                reDaytimeAndMin = if (TimeUnit.SECONDS.toDays(longValue) > 0) {
                    "$day" + "天" + "$hours" + "小时" + "$minute" + "分钟"
                } else if (TimeUnit.SECONDS.toHours(longValue) - TimeUnit
                                .DAYS
                                .toHours(TimeUnit.SECONDS.toDays(longValue)
                                ) > 0) {
                    "$hours" + "小时" + "$minute" + "分钟"
                } else {
                    "$minute" + "分钟"
                }
            }
            return reDaytimeAndMin
        }

    //时间
    val timeAndMin: String
        get() {
            var reTimeAndMin = ""
            if (totalDuration != null) {
                val longValue = totalDuration!!
                // Days are dropped here, so only the hours left within the current day appear:
                // 93780 s reads "2小时3分钟".
                val hours = TimeUnit.SECONDS.toHours(longValue) - TimeUnit.DAYS.toHours(
                        TimeUnit.SECONDS.toDays(longValue)
                )
                val minute = TimeUnit.SECONDS.toMinutes(longValue) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.SECONDS.toHours(longValue)
                )
                reTimeAndMin = if (TimeUnit.SECONDS.toHours(longValue) - TimeUnit
                                .DAYS
                                .toHours(TimeUnit.SECONDS.toDays(longValue)
                                ) > 0) {
                    "$hours" + "小时" + "$minute" + "分钟"
                } else {
                    "$minute" + "分钟"
                }
            }
            return reTimeAndMin
        }

    val name
        get() = if (nickname == "") account ?: "" else nickname ?: ""

    override fun dataType(): Int {
        return R.layout.item_study_rank
    }

    override fun getData(): CharSequence {
        return ""
    }

    companion object {
        private const val serialVersionUID = 7950664012833914055L
    }
}
