/*
 * Works out the text, background and visibility of a course card's buttons from three values: the
 * purchase state in statue, the assignment flag in ass and the renewal flag in isRenew, together
 * with the account role held in login. The flags are getters computed on every read, so they
 * always follow the current field values and login state. The button getters build on one another,
 * and each background getter calls its text getter again and compares the returned string.
 * Changing a label text therefore also means changing the string it is compared with. Watch
 * history in his drives the history title and whether history is shown.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.aac.model.response.CourseHistoryResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R

class CourseModel (var id: String?, var login: LoginModel) : BaseObservable(), IModel {

    var coverUrl: String? = null
        get() = field ?: ""
    var his: CourseHistoryResponse? = null// 观看历史
    //是否续费课程（1：是），子账号始终视为 0
    var isRenew: Int? = null
        get() = if (field == null) {
            0
        } else if (1 == field && !login.sub) 1 else 0
    var statue:Int = 0//课程状态，0 为未购买
    var ass:Int = 0//是否分配课程
    var flag: CouseType = CouseType.NORMAL //课程类型
    var isSpecial: CouseType = CouseType.NORMAL//是否 "Special" 特惠课程

    val agent: Boolean
        get() = login.whetherIsAgent
    /**
     * 是否能删除课表
     */
    val toDel:Boolean
        get() = !login.sub&&statue == 1

    /**
     * 是否能分配课程
     */
    val toAss:Boolean
      get() = !login.sub&&statue == 2&&ass == 1

    /**
     * A non-agent main account may buy while statue is 0 or 1; statue 2 or any agent or sub
     * account gives false.
     */
    fun getToBuy(): Boolean {
        return !agent && !login.sub && (statue == 0 || statue == 1)
    }

    /**
     * 代理商未购买
     */
    val agentBuy:Boolean
        get() = login.whetherIsAgent && notBuy

    val notBuy:Boolean
        get() = statue == 0

    /**
     * 代理商分配 并且已购买
     */
    val agentDel:Boolean
        get() = login.whetherIsAgent && statue == 1

    val newToDel:Boolean
        get() = !login.sub && statue == 2

    /**
     * 判断是否显示分配按钮
     */
    val newAssed: Int
        get() {
            // Returns 1 for statue 2, ass 0 and renew 0, returns 2 for the same state with renew
            // 1, and returns 0 otherwise. For example, statue 2, ass 0 and a stored renew of 1 on
            // a sub account gives 1, because isRenew reads as 0.
            val one = statue == 2 && ass == 0 && isRenew == 0
            if (one) return 1
            return if (statue == 2 && ass == 0 && isRenew == 1) 2 else 0
        }

    fun isAssed(): Boolean {
        return ass == 0
    }


    /**
     * 是否已分配课程
     */
    val assed: Boolean
        get() = statue != 0 && ass == 0

    /**
     * 是否能一键刷新课表
     */
    val toRefresh: Boolean
        get() = !agent && !login.sub && statue == 1 && ass == 1

    /**
     * 是否可分享
     */
    val toShare: Boolean
        get() = true


    /**
     * 中间按钮文案
     */
    @Bindable
    fun getButtonCenter(): String {
        var s = ""
        if(isSpecial == CouseType.Special){
            // Since && binds tighter than ||, statue 1 returns this label on its own, while statue
            // 0 needs an SVIP account.
            if(login.whetherIsSVIP&&statue == 0 ||statue == 1){
                return "获取课程"
            }
        }else{
            // Here statue 1 alone is enough, and statue 0 needs either a VIP or an SVIP account.
            if (login.whetherIsVip&&statue == 0||statue == 1
                ||login.whetherIsSVIP&&statue == 0 ||statue == 1){
                return "获取课程"
            }
        }
        // A VIP account that fell through the checks above gets no centre label, before any of the
        // assignment or agent branches are tried.
        if(login.whetherIsVip){
            return ""
        }else if(!login.sub&& statue == 2 && ass == 1 && isRenew != 1) {
            s = "分配课程"
        } else if(login.whetherIsSVIP){
            s = "分配课程"

        }else if(agentBuy){
            s ="立即获取"
        } else if(agentDel){
            s ="重新获取"
        } else if(!agent && !login.sub && ass == 0 && isRenew == 0 && statue == 2){
            s ="查看分配详情"
        } else if (login.sub  && statue == 0){
            s ="观看课程"

        } else if (login.sub && statue != 0){
            s ="继续学习"

        }

        FZDLogUtil.logDebug("中间按钮：$s----$statue")
        return s
    }

    fun getButtonCenterBG(): Drawable {
        // The background follows the returned text, so only the assignment-details label gets the
        // orange drawable.
        return if (getButtonCenter() == "查看分配详情") {
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.btn_origen)!!
        } else {
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.btn_green)!!
        }
    }

    /**
     * 左侧按钮文案
     */
    fun getButtonStrLeft(): String {
        if(isSpecial == CouseType.Special){
            if(login.whetherIsSVIP ){
                return ""
            }
        }else{
            if (login.whetherIsVip|| login.whetherIsSVIP)
                return ""
        }

       // Buying is checked before any assignment option, so a course a main account can still buy
       // always shows the cart label on the left.
       return if( getToBuy()){
            "加入购物车"
        }else if(toNewAssLeft){
            "分配课程"
        }else if(toNewAssignmentDetailsLeft){
            "查看分配详情"
        }else if(!agent && !login.sub && statue == 1) {
            "删除课程"
        }else if(!agent && !login.sub && statue == 0 && flag == CouseType.Couse)
           "删除课程"
       else ""
    }

    fun getButtonLeftBG(): Drawable {
        val s:String = getButtonStrLeft()
        // The assign label and any unmatched text share the default left drawable.
        return if (s == "加入购物车") {
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
        }else if(s == "分配课程"){
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
        }else if(s =="查看分配详情"){
             ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_yellow_left_radius_button)!!
        }else if(s =="删除课程"){
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_black_left_radius_button)!!
        } else{
            ContextCompat.getDrawable(BaseApplication.appContext, R.drawable.bg_course_detail_left_radius_button)!!
        }
    }

    /**
     * 右侧按钮文案
     */
    fun getButtonStrRight(): String {
        if(isSpecial == CouseType.Special){
            if(login.whetherIsSVIP ){
                return ""
            }
        }else{
            if (login.whetherIsVip || login.whetherIsSVIP)
                return ""
        }
       // The right button mirrors the left one. VIP gating runs first, then buying, then renewal,
       // which needs a main non-agent account with statue 2 and a renew flag of 1.
       return if(getToBuy() ){
            "立即购买"
        }else {
            if (isRenew == 1 && !agent && !login.sub && statue == 2) {
                "续费学习"
            }else if (!agent && !login.sub && statue == 0){
                "续费学习"
            }
            else ""
        }
    }


    /**
     * 展示分配课程
     */
    val toNewAssLeft:Boolean
        get() = !agent && !login.sub && statue == 2 && ass == 1 && isRenew == 1

    /**
     * 展示左侧分配按钮
     */
    val toNewAssLeftButton:Boolean
       get() =  !login.sub && statue == 2 && ass == 1
    /**
     * 展示查看分配详情
     */
    val toNewAssignmentDetailsLeft:Boolean
       get() = !agent && !login.sub && ass == 0 && isRenew == 1

    /**
     * Returns 0 whenever newAssed is 1 or 2, and 8 in every other case.
     */
    fun portionCourse(): Int {
        return  when {
            newAssed == 1 -> 0
            newAssed == 2 -> 0
            else -> 8
        }
    }

    fun getHisName(): String {
        return his?.chapterTitle ?: ""
    }


    fun isHis(): Boolean {
        // History is shown only when a chapter category id is present and the course is assigned
        // (ass 1) or the watched chapter is free.
        return his?.chapterCatId != null && ( ass == 1 || his?.isFree() == true)
    }

    override fun getData(): CharSequence = ""


    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }


}
