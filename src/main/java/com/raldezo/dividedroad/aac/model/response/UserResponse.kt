/*
 * A bindable user profile model that holds account, profile, level and order-count fields from a
 * response. Many nullable getters return an empty string in place of null so bound views always
 * get text. The derived properties birth and fullAddress convert to and from stored fields, and
 * their setters call notifyChange so observers refresh. Helper getters choose the display name,
 * avatar, gender text and gender icon from the stored fields. The IModel members return a fixed
 * layout id and empty data.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BadgeBean
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserResponse : BaseObservable(), IModel {
    var studyNickname: String? =""

    /**
     * A serializable key and value pair, collected in sensorsDataProfiles.
     */
    class DataProfile : Serializable{
        var key: String? = ""
        var value: String? = ""
    }

    /**
     * Getters written as field ?: "" turn a null into an empty string, here and on the similar
     * fields below.
     */
    var collectionNumber: String? = null     //收藏数
        get() = field ?: ""
    var couponNumber: String? = null      //优惠券数
        get() = field ?: ""
    var account: String? = ""       //手机号
        get() = field ?: ""
    var gradeName: String? = null     //职位名称
        get() = field ?: ""
    var headimgUrl: String? = null        //头像
        get() = field ?: ""
    /**
     * Used by getHead only when headimgUrl is null or empty.
     */
    var localImageUrl: String? = null
    var id:String? = ""       //当前用户ID
    var integral: String? = null     //积分
        get() {
            // Parsed as a double and then truncated toward zero, so "12.7" gives "12"; null or
            // non-numeric text gives "0".
            val d = field?.toDoubleOrNull()
            return d?.toInt()?.toString() ?: "0"
        }
    var paradiseLevel: String? = null    //天堂修行值获取天堂等级
    var paradiseExpValue: String? = null       //修行值
    var nextParadiseLevel: String? = null
    var nextParadiseExpValue: String? = null
    var propTitle: String? = null   //道具称号
    var readyBuyNumber: String? = null    //待购数
        get() = field ?: ""
    var waitEvaluateNumber: String? = null    //待评数
        get() = field ?: ""
    var waitPayNumber: String? = null     //待付数
        get() = field ?: ""
    var userLevel = 0                   //当前用户等级
    var extraUserLevel: Int = 0        //额外用户等级
    var newParadise = false     //label_new
    var vipInfo: MineVipInfo? = null
    var parentId: String? = ""   //推荐用户Id
    var createTime: String? = ""
    var gradeId: String? = null
    /**
     * Never returns null, which lets getName treat an empty string as "no nickname".
     */
    var nickname: String? = null
        get() = if (field == null) "" else field

    var birthday: Date? = null

    var sex: Int? = null
    var school: String? = null
        get() = field ?: ""
    var inviteCode: String? = null
    var ertificationStatus: Int? = null
    var approvalStatus: Int? = null
    var isStudyInfo: Int = 0
    var province: String? = null
    var intraegl: String? = null
    var password: String? = null
    var city: String? = null
    var area: String? = null
    var phone: String? = null
        get() = field ?: ""
    var opeatePassword: String? = null
    var isOperatorPwd: Int = 0
    var havePassword: Int = 0
    var userTypeName: String? = null
    var qb: Double? = null
    var rb: String? = null
    var identity: String? = null
    var readAllMessage: Int? = null
    var status: Int? = null
    var qrCode: String? = null
    var openid: String? = null
    var unionid: String? = null
    var hxUserName: String? = null
    var wxNickname: String? = ""
    var qqNickname: String? = ""
    var qqid: String? = null
    var howManyDaysToCancelUser: Int = 7
    var email: String? = null
    var loginTime: String? = null
    var loginIp: String? = null
    var nicknameUpdateFlag: Int = 0
    var badge: MutableList<BadgeBean>? = null
    var sensorsDataProfiles: ArrayList<DataProfile>? = null

    var birth: String
        get() {
            // Formats birthday in yyyy/MM/dd, or the current date when birthday is null.
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            return sdf.format(birthday ?: Date())
        }
        @Throws(ParseException::class)
        set(birth) {
            // Keeps the time of day from the existing birthday, or from now, and takes only the
            // date from the parsed text.
            val now = Calendar.getInstance()
            now.time = birthday ?: Date()
            val calendar = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            // Throws ParseException when the text does not match yyyy/MM/dd.
            val date = sdf.parse(birth)
            calendar.time = date
            now.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            now.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            // Setting DAY_OF_YEAR after YEAR picks the parsed day within the parsed year.
            now.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR))
            birthday = now.getTime()
            notifyChange()
        }

    var fullAddress: String
        get() = (province ?: "") + (city ?: "") + (area ?: "")
        set(address) {
            // Text with a comma is read as "province,city,area", for example "A,B,C"; text without
            // a comma leaves the fields unchanged, but observers are still notified.
            if (address.contains(",")) {
                val s = address.split(",")
                province = s[0]
                city = s[1]
                area = s[2]
            }
            notifyChange()
        }

    fun getGender(): String {
        // Uses sex as an index into the string array, and a null sex reads index 0.
        val types = BaseApplication.getInstance().resources.getStringArray(R.array.sex_string_array)
        return types[sex ?: 0]
    }

    fun getHead(): String {
        // A null or empty headimgUrl falls back to localImageUrl.
        return if (headimgUrl.isNullOrEmpty()) localImageUrl ?: "" else headimgUrl ?: ""
    }

    /**
     * Returns the boy icon for 1 and the girl icon for 2; null or any other value gives null.
     */
    fun getSexUrl(): Int? {
        if (sex != null) {
            if (sex == 1) {
                return R.mipmap.common_pic_boy
            }
            if (sex == 2) {
                return R.mipmap.common_pic_girl
            }
        }
        return null
    }

    fun getName(): String {
        // Falls back to account when nickname is empty or null, because the nickname getter maps
        // null to "".
        return if (nickname == "") {
            account ?: ""
        } else {
            nickname ?: ""
        }
    }

    fun getNickAccount(): String {
        // Inserts account, or "" when it is null, into the str_include format string.
        return BaseApplication.getInstance().getString(R.string.str_include, account ?: "")
    }

    /**
     * Every instance reports the item_list_sub layout.
     */
    override fun dataType(): Int {
        return R.layout.item_list_sub
    }

    /**
     * 是否为主账号
     */
    // Null or any value other than 1 counts as not the main account.
    val main: Boolean
        get() = whetherMain == 1

    /**
     * Always returns an empty sequence.
     */
    override fun getData(): CharSequence {
        return ""
    }

    /*
     * 是否是代理
     */
    var whetherIsAgent: Int? = null

    /*
     * 是否是主账号
     */
    var whetherMain: Int? = null

    override fun onDestroy() {}

    companion object {
        private const val serialVersionUID: Long = -7475508142580837861L
    }
}
