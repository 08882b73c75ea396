/*
 * Models one course's video catalogue as read from a response. It combines the purchase fields
 * status, expire and isRenew with the current account's role to produce the labels and backgrounds
 * of the course page's centre, left and right buttons. Each role check resolves LoginModel through
 * Koin when a property is read, so results follow the live login state and nothing is cached. The
 * catalogue is a tree of Layer nodes. setIsPortion must run before Layer.isEnableChalleng is used,
 * because it writes the isPortion flag that method reads.
 */
package com.raldezo.dividedroad.aac.model.response

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import com.raldezo.dividedroad.aac.viewmodel.CouseType
import com.raldezo.dividedroad.aac.viewmodel.LoginModel

import java.io.Serializable

import org.koin.java.KoinJavaComponent.get

/**
 * Apart from isBuy and isSpecial, the derived members here are getters with no backing state.
 * Reading a button property twice repeats the Koin lookup and, for buttonCenter, the debug log.
 */
data class CourseVideoListResponse (
    val browsingHistory: BrowsingHistory?,
    val courseTitle: String?,//课程标题
    val expire: Int?,
    val imageUrl: String?,
    val isRenew: Int?,
    val layerList: MutableList<Layer>? = mutableListOf(),
    val status: Int?,
    val chapterCatsName: String?,
    val versionName: String?,
    val courseType: String?,
    val unitVideoSum: Int?,//总课时数量
) : Serializable, IModel {
    /**
     * 中间按钮文字
     * 获取课程
     * 分配课程
     * 立即获取
     * 重新获取
     * 查看分配详情
     * 观看课程(子账号)
     * 继续学习(子账号)
     */
    val buttonCenter: String
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            // This first pass only grants "获取课程" for a course not yet acquired (status 0). On a
            // Special course only SVIP qualifies; on any other type, including null, VIP or SVIP
            // does.
            when (isSpecial) {
                CouseType.Special -> {
                    if (langModel.whetherIsSVIP) {
                        if (status == 0)
                            return "获取课程"
                    }

                }
                else -> {
                    if (langModel.whetherIsVip) {
                        if (status == 0)
                            return "获取课程"
                    }
                    if (langModel.whetherIsSVIP) {
                        if (status == 0)
                            return "获取课程"
                    }

                }
            }
            // A plain VIP stops here with an empty label whenever the first pass did not match.
            // Examples are a non-SVIP VIP on a Special course with status 0, or any VIP with
            // status 1.
            if (langModel.whetherIsVip) return ""
            var result = ""
            // The checks below run in order and the first hit returns. A null expire or isRenew
            // counts as not 1. An SVIP that reaches the following SVIP check gets the allocate
            // label whatever its status, because status 0 was already handled above.
            if (!langModel.whetherIsAgent && !langModel.sub && (status == 1 && expire != 1 && isRenew != 1)) {
                result = "分配课程"
                FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
                return result
            }

            if (langModel.whetherIsSVIP) {
                result = "分配课程"
                FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
                return result
            }

            // Agent accounts split on status and expire. Status 0 gives "立即获取", expire 1 with a
            // non-zero status gives "重新获取", and anything else allocates. Example: an agent with
            // status 3 and expire 1 fails this check and the status-0 check, then hits the expire
            // check.
            if (langModel.whetherIsAgent && (status != 0 && expire != 1)) {
                result = "分配课程"
                FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
                return result
            }


            if (langModel.whetherIsAgent && status == 0) {
                result = "立即获取"
                FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
                return result
            }

            if (langModel.whetherIsAgent && expire == 1) {
                result = "重新获取"
                FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
                return result
            }


            // These fallbacks only set the label. An owner (neither agent nor sub) sees the
            // allocation details at status 2 with isRenew 0. A sub-account gets "观看课程" at status 0
            // and "继续学习" at any other status. Every other combination ends as an empty string.
            if (!langModel.whetherIsAgent && !langModel.sub && status == 2 && isRenew == 0) {
                result = "查看分配详情"
            } else if (langModel.sub && status == 0) {
                //看视频
                result = "观看课程"
            } else if (langModel.sub && status != 0) {
                //看视频
                result = "继续学习"
            }
            FZDLogUtil.logDebug("中间按钮：$result----${this.status}")
            return result
        }

    /**
     * Reads buttonCenter, so it also logs. Only the allocation-details label switches to the
     * second drawable; an empty label still gets the green one.
     */
    val buttonCenterBG: Drawable
        get() {
            return if (buttonCenter != "查看分配详情")
                ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.btn_green
                )!!
            else ContextCompat.getDrawable(
                BaseApplication.appContext,
                R.drawable.btn_origen
            )!!
        }

    var isBuy: String? = null

    /**
     * Set this after construction. It decides whether only SVIP, or both VIP and SVIP, hide the
     * purchase buttons. Gson skips the initialiser, and null counts as NORMAL.
     */
    var isSpecial: CouseType? = CouseType.NORMAL

    /**
     * Counts top-level chapters only, without nested Layer lists; a null list gives 0.
     */
    fun getSize(): Int {
        return layerList?.size ?: 0
    }

    val isHis: Boolean
        get() = browsingHistory != null && !TextUtils.isEmpty(browsingHistory.chapterTitle)

    /**
     * Same condition as isHis in negated form: true only when a history exists and its
     * chapterTitle is non-empty.
     */
    val isHisOrFree: Boolean
        get() = !(browsingHistory == null || TextUtils.isEmpty(browsingHistory.chapterTitle))

    /**
     * With b false the icon is always hidden. With b true it shows only when there is no usable
     * history title; for example, isPlayIcon(true) with chapterTitle "" gives View.VISIBLE.
     */
    fun isPlayIcon(b: Boolean): Int {
        return if (!b) View.GONE else if (browsingHistory == null || TextUtils.isEmpty(browsingHistory.chapterTitle)) View.VISIBLE else View.GONE
    }

    /**
     * Returns the last-watched chapter title, or an empty string when there is no history or the
     * title is empty.
     */
    val isHisTitle: String
        get() = if (browsingHistory != null && !TextUtils.isEmpty(browsingHistory.chapterTitle))
            EmptyUtil.nullToEmpty(browsingHistory.chapterTitle) else ""

    /**
     * Last-watched position; its IModel members return fixed values.
     */
    data class BrowsingHistory(
        val chapterCatId: String?,
        val chapterPlayTime: String?,
        val chapterTitle: String?,
        val chapterVodCoverUrl: String?,
        val chapterVodTxId: String?,
        val id: String?,
        val unitClassId: String?
    ) : Serializable, IModel {
        override fun getData(): CharSequence {
            return ""
        }

        override fun dataType(): Int {
            return 0
        }

        override fun onDestroy() {
        }
    }

    /**
     * One node of the catalogue tree, nestable at any depth through its own layerList. Constructor
     * fields come from the response; the var fields declared in the body are client-side state
     * filled in afterwards.
     */
    class Layer(
        val chapterSort: Int?,
        val chapterTitle: String?,
        val coverUrl: String?,
        val id: String = "",
        val isNext: Boolean?,//是否是下一讲
        val layerList: MutableList<Layer>? = mutableListOf(),
        val libCount: Int?,
        val status: Int?,
        val title: String?,
        val type: Int?,
        val vodCoverUrl: String?,
        val vodTxId: String?,
        val unitClassWhetherExercise: Int?,
        val whetherToBuy: Boolean?,
        val chapterTime: String?,
        val learnedRate: String?,//已学比例
        val vodTime: String?,//视频时长
       open val integral:Int=0,
       open val integralStatus:Int=0,

        var history: String?,
        var children: MutableList<Layer>? = null,
        var hierarchyName: String? = null,
        var playTime: Long = 0,
        var passStatus: Int = 0,

        ) : BaseMyExpandNode(), Serializable, IModel {
        override fun getData(): CharSequence {
            return ""
        }

        override fun onDestroy() {
        }

        var isBuy = false
        var unitClassId: String? = null//课时id
        var isPortion = false
        /**
         * A challenge is allowed only for a bought node that is not a portion. Then an exercise
         * flag of 1 enables it; otherwise status must be 2. Example: isBuy true, isPortion false,
         * unitClassWhetherExercise null and nothing assigned gives whetherExercise 0, so the
         * result equals status == 2.
         */
        fun isEnableChalleng(): Boolean {
            if (!isBuy) return false
            if (isPortion) return false
            return when (whetherExercise) {
                1 -> {
                    true
                }
               else-> status == 2
            }
        }

        open var whetherExercise2: Int? = 0
        // 优先取课时的练习标记，其次取设置的值，都没有时为 0
        var whetherExercise: Int? = null
            get() {
                return unitClassWhetherExercise ?: field ?: 0

            }
        var whetherFree: Int=0//	是否收费
        var whetherLearn: Int=0//：是否学完
        var canPlay = true//是否能播放
        override fun dataType(): Int = R.layout.item_new_course_video //用于获取当前项的类型
        var highLightShow = 0
        var canChallenge = false
        /**
         * Returns null regardless of layerList or children, so no nodes are exposed through
         * childNode.
         */
        override val childNode: MutableList<BaseNode>? get() {
            return null
        }

        fun getTitleColor() {
        }

        var lastPlay = "0"//最后播放的时间戳
        var chapterPlayTime: String? = "00:00:00"
    }

    /**
     * The outer IModel members return fixed values: empty data and type 0.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    /**
     * isSub and isVip each do a fresh Koin lookup. isShowShopCar is true for a sub-account or a
     * VIP.
     */
    val isSub: Boolean
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            return langModel.sub
        }
    val isVip: Boolean
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            return langModel.whetherIsVip
        }
    val isShowShopCar: Boolean
        get() = isSub || isVip

    /**
     * Sets isPortion = (status == 2) on each top-level Layer; nested layerList entries are
     * untouched. Call it once the response is built, since isEnableChalleng reads the flag. A null
     * or empty list does nothing.
     */
    fun setIsPortion() {
        layerList?.size?.takeIf { it > 0 }?.let {
            layerList.forEach {
                it.isPortion = status == 2

            }
        }
    }

    /**
     * Only an owner account (neither agent nor sub) qualifies, and only with status 1 and isRenew
     * 1.
     */
    val toNewAssLeft: Boolean
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            return if (!langModel.whetherIsAgent && !langModel.sub)
                status == 1 && isRenew == 1
            else false
        }

    /**
     * True for an owner account whose course is not acquired (status 0) or expired (expire 1);
     * agents and sub-accounts always get false.
     */
    val toBuy: Boolean
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            return if (!langModel.whetherIsAgent && !langModel.sub)
                status == 0 || expire == 1
            else false
        }
   /**
    * Same role gate as buttonStrRight. VIP and SVIP accounts see no side buttons, except on a
    * Special course, where only SVIP is hidden.
    */
   open val buttonStrLeft: String
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            when (isSpecial) {
                CouseType.Special -> {
                    if (langModel.whetherIsSVIP) {
                      return ""
                    }
                }
                else -> {
                    if (langModel.whetherIsVip|| langModel.whetherIsSVIP) {
                     return ""
                    }
                }
            }

            var str = ""
//不是vip
            if (toBuy) {
                return "加入购物车"
            }
            if (toNewAssLeft) {
                str = "分配课程"
            }

            if (!langModel.whetherIsAgent && !langModel.sub) {
                if (status == 2) {
                    if (isRenew == 1) {
                        str = "查看分配详情"
                    }
                }
            }
            if (!langModel.whetherIsAgent && !langModel.sub) {
                if (status == 0 && expire == 1) {
                    str = "删除课程"
                }
            }
            return str
        }
    open val buttonStrRight: String
        get() {
            val langModel: LoginModel = get(LoginModel::class.java)
            when (isSpecial) {
                CouseType.Special -> {
                    if (langModel.whetherIsSVIP) {
                        return ""
                    }
                }
                else -> {
                    if (langModel.whetherIsVip|| langModel.whetherIsSVIP) {
                        return ""
                    }
                }
            }

            var str = ""
            // When not buying, only an owner with isRenew 1 gets "续费学习". With status 1, isRenew 1
            // and expire 0, the left and right buttons read "分配课程" and "续费学习".
            if (toBuy) {
                str = "立即购买"
            } else {
                if (isRenew == 1 && (!langModel.whetherIsAgent && !langModel.sub)) {
                    if (isRenew == 1) {
                        str = "续费学习"
                    }
                }
            }
            return str
        }

    val buttonLeftBG: Drawable
        get() {
            // Recomputes buttonStrLeft on each access. An empty or unlisted label falls back to
            // the same drawable as "分配课程".
            return when (buttonStrLeft) {
                "分配课程" -> ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.bg_course_detail_left_radius_button
                )!!
                "查看分配详情" -> ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.bg_yellow_left_radius_button
                )!!
                "删除课程" -> ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.bg_black_left_radius_button
                )!!
                "加入购物车" -> ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.bg_white_stoke_ea_left_r20dp
                )!!
                else -> ContextCompat.getDrawable(
                    BaseApplication.appContext,
                    R.drawable.bg_course_detail_left_radius_button
                )!!
            }
        }
}
