/*
 * Runs the app's main tabbed screen: up to five bottom-navigation tabs, each backed by a fragment
 * that is added to one container and then shown or hidden. initData looks up or creates the tab
 * fragments, adds them hidden, shows home, and wires the LiveData observers for message counts,
 * app version, user status and tab settings. Update, protocol, permission-hint and password
 * dialogs are collected in dialogChain, which runs once, 2000 ms after setup. The activity also
 * receives QQ login and share results through IUiListener and onActivityResult, and it steps
 * through the WeChat token check with its own Handler. onNewIntent sends incoming intents to a
 * tab, the settings page, the logout dialog or that WeChat flow.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cn.jpush.android.api.JPushInterface
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.aac.model.AuthDialogModel
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.aac.model.DownloadDialogModel
import com.raldezo.base.aac.model.response.AppVersionResponse
import com.raldezo.base.aac.model.response.AreaCityResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.AreaRegionResponse
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.aac.ui.fragment.DownloadFragment
import com.raldezo.base.aac.viewmodel.DownloadViewModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.DialogChain
import com.raldezo.base.utils.AppUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.WindowDensity
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.LocalHisBean
import com.raldezo.dividedroad.aac.bean.LocalHisBeanDao
import com.raldezo.dividedroad.aac.model.response.LocHisResponse
import com.raldezo.dividedroad.aac.model.response.LocResponse
import com.raldezo.dividedroad.aac.model.response.MainNumTag
import com.raldezo.dividedroad.aac.model.response.MsgCountResponse
import com.raldezo.dividedroad.aac.model.response.QQResponse
import com.raldezo.dividedroad.aac.model.response.WeChatResponse
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment
import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment_New
import com.raldezo.dividedroad.aac.ui.fragment.user.SetFragment
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.OtherModel
import com.raldezo.dividedroad.aac.viewmodel.OtherViewModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivityHomeBinding
import com.raldezo.dividedroad.event.ChangeNewParadiseEvent
import com.raldezo.dividedroad.event.JumpThreePageEvent
import com.raldezo.dividedroad.event.ReleaseVideoViewEvent
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.mvvm.entity.RemindEntity
import com.raldezo.dividedroad.mvvm.entity.TabEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.ExerciseHomeFragment
import com.raldezo.dividedroad.mvvm.ui.home.HomePageFragment_3_0_0
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogProtocol
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.LearnFragment
import com.raldezo.dividedroad.mvvm.ui.learning.RemindPop
import com.raldezo.dividedroad.mvvm.ui.learning.RemindCalendarViewModel
import com.raldezo.dividedroad.mvvm.ui.login.LoginActivity_New
import com.raldezo.dividedroad.mvvm.ui.login.PermissionHintDialog
import com.raldezo.dividedroad.mvvm.ui.login.SettingPwdActivity
import com.raldezo.dividedroad.mvvm.ui.login.UserProtocolDialog
import com.raldezo.dividedroad.mvvm.ui.mine.UserCenterFragment
import com.raldezo.dividedroad.mvvm.ui.mine.event.FinishHomeEvent
import com.raldezo.dividedroad.mvvm.ui.mine.event.UpdateTabMenuEvent
import com.raldezo.dividedroad.mvvm.utils.AlarmUtils
import com.raldezo.dividedroad.utils.AppUtils
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.utils.wechat.NetworkUtil
import com.raldezo.dividedroad.wiget.BaseMsgDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.connect.UserInfo
import com.tencent.connect.common.Constants
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import java.io.File
import kotlin.system.exitProcess
import com.raldezo.base.utils.d
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * The activity is its own QQ login listener (onComplete, onError, onCancel) and its own
 * Handler.Callback for WeChat HTTP replies, and it supplies page properties to the analytics
 * auto-tracker.
 */
class HomeActivity :
    BaseActivity<HomeViewModel, ActivityHomeBinding>(),
    IUiListener,
    PageScreenAutoTracker,
    Handler.Callback {

    /**
     * Created in initData and used here only for QQ image sharing, so a share requested before
     * initData does nothing because of the safe call.
     */
    private var tencent: Tencent? = null
    /**
     * Time of the back press that showed the exit hint; a second press within 1000 ms of it exits
     * the process.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Set to true in onNewIntent when an intent arrives with FLAG_ACTIVITY_CLEAR_TOP; this class
     * only ever sets it to true.
     */
    var clearTopFlag = false

    /**
     * Area-picker popup created on a tv_zoning click; onBackPressed closes it first if it is
     * showing, and onDestroy drops the reference.
     */
    var popupWindow: PopupWindows? = null

    lateinit var learnFragment: LearnFragment
    /**
     * Only one of paradiseFragment and newParadiseFragment is set in initData, chosen by
     * LoginModel.newParadise, so every other use checks isInitialized and creates the instance on
     * demand.
     */
    lateinit var paradiseFragment: ParadiseFragment
    lateinit var newParadiseFragment: ParadiseFragment_New
    private lateinit var exerciseFragment: ExerciseHomeFragment
    lateinit var mineFragment: UserCenterFragment
    lateinit var mHomeFragmentNew: HomePageFragment_3_0_0
    /**
     * Tab position from 1 to 5: 1 home, 2 learn, 3 exercise, 4 paradise, 5 mine. It is saved in
     * onSaveInstanceState and read back in initData to choose which fragment to show again.
     */
    var selectedPosition = 1
    /**
     * Menu id picked while tab settings are applied; 0 means no tab picked yet, so the first entry
     * whose value is 1 wins.
     */
    private var selectedTabId = 0
    /**
     * 1 only when the tab_04 setting has value 1; it decides whether position 4 can be restored
     * and whether an intent may jump to the paradise tab.
     */
    var paradiseTabEnabled = 0
    /** 新乐园页是否已创建 */
    val newParadiseFragmentCreated: Boolean
        get() = ::newParadiseFragment.isInitialized
    /**
     * Kept so that a second logout intent dismisses the dialog already showing before it creates a
     * new one.
     */
    private var logoutDialog: CustomDialogFragment? = null
    /**
     * Starts as a bare Fragment that was never added; switchFragment replaces it with each
     * fragment it shows and hides the old one first.
     */
    var currentFragment: Fragment = Fragment()
    /**
     * Collects the update, protocol, permission-hint and password-tip dialogs as interceptors;
     * initData builds and runs it once after a delay.
     */
    val dialogChain = DialogChain.Builder()
    /**
     * Built on first access by ProtocolDialogFactory and queued only when the stored
     * privacy-policy version differs from the server's.
     */
    private val protocolDialog by lazy(ProtocolDialogFactory(this))
    private val permissionHintDialog by lazy { PermissionHintDialog(this) }
    private val disposables = CompositeDisposable()

    /**
     * Click handler bound to the layout's listener variable. Back leaves search mode, tv_zoning
     * opens the area picker, and any other view counts as a history entry only if its tag holds a
     * LocHisResponse.
     */
    private fun onViewClicked(view: View?) {
        when (view!!.id) {
            R.id.btn_back -> {
                (viewModel?.model as? HomeModel)?.search = false
            }
            R.id.tv_zoning -> {
                val fragment =
                    supportFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)
                val model =
                    ViewModelProviders.of(fragment!!).get(SelectAreaViewModel::class.java)
                // Pre-selects an area only when HomeModel has a code and the picker has no
                // selection yet, or its selected region has a different area code.
                if ((viewModel?.model as? HomeModel)?.adcode?.value != null) {
                    if (model.model?.select == null || (model.model?.select as AreaSelectResponse).region?.areaCode != (viewModel?.model as? HomeModel)?.adcode?.value) {
                        // 按当前城市编码回填选中的区域
                        val provinces = model.model?.dataList
                        if (provinces != null) {
                            // Searches every province, then each city, then each region for an
                            // area code equal to HomeModel.adcode. A match stores that province,
                            // city and region as the selection and moves on to the next province,
                            // so a match in a later province would replace it.
                            loop@ for (province in provinces) {
                                val cities = (province as? AreaProvinceResponse)?.fzdBsCityVOList ?: continue
                                for (city in cities) {
                                    val areas = (city as? AreaCityResponse)?.areas ?: continue
                                    for (region in areas) {
                                        if ((region as? AreaRegionResponse)?.areaCode == (viewModel?.model as? HomeModel)?.adcode?.value) {
                                            model.model?.select = AreaSelectResponse(
                                                province as AreaProvinceResponse,
                                                city,
                                                region
                                            )
                                            continue@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Sets the title and the listener on the picker's model on every opening, before
                // the popup is created.
                model.model?.title = BaseApplication.getInstance().getString(R.string.str_area)
                model.model?.listener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_cancel -> {
                            popupWindow?.dismiss()
                        }
                        // Confirm path, in this order: let the fragment apply the selection, copy
                        // the selected city name and city code into HomeModel, leave search mode,
                        // record the choice in location history, then close the popup. The casts
                        // throw if nothing is selected.
                        R.id.btn_ok -> {
                            (fragment as SelectAreaFragment).selectArea()
                            (viewModel?.model as? HomeModel)?.city =
                                (model.model?.select as AreaSelectResponse).city?.cityName
                            (viewModel?.model as? HomeModel)?.adcode?.value =
                                (model.model?.select as AreaSelectResponse).city?.cityCode
                            (viewModel?.model as? HomeModel)?.search = false
                            saveLocationHistory(
                                LocHisResponse(
                                    (viewModel?.model as? HomeModel)?.city,
                                    (viewModel?.model as? HomeModel)?.adcode?.value
                                )
                            )
                            popupWindow?.dismiss()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                model.model = model.model!!
                // The popup is anchored to the clicked view and kept in popupWindow so that back
                // presses and the picker buttons can dismiss it.
                popupWindow = PopupWindows(view, fragment)
            }
            else -> {
                // History entries carry their LocHisResponse as the view tag; any other view
                // without such a tag is ignored.
                val loc = view.tag as? LocHisResponse ?: return
                (viewModel?.model as? HomeModel)?.adcode?.value = loc.adCode
                (viewModel?.model as? HomeModel)?.city = loc.city
                (viewModel?.model as? HomeModel)?.search = false

                // Saving an entry that already exists rewrites its stored adCode instead of adding
                // a duplicate.
                saveLocationHistory(loc)
            }
        }
    }

    /**
     * 切换 fragment
     *
     */
    @Synchronized
    fun switchFragment(targetFragment: Fragment) {
        // Every switch, including one to the fragment already current, first posts
        // ReleaseVideoViewEvent to EventBus.
        EventBus.getDefault().post(ReleaseVideoViewEvent())
        var transaction = supportFragmentManager.beginTransaction()
        // Fragments are tagged with their full class name, the same tag initData and addFragment
        // use. If the target is not added but a fragment with that tag already exists in the
        // manager, that instance is shown instead of adding a second copy, and the case is
        // reported to Bugly.
        if (!targetFragment.isAdded) { // 先判断是否被add过
            transaction.hide(currentFragment)
            if (supportFragmentManager.findFragmentByTag(targetFragment::class.java.name) != null) {
                transaction = transaction.show(supportFragmentManager.findFragmentByTag(targetFragment::class.java.name)!!)
                CrashReport.postCatchedException(RuntimeException("targetFragment.isAdded&&supportFragmentManager.findFragmentByTag(targetFragment::class.java.name)!=null"))
            } else {
                transaction = transaction.add(
                    R.id.fl_content,
                    targetFragment,
                    targetFragment::class.java.name
                )
            }
        } else {
            // The target counts as added but may belong to another FragmentManager. In that case
            // it is removed there, pending transactions are run, the case is reported, and any
            // exception on the way is reported too.
            try {
                if (supportFragmentManager != targetFragment.parentFragmentManager) {
                    targetFragment.parentFragmentManager.beginTransaction()
                        .remove(targetFragment)
                        .commit()
                    supportFragmentManager.executePendingTransactions()
                    CrashReport.postCatchedException(RuntimeException("supportFragmentManager!=targetFragment.parentFragmentManager"))
                } else if (supportFragmentManager != targetFragment.fragmentManager) {
                    targetFragment.fragmentManager?.let {
                        it.beginTransaction()
                            .remove(targetFragment)
                            .commit()
                    }
                    supportFragmentManager.executePendingTransactions()
                    CrashReport.postCatchedException(RuntimeException("supportFragmentManager!=targetFragment.fragmentManager"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
            // isAdded is checked again after the possible removal: a detached fragment goes
            // through the same add-or-show-by-tag path, while one still attached here is simply
            // shown as the current fragment is hidden.
            if (!targetFragment.isAdded) {
                transaction.hide(currentFragment)
                if (supportFragmentManager.findFragmentByTag(targetFragment::class.java.name) != null) {
                    CrashReport.postCatchedException(RuntimeException("targetFragment.isAdded&&supportFragmentManager.findFragmentByTag(targetFragment::class.java.name)!=null"))
                    transaction = transaction.show(supportFragmentManager.findFragmentByTag(targetFragment::class.java.name)!!)
                } else {
                    transaction = transaction.add(
                        R.id.fl_content,
                        targetFragment,
                        targetFragment::class.java.name
                    )
                }
            } else {
                transaction = transaction.hide(currentFragment).show(targetFragment)
            }
        }
        // currentFragment is updated before the commit; commit() is asynchronous, so the hide and
        // show run later on the main thread.
        currentFragment = targetFragment
        transaction.commit()
    }

    /**
     * 切换学习的fragment
     *
     */
    fun showLearnTab() {
        // Setting selectedItemId on a tab that is already selected calls the reselected listener,
        // not the selected one, so the learn fragment is switched to explicitly as well.
        getBinding().navView.selectedItemId = R.id.menu_two
        switchFragment(learnFragment)
    }

    /**
     * Does nothing until the version LiveData holds a response. Koin builds the DialogModel from
     * four strings (title, content, confirm text, cancel text), and the dialog is queued on
     * dialogChain instead of shown at once.
     */
    private fun showUpdateDialog() {
        val versionInfo = viewModel?.version?.value ?: return
        val updateDialogModel = get<DialogModel> { parametersOf("发现新版本", "更新内容", "立即更新", "取消") }
        val updateDialog = CustomDialogFragment().apply {
            dialogModel = updateDialogModel
            widthRatio = 0.80F
            // A forced update cannot be dismissed by back or outside touch.
            cancelable = !versionInfo.isForce
            clickListener = View.OnClickListener {
                // The confirm button is told apart by its "ok" tag; every other click counts as
                // cancel.
                if ("ok" == it.tag) {
                    val path = AppUtil.getStorageDir("Cache")
                    // The download file name is the version plus ".apk", so version "3.1.0" gives
                    // "3.1.0.apk".
                    val name = versionInfo.versionNumber + ".apk"
                    File(path, name)
                    // The DownloadViewModel is scoped to this activity, so any caller that uses
                    // the activity as owner gets this same instance with the model set below.
                    val model = ViewModelProviders.of(this@HomeActivity).get(DownloadViewModel::class.java)
                    model.model = DownloadDialogModel(versionInfo.downloadLink, name, object : DownloadFragment.OnDismissListener {
                        // When the download dialog closes: on success the downloaded file is
                        // installed; on failure a forced update closes the activity, and an
                        // optional one just stays on this screen.
                        override fun onDismiss() {
                            if (!(model.model!! as DownloadDialogModel).fail) {
                                AppUtil.installApk(this@HomeActivity, (model.model!! as DownloadDialogModel).file)
                            } else if (versionInfo.isForce) {
                                this@HomeActivity.finish()
                            }
                        }
                    })
                    (model.model!! as DownloadDialogModel).cancelable = !versionInfo.isForce
                    with(DownloadFragment()) {
                        show(this@HomeActivity.supportFragmentManager, DownloadFragment::class.java.simpleName)
                    }
                    dismiss()
                } else {
                    // Cancelling an optional update stores its version under "version", and the
                    // version observer then skips that version. Cancelling a forced update closes
                    // the activity.
                    if (!versionInfo.isForce) {
                        //非强制更新
                        SharedPreferencesUtils.getInstance(
                            BaseApplication.getInstance()
                        ).putString("version", versionInfo.versionNumber)
                        dismiss()
                    } else {
                        dismiss()
                        this@HomeActivity.finish()
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        dialogChain.addInterceptor(updateDialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishHome(event: FinishHomeEvent) {
        finish()
    }

    /**
     * Every resource lookup first applies the screen-density adjustment to the base Resources, so
     * layouts inflated here use the adjusted density.
     */
    override fun getResources(): Resources {
        WindowDensity.WindowDensityHolder.INSTANCE.setDensity(super.getResources())
        return super.getResources()
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    /**
     * Steps of the WeChat binding, chained through callbackHandler with the reply in the "result"
     * string. 2 is the token check started in onNewIntent: errcode 0 asks for user info as step 4,
     * and any other code asks to refresh the token as step 3. Step 3 stores the new tokens in
     * OtherModel and then asks for user info. Step 4 parses the user info and sends it with the
     * phone, openid and unionId to updateWeiXin.
     */
    override fun handleMessage(msg: Message): Boolean {
        val what = msg.what
        val otherViewModel = getOtherViewModel()
        val model = otherViewModel.model as OtherModel
        val data = msg.data
        when (what) {
            2 -> {
                try {
                    val jsonObject = JSONObject(data.getString("result"))
                    val errcode = jsonObject.optInt("errcode")
                    if (errcode == 0) {
                        NetworkUtil.startRequest(
                            callbackHandler,
                            String.format(
                                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                model.accessToken,
                                model.openid
                            ),
                            4
                        )
                    } else {
                        NetworkUtil.startRequest(
                            callbackHandler,
                            String.format(
                                "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                "YOUR_WECHAT_APP_ID",
                                model.refreshToken
                            ),
                            3
                        )
                    }
                } catch (e: JSONException) {
                    d(TAG, e.message!!)
                }
            }
            3 -> {
                try {
                    val jsonObject = JSONObject(data.getString("result"))
                    // The refresh reply replaces all four tokens in the shared OtherModel, so the
                    // user-info request that follows uses the new access token.
                    model.unionId = jsonObject.optString("unionid")
                    model.openid = jsonObject.optString("openid")
                    model.accessToken = jsonObject.optString("access_token")
                    model.refreshToken = jsonObject.optString("refresh_token")
                    NetworkUtil.startRequest(
                        callbackHandler,
                        String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            model.accessToken,
                            model.openid
                        ),
                        4
                    )
                } catch (e: JSONException) {
                    d(TAG, e.message!!)
                }
            }
            4 -> {
                val result = Gson().fromJson<WeChatResponse>(
                    data.getString("result"), WeChatResponse::class.java
                )

                // The phone number comes from the LoginModel Koin returns; the openid and unionId
                // come from the shared OtherModel.
                val loginModel: LoginModel = get()
                otherViewModel.updateWeiXin(
                    loginModel.phone,
                    model.openid,
                    model.unionId,
                    result
                )
            }
        }
        // Returning false lets the Handler go on to its own handleMessage, which does nothing for
        // a plain Handler.
        return false
    }

    /**
     * Makes the status bar transparent with light icons through ImmersionBar, then applies
     * StatusBarUtil's mode afterwards.
     */
    override fun initBar() {
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            statusBarColor(R.color.color_transparent)
        }.init()

        StatusBarUtil.setStatusBarMode(this, true)
    }

    // 微信接口请求结果回调
    private var callbackHandler: Handler? = null
    override fun initData(bundle: Bundle?) {
        callbackHandler = Handler(this)
        viewModel?.setView(this)
        // The HomeModel is kept if the activity-scoped ViewModel already has one, for example
        // after a configuration change.
        if (viewModel?.model == null) {
            viewModel?.model = HomeModel()
        }
        getOtherViewModel().setView(this)
        ViewModelProviders.of(this).get(ShowCourseChapterMenuListViewModel::class.java).setView(this)
        // OtherModel is replaced on every initData, so any WeChat or QQ tokens stored earlier are
        // dropped.
        getOtherViewModel().model = OtherModel()

        // Each MainNumTag entry i names a badge view; its text is msgCount.getData(i), and it is
        // hidden when the text is "0". For example "0" hides the badge and "3" shows it. Badges
        // missing from the layout are skipped.
        viewModel!!.count.observe(this) {
            val msgCount = it as MsgCountResponse
            for (i in MainNumTag.values().indices) {
                val topicTypeId = MainNumTag.values()[i].id
                val tvNumMenu = findViewById<TextView>(topicTypeId)
                tvNumMenu?.text = msgCount.getData(i)
                tvNumMenu?.visibility = if ("0" == tvNumMenu?.text.toString()) View.GONE else View.VISIBLE
            }
        }

        // Ignores null responses and versions that are not newer than the installed one. If the
        // server enables a protocol with text, the protocol dialog is queued before any update
        // dialog.
        viewModel!!.version.observe(this) {
            val diag1 = it as AppVersionResponse? ?: return@observe
            val version = diag1.versionNumber
            if (version == null || !AppUtils.isRemoteVersionNewer(version)) return@observe
            if (diag1.protocolBoolean && !TextUtils.isEmpty(diag1.protocolContent)) {
                //有协议弹框
                val userProtocolDialog = DialogProtocol(
                    this,
                    diag1.protocolType,
                    diag1.protocolContent,
                    diag1.readTime
                ).apply {
                    agreeListener = DialogProtocol.onAgreeClickListener { }
                }
                dialogChain.addInterceptor(userProtocolDialog)
            }

            //检测更新安装APP
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !packageManager.canRequestPackageInstalls() && diag1.isForce) {
                //启动应用安装设置
                val mAppSettingsIntent = Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:$packageName")
                )
                startActivityForResult(mAppSettingsIntent, 10086)
            } else if (diag1.isForce || version != SharedPreferencesUtils.getInstance(this).getString("version", "")) {
                showUpdateDialog()
            }
        }
        // Each tab fragment is looked up by its class-name tag first, so after recreation the
        // restored instance is reused instead of a second one being added.
        mHomeFragmentNew = (supportFragmentManager.findFragmentByTag(HomePageFragment_3_0_0::class.java.name) as HomePageFragment_3_0_0?) ?: HomePageFragment_3_0_0()
        learnFragment = (supportFragmentManager.findFragmentByTag(LearnFragment::class.java.name) as LearnFragment?) ?: LearnFragment()
        exerciseFragment = (supportFragmentManager.findFragmentByTag(ExerciseHomeFragment::class.java.name) as ExerciseHomeFragment?) ?: ExerciseHomeFragment()
        val loginModel: LoginModel = get()

        if (loginModel.newParadise) {
            newParadiseFragment = (supportFragmentManager.findFragmentByTag(ParadiseFragment_New::class.java.name) as ParadiseFragment_New?) ?: ParadiseFragment_New()
        } else {
            paradiseFragment = (supportFragmentManager.findFragmentByTag(ParadiseFragment::class.java.name) as ParadiseFragment?) ?: ParadiseFragment()
        }
        mineFragment = (supportFragmentManager.findFragmentByTag(UserCenterFragment::class.java.name) as UserCenterFragment?) ?: UserCenterFragment()

        // Learn, exercise and mine are added hidden and home is switched to. On recreation, when
        // they are already added, addFragment switches to each in turn, and the final switch still
        // leaves home current.
        addFragment(learnFragment)
        addFragment(exerciseFragment)
        addFragment(mineFragment)
        switchFragment(mHomeFragmentNew)

        getBinding().studyTabAnchor.run {
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@HomeActivity)
            // The anchor view's height is set to the status-bar height only when that height is
            // positive.
            if (statusBarHeight > 0) layoutParams.height = statusBarHeight //根据手机状态栏高度填充tab高度
        }

        getBinding().navView.run {
            if (get<LoginModel>().sub) {
                val bottomNavigationMenuView = getBinding().navView.getChildAt(0) as BottomNavigationMenuView
                for (index in 0 until bottomNavigationMenuView.childCount) {
                }
            } else {
                val bottomNavigationMenuView = getBinding().navView.getChildAt(0) as BottomNavigationMenuView
                for (index in 0 until bottomNavigationMenuView.childCount) {
                }
            }

            // A null tint list draws the menu icons in their own colours.
            itemIconTintList = null
            // Each branch tags the item view at its child index with analytics element properties,
            // switches fragment and records selectedPosition: menu_one index 0, position 1;
            // menu_two 1, 2; menu_thr 2, 3; menu_for 3, 4; menu_fiv 4, 5. Returning true marks the
            // item as selected.
            setOnNavigationItemSelectedListener { item ->
                val menuView = getBinding().navView.getChildAt(0) as? BottomNavigationMenuView
                    ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationMenuView")
                when (item.itemId) {
                    R.id.menu_fiv -> {
                        // 神策
                        val itemView = menuView.getChildAt(4) as? BottomNavigationItemView
                            ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationItemView")
                        SensorsDataUtil.setViewProperties(itemView, SensorsUtil.getElementProperties("EA5"))
                        switchFragment(mineFragment)
                        selectedPosition = 5
                    }
                    R.id.menu_for -> {
                        // 神策
                        val itemView = menuView.getChildAt(3) as? BottomNavigationItemView
                            ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationItemView")
                        SensorsDataUtil.setViewProperties(itemView, SensorsUtil.getElementProperties("EA4"))
                        // Which paradise fragment to use is read from LoginModel each time the tab
                        // is selected, and a missing instance is created here before it is shown.
                        if (get<LoginModel>().newParadise) {
                            if (!::newParadiseFragment.isInitialized) {
                                newParadiseFragment = ParadiseFragment_New()
                            }
                            switchFragment(newParadiseFragment)
                        } else {
                            if (!::paradiseFragment.isInitialized) {
                                paradiseFragment = ParadiseFragment()
                            }
                            switchFragment(paradiseFragment)
                        }
                        selectedPosition = 4
                    }
                    R.id.menu_one -> {
                        // 神策
                        val itemView = menuView.getChildAt(0) as? BottomNavigationItemView
                            ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationItemView")
                        SensorsDataUtil.setViewProperties(itemView, SensorsUtil.getElementProperties("EA1"))
                        switchFragment(mHomeFragmentNew)
                        selectedPosition = 1
                    }
                    R.id.menu_thr -> {
                        // 神策
                        val itemView = menuView.getChildAt(2) as? BottomNavigationItemView
                            ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationItemView")
                        SensorsDataUtil.setViewProperties(itemView, SensorsUtil.getElementProperties("EA3"))
                        switchFragment(exerciseFragment)
                        selectedPosition = 3
                    }
                    R.id.menu_two -> {
                        // 神策
                        val itemView = menuView.getChildAt(1) as? BottomNavigationItemView
                            ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomnavigation.BottomNavigationItemView")
                        SensorsDataUtil.setViewProperties(itemView, SensorsUtil.getElementProperties("EA2"))
                        switchFragment(learnFragment)
                        selectedPosition = 2
                    }
                }

                SensorsDataAutoTrackHelper.trackMenuItem(item)
                return@setOnNavigationItemSelectedListener true
            }

            // Only reselecting the paradise tab with the new paradise enabled does anything: it
            // calls refreshGameState on that fragment.
            setOnNavigationItemReselectedListener {
                if (it.itemId == R.id.menu_for && get<LoginModel>().newParadise) {
                    if (!::newParadiseFragment.isInitialized) {
                        newParadiseFragment = ParadiseFragment_New()
                    }
                    newParadiseFragment.refreshGameState()
                }
            }
        }

        // A bundle is present only when the activity is recreated. Position 4 is restored only if
        // paradiseTabEnabled is already 1; otherwise home, shown earlier, stays. Only the fragment
        // is switched, and the bottom-bar selection is left as it is.
        if (null != bundle) {
            selectedPosition = bundle.getInt("selectedPosition", 1)
            when (selectedPosition) {
                1 -> switchFragment(mHomeFragmentNew)
                2 ->
                    switchFragment(learnFragment)
                3 -> switchFragment(exerciseFragment)
                4 -> if (paradiseTabEnabled == 1) {
                    if (get<LoginModel>().newParadise) {
                        if (!::newParadiseFragment.isInitialized) {
                            newParadiseFragment = ParadiseFragment_New()
                        }
                        switchFragment(newParadiseFragment)
                    } else {
                        if (!::paradiseFragment.isInitialized) {
                            paradiseFragment = ParadiseFragment()
                        }
                        switchFragment(paradiseFragment)
                    }
                }
                5 -> switchFragment(mineFragment)
            }
        }
        // Location history lives in one greenDAO row keyed by this class's simple name; unique()
        // gives null when no row exists yet.
        val loc =
            DbManager.getDaoSession().localHisBeanDao.queryBuilder().where(LocalHisBeanDao.Properties.Key.eq(HomeActivity::class.java.simpleName)).unique()
        (viewModel?.model as? HomeModel)?.history = loc

        // These requests answer through the user and tabSettingEntity LiveData observed below.
        viewModel?.findUserDetailById()
        viewModel?.getTabSettingInfo()

        val remindCalendarViewModel = ViewModelProviders.of(this)[RemindCalendarViewModel::class.java]
        // Each of today's reminders becomes a RemindEntity carrying the current user id and is
        // scheduled with AlarmUtils. The time defaults to "00:00" and the tip to 0. The request
        // code is the id's hash with the sign bit cleared, so a hash of -5 gives 2147483643; it
        // stays non-negative and the same for a given id.
        remindCalendarViewModel.getTodayLearnRemind(loginModel.id ?: "") {
            val userInfo: LoginModel = get()
            val items = it?.map {
                RemindEntity().apply {
                    id = it.id
                    content = it.content
                    learnTime = it.learnTime
                    courseInfo = it.courseInfo
                    userId = userInfo.id
                    tip = it.tip
                }
            }
            items?.forEach {
                val data = Bundle().apply {
                    putSerializable("REMIND_ENTITY", it)
                }
                AlarmUtils.scheduleReminder(context, it.learnTime ?: "00:00", it.tip?.toInt() ?: 0, (it.id?.hashCode() ?: 0) and Int.MAX_VALUE, data)
            }
        }

        run {
            // The area picker is added with container id 0, so it is attached to no view, under
            // its simple class name, which is the tag onViewClicked looks up.
            val fragment = SelectAreaFragment()
            fragment.arguments = bundleOf("area" to false)
            supportFragmentManager.beginTransaction()
                .add(0, fragment, SelectAreaFragment::class.java.simpleName)
                .commit()
        }
        // Binds HomeModel and the click listener to the layout and applies them at once, so clicks
        // route to onViewClicked from the first frame.
        binding.let {
            it.setVariable(BR.dataBean, viewModel?.model as? HomeModel)
            it.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view); SensorsDataAutoTrackHelper.trackViewOnClick(view) })
            it.executePendingBindings()
        }

        // The response fills the version LiveData, and the version observer above decides whether
        // to queue update dialogs.
        viewModel?.findAppVersion()

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        tencent = Tencent.createInstance(
            "YOUR_QQ_APP_ID",
            applicationContext
        )
        val userId = loginModel.id
        // The user is logged in to the analytics SDK only when there is a user id and analytics is
        // enabled.
        if (userId != null && SensorsDataUtil.isEnabled()) {
            SensorsDataAPI.sharedInstance().login(userId)
            SensorsDataUtil.onLogin()
        }

        // Without a login password, a tip dialog is queued and SettingPwdActivity is started right
        // away with request code 10000; onActivityResult passes that result on to super only.
        if (!LoginUtil.getLoginModel().havePassword) {
            dialogChain.addInterceptor(BaseMsgDialog(this@HomeActivity.context).apply {
                titleView.text = "温馨提示"
                setMessage("您的账号还未设置登录密码哦，可前往“我的-设置-设置登录密码”里面进行操作设置")
                okButton.text = "我知道了"
                clickListener = null
            }
            )
            startActivityForResult(Intent(this, SettingPwdActivity::class.java), 10000)
        }

        (viewModel?.model as? HomeModel)?.user?.observe(this) {
            // Null user values are ignored; each non-null one goes to a new UserStatusObserver.
            UserStatusObserver(this).onChanged(it ?: return@observe)
        }

        // An empty string stands for no stored version, so a first run, or any server value that
        // differs, queues the protocol dialog and then the permission hint. The hint's listener
        // stores the server version, for example "2", so the next launch with "2" queues neither.
        val privacyPolicy = getDefaultMMKV().decodeString("data_cache_privacy_policy_version") ?: ""
        viewModel?.findProtocolVersion { protocolVersion ->
            if (protocolVersion?.privacyPolicy != privacyPolicy) {
                with(permissionHintDialog) {
                    listener = {
                        getDefaultMMKV().encode("data_cache_privacy_policy_version", protocolVersion?.privacyPolicy)
                    }
                }
                dialogChain.addInterceptor(protocolDialog)
                dialogChain.addInterceptor(permissionHintDialog)
            }
        }

        // Each tab-settings result resets the chosen tab and the paradise gate, then applies
        // either the child menu or the normal menu entries. Afterwards it selects the first tab
        // enabled with value 1, if any.
        viewModel?.tabSettingEntity?.observe(this) {
            if (it != null) {
                val userInfo: LoginModel = get()
                selectedTabId = 0
                paradiseTabEnabled = 0
                if (userInfo.sub) { //儿童
                    it.userCustomMenuChild?.forEach { tab ->
                        applyTabEntity(tab)
                    }
                } else {
                    it.userCustomMenu?.forEach { tab ->
                        applyTabEntity(tab)
                    }
                }
                if (selectedTabId > 0) {
                    getBinding().navView.selectedItemId = selectedTabId
                }
            } else {
                // With no settings, home, exercise and paradise are hidden and mine is shown. A
                // child account also shows learn and opens it; any other account opens mine.
                getBinding().navView.run {
                    this.menu.findItem(R.id.menu_one).isVisible = false
                    this.menu.findItem(R.id.menu_thr).isVisible = false
                    this.menu.findItem(R.id.menu_for).isVisible = false
                    this.menu.findItem(R.id.menu_fiv).isVisible = true

                    if (loginModel.sub) {
                        this.menu.findItem(R.id.menu_two).isVisible = true
                        selectedTabId = R.id.menu_two
                    } else {
                        this.menu.findItem(R.id.menu_two).isVisible = false
                        selectedTabId = R.id.menu_fiv
                    }
                    this.selectedItemId = selectedTabId
                }
            }
        }

        // The chain is built from the interceptors added so far and started 2000 ms after setup,
        // after asynchronous callbacks such as the version and protocol lookups have had time to
        // queue their dialogs.
        binding.root.postDelayed({
            dialogChain.build(this).proceed()
        }, 2000)
    }

    /**
     * Value 0 hides the tab and any other value shows it; only value 1 also makes it a candidate
     * for the default selection. For example, tab_01 with 2 and tab_02 with 1 shows both and
     * selects learn. tab_04 also sets paradiseTabEnabled. Unknown tab ids are ignored.
     */
    private fun applyTabEntity(entity: TabEntity) {
        when (entity.tabId) {
            "tab_01" -> {
                getBinding().navView.menu.findItem(R.id.menu_one).let {
                    it.isVisible = entity.value != 0
                }
                if (entity.value == 1 && selectedTabId == 0) selectedTabId = R.id.menu_one
            }
            "tab_02" -> {
                getBinding().navView.menu.findItem(R.id.menu_two).let {
                    it.isVisible = entity.value != 0
                }
                if (entity.value == 1 && selectedTabId == 0) selectedTabId = R.id.menu_two
            }
            "tab_03" -> {
                getBinding().navView.menu.findItem(R.id.menu_thr).let {
                    it.isVisible = entity.value != 0
                }
                if (entity.value == 1 && selectedTabId == 0) selectedTabId = R.id.menu_thr
            }
            "tab_04" -> {
                getBinding().navView.menu.findItem(R.id.menu_for).let {
                    it.isVisible = entity.value != 0
                }
                if (entity.value == 1 && selectedTabId == 0) selectedTabId = R.id.menu_for
                paradiseTabEnabled = if (entity.value == 1) 1 else 0
            }
            "tab_05" -> {
                getBinding().navView.menu.findItem(R.id.menu_fiv).let {
                    it.isVisible = entity.value != 0
                }
                if (entity.value == 1 && selectedTabId == 0) selectedTabId = R.id.menu_fiv
            }
        }
    }

    /**
     * ViewModelProviders returns the same activity-scoped instance on every call, so the model
     * survives configuration changes.
     */
    override fun getViewModel(): HomeViewModel? =
        ViewModelProviders.of(this)[HomeViewModel::class.java]

    override fun getScreenUrl(): String? = null

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_home

    /**
     * A QQ share result goes to qqShareListener and returns early without calling super. A QQ
     * login result goes to this activity's own IUiListener methods and then continues through the
     * rest of the method.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        FZDLogUtil.logDebug("activity requestCode:$requestCode")
        if (requestCode == Constants.REQUEST_QQ_SHARE) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                qqShareListener
            )
            return
        } else if (requestCode == Constants.REQUEST_LOGIN) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                this
            )
        }
        // Coming back from the unknown-sources settings: RESULT_OK queues the update dialog, and
        // any other result closes the activity when the update is forced.
        if (RESULT_OK == resultCode && requestCode == 10086) {
            showUpdateDialog()
        } else if (requestCode == 10086) {
            val response = (viewModel?.version)?.value as? AppVersionResponse
            if (response != null) {
                if (response.isForce) {
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Back is handled in order: close the area popup, leave search mode, pop the back stack (for
     * example the settings page). With an empty stack, a press at 5000 ms shows the hint, and a
     * press at 5800 ms (800 ms later) exits, while one at 6200 ms shows the hint again.
     */
    override fun onBackPressed() {
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
            return
        }
        if ((viewModel?.model as? HomeModel)?.search == true) {
            (viewModel?.model as? HomeModel)?.search = false
            return
        }

        supportFragmentManager.run {
            if (backStackEntryCount <= 0) {
                if (System.currentTimeMillis() - lastBackPressTime <= 1000) {
                    super.onBackPressed()
                    exitProcess(0)
                } else {
                    // When this MMKV flag is set, it is cleared and the first back press exits at
                    // once; exitProcess ends the process, so the hint below is not reached.
                    if (getDefaultMMKV().decodeBool("DATA_IS_BO_ZHI_LOGIN", false)) {
                        getDefaultMMKV().encode("DATA_IS_BO_ZHI_LOGIN", false)
                        super.onBackPressed()
                        exitProcess(0)
                    }
                    showMessage(R.string.app_agian_exit)
                    lastBackPressTime = System.currentTimeMillis()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Receives QQ share results passed on from onActivityResult; only success shows a toast, and
     * error and cancel are just logged.
     */
    private val qqShareListener = object : IUiListener {
        override fun onComplete(response: Any) {
            FZDLogUtil.logDebug("$response")
            ToastUtils.showShortToast("分享成功")
        }

        override fun onError(error: UiError) {
            FZDLogUtil.logDebug(error.errorMessage)
        }

        override fun onCancel() {
            FZDLogUtil.logDebug("分享取消")
        }

    }

    override fun onCancel() {
        d(TAG, "授权取消")
        showMessage(R.string.errcode_cancel)
    }

    /**
     * Handles a QQ login reply: the tokens go into the shared OtherModel and the application-wide
     * Tencent instance. Then, if an openid came back, the QQ profile is fetched and its nickname
     * is sent with the phone and openid to updateQQ.
     */
    override fun onComplete(response: Any) {
        response as JSONObject
        val openid = response.optString("openid")
        val access_token = response.optString("access_token")
        val expires_in = response.optString("expires_in")

        val model = getOtherViewModel().model as OtherModel
        model.openid = openid
        model.accessToken = access_token
        model.refreshToken = expires_in

        BaseApplicationApp.tencent.run {
            openId = openid
            setAccessToken(
                access_token, expires_in
            )
        }
        if (!TextUtils.isEmpty(openid)) {
            val qqToken = BaseApplicationApp.tencent.qqToken
            UserInfo(
                if (applicationContext == null) BaseApplication.getInstance().applicationContext else applicationContext,
                qqToken
            ).getUserInfo(object : IUiListener {
                override fun onCancel() {

                }

                override fun onComplete(response: Any?) {
                    val loginModel: LoginModel = get()

                    response as JSONObject
                    loginModel.run {
                        val nickName = response.optString("nickname")
                        getOtherViewModel().updateQQ(
                            this.phone,
                            BaseApplicationApp.tencent.openId,
                            QQResponse().also { it.nickname = nickName }
                        )
                    }
                }

                override fun onError(error: UiError) {
                }
            })
        }
    }

    override fun onError(uiError: UiError) {
        d(TAG, "授权失败$uiError")
        showMessage(R.string.errcode_error)
    }

    /**
     * EventBus registration is checked before unregistering, and pending Rx subscriptions are
     * cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        popupWindow = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        disposables.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: JumpThreePageEvent) {
        // Selecting the item runs the selected listener, so the paradise fragment is shown and the
        // position recorded.
        getBinding().navView.selectedItemId = R.id.menu_for
    }

    /** A study reminder whose alarm went off (RemindReceiver) shows over Home. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemind(remind: RemindEntity) {
        RemindPop.show(this, remind)
    }

    /**
     * Intent extras are checked in order: CHANGE_FRAGMENT opens settings or learn and carries on;
     * jumpIndex selects a menu item and returns; FLAG_ACTIVITY_CLEAR_TOP handles its "index" extra
     * and returns; otherwise WeChat tokens in the extras start the binding check.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val toFragmentName = intent?.getStringExtra("CHANGE_FRAGMENT")
        if (!toFragmentName.isNullOrBlank()) {
            if (toFragmentName == SetFragment::class.java.name) {
                openSetFragment()
            } else if (toFragmentName == LearnFragment::class.java.name) {
                showLearnTab()
            }
        }

        // jumpIndex holds a menu item id, not a position; -1 is the default when the extra is
        // absent.
        val jumpIndex = intent?.getIntExtra("jumpIndex", -1)
        if (null != intent && null != jumpIndex && jumpIndex != -1) {
            getBinding().navView.selectedItemId = jumpIndex
            // The learn fragment is switched to explicitly because selecting a tab that is already
            // selected does not call the selected listener.
            if (getBinding().navView.selectedItemId == R.id.menu_two) {
                switchFragment(learnFragment)
            }
            return
        }

        val otherViewModel = ViewModelProviders.of(this).get(OtherViewModel::class.java)
        if (null != intent && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            clearTopFlag = true
            val menuId = intent.getIntExtra("index", R.id.menu_one)
            when (menuId) {
                // Logout: clears the login, deletes the JPush alias, empties the book cache, then
                // shows a dialog that cannot be dismissed and whose only action opens the login
                // screen in a new cleared task and closes this one.
                R.id.action_token -> {
                    otherViewModel.clearLogin()
                    JPushInterface.deleteAlias(this, 0)
                    IndexBookCache.bookItemCaches.clear()
                    with(AuthDialogModel(intent.getBooleanExtra("other", false))) {
                        logoutDialog?.dismiss()
                        logoutDialog = CustomDialogFragment().apply {
                            dialogModel = this@with
                            widthRatio = 0.8f
                            cancelable = false
                            clickListener = View.OnClickListener {
                                val intent = Intent(this@HomeActivity, LoginActivity_New::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                this@HomeActivity.startActivity(intent)
                                this@HomeActivity.finish()
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }

                        logoutDialog?.showDialog(supportFragmentManager)
                    }
                    return
                }
                R.id.menu_for -> {
                    // Jumping to paradise is allowed only while the tab setting enables it;
                    // otherwise a toast explains that the tab is restricted.
                    if (paradiseTabEnabled == 1) {
                        getBinding().navView.selectedItemId = menuId
                    } else {
                        ToastUtils.showShortToast("分币需在「乐园」频道查看哦，您当前底部菜单栏「乐园」频道已被管控，请先解除「乐园」频道的管控再查看分币哦！")
                    }
                }
                else -> getBinding().navView.selectedItemId = menuId
            }
            if (getBinding().navView.selectedItemId == R.id.iv_ic_set) {
                openSetFragment()
            }
            return
        }

        val openId = intent!!.getStringExtra("openId")
        val unionId = intent.getStringExtra("unionId")
        val accessToken = intent.getStringExtra("accessToken")
        val refreshToken = intent.getStringExtra("refreshToken")
        // All four WeChat tokens from the intent are stored in the shared OtherModel before the
        // token check; its reply comes back to handleMessage as step 2.
        if (!TextUtils.isEmpty(openId)) {
            (getOtherViewModel().model as OtherModel).unionId = unionId
            (getOtherViewModel().model as OtherModel).openid = openId
            (getOtherViewModel().model as OtherModel).accessToken = accessToken
            (getOtherViewModel().model as OtherModel).refreshToken = refreshToken
            val model = getOtherViewModel().model as OtherModel
            NetworkUtil.startRequest(
                callbackHandler,
                String.format(
                    "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
                    model.accessToken,
                    model.openid
                ),
                2
            )
        }
    }

    override fun onResume() {
        super.onResume()
        FZDLogUtil.logDebug("")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in initData to show the same tab fragment after recreation.
        outState.putInt("selectedPosition", selectedPosition)
    }

    /**
     * 添加fragment
     *
     */
    @Synchronized
    fun addFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) { // 先判断是否被add过
            transaction.add(
                R.id.fl_content, targetFragment, targetFragment::class.java.name
            ).hide(targetFragment).commit()
        } else {
            switchFragment(targetFragment)
        }
    }

    fun getOtherViewModel(): OtherViewModel {
        // Activity-scoped, so handleMessage, onComplete and onNewIntent all share the OtherModel
        // that holds the WeChat and QQ tokens.
        return ViewModelProviders.of(this).get(OtherViewModel::class.java)
    }

    /**
     * 分享图片到QQ
     *
     */
    fun shareImageToQq(mFile: File?) {
        // A null file shares nothing. The image is shared by local path with the QZone option
        // hidden, and the result returns through onActivityResult to qqShareListener.
        if (mFile == null) return
        val bundle = Bundle()
        bundle.putInt(
            QQShare.SHARE_TO_QQ_KEY_TYPE,
            QQShare.SHARE_TO_QQ_TYPE_IMAGE
        )
        bundle.putString(
            QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,
            mFile.absolutePath
        )
        bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, "分之道")
        bundle.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE)
        tencent?.run {
            shareToQQ(this@HomeActivity, bundle, qqShareListener)
        }
    }


    // 底部菜单更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTabMenu(event: UpdateTabMenuEvent) {
        // New tab settings reach the tabSettingEntity observer, which applies visibility and the
        // default selection again.
        viewModel?.getTabSettingInfo()
    }

    /**
     * 保存定位信息
     *
     */
    private fun saveLocationHistory(response: LocHisResponse) {
        // LocResponse values are never recorded. Other entries are added to the single history row
        // if absent; equal entries, compared with equals, get their adCode rewritten. The row is
        // saved and set on HomeModel.history each time.
        if (response is LocResponse) return
        val locs = DbManager.getDaoSession().localHisBeanDao.queryBuilder()
            .where(LocalHisBeanDao.Properties.Key.eq(HomeActivity::class.java.simpleName)).unique()
        val loc = locs ?: LocalHisBean(
            HomeActivity::class.java.simpleName,
            ArrayList()
        )
        if (loc.items == null) loc.items = ArrayList()
        if (!loc.items.contains(response)) {
            loc.items.add(response)
            DbManager.save(loc)
            (viewModel?.model as? HomeModel)?.history = loc
        } else {
            for (index in 0 until loc.items.size) {
                if (loc.items[index] == response) {
                    loc.items[index].adCode = response.adCode
                    DbManager.save(loc)
                    (viewModel?.model as? HomeModel)?.history = loc
                }
            }
        }
    }

    /**
     * 跳转设置界面
     */
    fun openSetFragment() {
        // The settings page goes into lay_content, not the tab container, and is put on the back
        // stack, so the next back press removes it.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.lay_content, SetFragment())
                .addToBackStack(SetFragment::class.java.name)
                .commit()
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posts
     * ChangeNewParadiseEvent.
     */
    @Subscribe
    fun onChangeNewParadise(event: ChangeNewParadiseEvent) {
    }
}
