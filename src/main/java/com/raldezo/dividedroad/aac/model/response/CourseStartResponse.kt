/*
 * Wraps one course-progress entry from a server response for data-bound list items and formats
 * what each item row shows. Getters turn null text into empty strings and turn empty or null
 * chapter times into "00:00:00", so the formatting methods and the max/process parsers never get
 * null. Labels, colours and the item layout come from BaseApplication resources, and several of
 * them also depend on the LoginModel that is fetched from Koin's global context on every call.
 * That means BaseApplication and Koin must both be set up before any of these methods run.
 */
package com.raldezo.dividedroad.aac.model.response

import android.text.Html
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.SimpleTimeZone
import org.koin.core.context.GlobalContext

class CourseStartResponse : BaseObservable(), IModel {
    var id: String? = null
    var courseId: String? = null
    /**
     * Null reads as "", so bound views never receive null.
     */
    var courseTitle: String? = null
        get() = field ?: ""
    var coverUrl: String? = null
        get() = field ?: ""
    var status: Int = 0
    @Bindable
    var whetherExpire: Boolean = false
    var learnedRate: Int = 0
    var versionName: String = ""
    var chapterPlayTime: String? = null
        get() = if (field == "") "00:00:00" else field ?: "00:00:00"
    var chapterTime: String? = null
        get() = if (field == "") "00:00:00" else field ?: "00:00:00"
    var expireTime: String? = null
        /**
         * A 19-character value keeps only its first 10 characters, a value of 10 characters or
         * fewer is returned as it is, and null becomes "".
         */
        @Bindable get() {
            if ((null != field && (field ?: "").length > 10)) {
                return (field?:"").substring(0, 10)
            }
            return field ?:""
        }
    var purchaseTime: String? = null
        get() {

            // Trims the same way as expireTime but has no @Bindable, so a change does not notify
            // bound views.
            if ((null != field && (field ?: "").length > 10)) {
                return (field ?: "").substring(0, 10)
            }
            return field ?:""
        }

    var learnedChapter: String? = null
        get() {
            return field ?: ""
        }
    var chapterNums: String? = null
        get() {
            return field ?: ""
        }
    var isRenew: Int = 0
    var chapterName: String? = null
        get() {
            return field ?: ""
        }
    var chapterCatName: String? = null

    var chapterCatId: String = ""

    /**
     * Falls back to 100 when the text is empty, which includes null because the getter maps it to
     * "". Non-numeric text throws NumberFormatException.
     */
    fun gChapterNumsInt() = if (!chapterNums.isNullOrEmpty()) Integer.parseInt(chapterNums) else 100

    /**
     * Falls back to 0 when the text is empty, and non-numeric text throws NumberFormatException.
     */
    fun gLearnedChapterInt() = if (!learnedChapter.isNullOrEmpty()) Integer.parseInt(learnedChapter) else 0

    fun gChapterNums() = "共${chapterNums}章"

    fun gLearnedChapter() = "已学习${learnedChapter}章"

    /**
     * 布局id
     */
    override fun dataType(): Int {
        // Accounts with the sub flag get the sub item layout. LoginModel is looked up again on
        // each call.
        return if ((GlobalContext.get().koin.get<LoginModel>().sub)) {
            R.layout.item_course_start_study_sub
        } else {
            R.layout.item_course_start_study
        }
    }

    /** 章节名不为空时显示进度条(view是否可显示)*/
    fun getProcessView(): Boolean {
        // Because the getter maps null to "", this is false for both null and an empty chapter
        // name.
        return chapterName != ""
    }

    val max: Int
        get() {
            // Parses in a zero-offset time zone, so the epoch milliseconds equal the elapsed
            // duration. If the resource pattern is hours:minutes:seconds, "01:02:03" gives 3723.
            // The !! never fires because the getter is non-null, but text that does not match the
            // pattern throws ParseException.
            val f = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
            f.timeZone = SimpleTimeZone(0, "Out Timezone")
            val date = f.parse(this.chapterTime!!)
            return if (date != null) (date.time / 1000).toInt() else 0
        }
    val process: Int
        get() {
            // Uses the same parsing on the played time, so process can be compared against max.
            val f = SimpleDateFormat(BaseApplication.getInstance().getString(R.string.record_time_hour), Locale.getDefault())
            f.timeZone = SimpleTimeZone(0, "Out Timezone")
            val date = f.parse(this.chapterPlayTime!!)
            return if (date != null) (date.time / 1000).toInt() else 0
        }

    override fun getData(): CharSequence = ""

    fun getChapterStr(): CharSequence {
        // Shows the total-chapters label and the learned-chapters label in two fixed colours,
        // separated by a space.
        return Html.fromHtml(
              "<font color='#029793'>" + getChapterNumsStr() + "</font>"
                    + " "
                    + "<font color='#F39800'>" + getLearnedChapterStr() + "</font>");
    }


    fun getExpireStr(): String {
        // The purchase and expiry values are already cut to 10 characters by their getters.
        return (BaseApplication.getInstance().getString(R.string.course_expire, purchaseTime ?: "", expireTime ?: ""))
    }


    fun getVersionStr(): String {
        // chapterCatName has no null-mapping getter, so the elvis operator is what supplies ""
        // here.
        return (BaseApplication.getInstance().getString(R.string.course_character_name, chapterCatName ?: "", chapterName ?: ""))
    }

    fun getChapterNumsStr(): String {
        return (BaseApplication.getInstance().getString(R.string.course_character, this.chapterNums ?: ""))
    }

    fun getLearnedChapterStr(): String {
        return (BaseApplication.getInstance().getString(R.string.course_charactered, this.learnedChapter ?: ""))
    }


    fun getTextStr(): String? {

        // Shows the expired text when the course has expired, and the learned text otherwise.
        return if (whetherExpire) BaseApplication.getInstance().getString(R.string.course_expired) else BaseApplication.getInstance().getString(R.string.course_learned)


    }

    fun getTextColor(): Int {
        // Red means expired, orange means some progress (learnedRate above 0), and d4 means no
        // progress.
        return if (whetherExpire)
            BaseApplication.getInstance().resources.getColor(R.color.color_red)
        else {
            if (learnedRate>0)
                BaseApplication.getInstance().resources.getColor(R.color.color_orange)
            else
                BaseApplication.getInstance().resources.getColor(R.color.color_d4)
        }
    }

    fun getBtn1Str(): String {

        val whetherIsAgent = GlobalContext.get().koin.get<LoginModel>().whetherIsAgent
        // Shows the agent renewal text only for an agent whose course has expired.
        return if (whetherExpire && whetherIsAgent) BaseApplication.getInstance().getString(R.string.str_stu_renewal_agent) else BaseApplication.getInstance().getString(R.string.course_renew)
    }

    fun getBtn2Str(): String {

        val whetherIsAgent = GlobalContext.get().koin.get<LoginModel>().whetherIsAgent
        // Like getBtn1Str, but the choice depends on isRenew == 1 instead of expiry.
        return if (isRenew == 1  && whetherIsAgent) BaseApplication.getInstance().getString(R.string.str_stu_renewal_agent) else BaseApplication.getInstance().getString(R.string.course_renew)
    }

    //获取分币
    private var achieveIntegral: Int = 0
    private var overallIntegral = 0

    fun getOverallIntegral(): Int {
        return overallIntegral
    }

    fun getCourseIntegralStr(): CharSequence {
        // A collected count of 3 with a total of 10 renders as 已收集3/共10, with the counts dark and
        // the labels grey.
        return Html.fromHtml("<font color='#999999'>分币奖励：</font>" + "<font color='#333333'>已收集$achieveIntegral</font>" + "<font color='#999999'>/" + "共$overallIntegral</font>");
    }

    fun showRenewOrReObtain(): Boolean {
        // Sub accounts never see the button. Non-agents see it when isRenew is 1, and agents see
        // it when the course has expired.
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        val whetherIsAgent = loginModel.whetherIsAgent
        if (loginModel.sub){
            return false
        }
       return   if (!whetherIsAgent){
           isRenew==1
      }else{
           whetherExpire
       }
    }

    fun getRenewOrObtain():String{
        val whetherIsAgent = GlobalContext.get().koin.get<LoginModel>().whetherIsAgent
        // Agents get the re-obtain label and everyone else gets the renew-to-study label.
        return if (whetherIsAgent){
            "重新获取"
        }else{
            "续费学习"
        }
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    override fun onDestroy() {
    }

    companion object {
        private const val serialVersionUID = -759628035247648900L
    }

    override fun toString(): String {
        // Lists only the id, renewal, progress, course and expiry fields.
        return "CourseStartResponse(id=$id, isRenew=$isRenew, learnedRate=$learnedRate, courseId=$courseId, chapterCatName=$chapterCatName, whetherExpire=$whetherExpire)"
    }


}
