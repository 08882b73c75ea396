/*
 * Turns a server-supplied element record into a navigation action, chosen by its signId code. The
 * action may open a screen, show a dialog or toast, post an EventBus event, or start a QQ or
 * WeChat login. skip reads signId, returns early when it is null or blank, and dispatches through
 * one when. Several branches also read markId, which holds either a plain id, a flag or a JSON
 * payload, as well as detailUrl and title. Some branches need packageContext to be an Activity,
 * FragmentActivity or listener, checking first or casting directly, and some read the logged-in
 * LoginModel from Koin. Codes not listed fall to a toast asking the user to update the app.
 */
package com.raldezo.dividedroad.global

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.cache.key.CommonHelper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.raldezo.base.aac.model.response.CourseCourseResponse
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IView
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse
import com.raldezo.dividedroad.aac.model.response.ParadiseDressUp
import com.raldezo.dividedroad.aac.ui.activity.badge.BadgeHostActivity
import com.raldezo.dividedroad.aac.ui.activity.course.FreeActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainTotalActivity
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.EvaluationSystemDifficultyActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.AddFriendsActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendApplyListActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.MyFriendsActivity
import com.raldezo.dividedroad.aac.ui.activity.friend.QRCodeDialog
import com.raldezo.dividedroad.aac.ui.activity.friend.UserHomePageActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.IntegralDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.LearningImageLevelActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.paradise.MallHomeActivity
import com.raldezo.dividedroad.aac.ui.activity.school.SchoolActivity
import com.raldezo.dividedroad.aac.ui.activity.user.MineEdActivity
import com.raldezo.dividedroad.aac.ui.activity.web.GameH5Activity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.ui.dialog.MakeFenbiDialog
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.HistoryImproveScoreRecordingActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.HomeVideosFragment
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.alonevideo.PortraitVideoActivity
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.base.BaseApplicationApp
import com.raldezo.dividedroad.event.FenbiChangeEvent
import com.raldezo.dividedroad.event.UserInfoRefreshEvent
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.entity.SpeedReadSkipEntity
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.diy.DiySelectGradeActivity
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity
import com.raldezo.dividedroad.mvvm.ui.home.HomeBuyCourseActivity
import com.raldezo.dividedroad.mvvm.ui.learning.LearningHostActivity
import com.raldezo.dividedroad.mvvm.ui.mine.EditMyAccountDialog
import com.raldezo.dividedroad.mvvm.ui.recommend.RecommendCourseActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadPurchaseActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.ui.train.TrainSelectActivity
import com.raldezo.dividedroad.mvvm.ui.wordpair.NewWordPairActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.tauth.IUiListener
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.GlobalContext
import java.io.Serializable

class RouteSkipPageHelper {
    /**
     * Companion so callers use RouteSkipPageHelper.skip without an instance; it holds no fields,
     * so calls share no state.
     */
    companion object {
        /**
         *  跳转到新页面
         */
        fun skip(packageContext: Context, elementData: ModelElementData) {
            // A null or blank signId exits before any intent is built, so nothing is shown, not
            // even the update toast of the else branch.
            val signId = elementData.signId
            if (signId.isNullOrBlank()) {
                return
            }
            val mIntent = Intent()
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // The flag sits only on this shared mIntent, which branches 3005 and 3007 use;
            // branches that build their own Intent or call a helper do not get it.
            if (packageContext !is Activity) {
                mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Codes match as exact strings and need not appear in numeric order; several codes
            // (2002, 6003, 6005, 6009) lead to the same LearningHostActivity.start call.
            when (signId) {
                "1001" -> {//课程详情
                    val markId = elementData.markId
                    if (!markId.isNullOrBlank()) {//打开课程详情
                        // Only id is filled in, so courseTitle is passed with whatever default the
                        // response object holds.
                        val courseCourseResponse = CourseCourseResponse()
                        courseCourseResponse.id = markId
                        CourseDetailsActivity.launch(packageContext, courseCourseResponse.id ?: "", courseCourseResponse.courseTitle)
                    }
                }
                "1003" -> {//免费赠课（赠送礼包）
                    CommonHelper.startActivityOfClass(packageContext, FreeActivity::class.java)
                }
                "1004" -> {//免费赠课（赠送专区）
                    SpecialCourseActivity.start(packageContext)
                }
                "1005" -> {//检测题库
                    // The ViewModel needs a FragmentActivity owner; from any other context this
                    // code does nothing.
                    if (packageContext is FragmentActivity) {
                        val historyImproveScoreRecordingViewModel = ViewModelProviders.of(packageContext).get(HistoryImproveScoreRecordingViewModel::class.java)
                        // A fresh model is assigned on each call, so the observer below attaches
                        // to the new model's LiveData rather than a previous one.
                        historyImproveScoreRecordingViewModel.model = HistoryImproveScoreRecordingModel()
                        // The activity must also implement IView, or this cast throws
                        // ClassCastException.
                        historyImproveScoreRecordingViewModel.setView(packageContext as IView)
                        // The observer is registered before the query at the end of the branch, so
                        // the query's result is delivered to it.
                        historyImproveScoreRecordingViewModel.model?.findCheckResportDatas?.observe(packageContext, Observer {
                            //没有记录:跳转到难度选择页面  有记录:跳转到记录列表页面
                            val itemsTwo = (it as ListModel).items
                            // Only a non-null empty list opens the difficulty picker. Both items =
                            // null and a list of three records open the record list.
                            if (itemsTwo != null && itemsTwo.size == 0) {
                                val intent = Intent(packageContext, EvaluationSystemDifficultyActivity::class.java)
                                packageContext.startActivity(intent)
                            } else {
                                val intent = Intent(packageContext, HistoryImproveScoreRecordingActivity::class.java)
                                packageContext.startActivity(intent)
                            }
                        })
                        //查询检测题库记录
                        historyImproveScoreRecordingViewModel.findHistoryAddscore(true, "", "", "")
                    }
                }
                "1006" -> {//新词匹对
                    CommonHelper.startActivityOfClass(packageContext, NewWordPairActivity::class.java)
                }
                "1007", "1016", "1023", "3008" -> {//游戏网页
                    val detailUrl = elementData.detailUrl
                    if (!detailUrl.isNullOrBlank()) {
                        val mIntentTrain = Intent(packageContext, GameH5Activity::class.java)
                        mIntentTrain.putExtra("h5url", detailUrl)
                        // signId is forwarded so GameH5Activity can tell which of the four codes
                        // opened it.
                        mIntentTrain.putExtra("signId", signId)
                        // Code 1023 gets no orientation extra and keeps GameH5Activity's default;
                        // the other three are forced to portrait.
                        if (signId == "1023") {}
                        else {
                            //除1023外都竖屏显示
                            mIntentTrain.putExtra("z3orientation", "portrait")
                        }
                        packageContext.startActivity(mIntentTrain)
                    }
                }
                "1008" -> {//打卡
                    val detailUrl = elementData.detailUrl
                    // A blank URL opens nothing.
                    if (!detailUrl.isNullOrBlank()) {
                        val mIntenMine = Intent(packageContext, H5Activity::class.java)
                        mIntenMine.putExtra("BUTTON_CONTENT", "去打卡")//按钮内容
                        mIntenMine.putExtra("h5url", detailUrl)
                        packageContext.startActivity(mIntenMine)
                    }
                }
                "1013" -> {//智慧教学
                    CommonHelper.startActivityOfClass(packageContext, SchoolActivity::class.java)
                }
                "1015" -> {//训练测评
                    CommonHelper.startActivityOfClass(packageContext, TrainSelectActivity::class.java)
                }
                "1017" -> {//推荐课程
                    val markId = elementData.markId
                    // markId must be JSON with courseId and bookId, for example
                    // {"courseId":"7","bookId":"3"}.
                    if (markId.isNullOrBlank()) {
                        return
                    }
                    //markId解析   获取courseId   获取bookId
                    val textBook = Gson().fromJson<TextBook>(markId, TextBook::class.java) ?: return
                    val courseId = textBook.courseId
                    val bookId = textBook.bookId
                    // Both ids are required; either one missing ends the call silently.
                    if (courseId == null || bookId == null) {
                        return
                    }
                    if (packageContext is FragmentActivity) {
                        //根据id获取课程视频信息
                        ViewModelProviders.of(packageContext).get(ListViewModel::class.java).courseVideoInfo(packageContext, courseId, bookId)
                    }
                }
                "1018" -> {//竖屏视频播放
                    val title = elementData.title
                    val detailUrl = elementData.detailUrl
                    // Unlike the web branches, there is no blank check, so a null title or URL is
                    // passed through as an extra.
                    val intentVideo = Intent(packageContext, PortraitVideoActivity::class.java)
                    intentVideo.putExtra("title", title)
                    intentVideo.putExtra("videoUrl", detailUrl)
                    packageContext.startActivity(intentVideo)
                }
                "1019" -> {
                    // The argument 1 distinguishes this entry from the argument-free start used by
                    // 2002, 6003, 6005 and 6009.
                    LearningHostActivity.start(packageContext, 1)
                }
                "1021" -> {//购买课程
                    CommonHelper.startActivityOfClass(packageContext, HomeBuyCourseActivity::class.java)
                }
                "1022" -> {//勋章中心
                    CommonHelper.startActivityOfClass(packageContext, BadgeHostActivity::class.java)
                }
                "1024" -> {//推荐课程
                    CommonHelper.startActivityOfClass(packageContext, RecommendCourseActivity::class.java)
                }
                "1025" -> {//DIY自由组课
                    val user = GlobalContext.get().koin.get<LoginModel>()
                    // Sub-accounts are blocked outright. Shop VIPs must have a phone number.
                    // Everyone else goes straight on: for example, sub=false, isShopVip=true and
                    // phone="" gives the bind-phone toast, while the same user with a phone set
                    // reaches DiySelectGradeActivity.
                    if (user.sub) {
                        val s = "子账号不支持DIY组课功能，请用\n<font color='#19C590'>主账号</font>登录使用该功能！"
                        // Html.fromHtml turns the font tag into a colored span for the words
                        // meaning main account; an empty result shows nothing.
                        val spanned = Html.fromHtml(s) ?: return
                        if (spanned.isEmpty()) {
                            return
                        }
                        // The previous toast kept in ToastUtils.currentToast is cancelled
                        // before a new one is stored there, so repeated taps replace the message
                        // instead of queuing it.
                        ToastUtils.currentToast?.cancel()
                        val ctx = BaseApplication.getInstance()
                        // The custom layout is inflated with the application instance.
                        // R.layout.toast must contain a TextView with id txt_toast.
                        val view = View.inflate(ctx, R.layout.toast, null)
                        val txt_toast: TextView = view.findViewById(R.id.txt_toast)
                        // Storing the new toast in ToastUtils.currentToast lets the next call
                        // cancel it.
                        ToastUtils.currentToast = Toast(ctx)
                        txt_toast.setText(spanned)
                        ToastUtils.currentToast?.view = view
                        ToastUtils.currentToast?.duration = Toast.LENGTH_SHORT
                        ToastUtils.currentToast?.setGravity(Gravity.CENTER, 0, 0)
                        ToastUtils.currentToast?.show()
                        // This return keeps sub-accounts from reaching the DIY page below.
                        return
                    } else if (user.isShopVip) {//店长 必须绑定手机号
                        val phone = user.phone
                        if (phone.isNullOrBlank()) {
                            ToastUtils.showShortToast("请先绑定手机号后，才能使用DIY功能哦")
                            return
                        }
                    }
                    //普通用户、店长
                    CommonHelper.startActivityOfClass(packageContext, DiySelectGradeActivity::class.java)
                }
                "1026" -> {//提升速读
                    // With an empty markId, control skips this block and opens the purchase page
                    // with a null entity.
                    if (!TextUtils.isEmpty(elementData.markId)) {
                        var model: SpeedReadSkipEntity? = null
                        try {
                            // A parse failure is caught and leaves model null, which then reaches
                            // the final else and returns without navigating.
                            model = Gson().fromJson(elementData.markId, SpeedReadSkipEntity().javaClass)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        val type = model?.type
                        // Type 1 opens speed reading, types 2 to 5 open purchase with the parsed
                        // entity, and any other type, null included, does nothing. For example,
                        // {"type":3} opens the purchase page carrying that entity.
                        if (type == 1) {
                            SpeedReadActivity.start(packageContext)
                            return
                        } else if (type == 2 || type == 3 || type == 4 || type == 5) {
                            val intentSpeedReadPurchase = Intent(packageContext, SpeedReadPurchaseActivity::class.java)
                            intentSpeedReadPurchase.putExtra("entity", model)
                            packageContext.startActivity(intentSpeedReadPurchase)
                            return
                        } else {
                            return
                        }
                    }
                    val intentSpeedReadPurchase = Intent(packageContext, SpeedReadPurchaseActivity::class.java)
                    // The Serializable? cast picks a single putExtra overload, so passing null
                    // compiles.
                    intentSpeedReadPurchase.putExtra("entity", null as Serializable?)
                    packageContext.startActivity(intentSpeedReadPurchase)
                }
                "2002" -> {//我的课程(我的课单)
                    LearningHostActivity.start(packageContext)
                }
                "3001" -> {//不做跳转
                }
                "3002" -> {//商城商品详情
                    val markId = elementData.markId
                    if (markId.isNullOrBlank()) {
                        return
                    }
                    // This local mIntent shadows the shared one, so it never carries
                    // FLAG_ACTIVITY_NEW_TASK.
                    val mIntent = Intent(packageContext, MallDetailsActivity::class.java)
                    mIntent.putExtra("GOODS_ID", markId)
                    packageContext.startActivity(mIntent)
                }
                "3003" -> {//商城首页
                    CommonHelper.startActivityOfClass(packageContext, MallHomeActivity::class.java)
                }
                "3004" -> {//我的好友
                    CommonHelper.startActivityOfClass(packageContext, MyFriendsActivity::class.java)
                }
                "3005" -> {//申请列表
                    // The shared intent is used here, so it keeps the NEW_TASK flag when called
                    // from a non-Activity context.
                    mIntent.setClass(packageContext, FriendApplyListActivity::class.java)
                    packageContext.startActivity(mIntent)
                }
                "3006" -> {//添加好友(新的朋友)
                    CommonHelper.startActivityOfClass(packageContext, AddFriendsActivity::class.java)
                }

                "3007" -> {// 首页的我的页面
                    mIntent.setClass(packageContext, HomeActivity::class.java)
                    // With CLEAR_TOP, if HomeActivity is already in the task, the activities above
                    // it are finished and this intent goes to that instance. The index extra is
                    // the menu item id of the tab to show.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    mIntent.putExtra("index", R.id.menu_thr)
                    packageContext.startActivity(mIntent)
                }
                "3009" -> {//我的主页
                    CommonHelper.startActivityOfClass(packageContext, UserHomePageActivity::class.java)
                }
                "3010" -> {//我的二维码
                    val user = GlobalContext.get().koin.get<LoginModel>()
                    try {
                        // markId must be ParadiseDressUp JSON. Any exception, from parsing or a
                        // null result, is printed and no dialog appears.
                        val paradiseDressUp = Gson().fromJson(elementData.markId, ParadiseDressUp::class.java)

                        var response = FriendsQrcodeResponse()

                        response.account = user.phone
                        // The suffix is appended to the user id, so userId 42 becomes "42cloth".
                        response.userId = "${paradiseDressUp.userId}cloth"
                        response.nickname = paradiseDressUp.nickname
                        response.sex = paradiseDressUp.sex
                        response.qrCode = paradiseDressUp.imgUrl
                        // The check is only for Activity, but the cast is to FragmentActivity; a
                        // plain Activity throws ClassCastException, which the catch below absorbs.
                        if (packageContext is Activity) {
                            QRCodeDialog(packageContext as FragmentActivity, response, 1).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "3011" -> {//炫耀
                    val user = GlobalContext.get().koin.get<LoginModel>()
                    try {
                        val paradiseDressUp = Gson().fromJson(elementData.markId, ParadiseDressUp::class.java)

                        var response = FriendsQrcodeResponse()

                        // Only qrCode is set; the other fields keep their defaults, and the dialog
                        // opens with the same mode 1 as in 3010.
                        response.qrCode = paradiseDressUp.imgUrl
                        if (packageContext is Activity) {
                            QRCodeDialog(packageContext as FragmentActivity, response, 1).show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                "3012" -> {//积分明细
                    CommonHelper.startActivityOfClass(packageContext, IntegralDetailsActivity::class.java)
                }
                "3013" -> {//我的图鉴
                    CommonHelper.startActivityOfClass(packageContext, LearningImageLevelActivity::class.java)
                }
                "3014" -> {//制作分币
                    // The action runs whenever MakeFenbiDialog invokes it. From a
                    // non-FragmentActivity context no dialog is shown.
                    if (packageContext is FragmentActivity) {
                        MakeFenbiDialog.createAndShow(packageContext).action = {
                            // 通知分币变化
                            EventBus.getDefault().post(FenbiChangeEvent())
                        }
                    }
                }
                "5000", "5005" -> {//网页链接，markId为1时用外部浏览器打开
                    val detailUrl = elementData.detailUrl
                    if (!detailUrl.isNullOrBlank()) {
                        // markId "1" chooses the external browser; any other value, null included,
                        // opens the in-app H5Activity.
                        if ("1" == elementData.markId) {
                            try {
                                val intent = Intent()
                                // This is Intent.ACTION_VIEW. If no app can handle the URI,
                                // startActivity throws, and the user gets the no_external_browser
                                // toast instead.
                                intent.action = "android.intent.action.VIEW"
                                val content_url = Uri.parse(detailUrl)
                                intent.data = content_url
                                packageContext.startActivity(intent)
                            } catch (e: Exception) {
                                ToastUtils.showLongToastResId(R.string.no_external_browser)
                                e.printStackTrace()
                            }
                        } else {
                            val mIntentTrain = Intent(packageContext, H5Activity::class.java)
                            mIntentTrain.putExtra("h5url", detailUrl)
                            packageContext.startActivity(mIntentTrain)
                        }
                    }
                }
                "1028" -> {//同步试听课程
                    HomeSyncCourseActivity.startPage(packageContext, CoursePageType.SYNC_TRIAL_COURSE)
                }
                "1020" -> {//同步课程（所有同步课程）
                    HomeSyncCourseActivity.startPage(packageContext, CoursePageType.ALL_SYNC_COURSE)
                }
                "6003", "6005" -> {//学习中心
                    LearningHostActivity.start(packageContext)
                }
                "6013" -> {//邀请好友
                    CommonHelper.startActivityOfClass(packageContext, InviteActivity::class.java)
                }
                "6001" -> {//个人中心（子账号进入编辑页，否则弹出账号编辑框）
                    val mLoginModel = GlobalContext.get().koin.get<LoginModel>()
                    // Sub-accounts get the edit activity. Main accounts get a dialog, which needs
                    // packageContext to be a FragmentActivity or the cast throws.
                    if (mLoginModel.sub) {
                        CommonHelper.startActivityOfClass(packageContext, MineEdActivity::class.java)
                    } else {
                        val mEditMyAccountDialog = EditMyAccountDialog.show((packageContext as FragmentActivity), null)
                        // On dismissal, subscribers to UserInfoRefreshEvent are told to reload
                        // user info, whether or not anything was edited.
                        mEditMyAccountDialog.dismissListener = {
                            //关闭后通知刷新用户信息
                            EventBus.getDefault().post(UserInfoRefreshEvent())
                        }
                    }
                }
                "6008" -> {
                    ToastUtils.showLongToast("升级优化中")
                    ToastUtils.showShortToast("升级优化中")
                }
                "6009" -> {//学习中心
                    LearningHostActivity.start(packageContext)
                }
                "6015" -> {//首页视频
                    val intentHome = Intent(packageContext, HomeActivity::class.java)
                    // The extra carries the fully qualified class name as a string, not the class
                    // itself.
                    intentHome.putExtra("CHANGE_FRAGMENT", HomeVideosFragment::class.java.name)
                    packageContext.startActivity(intentHome)
                }
                "6016" -> { //课程分享
                    val markId = elementData.markId
                    // A blank markId opens nothing; otherwise markId is passed as the course id.
                    if (!markId.isNullOrBlank()) {
                        val intent = Intent(packageContext, ShareActivity::class.java)
                        intent.putExtra("courseId", markId)
                        packageContext.startActivity(intent)
                    }
                }
                "6017" -> {// QQ登录
                    // packageContext must be both an Activity and an IUiListener, since it
                    // receives the QQ login callbacks; otherwise a cast throws.
                    BaseApplicationApp.tencent.login(packageContext as Activity, "all", packageContext as IUiListener)
                }
                "6018" -> {// 微信授权
                    val req = SendAuth.Req()
                    // WeChat returns the state string unchanged in its auth response, so the
                    // receiver can match the response to this request; snsapi_userinfo asks for
                    // profile access.
                    req.state = "6"
                    req.scope = "snsapi_userinfo"
                    // The request goes through the app-wide wxApi and does not use packageContext
                    // at all.
                    BaseApplicationApp.wxApi.sendReq(req)
                }
                "6019" -> {// 帮助中心
                    CommonHelper.startActivityOfClass(packageContext, HelpCenterActivity::class.java)
                }
                "6020" -> {// 考试
                    CommonHelper.startActivityOfClass(packageContext, PaperActivity::class.java)
                }
                "6021" -> {// 训练
                    CommonHelper.startActivityOfClass(packageContext, TrainTotalActivity::class.java)
                }
                else -> {
                    //没有对应的模块，提示升级
                    ToastUtils.showLongToast("没有找到对应功能模块，请更新app到最新版本~")
                }
            }
        }
    }
}
