/*
 * Describes one course chapter video for a list row and derives its display and access state from
 * server flags. isFree, status, whetherExercise and whetherLearn feed the computed properties that
 * decide whether a chapter is shown as current, can be played or offers a challenge. Several of
 * these properties are open, so subclasses can change the rules. Setting currented notifies data
 * binding, but setting play does not.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

open class CourseVideoResponse : BaseObservable(), IModel {
    var id: String? = null

    /**
     * 章节标题
     */
    var chapterTitle: String? = null
        get() = field ?: ""

    /**
     * 课程编号
     */
    var index: String? = null

    var chapterSort: String? = null

    /**
     * 是否免费 1.免费 2.收费
     */
    var whetherFree: Int? = null

    /**
     * 是否练习 1.是 0.非
     */
    var whetherExercise: Int? = null

    /**
     * 封面
     */
    var coverUrl: String? = null

    /**
     * 半屏高清
     */
    var vodCoverUrl: String? = null

    /**
     * 是否学习  1学习 0 未学习
     */
    var whetherLearn: Int? = null

    /**
     * 腾讯视频id
     */
    var vodTxId: String? = null

    /**
     * 是否学习到该章节 1是，0非
     */
    var status: Int? = null

    /**
     * 当前条目是否是正在播放的结果
     */
    @Bindable
    var currented: Boolean = false
        set(value) {
            // notifyChange refreshes every binding on this object, not only currented, so derived
            // values such as getCurrent are read again.
            field = value
            notifyChange()
        }

    /**
     * This is true only when the item is marked current and the chapter is a paid chapter with
     * status 1, so a free chapter never shows as current.
     */
    open fun getCurrent(): Boolean {
        return currented && isCurrent
    }

    /**
     * 当前条目是否是正在播放
     */
    @Bindable
    var play: Boolean = false

    /**
     * Requires status exactly 1 and a paid chapter; a null status yields false.
     */
    open val isCurrent: Boolean
        get() = status == 1 && !isFree

    /**
     * 是否可以预览播放
     */
    open val canPlay: Boolean
        get() = isFree || status != 0

    /**
     * 是否可以学习
     */
    val canChallenge: Boolean
        get() = !isFree && whetherExercise == 1 && whetherLearn == 1 && status != 0

    /**
     * Unlike canChallenge, this needs status exactly 1 and ignores whetherLearn.
     */
    open val hasChallenge: Boolean
        get() = isFree.not() && whetherExercise == 1 && status == 1

    /**
     * 是否显示直接进入学习的按钮，如果没有正在播放，并且是收费 并且允许练习时
     */
    open val hasChallengeBtn: Boolean
        get() = !play && !isFree && whetherExercise == 1

    /**
     * Status 2 picks the already-challenged label; every other status, including null, gets the
     * challenge label.
     */
    val challengeBtnStr: String
        get() = if (status == 2) {
            BaseApplication.getInstance().getString(R.string.challenged_title)
        } else {
            BaseApplication.getInstance().getString(R.string.challenge_title)
        }

    /**
     * 是否是免费
     */
    open val isFree: Boolean
        get() = whetherFree == 1

    /**
     * With index "3" and title "Intro" this reads "3.Intro"; a null index gives ".Intro".
     */
    val indexTitle: String
        get() = StringBuilder().append(index ?: "").append(".").append(chapterTitle).toString()

    override fun dataType(): Int {
        return R.layout.item_course_video
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID: Long = -8734579801941764303
    }
}
