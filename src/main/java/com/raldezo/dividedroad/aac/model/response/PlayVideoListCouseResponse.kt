/*
 * Holds one course's playback-list data and combines it with the current user's role to produce
 * the text, background and visibility of the course page's left, center and right buttons. The
 * role comes from the LoginModel fetched from Koin, and it is fetched again on every call, so the
 * results follow the current login state. The background getters call the label getters and match
 * on the returned text, so any label change must also be made there. The history helpers look only
 * at browsingHistory's chapterTitle.
 */
package com.raldezo.dividedroad.aac.model.response

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel

import org.koin.java.KoinJavaComponent.get

/**
 * The button logic compares status with 0, 1 and 2, compares expire with 1, and compares isRenew
 * with 1 and 0.
 */
data class PlayVideoListCouseResponse(
    var browsingHistory: BrowsingHistory,
    var chapterCatsName: String,
    var chapterList: List<Chapter>,
    var courseTitle: String,
    var imageUrl: String,
    //续费状态 1:有续费权限 0:无续费权限
    var isRenew: Int,
    //是否过期 1 已经过期
    var expire: Int,
    var status: Int,
    var versionName: String
) : IModel {

    /**
     * Number of chapters, or 0 when there is no list.
     */
    val size: Int
        get() = if (chapterList == null) 0 else chapterList!!.size

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

    /**
     * 左按钮文字（仅非VIP、非SVIP用户）
     */
    fun getButtonStrLeft(): String {
        val loginModel = get<LoginModel>(LoginModel::class.java)
        var value = ""
        // Only users who are neither VIP nor SVIP get a left label. If toBuy holds, the method
        // returns at once. Otherwise the later checks overwrite value in order, so the last match
        // wins. Example: a plain user with status 1 and isRenew 1 gets the assign label, and with
        // status 2 and isRenew 1 gets the view-assignment label.
        if (!loginModel.whetherIsVip && !loginModel.whetherIsSVIP) {
            if (toBuy) {
                return "加入购物车"
            }
            if (toNewAssLeft) {
                value = "分配课程"
            }
            //其他用户本人时
            if (!loginModel.whetherIsAgent && !loginModel.sub && status == 2 && isRenew == 1) {
                value = "查看分配详情"
            }
            //其他用户本人时
            if (!loginModel.whetherIsAgent && !loginModel.sub && status == 0 && expire == 1) {
                value = "删除课程"
            }
        }
        return value
    }

    /**
     * 右按钮文字（仅非VIP、非SVIP用户）
     */
    fun getButtonStrRight(): String {
        val loginModel = get<LoginModel>(LoginModel::class.java)
        var value = ""
        if (!loginModel.whetherIsVip && !loginModel.whetherIsSVIP) {
            if (toBuy) {//buy
                return "立即购买"
            }
            // After the buy case, only plain users (not agent, not sub) whose course has isRenew 1
            // see the renew label. Everyone else gets an empty string.
            if (isRenew == 1 && !loginModel.whetherIsAgent && !loginModel.sub && isRenew == 1) {
                value = "续费学习"
            }
        }
        return value
    }

    /**
     * 中间按钮文字，取决于用户身份与课程状态
     */
    fun getButtonCenter(): String {
        val loginModel = get<LoginModel>(LoginModel::class.java)
        // Because && binds tighter than ||, this matches a VIP or SVIP user with status 0. Any
        // other VIP then gets an empty string, so the branches below apply only to SVIP and
        // non-VIP users.
        if ((loginModel.whetherIsVip) && status == 0 || loginModel.whetherIsSVIP && status == 0) {//VIP、SVIP
            return "获取课程"
        }
        if (loginModel.whetherIsVip) {//VIP
            return ""
        }
        var value = ""
        // The first matching branch wins, and an SVIP user always lands here. Example: an agent
        // with status 1 and expire 0 gets the assign label. An agent with status 0 gets the
        // get-now label. An agent with status 1 and expire 1 gets the get-again label.
        if (!loginModel.whetherIsAgent && !loginModel.sub && status == 1 && expire != 1 && isRenew != 1 ||
            loginModel.whetherIsSVIP ||
            loginModel.whetherIsAgent && status != 0 && expire != 1) {
            value = "分配课程"
        } else if (loginModel.whetherIsAgent && status == 0) {//代理
            value = "立即获取"
        } else if (loginModel.whetherIsAgent && expire == 1) {//代理 已过期
            value = "重新获取"
        } else if (!loginModel.whetherIsAgent && !loginModel.sub && status == 2 && isRenew == 0) {//普通用户
            value = "查看分配详情"
        } else if (loginModel.sub && status == 0) {
            value = "观看课程"
        } else if (loginModel.sub && status != 0) {
            value = "继续学习"
        }
        FZDLogUtil.logDebug("中间按钮：$value----$status")
        return value
    }

    /**
     * 左按钮背景
     */
    fun getButtonLeftBG(): Drawable {
        // Matches on the label text. An empty label falls through to the final default, which is
        // the same drawable used for the cart and assign labels.
        val value = getButtonStrLeft()
        if (value == "加入购物车") {
            return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
        }
        if (value == "分配课程") {
            return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
        }
        if (value == "查看分配详情") {
            return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_yellow_left_radius_button)!!
        }
        if (value == "删除课程"){
            return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_black_left_radius_button)!!
        }
        return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
    }

    /**
     * 中间按钮背景
     */
    fun getButtonCenterBG(): Drawable {
        // Only the view-assignment label gets the orange drawable. Every other label, including an
        // empty one, gets the green drawable.
        if (getButtonCenter() == "查看分配详情") {
            return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.btn_origen)!!
        }
        return ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.btn_green)!!
    }

    /**
     * 购物车显示
     */
    val isShowShopCar: Boolean
        get() {
            // True for sub-account users or VIP users.
            return isSub || isVip
        }

    /**
     * 普通用户是否显示购买按钮
     */
    val toBuy: Boolean
        get() {
            val loginModel = get<LoginModel>(LoginModel::class.java)
            // Buying is offered only to plain users (neither agent nor sub) whose course has
            // status 0 or has expired.
            return !loginModel.whetherIsAgent && !loginModel.sub && (status == 0 || expire == 1)
        }

    val isSub: Boolean
        get() = get<LoginModel>(LoginModel::class.java).sub

    /**
     * 分配课程
     */
    val toNewAssLeft: Boolean
        get() {
            val loginModel = get<LoginModel>(LoginModel::class.java)
            return !loginModel.whetherIsAgent && !loginModel.sub && status == 1 && isRenew == 1
        }

    /**
     * VIP
     */
    val isVip: Boolean
        get() = get<LoginModel>(LoginModel::class.java).whetherIsVip

    val isHis: Boolean
        get() = browsingHistory != null && !TextUtils.isEmpty(browsingHistory!!.chapterTitle)

    /**
     * 是否有播放记录
     */
    fun isHisOrFree(): Boolean {
        return (browsingHistory != null && !TextUtils.isEmpty(browsingHistory!!.chapterTitle))
    }

    val isHisTitle: String
        get() {
            // The chapter title, or an empty string when there is no history.
            if (browsingHistory != null && !TextUtils.isEmpty(browsingHistory!!.chapterTitle)) {
                return EmptyUtil.nullToEmpty(browsingHistory!!.chapterTitle)
            }
            return ""
        }

    fun isPlayIcon(enable: Boolean): Int {
        return if (enable) {
            // Returns a View visibility constant. When enable is true, the play icon is hidden if
            // a history title exists and shown otherwise. When enable is false, it is always
            // hidden.
            if (browsingHistory != null && !TextUtils.isEmpty(browsingHistory!!.chapterTitle)) View.GONE else View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun setIsPortion() {
        if (chapterList != null && !chapterList!!.isEmpty()) {
            val listSize = chapterList!!.size
            for (i in 0 until listSize) {
                // Each chapter's isPortion is overwritten with whether status is 2, whatever value
                // it held before.
                chapterList!![i].isPortion = status == 2
            }
        }
    }
}
