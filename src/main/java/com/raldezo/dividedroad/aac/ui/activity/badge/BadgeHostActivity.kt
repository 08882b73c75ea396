/*
 * Shows one user's badge home page. It picks the user, makes the status bar transparent, then
 * fetches that user's badges from the Retrofit service and builds the whole page inside the
 * success callback. The header gets the avatar, nickname, account-type icon, counts and integral.
 * Each badge group gets an inflated view with a three-column grid, a coloured owned/total count,
 * an optional description and jump link, and a fold toggle sized from the first cell after layout.
 * The subscription is held in a CompositeDisposable that is cleared in onDestroy, and the loading
 * indicator is shown on subscribe and dismissed in onFinish.
 */
package com.raldezo.dividedroad.aac.ui.activity.badge

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.AllBadgeBean
import com.raldezo.dividedroad.aac.bean.BadgeBean
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.adapter.BadgeHomeAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.ActivityBadgeHostBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.koin.core.context.GlobalContext

/**
 * 勋章主页
 */
class BadgeHostActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {

    /**
     * Id of the user whose badges are shown. It comes from the "userId" intent extra, or from the
     * logged-in LoginModel when the extra is missing or empty.
     */
    var userId: String? = null

    /**
     * Holds the badge request's Disposable so that onDestroy can dispose a request that is still
     * running.
     */
    val disposables = CompositeDisposable()

    /**
     * This page has no view model; initData calls the service directly.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    /**
     * The binding is later cast to ActivityBadgeHostBinding, so this layout and that binding class
     * must match.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_badge_host
    }

    override fun initData(bundle: Bundle?) {

        val intent = intent

        userId = intent.getStringExtra("userId")
        // An empty string is treated the same as no extra, so both cases fall back to the id of
        // the logged-in user resolved through Koin.
        if (userId == null || userId!!.isEmpty()) {
            userId = GlobalContext.get().koin.get<LoginModel>().id
        }

        //透明状态栏
        val immersionBar = ImmersionBar.with(this)
        // fitsSystemWindows(false) lets the layout draw under the transparent status bar. init()
        // applies the settings, so it has to come after these setters.
        immersionBar.fitsSystemWindows(false)
        immersionBar.statusBarColor(R.color.color_transparent)
        immersionBar.init()

        (binding as ActivityBadgeHostBinding).secondImage.setOnClickListener {
            // The back icon only closes the page. The request is disposed later in onDestroy.
            finish()
        }

        //        获取勋章数据
        RetrofitHelper.getInstance().getApiService(
            ServiceApi::class.java
        ).fetchBadgesByUser(userId)
            .compose(RetrofitUtils.handleResult<BaseModel<AllBadgeBean>>())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(disposable: Disposable) {
                    // Adding the Disposable at subscribe time means onDestroy can cancel the
                    // request before its callbacks reach the views of a finished activity.
                    disposables.add(disposable)
                    // The loading indicator appears as the request starts. Whether the request
                    // fails or succeeds, onFinish closes it through ViewLoadingFix.
                    showLoading(false)
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<AllBadgeBean>>() {
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason,
                ) {
                    // For UNKNOWN_ERROR the throwable's own message is shown. Every other reason
                    // shows that reason's text.
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onSuccess(baseModel: BaseModel<AllBadgeBean>) {
                    // When success is false only the server message is shown. When success is true
                    // but data is null, nothing on the page is filled in.
                    if (baseModel.success) {
                        //        获取基本信息
                        val allBadgeBean = baseModel.data

                        allBadgeBean?.let {
                            (binding as ActivityBadgeHostBinding).apply {

                                ImageUtil.loadAvatar(ivAvatarMine, it.headimgUrl)
                                tvNickName.text = it.nickname
                                // Only a whetherMain value of exactly 1 gets the main-account
                                // icon. Any other value gets the sub-account icon.
                                if (it.whetherMain == 1) {
                                    firstImage.setImageResource(R.drawable.icon_mine_main_account)
                                } else {
                                    firstImage.setImageResource(R.drawable.icon_mine_sub_account)
                                }
                                tvBadgeAmount.text = it.possessSum  //拥有勋章
                                tvBadgeProgress.text = it.accomplish //完成勋章
                                // Wrapped in a string template so the integral value is shown as
                                // text whatever its type.
                                tvFenbi.text = "${it.integral}"
                                //                    分享
                                thirdImage.setOnClickListener {
                                    // The share dialog receives the whole AllBadgeBean, header
                                    // data and every group included, and is built again on each
                                    // tap.
                                    val popupView: BasePopupView =
                                        ShareBadgeListDialog(this@BadgeHostActivity, allBadgeBean)
                                    val builder = XPopup.Builder(context)
                                    val popupInfo: PopupInfo = builder.popupInfo
                                    popupInfo.popupAnimation = PopupAnimation.TranslateAlphaFromRight
                                    popupInfo.q = false
                                    builder.asCustom(popupView)
                                    popupView.show()
                                }

                                //        填入数据
                                val layout = llBadgeGroupList
                                // A null or empty badgeList leaves llBadgeGroupList empty.
                                // Otherwise one group view is appended per group, in list order.
                                allBadgeBean.badgeList?.let { badgeGroups ->
                                    if (badgeGroups.isNotEmpty()) {
                                        for (badgeGroup in badgeGroups) {
                                            // attachToRoot is false, so the view gets layout
                                            // params from the container but is added explicitly by
                                            // addView below.
                                            val view =
                                                layoutInflater.inflate(
                                                    R.layout.view_badge_host_group_item,
                                                    layout,
                                                    false
                                                )

                                            val rvBadge = view.findViewById<RecyclerView>(
                                                R.id.rv_badge_list
                                            )
                                            val tvBadgeTheme = view.findViewById<TextView>(
                                                R.id.tv_badge_theme
                                            )
                                            val tvBadgeAmount = view.findViewById<TextView>(
                                                R.id.tv_badge_amount
                                            )
                                            val tvDes =
                                                view.findViewById<TextView>(R.id.tv_des)
                                            val tvSkip =
                                                view.findViewById<TextView>(R.id.tv_skip)
                                            val viewLine = view.findViewById<View>(R.id.view_line)
                                            val llSpread = view.findViewById<LinearLayout>(
                                                R.id.ll_spread_fold
                                            )
                                            val tvSpread = view.findViewById<TextView>(
                                                R.id.tv_spread_fold
                                            )
                                            val ivSpread = view.findViewById<ImageView>(
                                                R.id.iv_spread_fold
                                            )

                                            tvBadgeTheme.text = badgeGroup.title

                                            // For example, possessNum 3 and sum 10 give "3枚/" in
                                            // white followed by "10枚" in grey.
                                            val contentNum: String =
                                                badgeGroup.possessNum.toString() + "枚/"
                                            val totalNum: String =
                                                badgeGroup.sum.toString() + "枚"
                                            val count: String =
                                                "<font color=\"#ffffff\">" + contentNum + "</font><font color=\"#ADAFB3\">" + totalNum + "</font>"
                                            // Html.fromHtml turns the font tags into spans, so the
                                            // owned part and the total part show in different
                                            // colours in one TextView.
                                            tvBadgeAmount.text = Html.fromHtml(count)

                                            // Three columns make one row hold three badges. The
                                            // fold logic below relies on that number.
                                            val layoutManager =
                                                GridLayoutManager(
                                                    this@BadgeHostActivity,
                                                    3
                                                )
                                            rvBadge.layoutManager = layoutManager
                                            //                                创建adapter
                                            val badgeHomeAdapter = BadgeHomeAdapter()
                                            // The list is set before the adapter is attached, so
                                            // the grid's first layout already holds the badges.
                                            badgeHomeAdapter.setList(badgeGroup.list)
                                            rvBadge.adapter = badgeHomeAdapter
                                            layout.addView(view)

                                            //        设置recyclerview点击事件
                                            badgeHomeAdapter.setOnItemClickListener { _, _, position ->
                                                val badge: BadgeBean =
                                                    badgeHomeAdapter.getItem(position) as BadgeBean

                                                //        显示勋章详情
                                                val popupView: BasePopupView =
                                                    BadgeDetailPop(this@BadgeHostActivity, badge)
                                                val builder = XPopup.Builder(context)
                                                val popupInfo: PopupInfo = builder.popupInfo
                                                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter
                                                popupInfo.q = false
                                                builder.asCustom(popupView)
                                                popupView.show()
                                            }

                                            //              展示相关内容
                                            val statisticsString = badgeGroup.statisticsString

                                            // With no statistics text the description is removed
                                            // (GONE), but the divider is only INVISIBLE, so its
                                            // space in the layout stays.
                                            if (statisticsString.isNullOrEmpty()) {
                                                tvDes.visibility = View.GONE
                                                viewLine.visibility = View.INVISIBLE
                                            } else {
                                                tvDes.visibility = View.VISIBLE
                                                tvDes.text = statisticsString
                                                viewLine.visibility = View.VISIBLE
                                            }

                                            val fzdAdMenu = badgeGroup.fzdAdMenu

                                            // The jump link is shown only when the group carries
                                            // an fzdAdMenu. The click hands that menu to
                                            // RouteSkipPageHelper.
                                            if (fzdAdMenu == null) {
                                                tvSkip.visibility = View.GONE
                                            } else {
                                                tvSkip.visibility = View.VISIBLE
                                                tvSkip.setOnClickListener {
                                                    RouteSkipPageHelper.skip(context, fzdAdMenu)
                                                }
                                            }

                                            //                实现勋章分组中的收起和展开
                                            rvBadge.post {
                                                // This runs in a post so that the grid has been laid
                                                // out and its children have real heights when they
                                                // are read.
                                                val size = badgeHomeAdapter.getItemCount()
                                                // Three items or fewer fit in one row, so the toggle
                                                // is hidden. INVISIBLE keeps its space, which keeps
                                                // group rows aligned.
                                                if (size <= 3) {
                                                    llSpread.visibility =
                                                        View.INVISIBLE
                                                } else {
                                                    llSpread.visibility = View.VISIBLE
                                                    val firstView = rvBadge.getChildAt(0)
                                                    // The first cell's height is taken as one row's
                                                    // height. It is captured once here and reused by the
                                                    // click listener below.
                                                    val height = firstView.height
                                                    val layoutParams =
                                                        rvBadge.layoutParams as ViewGroup.LayoutParams
                                                    // The first state comes from the bean's isSpread
                                                    // flag. For example, 7 badges form 3 rows: spread
                                                    // shows all three with WRAP_CONTENT and "收起", while
                                                    // folded clamps the grid to the first row of 3
                                                    // badges and shows "展开更多".
                                                    if (badgeGroup.isSpread) {
                                                        layoutParams.height =
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        tvSpread.text = "收起"
                                                        ivSpread.rotation = 180f
                                                    } else {
                                                        val height1 = height
                                                        layoutParams.height = height1
                                                        tvSpread.text = "展开更多"
                                                        ivSpread.rotation =
                                                            0f
                                                    }
                                                    // The params object is assigned back so that the
                                                    // RecyclerView requests a new layout. Changing the
                                                    // height field alone would not resize it.
                                                    rvBadge.layoutParams = layoutParams

//        收起和展开
                                                    llSpread.setOnClickListener(
                                                        View.OnClickListener {
                                                            // The click reads the current flag, applies the
                                                            // opposite state, and only then flips isSpread. The
                                                            // flag therefore always matches what is on screen,
                                                            // and it is stored on the group bean itself.
                                                            if (badgeGroup.isSpread) {
                                                                layoutParams.height = height
                                                                tvSpread.text = "展开更多"
                                                                ivSpread.rotation =
                                                                    0f
                                                            } else {
                                                                layoutParams.height =
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                                tvSpread.text = "收起"
                                                                ivSpread.rotation = 180f
                                                            }
                                                            rvBadge.layoutParams = layoutParams
                                                            badgeGroup.isSpread =
                                                                !badgeGroup.isSpread
                                                        })
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        showMessage(baseModel.message)
                    }
                }

                override fun onToken(token: Int) {
                    // The token code is forwarded to the activity's own onToken handler, with this
                    // activity as the context.
                    onToken(this@BadgeHostActivity, token)
                }
            })
    }

    /**
     * Returns false. The status bar is configured by hand with ImmersionBar in initData.
     */
    override fun isSetBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the badge request if it is still in flight, so its callbacks no longer
        // run against this destroyed activity.
        disposables.clear()
    }

}
