/*
 * Holds one training record for a list item, and its getters turn the raw server strings into
 * display text: seconds become a formatted duration, positive points get a "+", the JSON answer
 * data becomes a per-question list, and a numeric difficulty becomes star images or a fallback
 * hint. Every derived getter recomputes on each read. exerciseData feeds both exerciseDatas and
 * exerciseDataText, and levelName feeds both difficulty getters. All text comes from the
 * BaseApplication instance, so it must exist before any of these getters run.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ImageSpan

import androidx.databinding.BaseObservable

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

class TrainResponse : BaseObservable(), IModel {
    var id: String? = null
    /**
     * 训练状态
     */
    var trainingStatus: Int? = null
    /**
     * 完成时间
     */
    var completeTime: String? = null
        get() = field ?: ""
    /**
     * 题目数
     */
    var exerciseSum: String? = null
    /**
     * 答对题数
     */
    var exerciseRight: String? = null
    /**
     * 答错题数
     */
    var exerciseWrong: String? = null
        get() = field ?: ""
    /**
     * 答题情况(JSON)
     * whetherRight 为 "1" 时答对
     */
    var exerciseData: String? = null
    /**
     * 使用时间(秒)
     */
    var useTime: String? = null
        get() = field?.toLongOrNull()?.times(1000)?.run {
            // Seconds are turned into milliseconds and used as an epoch Date, with the pattern
            // chosen by size: "75" becomes 75000 ms, which is at least one minute, so the minute
            // pattern is used. A non-numeric value falls through to the raw field, or "" if it is
            // null.
            SimpleDateFormat(
                when {
                    // Inclusive: exactly 3600 s uses the hour pattern, and exactly 60 s uses the
                    // minute pattern.
                    this >= DateUtils.HOUR_IN_MILLIS -> BaseApplication.getInstance()
                        .getString(R.string.train_time_hour)
                    this >= DateUtils.MINUTE_IN_MILLIS -> BaseApplication.getInstance()
                        .getString(R.string.train_time_minute)
                    else -> BaseApplication.getInstance().getString(R.string.train_time_second)
                }, Locale.getDefault()
            ).apply {
                // A zero offset keeps the epoch Date from being shifted by the device time zone,
                // so the pattern shows elapsed time rather than a wall-clock time.
                timeZone = SimpleTimeZone(0, "Out Timezone")
            }.format(Date(this))
        } ?: field ?: ""
    /**
     * 获取积分(正数前加"+")
     */
    var getIntegral: String? = null
        get() = field?.toIntOrNull()?.run {
            (if (this > 0) "+$this" else field)
        } ?: field ?: ""
    /**
     * 科目
     */
    var subjectId: String? = null
    /**
     * 科目名称
     */
    var subjectName: String? = null
    /**
     * 年级
     */
    var gradeId: String? = null
    /**
     * 年级名称
     */
    var gradeName: String? = null
    /**
     * 版本名称
     */
    var versionName: String? = null
    /**
     * 版本id
     */
    var versionId: String? = null
    /**
     * 册
     */
    var volumeId: String? = null
    /**
     * 册名称
     */
    var volumeName: String? = null
    /**
     * 训练难度
     */
    var levelId: String? = null
    /**
     * 训练难度名称
     */
    var levelName: String? = null
        get() = field ?: ""
    /**
     * 图片
     */
    var imageUrl: String? = null
        get() = field ?: ""
    /**
     * 头像
     */
    var headimgUrl: String? = null
        get() = field ?: ""
    /**
     * 击败比率
     */
    var defeatRatio: String? = null
        get() = BaseApplication.getInstance().getString(R.string.train_beat, field ?: "")

    /**
     * 答题情况列表
     */
    val exerciseDatas: List<TrainRateResponse>?
        get() = exerciseData?.run {
            // The JSON is parsed again on every read, and a null exerciseData gives null. Gson
            // throws on malformed JSON, so a bad string fails this getter and both callers.
            Gson().fromJson<List<TrainRateResponse>>(this, object : TypeToken<List<TrainRateResponse>>() {}.type)
        }

    /**
     * 具体练习
     */
    val detail: String
        get() = "$gradeName\t$volumeName\t$subjectName\t$versionName"

    /**
     * 答对数/题目数
     */
    val rate: String
        get() = "$exerciseRight/$exerciseSum"

    /**
     * 答错信息
     */
    val wrong: String
        get() = BaseApplication.getInstance().getString(R.string.train_wrong, exerciseWrong)

    /**
     * 难度获取
     */
    val difficultyText: CharSequence
        get() = levelName?.toIntOrNull()?.let {
            // A level such as "3" appends "1\t" three times after the prefix string, giving one
            // placeholder per star. A zero or negative level leaves only the prefix.
            var text: CharSequence = BaseApplication.getInstance().getString(R.string.train_difficulty_star)
            repeat(it) {
                text = "${text}1\t"
            }
            // text and spannableString have the same length, so the offset term is zero and each
            // span covers exactly the one character at index i.
            val spannableString = SpannableString("$text")
            "$text".forEachIndexed { i, c ->
                if (c == '1') {
                    spannableString.setSpan(
                        ImageSpan(
                            BaseApplication.getInstance(),
                            R.drawable.ic_training_star_small,
                            ImageSpan.ALIGN_BASELINE
                        ),
                        spannableString.length - text.length + i,
                        spannableString.length - text.length + 1 + i,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // A non-numeric level shows the hint followed by the name. Because the levelName
            // getter turns null into "", a missing level reaches the random hint.
            spannableString
        } ?: if (levelName != "") BaseApplication.getInstance()
            .getString(R.string.train_difficulty_hint) + levelName else BaseApplication.getInstance().getString(
            R.string.train_difficulty_hint_random
        )

    /**
     * 难度获取
     */
    val difficultyStar: CharSequence
        get() = levelName?.toIntOrNull()?.let {
            // This is the same star building without a prefix: "2" gives "1\t1\t", with stars at
            // indices 0 and 2.
            var text = ""
            repeat(it) {
                text = "${text}1\t"
            }
            val spannableString = SpannableString(text)
            text.forEachIndexed { i, c ->
                if (c == '1') {
                    spannableString.setSpan(
                        ImageSpan(
                            BaseApplication.getInstance(),
                            R.drawable.ic_training_star_small,
                            ImageSpan.ALIGN_BASELINE
                        ),
                        spannableString.length - text.length + i,
                        spannableString.length - text.length + 1 + i,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // A non-numeric level is shown as it is, and an empty one gets the second random hint.
            spannableString
        } ?: if (levelName != "") levelName ?: "" else BaseApplication.getInstance().getString(R.string.train_difficulty_hint_random2)

    /**
     * 答题情况(每题一个对错图标)
     */
    val exerciseDataText: CharSequence
        get() {
            // Builds one placeholder character per question so that span i can sit on character i.
            // Null answer data returns "" at once.
            val text = exerciseDatas?.run {
                var c = ""
                forEach { data ->
                    c = "${c}1"
                    "1" == data.whetherRight
                }
                c
            } ?: return ""
            val spannableString = SpannableString(text)
            // This parses the same JSON a second time, so its indices line up with the
            // placeholders built above. "1" in whetherRight picks the correct-answer icon, and
            // anything else picks the wrong-answer icon.
            exerciseDatas?.forEachIndexed { i, data ->
                spannableString.setSpan(
                    if ("1" == data.whetherRight) ImageSpan(
                        BaseApplication.getInstance(),
                        R.drawable.vector_rate_true,
                        ImageSpan.ALIGN_BOTTOM
                    ) else ImageSpan(
                        BaseApplication.getInstance(),
                        R.drawable.vector_rate_false,
                        ImageSpan.ALIGN_BOTTOM
                    ), i + 0, 1 + i + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }

    override fun onDestroy() {}
    override fun getData(): CharSequence = ""
    /**
     * The item layout resource also serves as this model's data type.
     */
    override fun dataType() = R.layout.item_list_train

    companion object {
        private const val serialVersionUID = -3910358845992702995L
    }
}
