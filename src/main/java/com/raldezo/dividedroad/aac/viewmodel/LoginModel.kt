/*
 * Holds the login screen's form input, the signed-in user's profile fields and a bit-flag state
 * that decides which login sub-screen is shown. Navigation methods such as toSub, toRegister and
 * bind OR a flag into statue, and back clears flags. The boolean getters turn those bits into
 * visibility, titles, button text, menu choice and form validation. Observers are told to refresh
 * through notifyChange whenever statue or a bindable form field changes. The verification-code
 * countdown lives in two counters, and getCount/setCount pick the register or the login one from
 * the current state.
 */
package com.raldezo.dividedroad.aac.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ItemResponse
import com.raldezo.dividedroad.mvvm.ui.login.LoginType
import com.raldezo.dividedroad.utils.LoginUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.core.context.GlobalContext

class LoginModel : BaseObservable(), IModel {
    companion object {
        private const val serialVersionUID = 6332077587373925428
        /**
         * The flags are distinct powers of two combined with or; STATUEMAIN is the base value that
         * toMain and back restore, and the to* methods add their bits on top of it.
         */
        const val STATUEMAIN = 1
        private const val STATUESUB = 2
        private const val STATUEREG = 4//注册状态值
        private const val STATUEUSER = 16
        private const val STATUEBIND = 8
        private const val STATUEAGREE = 32
        private const val STATUERESETPW = 64
        @JvmField
        val tag = "login"
        @JvmField
        val tag_id = "login_id"
        const val UserRegistration = "UserRegistration"
        const val LoginConfirmation = "LoginConfirmation"
        const val ChangePassword = "ChangePassword"
        const val InformationChange = "InformationChange"
        const val BindingAccount = "BindingAccount"
    }

    //用户主id
    var id: String? = null
    //刷新token
    var refreshToken: String? = null
    //令牌
    var accessToken: String? = null
    //1：普通 2-vip 3-svip 4-扶贫
    var userLevel: Int = 0
        set(value) {
            field = value
        }
    //QQ登录标识
    var qqid: String? = null
        set(value) {
            field = value
        }
    //微信登录标识
    var unionId: String? = null
        set(value) {
            field = value
        }
    //微信登录标识
    var openid: String? = null
        set(value) {
            field = value
        }

    //0-无   1-普通vip  2-超级Vip
    var extraUserLevel: Int = 0
        set(value) {
            field = value
        }
    var bindQQOrWX: Int = 0
        set(value) {
            field = value
        }

    //  1-初级认证 2-高级认证 0-未认证
    var ertificationStatus: Int = 0
        set(value) {
            field = value
        }

    //操作员 0 未    1只读  2读写
    var isOperatorPwd: Int = 0
        set(value) {
            field = value
        }
    var newParadise: Boolean = false

    //距离注销账号的天数
    var howManyDaysToCancelUser: Int = 0
        set(value) {
            field = value
        }

    var whetherIsAgent: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    var whetherIsVip: Boolean = false
        get() = field

    //是否爱能量成员
    var whetherIsLoveEnergy: Boolean = false

    var isShopVip: Boolean = false

    var whetherIsSVIP: Boolean = false

    var rememberPassword: Boolean = false

    @Deprecated("")
    var hasResgister: Boolean = false

    /**
     * Bitmask of the STATUE* flags. The setter notifies observers, so every to* method and back
     * refreshes bound views through it.
     */
    var statue: Int = STATUEMAIN
        get() = field
        set(value) {
            field = value
            notifyChange()
        }
    /**
     * Stays -1 until bind() stores the caller's type together with the bind flag.
     */
    var bindType: Int = -1

    @Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    @Bindable
    var captcha: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    @Bindable
    var account: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    @Bindable
    var password: String = ""
        set(value) {
            field = value
            notifyChange()
        }
    @Bindable
    var invite: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * -1 means no countdown has started yet, which getCaptchaHint shows differently from 0.
     */
    @Bindable
    var regCount: Int = -1
        set(value) {
            field = value
            notifyChange()
        }
    @Bindable
    var loginCount: Int = -1
        set(value) {
            field = value
            notifyChange()
        }

    //修改发送短信验证码状态
    @Deprecated("")
    var currSendMsgStatus: String = LoginConfirmation

    @Bindable
    var name: String = ""
    var grade: ItemResponse? = null
        get() = field;

    //优先取grade中的值
    var gradeId: String? = null
        get() = grade?.id ?: field ?: ""

    /**
     * Like gradeId, this reads the selected grade first, then the stored value, then an empty
     * string, so the getter never returns null.
     */
    var gradeName: String? = null
        get() = grade?.itemValue ?: field ?: ""

    var sex: Int = 0

    var loginChannel: LoginType = LoginType.CHECKCODE

    //用户是否有登录密码
    var havePassword = true

    //验证码登录断言值
    var randomValue = ""

    //微信昵称
    var wxNickname: String? = ""

    //qq昵称
    var qqNickname: String? = ""

    var status: Int = STATUEMAIN

    /**
     * A single assignment drops every other flag, unlike the to* methods, which only add bits.
     */
    fun toMain() {
        statue = STATUEMAIN
    }

    fun toSub() {
        // OR keeps the flags already set, so entering sub mode from the register state leaves the
        // register bit in place.
        statue = statue or STATUESUB
        notifyChange()
    }

    fun toResetPW() {
        statue = statue or STATUERESETPW
        notifyChange()
    }

    fun toRegister() {
        statue = statue or STATUEREG
        notifyChange()
    }

    fun toUser() {
        statue = statue or STATUEUSER
        notifyChange()
    }

    fun toAgree() {
        statue = (statue or STATUEAGREE)
        notifyChange()
    }

    fun bind(bindType: Int) {
        statue = statue or STATUEBIND
        this.bindType = bindType
        notifyChange()
    }

    fun back(): Boolean {
        // Above the user-info flag, only the user, agree and reset-password bits are cleared and
        // the screen stays (false). Otherwise the whole state resets to main and true is returned. For example,
        // 1|32=33 becomes 1 and returns false, while 1|2=3 becomes 1 and returns true.
        return if (statue > STATUEUSER) {
            // The sub, register and bind flags survive this branch: 1|8|16=25 becomes 9, so the
            // screen stays in bind mode.
            statue = statue and STATUEUSER.inv()
            statue = (statue and STATUEAGREE.inv())
            statue = (statue and STATUERESETPW.inv())
            false
        } else {
            statue = STATUEMAIN
            true
        }
    }

    fun getBind(): Boolean {
        return (statue and STATUEBIND) != 0
    }

    fun getAgree(): Boolean {
        return statue and STATUEAGREE != 0
    }

    val resetPW: Boolean
        get() = (statue and STATUERESETPW) != 0

    val reg: Boolean
        get() = (statue and STATUEREG) != 0

    fun getUserInfo(): Boolean {
        return (statue and STATUEUSER) != 0
    }

    /**
     * main and sub are exact opposites of the sub bit, so main is also true in the register, bind
     * and user-info states.
     */
    val main: Boolean
        get() = (statue and STATUESUB) == 0

    val sub: Boolean
        get() {
            FZDLogUtil.logDebug("statue:$statue-------------STATUESUB:${STATUESUB}")
            return (statue and STATUESUB) != 0
        }

    /**
     * The login form applies when neither the register flag nor the bind flag is set.
     */
    fun getLogin(): Boolean {
        return !reg && !getBind()
    }

    fun getSubLogin(): Boolean {
        return sub && getLogin()
    }

    fun getMainLogin(): Boolean {
        // Main login also excludes user info and agree, so with 1|16=17 getLogin is true but this
        // is false.
        return main && getLogin() && !getUserInfo() && !getAgree()
    }

    /**
     * 用户名称的显示逻辑 子账号显示用户名 主账号显示手机号
     */
    val nickName: String
        get() {
            // Sub accounts show the account name; every other state shows the phone number.
            if (sub) {
                return account;
            }

            return phone;
        }

    fun getCheckLoginMain(): Boolean {
        // Phone must be exactly 11 characters long, with no check on the digits, and captcha must
        // not be empty.
        return main && phone.length == 11 && captcha != ""
    }

    fun getCheckLoginSub(): Boolean {

        return sub && account != "" && password != ""
    }

    fun getCheckLoginReg(): Boolean {

        return reg && phone.length == 11 && captcha != ""
    }

    fun getCheckLogin(): Boolean {
        // main stays true in the register state, so a register form with a valid phone and captcha
        // passes both the main and the register check; passing either one is enough.
        return getCheckLoginMain() || getCheckLoginSub() || getCheckLoginReg()
    }

    fun getCanCaptcha(): Boolean {
        // Sending is allowed only when no countdown is running (count 0 or -1) and the phone has
        // 11 characters.
        return !getCaptchaed() && phone.length == 11
    }

    fun getTitle(): String {
        // Checked in priority order: agree, user info, bind, register, sub. With 1|8|16 the
        // user-info title wins over bind, and the plain main state gets an empty title.
        return if (getAgree()) {
            BaseApplication.getInstance().getString(R.string.permit_title)
        } else if (getUserInfo()) {
            BaseApplication.getInstance().getString(R.string.userinfo_title)
        } else if (getBind()) {
            BaseApplication.getInstance().getString(R.string.bind_phone)
        } else if (reg) {
            BaseApplication.getInstance().getString(R.string.register)
        } else if (sub) {
            BaseApplication.getInstance().getString(R.string.sub_login)
        } else {
            ""
        }
    }

    fun getLoginText(): String {
        // Bind comes first, then plain login, and any remaining state (register) shows the
        // register text; for example, 1|4=5 gives register_login.
        return if (getBind()) {
            BaseApplication.getInstance().resources.getString(R.string.bind_login)
        } else if (getLogin()) {
            BaseApplication.getInstance().getString(R.string.login)
        } else {
            BaseApplication.getInstance().getString(R.string.register_login)
        }
    }

    fun getCaptchaHint(): String {
        // For example, a count of 30 gives the countdown text formatted with 30. After it reaches
        // 0 the resend text is shown, and the initial -1 shows send_verification_code.
        return if (getCaptchaed()) {
            BaseApplication.getInstance().getString(R.string.get_code_count_new, getCount())
        } else {
            if (getCount() == 0) {
                BaseApplication.getInstance().getString(R.string.get_code_second_new)
            } else {
                BaseApplication.getInstance().getString(R.string.send_verification_code)
            }
        }
    }

    fun getCaptchaed(): Boolean {
        return getCount() > 0
    }

    fun getCount(): Int {
        // The register flag chooses the counter, so the register and login countdowns run
        // independently of each other.
        return if (reg) regCount else loginCount
    }

    fun setCount(i: Int) {
        if (reg) {
            regCount = i
        } else {
            loginCount = i
        }

    }

    /**
     * A null value reads as the current time.
     */
    var birth: Long? = null
        //未设置时返回当前时间
        get() = field ?: System.currentTimeMillis();

    fun getBirthday(): String {
        // birth!! cannot throw, because the getter replaces null with the current time.
        return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(birth!!))
    }

    fun getBirthday2(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(birth!!))

    }

    fun setBirthday(value: String) {
        //保存旧时间
        val oldTime = Calendar.getInstance()
        // The old value is kept so that its time of day survives the date change.
        oldTime.time = Date(birth!!)

        //提取生日时间
        val now = Calendar.getInstance()
        // Expects the same yyyy/MM/dd pattern that getBirthday produces; other text makes
        // SimpleDateFormat.parse throw ParseException.
        now.time = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).parse(value)

        //更新时间
        oldTime.set(Calendar.YEAR, now.get(Calendar.YEAR))
        oldTime.set(Calendar.MONTH, now.get(Calendar.MONTH))
        // For example, if birth is unset at 14:30 and value is "1990/05/20", the result is 20 May
        // 1990 at 14:30.
        oldTime.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR))

        birth = oldTime.time.time
        notifyChange()
    }

    fun getMenu(): Int? {
        // The login menu shows only on the plain main login screen, and the skip menu shows on
        // user info; every other state gets no menu.
        if (getMainLogin()) {
            return R.menu.menu_login
        }

        if (getUserInfo()) {
            return R.menu.menu_skip
        }

        return null;
    }

    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun toString(): String {
        return "LoginModel(whetherIsAgent=$whetherIsAgent, ertificationStatus=$ertificationStatus, id=$id, refreshToken=$refreshToken, accessToken=$accessToken, " +
                "unionId=$unionId, openid=$openid, statue=$statue, bindType=$bindType, phone='$phone', captcha='$captcha', " +
                "account='$account', password='$password', invite='$invite', regCount=$regCount, " +
                "loginCount=$loginCount, sex=$sex, grade=$grade, name='$name')"
    }

    fun getGender(): String {
        // sex is used directly as the array index, so a value outside the array's range throws.
        return BaseApplication.getInstance().resources.getStringArray(R.array.sex_string_array)[sex]
    }


    /**
     * The userLevel parameter shadows the property, so the icon depends on the argument rather
     * than the stored level.
     */
    fun getUserLevelIcon(userLevel: Int): Int {
        return when (userLevel) {
            2 -> {
                // Level 2 with extraUserLevel 1 shows the main-account icon instead of the vip
                // icon.
                if (extraUserLevel == 1) {
                    R.drawable.icon_mine_main_account
                } else {
                    R.drawable.icon_mine_vip_account
                }
            }
            3 -> {
                R.drawable.icon_mine_svip_account
            }
            4, 5, 6, 7, 8 -> {
                R.drawable.icon_mine_main_account
            }
            9 -> {
                R.drawable.icon_mine_shop_vip_account
            }
            10 -> {
                // Level 10 reads the vip info held by LoginUtil, and only a vipType of 12 selects
                // the super-vip icon.
                val isSVIP = LoginUtil.userInfo?.vipInfo?.vipType == 12

                if (isSVIP) {
                    R.drawable.icon_mine_super_vip
                } else {
                    R.drawable.icon_mine_koubei
                }
            }
            else -> {
                // Any other level asks the Koin global container for its LoginModel and uses that
                // instance's main flag, not this object's.
                if (GlobalContext.get().koin.get<LoginModel>().main) {
                    R.drawable.icon_mine_main_account
                } else {
                    R.drawable.icon_mine_sub_account
                }
            }
        }
    }
}
