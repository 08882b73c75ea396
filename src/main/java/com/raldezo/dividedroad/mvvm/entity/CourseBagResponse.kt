/*
 * Holds one course bag entry as a data-bound model and derives display values from it. Plain
 * fields are filled from the response. Computed getters trim titles and dates, turn numeric status
 * codes into button labels, and combine the entry's purchase info with the logged-in user's role
 * to pick a status code. That role comes from the LoginModel in the global Koin container, so
 * those getters need Koin started first. Reading subCourseTitle59 also overwrites versionName.
 */
package com.raldezo.dividedroad.mvvm.entity

import android.text.TextUtils
import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext

class CourseBagResponse : BaseObservable(), IModel
{
    var bookSum: Int = 0
    var courseType: Int = 0
    var isBuy: Int = 0
    var isBuyInfo: BuyInfoResponse? = null
    var list: List<CourseBagBookResponse>? = null
    var selectWhere: SelectWhereResponse? = null
    var statue: Int = 0
    var vidieoSum: Int = 0
    var achieveIntegral: Int = 0
    var overallIntegral: Int = 0
    var chapterNums: Int = 0
    var learnedChapter: Int = 0
    var givenUserList:List<SubAccountInfo>?=null
    var allCourseNum: Int = 0
    var canAssign: Int = 0
    var givenCourseNum: Int = 0
    var courseStatus: Int? = null
    var isSelect: Boolean = false
    var whetherExpire: Boolean = false
    private var isPurchaseValue: Int = 0
    var isCourseCat: Int = 0//isCourseCat 0 是课程或者章节 1是课程分类
    var isRenew: Int = 0//0不能重新分配 1 能重新分配
    var courseExpired: Int = 0//课程是否过期 0 没有过期 1课程过期
    var courseId: String = ""
    var courseTitle: String = ""
    var price: String = "0"
    var courseSubjectVersion: String = ""
    var cityName: String = ""
    var versionName: String = ""
    var id: String = ""
    // Falls back to chapterCatsInfoId, then courseCatId, when empty
    var chapterCatId: String? = ""
        get() {
            if (!TextUtils.isEmpty(field)) {
                return field
            }
            if (!TextUtils.isEmpty(chapterCatsInfoId)) {
                return chapterCatsInfoId
            }
            if (!TextUtils.isEmpty(courseCatId)) {
                return courseCatId
            }
            // Never returns null: an empty string comes back when all three ids are empty, even
            // though null may be assigned.
            return ""
        }
    var chapterCatsInfoId: String? = ""
    var courseCatId: String? = ""
    var chapterName: String = ""
    // Date part only (first 10 characters)
    var purchaseTime: String = ""
        get() = if (field.length > 10) field.substring(0, 10) else field
    // Trimmed the same way as purchaseTime: a 19-character timestamp reads back as its first 10
    // characters, and shorter values are returned unchanged.
    var expireTime: String = ""
        get() = if (field.length > 10) field.substring(0, 10) else field

    val subCourseTitle59: String
        get() {
            var subTitle=""
            // Assigns versionName on every read, setting it to courseSubjectVersion with every
            // occurrence of courseTitle removed, so the stored versionName follows this getter.
            versionName=courseSubjectVersion.replace(courseTitle,"")
            val strBuilder = StringBuilder()
            strBuilder.append(versionName).append(selectWhere?.gradeName).append(selectWhere?.volumeName)
            val newSubjectVersion = strBuilder.toString()
            // For courseType 2 the subtitle is at most the first 8 characters of the version,
            // grade and volume text; a 12-character result keeps indices 0 to 7.
            if (courseType==2){
                if (!TextUtils.isEmpty(newSubjectVersion)){
                    if (newSubjectVersion.length>8){
                        subTitle=newSubjectVersion.substring(0,8)
                    }else{
                        subTitle=newSubjectVersion
                    }
                }
            }else{
                // Other types take characters 5 up to 10 of courseTitle. A 12-character title
                // gives indices 5 to 9, a 7-character title gives 5 to 6, and titles of 5
                // characters or fewer give an empty string.
                if (!TextUtils.isEmpty(courseTitle)&&courseTitle.length>5){
                    if (courseTitle.length>10){
                        subTitle=courseTitle.substring(5,10)
                    }else{
                        subTitle=courseTitle.substring(5,courseTitle.length)
                    }
                }
            }
           return subTitle
        }
    val subCourseTitle04: String
        get() {
            var subTitle=""
            // Pairs with subCourseTitle59: outside courseType 2 this takes the first five
            // characters and that getter continues from index 5, splitting one title across two
            // labels.
            if (courseType==2){
                subTitle=courseTitle
            }else{
                if (!TextUtils.isEmpty(courseTitle)){
                    if (courseTitle.length>5){
                        subTitle=courseTitle.substring(0,5)
                    }else{
                        subTitle=courseTitle
                    }
                }
            }
            return subTitle
        }
    // Formats the raw price string with a per-year suffix; priceStr1 below uses a per-semester
    // suffix.
    val priceStr: String
        get() = "¥$price/年"
    val priceStr1: String
        get() = "$price/学期"
    val renewOrObtain: String
        get() {
            // Resolved from Koin on each read, so the label follows whichever role is logged in at
            // that moment.
            val loginModel = GlobalContext.get().koin.get<LoginModel>()
            return if (loginModel.whetherIsAgent) {
                "重新获取"
            } else {
                "续费学习"
            }
        }
    //课程状态 0-立即购买 1-获取课程 2-分配课程 3-立即获取 4-重新获取 5-查看分配 6-观看课程(VIP/SVIP) 7-继续学习(VIP/SVIP)
    val courseStatusStr: String
        get() {
            var status = ""
            // A null courseStatus or an unlisted code leaves the label empty; -1 has a label here,
            // though the comment above starts at 0.
            when (courseStatus) {
                -1 -> status = "添加至首页"
                0 -> status = "立即购买"
                1 -> status = "获取课程"
                2 -> status = "分配课程"
                3 -> status = "立即获取"
                4 -> status = "重新获取"
                5 -> status = "查看分配详情"
                6 -> status = "观看课程"
                7 -> status = "继续学习"
                8 -> status = "续费学习"
            }
            return status
        }
    val oldCourseStatus: Int
        get() {
            // Stays -1 when isBuyInfo is null or when no branch below matches the buy status.
            var status = -1
            val loginModel = GlobalContext.get().koin.get<LoginModel>()
            // The role flags are tested in a fixed order: SVIP, VIP, sub, agent, then everyone
            // else. The first true flag wins, so a user with several flags gets the earliest
            // branch.
            if (isBuyInfo!=null) {
                //0-立即购买 1-获取课程 2-分配课程 3-立即获取 4-重新获取 5-查看分配 6-观看课程 7-继续学习 8-续费学习
                if (loginModel.whetherIsSVIP) {
                    if (isBuyInfo?.status == 0) {
                        status = 1
                    } else if (isBuyInfo?.status == 1) {
                        status = 1
                    } else if (isBuyInfo?.status == 2) {
                        status = 2
                    }
                } else if (loginModel.whetherIsVip) {
                    // For VIP users, buy status 0 or 1 gives code 0 for a category entry
                    // (isCourseCat 1) and code 1 otherwise. Buy status 2 gives -1 in both cases.
                    when (isCourseCat) {
                        1 -> if (isBuyInfo?.status == 0) {
                            status = 0
                        } else if (isBuyInfo?.status == 1) {
                            status = 0
                        } else if (isBuyInfo?.status == 2) {
                            status = -1
                        }
                        else -> if (isBuyInfo?.status == 0) {
                            status = 1
                        } else if (isBuyInfo?.status == 1) {
                            status = 1
                        } else if (isBuyInfo?.status == 2) {
                            status = -1
                        }
                    }
                } else if (loginModel.sub){
                    // For sub accounts, only a category entry whose buy status is neither 0 nor 1
                    // gets 7. Every other case gets 6, including a null status.
                    status = if (isCourseCat == 1){
                        if (isBuyInfo?.status == 0) {
                            6
                        } else if (isBuyInfo?.status == 1) {
                            6
                        } else 7
                    }else{
                        6
                    }
                } else if (loginModel.whetherIsAgent) {
                    if (isBuyInfo?.status == 0) {
                        status = 3
                    } else if (isBuyInfo?.status == 1) {
                        status = 4
                    } else if (isBuyInfo?.status == 2) {
                        status = 2
                    }
                } else {
                    if (isBuyInfo?.status == 0) {
                        status = 0
                    } else if (isBuyInfo?.status == 1) {
                        status = 0
                    } else if (isBuyInfo?.status == 2) {
                        // These three checks run one after another, and later matches override
                        // earlier ones. canAssign 1 with isRenew 1 ends at 8. canAssign 2 with
                        // isRenew 0 matches none and keeps -1.
                        if (isBuyInfo?.canAssign == 1 && isBuyInfo?.isRenew != 1) {
                            status = 2
                        }
                        if (isBuyInfo?.canAssign == 0 && isBuyInfo?.isRenew == 0) {
                            status = 5
                        }
                        if (isBuyInfo?.isRenew == 1 ) {
                            status = 8
                        }
                    }
                }
            }
            return status
        }

    val oldCourseStatusStr: String
        get() {
            var status = ""
            // The local copy computes the role-dependent code once instead of re-running the
            // getter and its Koin lookup.
            val oldCourseStatus = oldCourseStatus
            when (oldCourseStatus) {
                //0-立即购买 1-获取课程 2-分配课程 3-立即获取 4-重新获取 5-查看分配 6-观看课程 7-继续学习
                0 -> status = "立即购买"
                1 -> status = "获取课程"
                2 -> status = "分配课程"
                3 -> status = "立即获取"
                4 -> status = "重新获取"
                5 -> status = "查看分配详情"
                6 -> status = "观看课程"
                7 -> status = "继续学习"
                8 -> status = "续费学习"
            }
            return status
        }
    fun isPurchase(): Int {
        // courseStatus values -1, 2, 5, 6, 7 and 8 count as purchased and give 1. Null and any
        // other value give 0.
        val list = listOf(-1, 2,5,6,7,8)
        return if (courseStatus in list){
            1
        }else{
            0
        }
    }
    // Joins the two date-trimmed getters with a hyphen; if both are empty the result is just the
    // hyphen.
    val expireStr: String
        get()=purchaseTime+"-"+expireTime
    //是否能重新获取 分配
    fun showRenewOrReObtain():Boolean{
        var isBool=false
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        // Sub accounts never get the option. A non-agent needs isRenew 1. An agent needs
        // whetherExpire to be true, whatever isRenew holds.
        if (loginModel.sub){
            isBool=false
        }else{
            if (!loginModel.whetherIsAgent&&isRenew==1){//学生账号
                isBool=true
            }else if (loginModel.whetherIsAgent&&whetherExpire) {//代理商
                isBool=true
            }
        }
        return isBool
    }
    fun setPurchase(isPurchase: Int){
        isPurchaseValue=isPurchase
    }

    // The IModel members return fixed values: empty data, no cleanup and type 0.
    override fun getData(): CharSequence = "";override fun onDestroy() {}

    override fun dataType(): Int {
        return 0
    }


}
