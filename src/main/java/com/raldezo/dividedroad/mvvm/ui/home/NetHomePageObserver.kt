/*
 * Turns a home-page info response into the home fragment's screen. On success it waits 100 ms,
 * then fills the views from HomePageInfo and starts the free-course-tab request.
 * otherInfo.isBuyCourse chooses between a paid layout and a free layout. The paid layout has user
 * info, two banners, a paid menu with a fold control, and a course and punch-clock card; the free
 * layout has location and grade, a free menu and a recommended list. Clicks are handled by
 * separate listener and runnable classes built from the same HomePageInfo, and the guide helper is
 * then told which layout is shown so it can schedule at most one first-run guide. Errors, token
 * codes and completion go to the fragment for messages and hiding its loading state.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.View
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.base.LaunchRequestOnSubscribe
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.net.DefaultObserverApp
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.ext.resColor

/**
 * Two fragments are held. fragment gets messages, error text and the hideLoading call, while
 * homeFragment owns the binding, adapters, banners and guide helper that the response fills.
 */
class NetHomePageObserver(
    private val fragment: RefactorFragment<*>, private val homeFragment: HomePageFragment_3_0_0
) : DefaultObserverApp<BaseModel<HomePageInfo>>() {

    /**
     * Only a successful response with non-null data reaches the UI code. An unsuccessful response
     * shows its message, and a null data field shows an empty-data message and leaves the views as they are.
     */
    override fun onSuccess(response: BaseModel<HomePageInfo>) {
        if (response.success) {
            fragment.apply {
                if (response.data != null) {
                    val mHomePageInfo = response.data
                    // All view work and the follow-up tab request run in one callback posted to
                    // the root view 100 ms later, not in onSuccess itself. binding is read with !!
                    // both here and inside the callback, so it must be non-null at each of those
                    // points.
                    homeFragment.binding!!.root.postDelayed({
                        // While a guide is on screen the whole view update is skipped and
                        // clRootView is not made visible here. Only the free-course-tab request at
                        // the end of the callback still runs.
                        if (!homeFragment.guideHelper.value!!.guideShowing) {
                            // A null otherInfo skips every badge, banner, menu, course and guide
                            // step below, but still reaches the clRootView reveal.
                            if (mHomePageInfo!!.otherInfo != null) {
                                // Stored on homeFragment so the free branch further down can copy
                                // it into recommendMenuAdapter.
                                homeFragment.recommendedOpen = mHomePageInfo.otherInfo!!.recommendedOpen
                                homeFragment.binding!!.ivAccountType.setImageResource(
                                    homeFragment.levelResolver.getUserLevelIcon(mHomePageInfo.otherInfo!!.userlevel)
                                )
                                ImageUtil.loadAvatar(
                                    homeFragment.binding!!.ivLoginAvatar,
                                    mHomePageInfo.otherInfo!!.headimgUrl
                                )
                                // The cart badge hides at 0, shows 99+ above 99 and otherwise
                                // shows the number: carNum 7 shows 7 and 150 shows 99+. A negative
                                // count also falls to the last branch and is shown as it is.
                                if (mHomePageInfo.otherInfo!!.carNum == 0) {
                                    homeFragment.binding!!.tvCartMark.setVisibility(View.GONE)
                                } else if (mHomePageInfo.otherInfo!!.carNum > 99) {
                                    homeFragment.binding!!.tvCartMark.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.tvCartMark.text =
                                        "99+"
                                } else {
                                    homeFragment.binding!!.tvCartMark.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.tvCartMark.text = mHomePageInfo.otherInfo!!.carNum.toString()
                                }
                                // Applies the same three-way rule as the cart badge, here to
                                // msgNum: 0 hides, 120 shows 99+, 5 shows 5.
                                if (mHomePageInfo.otherInfo!!.msgNum == 0) {
                                    homeFragment.binding!!.tvMessageMark.setVisibility(View.GONE)
                                } else if (mHomePageInfo.otherInfo!!.msgNum > 99) {
                                    homeFragment.binding!!.tvMessageMark.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.tvMessageMark.text =
                                        "99+"
                                } else {
                                    homeFragment.binding!!.tvMessageMark.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.tvMessageMark.text =
                                        mHomePageInfo.otherInfo!!.msgNum.toString()
                                }
                                // banner
                                val bannerList = mHomePageInfo.banners
                                // A new list replaces the previous one on every response, so
                                // banners from an earlier refresh are not carried over.
                                homeFragment.mBannerUrlList = mutableListOf()
                                if (!bannerList.isNullOrEmpty()) {
                                    bannerList?.forEach {
                                        // One entry is added per banner, with a null imgUrl kept
                                        // as an empty string rather than dropped. This keeps
                                        // positions in mBannerUrlList in line with positions in
                                        // bannerList, which the click listeners also receive.
                                        homeFragment.mBannerUrlList.add(BannerEnter(it.imgUrl ?: ""))
                                    }
                                }
                                // 配置菜单
                                val h5MenuList = mHomePageInfo.menus
                                //付费用户时显示
                                if (mHomePageInfo.otherInfo!!.isBuyCourse == 1) {
                                    // In the paid layout the user info and paid menu area show and
                                    // the free menu and location-grade row hide. The free branch
                                    // below sets the opposite state for these same four views.
                                    homeFragment.binding!!.clUserInfo.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.includeBannerMenu.llFree.setVisibility(View.GONE)
                                    homeFragment.binding!!.includeBannerMenu.llPaid.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.llLocationGradeContent.setVisibility(View.GONE)
                                    // Auto-play is enabled only with two or more banners: a list
                                    // of size 1 gives false and size 3 gives true.
                                    homeFragment.bannerHomeSmall.setAutoPlayAble(homeFragment.mBannerUrlList.size > 1)
                                    homeFragment.bannerHomeSmall.setBannerData(homeFragment.mBannerUrlList)
                                    // Each banner gets its own listener type, all built with the
                                    // same bannerList and HomePageInfo. The small banner uses this
                                    // one, bannerHome uses HomeBannerItemClickListener in the paid
                                    // layout and PlainBannerItemClickListener in the free one.
                                    homeFragment.bannerHomeSmall.setOnItemClickListener(
                                        SmallBannerItemClickListener(
                                            bannerList, homeFragment,
                                            mHomePageInfo
                                        )
                                    )
                                    //付费用户Menu
                                    homeFragment.paidMenuAdapter.setList(h5MenuList)
                                    //展开菜单显示
                                    if (h5MenuList != null) {
                                        // The fold/expand control appears only above eight items.
                                        // Nine menus show it, while eight or fewer, or a null
                                        // list, hide it.
                                        if (h5MenuList.size > 8) {
                                            homeFragment.binding!!.includeBannerMenu.flFoldExpand
                                                .setVisibility(View.VISIBLE)
                                            // This is posted to rvMenuPaid so it runs after the
                                            // adapter's new list has been laid out.
                                            homeFragment.binding!!.includeBannerMenu.rvMenuPaid
                                                .post(
                                                    RefreshExpandRunnable(
                                                        homeFragment,
                                                        mHomePageInfo
                                                    )
                                                )
                                            // A new ToggleExpandClickListener replaces any earlier
                                            // one on each response and is built with the current
                                            // HomePageInfo.
                                            homeFragment.binding!!.includeBannerMenu.flFoldExpand
                                                .setOnClickListener(
                                                    ToggleExpandClickListener(
                                                        homeFragment,
                                                        mHomePageInfo
                                                    )
                                                )
                                        } else {
                                            homeFragment.binding!!.includeBannerMenu.flFoldExpand
                                                .setVisibility(View.GONE)
                                        }
                                    } else {
                                        homeFragment.binding!!.includeBannerMenu.flFoldExpand
                                            .setVisibility(View.GONE)
                                    }
                                    // bannerHome is set up in both layouts and follows the same
                                    // auto-play rule as the small banner.
                                    homeFragment.bannerHome.setAutoPlayAble(homeFragment.mBannerUrlList.size > 1)
                                    homeFragment.bannerHome.setBannerData(homeFragment.mBannerUrlList)
                                    homeFragment.bannerHome.setOnItemClickListener(
                                        HomeBannerItemClickListener(
                                            bannerList,
                                            homeFragment,
                                            mHomePageInfo
                                        )
                                    )
                                    //付费用户逻辑
                                    mHomePageInfo.courseInfo?.let { courseInfo ->
                                        val dayDuration = courseInfo.dayDuration
                                        //打卡帮助按钮
                                        val studyDurationHelpClick = homeFragment.binding!!.includeBannerMenu.ivPunchClockTip
                                        // Set again on every response that carries courseInfo,
                                        // replacing the previous listener.
                                        studyDurationHelpClick.setOnClickListener(PunchClockTipClickListener(homeFragment))
                                        val studyCourse = courseInfo.studyCourse
                                        // Only isBuyCourse 1 with isLearn 1 or 0 restyles the
                                        // course card. Any other combination leaves the background
                                        // and texts from an earlier response in place.
                                        if (courseInfo.isBuyCourse == 1 && courseInfo.isLearn == 1) {
                                            // The learned and not-learned cases differ in
                                            // background, title and button text. Both put
                                            // studyCourse into tvSubject, showing null as an empty
                                            // string.
                                            homeFragment.binding!!.includeBannerMenu.llCourse.setBackgroundResource(R.drawable.bg_home_page_course_learn)
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvStudyTitle.setText("最近在学")
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvCourseLearn.setText("继续学习")
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvSubject.setText(courseInfo.studyCourse ?: "")
                                        } else if (courseInfo.isBuyCourse == 1 && courseInfo.isLearn == 0) {
                                            homeFragment.binding!!.includeBannerMenu.llCourse.setBackgroundResource(R.drawable.bg_home_page_course_no_learn)
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvStudyTitle.setText("我的课程")
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvCourseLearn.setText("开始学习")
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvSubject.setText(courseInfo.studyCourse ?: "")
                                        }
                                        val studyDurationCardClick =
                                            homeFragment.binding!!.includeBannerMenu.studyDurationCard
                                        studyDurationCardClick.setOnClickListener(
                                            StudyDurationCardClickListener(
                                                homeFragment,
                                                homeFragment.binding!!.includeBannerMenu,
                                                courseInfo
                                            )
                                        )
                                        // Runs after both branches above, so tvSubject ends up
                                        // holding studyCourse whichever branch ran.
                                        homeFragment.binding!!.includeBannerMenu
                                            .tvSubject.setText(studyCourse)
                                        // Four states come from familyPunchClock and
                                        // familyIsPunchClock. Both set shows the done panel with a
                                        // success text; familyPunchClock 1 alone shows the undone
                                        // panel with progress; familyIsPunchClock alone shows the
                                        // done panel with a share prompt; neither set shows the
                                        // undone panel. This test must come first, because the
                                        // familyPunchClock-only test would otherwise also catch
                                        // the both-set case.
                                        if (1 == courseInfo.familyPunchClock && courseInfo.familyIsPunchClock) {
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setVisibility(View.GONE)
                                            // In every branch llUndone and llDone are set to
                                            // opposite states, one VISIBLE and one INVISIBLE.
                                            // Exactly one panel therefore shows, and the hidden
                                            // one still keeps its layout space.
                                            homeFragment.binding!!.includeBannerMenu.llUndone
                                                .setVisibility(View.INVISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.llDone
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.tvStudyDuration
                                                .setText(dayDuration.toString())
                                            homeFragment.binding!!.includeBannerMenu.tvPunchIfDone
                                                .setText("打卡成功！")
                                            homeFragment.binding!!.includeBannerMenu.tvPunchIfDone
                                                .setTextColor(
                                                    resColor(R.color.color_black_333333)
                                                )
                                        } else if (1 == courseInfo.familyPunchClock) {
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setBackgroundResource(R.drawable.icon_home_page_punch_state_finish)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setText("已分享")
                                            homeFragment.binding!!.includeBannerMenu.llUndone
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.llDone
                                                .setVisibility(View.INVISIBLE)
                                            // Progress is given as dayDuration against familyMin,
                                            // the same two numbers shown in the tvTarget label
                                            // below.
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvPlanView.setProgress(
                                                courseInfo.dayDuration,
                                                courseInfo.familyMin
                                            )
                                            homeFragment.binding!!.includeBannerMenu.tvTarget
                                                .setText(
                                                    buildString {
                                                        // Builds the target label: dayDuration 12 and
                                                        // familyMin 30 give 12/30min.
                                                        append(courseInfo.dayDuration).append('/')
                                                            .append(
                                                                courseInfo.familyMin
                                                            ).append("min")
                                                    }
                                                )
                                        } else if (courseInfo.familyIsPunchClock) {
                                            // Shows the same done panel as the first branch, but
                                            // the badge stays visible with the share prompt. The
                                            // hint text uses color_FFC874 instead of
                                            // color_black_333333.
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setBackgroundResource(R.drawable.icon_home_page_punch_state)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setText("去分享")
                                            homeFragment.binding!!.includeBannerMenu.llUndone
                                                .setVisibility(View.INVISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.llDone
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.tvStudyDuration
                                                .setText(dayDuration.toString())
                                            homeFragment.binding!!.includeBannerMenu.tvPunchIfDone
                                                .setText("分享成功后完成打卡")
                                            homeFragment.binding!!.includeBannerMenu.tvPunchIfDone
                                                .setTextColor(
                                                    resColor(R.color.color_FFC874)
                                                )
                                        } else {
                                            // This is the case where neither flag is set. It shows
                                            // the same undone panel and target label as the
                                            // familyPunchClock-only branch, but the badge uses
                                            // icon_home_page_punch_state and the share text.
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setBackgroundResource(R.drawable.icon_home_page_punch_state)
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                                .setText("去分享")
                                            homeFragment.binding!!.includeBannerMenu.llUndone
                                                .setVisibility(View.VISIBLE)
                                            homeFragment.binding!!.includeBannerMenu.llDone
                                                .setVisibility(View.INVISIBLE)
                                            homeFragment.binding!!.includeBannerMenu
                                                .tvPlanView.setProgress(
                                                courseInfo.dayDuration,
                                                courseInfo.familyMin
                                            )
                                            homeFragment.binding!!.includeBannerMenu.tvTarget
                                                .setText(
                                                    buildString {
                                                        append(courseInfo.dayDuration).append('/')
                                                            .append(
                                                                courseInfo.familyMin
                                                            ).append("min")
                                                    }
                                                )
                                        }
                                        // Resolved from the global Koin container on each
                                        // response. Koin must already be started with a LoginModel
                                        // definition, or get throws.
                                        val loginModel = GlobalContext.get().koin.get<LoginModel>()
                                        //去分享时
                                        val familyPunchClick =
                                            homeFragment.binding!!.includeBannerMenu.tvPunchClockState
                                        // The badge listener is replaced on each response and
                                        // receives the same courseInfo that filled the card above.
                                        familyPunchClick.setOnClickListener(
                                            PunchClockShareClickListener(
                                                homeFragment,
                                                loginModel,
                                                courseInfo
                                            )
                                        )
                                    }
                                } else {
                                    // 非付费用户时显示
                                    homeFragment.binding!!.includeBannerMenu.llFree.setVisibility(View.VISIBLE)
                                    // In the free layout only the free menu area and the
                                    // location-grade row are visible; the user info block and paid
                                    // area are hidden.
                                    homeFragment.binding!!.includeBannerMenu.llPaid.setVisibility(View.GONE)
                                    homeFragment.binding!!.llLocationGradeContent.setVisibility(View.VISIBLE)
                                    homeFragment.binding!!.clUserInfo.setVisibility(View.GONE)
                                    // Only the free layout loads user info and calls
                                    // initLocation(false); the paid path calls neither.
                                    homeFragment.loadUserInfo()
                                    homeFragment.initLocation(false)
                                    // Only bannerHome is configured in the free layout;
                                    // bannerHomeSmall keeps whatever data it last received.
                                    homeFragment.bannerHome.setAutoPlayAble(homeFragment.mBannerUrlList.size > 1)
                                    homeFragment.bannerHome.setBannerData(homeFragment.mBannerUrlList)
                                    homeFragment.bannerHome.setOnItemClickListener(
                                        PlainBannerItemClickListener(
                                            bannerList,
                                            homeFragment,
                                            mHomePageInfo
                                        )
                                    )
                                    //非付费用户Menu
                                    homeFragment.freeMenuAdapter.setList(h5MenuList)
                                    //非付费用户推荐列表
                                    homeFragment.recommendMenuAdapter.showRecommendLogo = homeFragment.recommendedOpen
                                    // Only the free path fills the recommended list, from
                                    // gridList; the paid path leaves recommendMenuAdapter
                                    // untouched.
                                    homeFragment.recommendMenuAdapter.setList(mHomePageInfo.gridList)
                                }
                                // Read again with !!, the same holder whose guideShowing was
                                // checked at the top of the callback.
                                val guideHelper = homeFragment.guideHelper.value
                                // isPaidUser follows isBuyCourse here, so the guide chosen below
                                // matches the layout that was just shown.
                                guideHelper!!.isPaidUser = mHomePageInfo.otherInfo!!.isBuyCourse == 1

                                // At most one guide is scheduled per response. The layout's own
                                // guide is used if its first-show flag is set, otherwise the
                                // study-tab guide, otherwise none.
                                if (guideHelper.isPaidUser) {
                                    if (guideHelper.firstShowPaidGuide) {
                                        // viewBarrier becomes visible at once, and the guide
                                        // runnable follows 1000 ms later on the same view.
                                        guideHelper.binding.viewBarrier.visibility = View.VISIBLE
                                        guideHelper.binding.viewBarrier
                                            .postDelayed(
                                                HomePageGuideHelper.PaidGuideRunnable(guideHelper),
                                                1000L
                                            )
                                    } else if (guideHelper.firstShowStudyTabGuide) {
                                        guideHelper.binding.viewBarrier.visibility = View.VISIBLE
                                        guideHelper.binding.viewBarrier
                                            .postDelayed(
                                                HomePageGuideHelper.StudyTabGuideRunnable(guideHelper),
                                                1000L
                                            )
                                    }
                                } else {
                                    // The free path checks firstShowFreeGuide first and only then
                                    // the study-tab flag, mirroring the paid order above.
                                    if (guideHelper.firstShowFreeGuide) {
                                        guideHelper.binding.viewBarrier.visibility = View.VISIBLE
                                        guideHelper.binding.viewBarrier
                                            .postDelayed(
                                                HomePageGuideHelper.FreeGuideRunnable(guideHelper),
                                                1000L
                                            )
                                    } else if (guideHelper.firstShowStudyTabGuide) {
                                        // Free users get the fallback study-tab runnable rather
                                        // than the StudyTabGuideRunnable used for paid users.
                                        guideHelper.binding.viewBarrier.visibility = View.VISIBLE
                                        guideHelper.binding.viewBarrier
                                            .postDelayed(
                                                HomePageGuideHelper.StudyTabGuideFallbackRunnable(guideHelper),
                                                1000L
                                            )
                                    }
                                }
                            }
                            // Reached whenever no guide was showing at entry, even with a null
                            // otherInfo, so the root view appears once a successful response is
                            // handled.
                            homeFragment.binding!!.clRootView
                                .setVisibility(View.VISIBLE)
                        }
                        // Requested after every response with non-null data, inside the delayed
                        // callback but outside the guide check, so it runs even when the view
                        // update was skipped. LaunchRequestOnSubscribe(homeFragment) runs on
                        // subscription. Results go to
                        // HomePageFragmentNetHomeFreeCourseTabObserver, which receives
                        // homeFragment as both arguments.
                        DataRepository.getService().getHomeFreeCourseTab()
                            .compose(RetrofitUtils.handleResult())
                            .doOnSubscribe(LaunchRequestOnSubscribe(homeFragment))
                            .subscribe(HomePageFragmentNetHomeFreeCourseTabObserver(homeFragment, homeFragment))
                    }, 100L)
                } else {
                    // With null data nothing is posted, so neither the view update nor the tab
                    // request happens.
                    fragment.showMessage("数据为空")
                }
            }
        } else {
            // An unsuccessful response only shows its message; no views change and no further
            // request is made.
            fragment.showMessage(response.message)
        }
    }

    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // The branch is chosen by ordinal, not by constant. The reason with ordinal 5 shows its
        // text with e.message as a second argument, and any other reason shows only its text.
        // Reordering the enum would change which reason takes the first branch.
        when (reason.ordinal) {
            5 -> {
                fragment.showMessageCode(
                    reason.text, e.message
                )
            }
            else -> {
                fragment.showMessage(reason.text)
            }
        }
    }

    /**
     * Forwards the code, together with the fragment's activity, to the two-argument onToken
     * overload. fragment.activity is null once the fragment is detached.
     */
    override fun onToken(code: Int) {
        onToken(fragment.activity, code)
    }

    override fun onFinish() {
        // Only the loading state on fragment is hidden here. The free-course-tab request started
        // in the delayed callback has its own LaunchRequestOnSubscribe hook and its own observer.
        fragment.hideLoading()
    }
}
