/*
 * Drives the settings screen: it fills a layout from login state, routes every tagged click to a
 * screen, dialog or view-model call, and reacts to view-model and EventBus results. OtherViewModel
 * is fetched from the hosting activity's scope, and initData gives it this fragment as iView and
 * listener, so its callbacks such as onCancelUser land here. The update check runs from the
 * version button; on Android 8 to 10 without install permission, it detours through the system
 * settings screen and resumes in onActivityResult. EventBus registration in onCreate is undone in
 * onDestroy, and the two @Subscribe handlers only fire between those calls.
 */
package com.raldezo.dividedroad.aac.ui.fragment.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.cache.key.CommonHelper
import app.fragment.listener.BackClickListener
import app.fragment.listener.CacheClearClickListener
import app.fragment.listener.CacheParamsProvider
import app.fragment.listener.LogoutClickListener
import app.fragment.listener.LogoutParamsProvider
import app.fragment.listener.PopBackStackRunnable
import app.fragment.listener.UserDetailRefreshObserver
import app.fragment.listener.UserInfoObserver
import app.fragment.listener.VersionCheckObserver
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.CancelUserEntity
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerQuestionActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.AboutActivity
import com.raldezo.dividedroad.aac.ui.activity.my.EdPhoneNumActivity
import com.raldezo.dividedroad.aac.ui.activity.my.FeedbackActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.PriviteActivity
import com.raldezo.dividedroad.aac.ui.activity.my.ServiceActivity
import com.raldezo.dividedroad.aac.ui.activity.my.SetOperaPasActivity
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.appinterface.SettingListener
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.databinding.LayoutSettingBinding
import com.raldezo.dividedroad.mvvm.event.GetUserInfoEvent
import com.raldezo.dividedroad.mvvm.ui.complaint.ComplaintHostActivity
import com.raldezo.dividedroad.mvvm.ui.mine.BindPhoneTipDialog
import com.raldezo.dividedroad.mvvm.ui.mine.BottomTabSettingActivity
import com.raldezo.dividedroad.mvvm.ui.mine.DestroyAccountActivity
import com.raldezo.dividedroad.mvvm.ui.mine.PersonalizedActivity
import com.raldezo.dividedroad.mvvm.ui.mine.PolicyAgreementActivity
import com.raldezo.dividedroad.mvvm.ui.mine.ShopVipBindPhoneActivity
import com.raldezo.dividedroad.mvvm.ui.mine.ShopVipResetPWActivity
import com.raldezo.dividedroad.mvvm.ui.mine.UpdatePWDActivity
import com.raldezo.dividedroad.mvvm.ui.mine.event.FinishSettingEvent
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogOperate
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * The fragment is its own SettingListener and page tracker, so the view model and the analytics
 * helper call back into it directly.
 */
class SetFragment : BaseFragment<LayoutSettingBinding>(), SettingListener, PageScreenAutoTracker {
    /**
     * The getter asks ViewModelProviders on every read, so each read returns the one
     * OtherViewModel scoped to the host activity; activity!! throws if the fragment is read while
     * detached.
     */
    val otherViewModel: OtherViewModel
        get() = ViewModelProviders.of(activity!!)
            .get(OtherViewModel::class.java)

    public override fun onLayout(): Int {
        return R.layout.layout_setting
    }

    /**
     * Runs on the main thread because it touches a view; it throws if the binding is already gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishSettingEvent(event: FinishSettingEvent?) {
        // PopBackStackRunnable is posted with a 100 ms delay on a view's handler instead of
        // running straight away, so the pop happens on a later main-loop turn.
        binding!!.tvQq.postDelayed(PopBackStackRunnable(this), 100)
    }

    /**
     * The analytics properties for this page come from SensorsUtil, built from the fragment
     * itself.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getFragmentProperties(this)
    }

    /**
     * Asks the activity-scoped HomeViewModel to reload the user; the refreshed user reaches the
     * UserInfoObserver that initData attaches to HomeModel.user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserInfoEvent(event: GetUserInfoEvent?) {
        ViewModelProviders.of(
            requireActivity()
        ).get(HomeViewModel::class.java).findUserDetailById()
    }

    /**
     * The view model's iView and listener are assigned before any observer is attached, so results
     * that arrive during setup already reach this fragment.
     */
    public override fun initData() {
        StatusBarUtil.fitStatusBar(
            binding!!.layoutTitle.findViewById(R.id.sub_view),
            activity
        )
        binding!!.toolbar.setNavigationOnClickListener(BackClickListener(this))
        binding!!.toolbar.setTitle("")
        binding!!.toolbarTitle.setText(R.string.str_setting)
        binding!!.toolbarTitle.setTextColor(resources.getColor(R.color.color_3))
        binding!!.toolbar.setNavigationIcon(R.drawable.btn_back)
        otherViewModel.iView = this
        otherViewModel.listener = this
        // Clearing the value before observe means a version kept in the shared view model from an
        // earlier visit is not delivered again; the new observer's first value is null.
        otherViewModel.version.setValue(null)
        otherViewModel.version.observe(
            this,
            VersionCheckObserver(this)
        )
        // The LoginModel instance comes from Koin and is bound as dataBean; executePendingBindings
        // below applies it at once, before the labels are set by hand.
        binding!!.setVariable(
            BR.dataBean,
            KoinJavaComponent.get<LoginModel>(
                LoginModel::class.java
            )
        )
        // Every layout click is routed to onViewClicked, which picks the action by view id.
        binding!!.setVariable(BR.listener, View.OnClickListener { view: View ->
            onViewClicked(
                view
            )
        })
        binding!!.executePendingBindings()
        // The version label is "v" followed by versionName; if the package lookup throws
        // NameNotFoundException, the name falls back to an empty string and only the prefix is
        // shown.
        CommonHelper.appendAndSetText(
            CommonHelper.newBuilderWithString("v"),
            try {
                BaseApplication.getInstance().packageManager.getPackageInfo(
                    BaseApplication.getInstance().packageName,
                    0
                )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }.let { info -> if (info != null) info.versionName else "" },
            binding!!.tvVersion
        )
        // The cache size is computed by the view model for this context and shown as returned.
        binding!!.tvCache.setText(otherViewModel.getTotalCacheSize(requireContext()))
        // Two sources of login state are used: the view model's loginModel drives the password and
        // phone labels, and this LoginUtil copy drives the QQ and WeChat labels.
        val loginModel: LoginModel = LoginUtil.getLoginModel()
        if (otherViewModel.loginModel.havePassword) {
            binding!!.tvSubNotify.setText("修改登录密码")
        } else {
            binding!!.tvSubNotify.setText("设置登录密码")
        }
        // The phone label is only set for shop VIP users; for anyone else tvSubPassword keeps
        // whatever the layout or binding gave it.
        if (otherViewModel.loginModel.isShopVip) {
            if (otherViewModel.loginModel.phone.isEmpty()) {
                binding!!.tvSubPassword.setText("绑定手机号")
            } else {
                binding!!.tvSubPassword.setText("修改手机号")
            }
        }
        // Only the value 1 counts as an existing operation password; any other value shows the
        // set-password label.
        if (otherViewModel.loginModel.isOperatorPwd == 1) {
            binding!!.tvNotifySwitch.setText("修改操作密码")
        } else {
            binding!!.tvNotifySwitch.setText("设置操作密码")
        }
        // Three outcomes: bound with a nickname shows the nickname, bound without one shows a
        // single space, and unbound shows an empty string. WeChat below follows the same rule,
        // keyed on openid.
        if (!TextUtils.isEmpty(loginModel.qqid)) {
            if (!TextUtils.isEmpty(loginModel.qqNickname)) {
                binding!!.tvQq.setText(loginModel.qqNickname)
            } else {
                binding!!.tvQq.setText(" ")
            }
        } else {
            binding!!.tvQq.setText("")
        }
        if (!TextUtils.isEmpty(loginModel.openid)) {
            if (!TextUtils.isEmpty(loginModel.wxNickname)) {
                binding!!.tvWechat.setText(loginModel.wxNickname)
            } else {
                binding!!.tvWechat.setText(" ")
            }
        } else {
            binding!!.tvWechat.setText("")
        }
        val homeViewModel = ViewModelProviders.of(requireActivity()).get(
            HomeViewModel::class.java
        )
        // The cast throws ClassCastException if the view model's model is not a HomeModel.
        val userModel: HomeModel = homeViewModel.model as HomeModel
        userModel.user.observe(this, UserInfoObserver(this))
        // This fires after unboundQqOrWx is called from the QQ or WeChat unbind dialog in
        // onViewClicked.
        otherViewModel.unboundQqOrWxData.observe(
            this,
            UserDetailRefreshObserver(this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10086 must match the request code used when opening the unknown-sources settings
        // screen below.
        if (Activity.RESULT_OK == resultCode && requestCode == 10086) {
            // Repeats the update check once the user returns from the unknown-sources screen with
            // RESULT_OK.
            otherViewModel.findAppVersion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with the unregister in onDestroy; without it neither @Subscribe
        // method would be called.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @SensorsDataInstrumented
    fun onViewClicked(view: View) {
        when (view.getId()) {
            R.id.btn_cache -> {
                // The clear-cache confirmation gets its texts from a Koin DialogModel built with
                // CacheParamsProvider, takes 80% of the width, and passes clicks to a listener
                // that holds both this fragment and the dialog.
                val fragment = CustomDialogFragment()
                fragment.dialogModel =
                    KoinJavaComponent.get<DialogModel>(
                        DialogModel::class.java,
                        null,
                        CacheParamsProvider.instance
                    )
                fragment.widthRatio = 0.8f
                fragment.cancelable = true //返回键监听
                fragment.clickListener = CacheClearClickListener(this, fragment)
                fragment.showDialog(childFragmentManager)
            }

            // Any result comes back through onCancelUser, the SettingListener callback, because
            // initData made this fragment the view model's listener.
            R.id.btn_del -> otherViewModel.checkCancelUser()
            R.id.btn_custom -> startActivity(
                Intent(
                    activity,
                    RobotCustomerActivity::class.java
                ),
                null,
                false
            )

            R.id.tv_complaint -> {
                startActivity(Intent(requireActivity(), ComplaintHostActivity::class.java))
            }

            R.id.btn_about -> startActivity(Intent(activity, AboutActivity::class.java), null, false)
            R.id.btn_privite -> startActivity(Intent(activity, PriviteActivity::class.java), null, false)
            R.id.btn_problem -> startActivity(Intent(activity, CustomerQuestionActivity::class.java), null, false)
            // Android 8 to 10 need the install-unknown-apps permission before updating
            R.id.btn_version -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            ) {
                // When installs are already allowed, the check runs directly; otherwise the
                // per-app settings screen opens for "package:<this package>" with request code
                // 10086, and onActivityResult resumes the check. On other SDK levels the check
                // always runs at once.
                if (requireActivity().packageManager.canRequestPackageInstalls()) otherViewModel.findAppVersion() else {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse(
                            CommonHelper.newBuilderWithString("package:")
                                .append(requireActivity().getPackageName()).toString()
                        )
                    )
                    startActivityForResult(intent, 10086)
                }
            } else {
                otherViewModel.findAppVersion()
            }

            R.id.btn_service ->
                startActivity(Intent(activity, ServiceActivity::class.java), null, false)

            R.id.btn_op -> {
                val loginModel: LoginModel = LoginUtil.getLoginModel()
                val operaintent = Intent(activity, SetOperaPasActivity::class.java)
                operaintent.putExtra("phone", loginModel.phone)
                startActivity(operaintent)
            }

            R.id.btn_logout -> {
                // Same dialog set-up as the cache dialog, but with LogoutParamsProvider texts and
                // LogoutClickListener handling the buttons.
                val logoutFragment = CustomDialogFragment()
                logoutFragment.dialogModel =
                    KoinJavaComponent.get<DialogModel>(
                        DialogModel::class.java,
                        null,
                        LogoutParamsProvider.instance
                    )
                logoutFragment.widthRatio = 0.8f
                logoutFragment.cancelable = true //返回键监听
                logoutFragment.clickListener = LogoutClickListener(this, logoutFragment)
                logoutFragment.showDialog(childFragmentManager)
            }

            R.id.btn_set_login_pwd -> {
                val vmLoginModel = otherViewModel.loginModel
                // Shop VIP users without a phone only see a tip dialog, and those with a phone go
                // to the reset screen. Everyone else goes to UpdatePWDActivity, whose
                // "isFirstSetPwd" extra carries havePassword unchanged, for example true when a
                // password already exists.
                if (vmLoginModel.isShopVip) {
                    if (otherViewModel.loginModel.phone.isEmpty()) {
                        BindPhoneTipDialog.show(
                            requireActivity(),
                            "修改密码须知",
                            "账号需先绑定手机号才可使用修改密码权限哦~"
                        )
                    } else {
                        startActivity(
                            Intent(
                                requireActivity(),
                                ShopVipResetPWActivity::class.java
                            )
                        )
                    }
                } else {
                    val context: Context = requireContext()
                    val intent = Intent(context, UpdatePWDActivity::class.java)
                    intent.putExtra("isFirstSetPwd", vmLoginModel.havePassword)
                    intent.putExtra("phone", vmLoginModel.phone)
                    context.startActivity(intent)
                }
            }

            R.id.btn_phone -> {
                // The branches follow the labels set in initData: a shop VIP with an empty phone
                // opens the bind page in CHECK_AGENT_PHONE mode, one with a phone opens it in
                // CHECK_OLD_PHONE mode, and anyone else opens EdPhoneNumActivity.
                if (otherViewModel.loginModel.isShopVip) {
                    if (otherViewModel.loginModel.phone.isEmpty()) {
                        ShopVipBindPhoneActivity.start(
                            requireActivity(), ShopVipBindPhoneActivity.BindPhonePageType.CHECK_AGENT_PHONE
                        )
                    } else {
                        ShopVipBindPhoneActivity.start(
                            requireActivity(), ShopVipBindPhoneActivity.BindPhonePageType.CHECK_OLD_PHONE
                        )
                    }
                } else {
                    startActivity(Intent(activity, EdPhoneNumActivity::class.java), null, false)
                }
            }

            R.id.btn_qq -> {
                val loginModel: LoginModel = LoginUtil.getLoginModel()
                // isLoginQQ is true when qqid is null or empty; that branch starts QQ login, and a
                // non-empty qqid leads to the unbind dialog.
                val isLoginQQ = TextUtils.isEmpty(loginModel.qqid)
                if (isLoginQQ) {
                    // The QQ login callback is the host activity cast to HomeActivity, so the cast
                    // throws if this fragment sits in any other activity.
                    if (BaseApplicationApp.tencent.isQQInstalled(
                            BaseApplication.getInstance()
                        )
                    ) BaseApplicationApp.tencent.login(
                        activity,
                        "all",
                        requireActivity() as HomeActivity
                    ) else otherViewModel.iView!!.showMessage("您还未安装QQ的用户端哦~")
                } else {
                    val content = CommonHelper.newBuilderWithString("您是否要解绑QQ：\n（")
                        .append(loginModel.qqNickname).append("）？").toString()
                    val dialogOperate = DialogOperate(
                        requireActivity()
                    )
                    dialogOperate.show()
                    dialogOperate.setDialogContent(
                        content,
                        "确定",
                        "取消",
                        true,
                        "",
                        ContextCompat.getColor(requireContext(), R.color.color_FF6767)
                    )
                    // The unbind request (type 1 with the qqid) is sent from onCancel, and onSure
                    // does nothing. qqid!! cannot fail here, since this branch is only reached
                    // when qqid is non-empty.
                    dialogOperate.setClickListener(object : DialogOperate.OnClickClickListener {
                        public override fun onCancel() {
                            otherViewModel.unboundQqOrWx(1, loginModel.qqid!!)
                        }

                        public override fun onSure() {
                        }
                    })
                }
            }

            R.id.btn_wechat -> {
                val loginModel: LoginModel = LoginUtil.getLoginModel()
                val isLoginWx = TextUtils.isEmpty(loginModel.openid)
                if (isLoginWx) {
                    if (BaseApplicationApp.wxApi.isWXAppInstalled()) {
                        // The WeChat auth request goes out through the shared wxApi with state "6"
                        // and scope "snsapi_userinfo"; no reply is handled in this fragment.
                        val req = SendAuth.Req()
                        req.state = "6"
                        req.scope = "snsapi_userinfo"
                        BaseApplicationApp.wxApi.sendReq(req)
                    } else otherViewModel.iView!!.showMessage("您还未安装微信的用户端哦~")
                } else {
                    val content: String? = CommonHelper.newBuilderWithString("您是否要解绑微信：\n（")
                        .append(loginModel.wxNickname).append("）？").toString()
                    val dialog = DialogOperate(
                        requireActivity()
                    )
                    dialog.show()
                    dialog.setDialogContent(
                        content, "确定", "取消", true, "",
                        ContextCompat.getColor(requireContext(), R.color.color_FF6767)
                    )
                    // The unbind call sits in onCancel, as in the QQ branch, with type 2 and the
                    // openid, which is non-empty in this branch.
                    dialog.setClickListener(object : DialogOperate.OnClickClickListener {
                        public override fun onCancel() {
                            otherViewModel.unboundQqOrWx(2, loginModel.openid!!)
                        }

                        public override fun onSure() {
                        }
                    })
                }
            }

            R.id.btn_feedback -> startActivity(Intent(activity, FeedbackActivity::class.java), null, false)
            R.id.btn_personalized -> startActivity(
                Intent(
                    activity,
                    PersonalizedActivity::class.java
                )
            )

            R.id.btn_tab_setting -> {
                // Element properties are attached to the view before the trackViewOnClick call at
                // the end of the method reads it.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA5B13C1"))
                startActivity(Intent(activity, BottomTabSettingActivity::class.java))
            }

            R.id.tv_policy_agreement -> {
                val context: Context = requireContext()
                context.startActivity(Intent(context, PolicyAgreementActivity::class.java))
            }
            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A null entity only shows a network-error toast. When course, card and coupon are all 0, the
     * dialog's sure action opens account destruction. Any nonzero count, for example course=0,
     * card=1, coupon=0, shows a dialog whose sure action opens RobotCustomerActivity instead.
     */
    override fun onCancelUser(entity: CancelUserEntity?) {
        if (entity != null) {
            val message = entity.message
            val keyword: String? = entity.keyword
            val course: Int = entity.course
            val card: Int = entity.card
            val coupon: Int = entity.coupon
            if (course == 0 && card == 0 && coupon == 0) {
                val dialogOperate = DialogOperate(
                    requireActivity()
                )
                dialogOperate.show()
                // keyword is passed with the red color, so the dialog can show it in that color
                // within the message.
                dialogOperate.setDialogContent(
                    message,
                    "我再想想",
                    "去意已决",
                    true,
                    keyword,
                    ContextCompat.getColor(requireActivity(), R.color.color_FF6767)
                )
                dialogOperate.setClickListener(object : DialogOperate.OnClickClickListener {
                    public override fun onCancel() {
                    }

                    public override fun onSure() {
                        if (entity.card == 0 && entity.coupon == 0) {
                            val loginModel: LoginModel = LoginUtil.getLoginModel()
                            // The account screen gets a fresh login model read at click time: its
                            // phone, whether status equals 3, and howManyDaysToCancelUser.
                            DestroyAccountActivity.start(
                                requireContext(), loginModel.phone,
                                loginModel.status == 3,
                                loginModel.howManyDaysToCancelUser
                            )
                        }
                    }
                })
            } else {
                val dialogOperate = DialogOperate(
                    requireActivity()
                )
                dialogOperate.show()
                dialogOperate.setDialogContent(
                    message,
                    "我知道了",
                    "联系客服",
                    true,
                    keyword,
                    ContextCompat.getColor(requireActivity(), R.color.color_FF6767)
                )
                dialogOperate.setClickListener(object : DialogOperate.OnClickClickListener {
                    public override fun onCancel() {
                    }

                    public override fun onSure() {
                        val intent = Intent(
                            requireContext(),
                            RobotCustomerActivity::class.java
                        )
                        startActivity(intent)
                    }
                })
            }
        } else {
            ToastUtils.showShortToast("网络异常，请重试！")
        }
    }

    /**
     * No screen URL is given for tracking; only the properties from getTrackProperties describe
     * the page.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }
}
