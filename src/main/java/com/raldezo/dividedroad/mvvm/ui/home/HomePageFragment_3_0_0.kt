package com.raldezo.dividedroad.mvvm.ui.home

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.activity.msg.MsgActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemActivity
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentHomePageNewBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.base.LaunchRequestSubscribeAction
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.FreeCourseTab
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.ui.freecourse.FreeCourseSearchActivity
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageMenuAdapter
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageRecommendMenuAdapter
import com.raldezo.dividedroad.mvvm.ui.home.dialog.DialogShowImage
import com.raldezo.dividedroad.wiget.GradeLocationDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.stx.xhb.androidx.XBanner
import com.tbruyelle.rxpermissions2.RxPermissions
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import org.koin.core.context.GlobalContext
import pub.devrel.easypermissions.AppSettingsDialog

/**
 * 首页 (3.0.0): the header of appIndex/index (avatar, level, cart and message badges, banners and
 * menus, for paid or free accounts, see NetHomePageObserver), the first-use guides, and below them
 * the free course tabs of trialClass/classify/tree.
 */
class HomePageFragment_3_0_0 : RefactorFragment<FragmentHomePageNewBinding>() {

    /** Made on first use, once the view and the activity are there. */
    val guideHelper = lazy { HomePageGuideHelper(this) }

    /** Gives the icon of a user level. */
    val levelResolver: LoginModel
        get() = GlobalContext.get().koin.get()

    /** Shared with HomeActivity. */
    private val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(requireActivity())[HomeViewModel::class.java]

    var recommendedOpen = false
    var mBannerUrlList: MutableList<BannerEnter> = mutableListOf()
    var freeCourseTabList: MutableList<Any?> = mutableListOf()

    /** Whether the paid menu shows all its entries or its first two rows. */
    var isExpanded = false

    val paidMenuAdapter = HomePageMenuAdapter()
    val freeMenuAdapter = HomePageMenuAdapter(gridStyle = true)
    val recommendMenuAdapter = HomePageRecommendMenuAdapter()

    val bannerHome: XBanner
        get() = binding.includeBannerMenu.bannerHome
    val bannerHomeSmall: XBanner
        get() = binding.includeBannerMenu.bannerHomeSmall

    override fun onLayout(): Int = R.layout.fragment_home_page_new

    override fun initData() {
        binding.includeBannerMenu.rvMenuPaid.layoutManager = GridLayoutManager(context, 4)
        binding.includeBannerMenu.rvMenuPaid.adapter = paidMenuAdapter
        paidMenuAdapter.setOnItemLongClickListener { _, _, _ ->
            showEditMenuDialog()
            true
        }
        binding.includeBannerMenu.rvMenuFree.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.includeBannerMenu.rvMenuFree.adapter = freeMenuAdapter
        binding.includeBannerMenu.rvMenuRecommend.layoutManager = GridLayoutManager(context, 2)
        binding.includeBannerMenu.rvMenuRecommend.adapter = recommendMenuAdapter
        initFreeCourseTabs()
        binding.ivSearchFreeCourse.setOnClickListener {
            startActivity(Intent(requireContext(), FreeCourseSearchActivity::class.java))
        }
        // The header's actions, as HomeFragment_New and UserCenterFragment give them
        binding.clHelp.setOnClickListener {
            startActivity(Intent(context, CommonProblemActivity::class.java))
            if (homeViewModel.model?.showHelpRedDot?.value == true) homeViewModel.clickHelp()
        }
        binding.clShoppingCart.setOnClickListener { startActivity(Intent(activity, CarActivity::class.java)) }
        binding.clScan.setOnClickListener { requestCameraPermission() }
        binding.clMessage.setOnClickListener { startActivity(Intent(context, MsgActivity::class.java)) }
        binding.llLocationGradeContent.setOnClickListener { showGradeLocationDialog() }
        binding.layRefresh.setOnRefreshListener {
            it.finishRefresh()
            loadHomePage()
        }
        homeViewModel.homeDialogAd.observe(viewLifecycleOwner, Observer { ad ->
            DialogShowImage(requireActivity()).apply { imageUrl = ad.imageUrl ?: "" }.show()
        })
        loadHomePage()
        DataRepository.getService().reloadParadise()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(LaunchRequestSubscribeAction(this))
            .subscribe(QueryParadiseUpdateInfoObserver(this, this))
    }

    private fun loadHomePage() {
        DataRepository.getService().getIndexPage()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(LaunchRequestSubscribeAction(this))
            .subscribe(NetHomePageObserver(this, this))
    }

    /** The tabs and pages of the free courses follow freeCourseTabList. */
    private fun initFreeCourseTabs() {
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = freeCourseTabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ColorTransitionPagerTitleView(context)
                titleView.text = (freeCourseTabList[index] as FreeCourseTab).classifyName
                titleView.normalColor = ContextCompat.getColor(context, R.color.color_gray_666666)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.color_black_333333)
                titleView.setOnClickListener { binding.viewPager.currentItem = index }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.tabLayout.navigator = navigator
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = freeCourseTabList.size

            // As in HomeFamilyFreeFragment: typesetting 1 is the auto-play video list.
            override fun createFragment(position: Int): Fragment {
                val tab = freeCourseTabList[position] as FreeCourseTab
                return if (tab.typesetting == 1) {
                    RecyclerViewAutoPlayFragment.newInstance(tab.id)
                } else {
                    HomeFreeFragment().apply {
                        arguments = Bundle().apply {
                            putString("tabId", tab.id)
                            putInt("pageType", tab.typesetting)
                        }
                    }
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                navigator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                navigator.onPageScrollStateChanged(state)
            }
        })
    }

    /** The scan screen once the camera is granted, else the prompt to grant it in the settings. */
    private fun requestCameraPermission() {
        RxPermissions(this).request(Manifest.permission.CAMERA).subscribe { grant ->
            if (grant) {
                startActivity(Intent(activity, NewScaleActivity::class.java))
            } else {
                AppSettingsDialog.Builder(requireActivity()).setThemeResId(R.style.Alterdialog)
                    .setTitle("相机权限已经被您拒绝").setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                    .setRequestCode(10001).build().show()
            }
        }
    }

    /** The free layout's grade and region: the choice shows in the header, the city is saved and Home loads again. */
    private fun showGradeLocationDialog() {
        val dialog = GradeLocationDialog.newInstance(isSaveGrade = true, isSaveLocation = true, manager = childFragmentManager)
        dialog.setSelectGradeListener(object : GradeVolumeFragment.SelectGradeListener {
            override fun onGradeSelected(grade: Grade) = loadUserInfo()
        })
        dialog.setSelectCityListener(object : LocationFragment.SelectCityListener {
            override fun onCitySelected(city: SelectLocationResponse.FzdBsCityVOListBean?) = initLocation(true)
        })
        dialog.setDismissListener(object : GradeLocationDialog.DismissListener {
            override fun onDismiss() = loadHomePage()
        })
    }

    /** A long press on the paid menu lets the user reorder it; the header is loaded again after. */
    private fun showEditMenuDialog() {
        XPopup.Builder(requireActivity())
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    loadHomePage()
                }
            })
            .asCustom(HomeEditMenuDialog(requireActivity(), paidMenuAdapter.data.map { it as ModelElementData }))
            .show()
    }

    /** The free layout shows the chosen grade in place of the paid user card. */
    fun loadUserInfo() {
        binding.tvGrade.text = homeViewModel.model?.selectGrade?.name
    }

    /**
     * Shows the chosen city of the free layout; with save, it is also stored as the user's city.
     */
    fun initLocation(save: Boolean) {
        binding.tvCity.text = homeViewModel.model?.selectLocation?.cityName
        if (save) {
            homeViewModel.model?.adcode?.value = homeViewModel.model?.selectLocation?.cityCode
            homeViewModel.saveUserCityId()
        }
    }

    /** A banner entry opens the page that its signId names, as the menus do. */
    fun openBannerItem(item: ModelElementData) {
        RouteSkipPageHelper.skip(requireContext(), item)
    }

    /**
     * Folds the paid menu to its first two rows or shows it whole; animate runs the height change.
     */
    fun setFoldOrExpand(expanded: Boolean, animate: Boolean) {
        isExpanded = expanded
        val menuLayout = binding.includeBannerMenu.flMenuPaid
        val menuView = binding.includeBannerMenu.rvMenuPaid
        val rowHeight = menuView.getChildAt(0)?.height ?: 0
        // Expanded, the menu takes the height of all its rows, not the folded height it has now.
        menuView.measure(
            View.MeasureSpec.makeMeasureSpec(menuView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = if (expanded) menuView.measuredHeight else rowHeight * 2
        binding.includeBannerMenu.ivFoldExpand.rotation = if (expanded) 180f else 0f
        val params = menuLayout.layoutParams
        if (animate) {
            val animator = ValueAnimator.ofInt(menuLayout.height, targetHeight)
            animator.addUpdateListener(
                if (expanded) ExpandAnimatorUpdateListener(params, menuLayout) else FoldAnimatorUpdateListener(params, menuLayout)
            )
            animator.start()
        } else {
            params.height = targetHeight
            menuLayout.layoutParams = params
        }
    }

    /** Shows or hides the bottom tabs of HomeActivity. */
    fun setBottomBarVisible(visible: Boolean, animate: Boolean) {
        val navView = requireActivity().findViewById<View>(R.id.nav_view) ?: return
        val translationY = if (visible) 0f else navView.height.toFloat()
        if (animate) {
            navView.animate().translationY(translationY)
        } else {
            navView.translationY = translationY
        }
    }

    /** After the first-use guides of a free account: the home popup of the server. */
    fun showFinalUseDialog() {
        homeViewModel.getHomeDialogAD()
    }

    /** A course of the user was deleted: the header is loaded again. */
    fun onUserCourseDeleted() {
        loadHomePage()
    }
}
