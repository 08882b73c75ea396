/*
 * Holds a user's or child account's editable profile as a data-binding observable, filled field by
 * field or from a UserResponse through the secondary constructor. Setters of account, password,
 * birthday and address call notifyChange so bound views refresh, and several getters turn null
 * into an empty string. Fields marked @Expose are the ones Gson writes when its builder is set to
 * require that annotation. Whether account and password may be edited or the form saved follows
 * from updateUserStatus and childId, which the constructor sets together from the response's main
 * flag.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import com.google.gson.annotations.Expose
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.base.IView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class UserModel() : BaseObservable(), IModel {

    @Expose
    var account: String? = null //账号
        get() = field ?: ""
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var password: String? = null
        get() = field ?: ""
        set(value) {
            field = value
            notifyChange()
        }

    @Expose
    var userId: String? = null

    @Expose
    var updateUserStatus: Int? = 1

    var qrCode: String? = null
    var localImageUrl: String? = null
    var id: String? = null //用户ID

    @Expose
    var nickname: String? = null//昵称

        get() = field ?: ""

    @Expose
    var headimgUrl: String? = null//用户头像
        get() = field ?: ""

    @Expose
    var sex: Int = 0 //{0：女，1：男}
    /**
     * When unset, this reads as the current time, so getBirthday shows today and setBirthday
     * starts from now.
     */
    var birthTime: Long? = null //出生时间(毫秒)
    get() = field ?: System.currentTimeMillis()

    @Expose
    var birth: String? = null //出生时间(yyyy/MM/dd)

    @Expose
    var gradeId: String? = null //用户年级Id
    var gradeName: String? = null //用户年级名称
        get() = field ?: ""
    @Expose
    var identity: String? = null //身份
    @Expose
    var school: String? = null //所属学校
        get() = field ?: ""
    var province: String? = null //所在省
    var city: String? = null //所在市
    var area: String? = null  //所在区
    @Expose
    var childId: String? = null //儿童ID

    var nicknameUpdateFlag: Int = 0

    private var svipAccountFlag: Boolean = false

    @Expose
    var areaId: String? = null //区id

    /**
     * A null response, or one with main true, leaves account and childId null, and main also sets
     * updateUserStatus to 0; any other response copies account, uses its id as childId so
     * getVailed is true, and sets updateUserStatus to 1.
     */
    constructor(response: UserResponse?) : this() {
        account = if (response != null && response.main || response == null) {
            null
        } else {
            response.account
        }
        id = response?.id
        nickname = response?.nickname
        headimgUrl = response?.headimgUrl
        sex = response?.sex ?: 0
        gradeId = response?.gradeId
        gradeName = response?.gradeName
        response?.birth?.let { this.setBirthday(it) }
        identity = response?.identity
        school = response?.school
        province = response?.province
        city = response?.city
        area = response?.area
        childId = if (response != null && response.main || response == null) {
            null
        } else {
            response.id
        }

        updateUserStatus = if (response != null && response.main) {
            0
        } else {
            1
        }
        nicknameUpdateFlag = response?.nicknameUpdateFlag ?: 0
    }


    fun getGender(): String {
        // The sex value is used directly as the index into sex_string_array, so a value outside
        // the array's bounds throws.
        return BaseApplication.getInstance().resources.getStringArray(R.array.sex_string_array)[sex]
    }

    fun getHead(): String = (headimgUrl ?: localImageUrl) ?: ""

    fun getBirthday(): String =
        SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(birthTime!!))

    fun setBirthday(value: String) {
        // Keeps the time of day already in birthTime and copies only the date parsed from value; a
        // string not in yyyy/MM/dd makes parse throw.
        val birthday = Calendar.getInstance()
        birthday.time = Date(birthTime!!)
        val item = Calendar.getInstance()
        item.time = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(value)
        birthday.set(Calendar.YEAR, item.get(Calendar.YEAR))
        birthday.set(Calendar.MONTH, item.get(Calendar.MONTH))
        birthday.set(Calendar.DAY_OF_YEAR, item.get(Calendar.DAY_OF_YEAR))
        birthTime = birthday.time.time
        this.birth = value
        notifyChange()
    }

    fun getFullAddress(): String? {
        val builder = StringBuilder()
        // The parts are joined with no separator, so province A, city B and no area give AB.
        builder.append(province ?: "").append(city ?: "").append(area ?: "")
        return builder.toString()
    }

    fun setFullAddress(province: String?) {
        if (province == null) {
            this.province = null
            this.city = null
            this.area = null
        } else if (province.contains(",")) {
            val parts = province.split(",")
            this.province = parts.get(0)
            this.city = parts.get(1)
            this.area = parts.get(2)
        }
        notifyChange()
    }

    /**
     * 是否开通会员的儿童账号
     */
    fun isSvipAccount() = KotlinKoinUtil.getLoginModel().whetherIsSVIP

    fun setSvipAccount(value: Boolean) {
        svipAccountFlag = value
    }

    /**
     * 账号或密码能否操作
     */
    fun getCanAccount(): Boolean {
        return updateUserStatus == 1 && !getVailed()
    }

    /**
     * 是否可保存
     */
    fun getCanSubmit(): Boolean {
        // Only a non-child account with updateUserStatus 1 is checked; because the getters turn
        // null into "", an unset account or password blocks saving.
        if (updateUserStatus == 1) {
            if (!getVailed() && account == "") {
                return false
            }
            if (!getVailed() && password == "") {
                return false
            }
        }
        return true
    }

    /**
     * 是否儿童账号
     */
    fun getVailed() = childId != "" && childId != null

    override fun dataType(): Int {
        return 0
    }

    fun checkEmpty(mView: IView?): Boolean {
        return false
    }

    fun checkEmpty2(mView: IView?): Boolean {
        return false
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
