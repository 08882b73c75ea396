/*
 * Builds the home screen: a refreshable, paged course list whose header holds an image banner with
 * a dot indicator, a four-column menu grid and several click targets, plus a one-time ad dialog.
 * Shared state lives in the activity-scoped HomeViewModel. initView registers observers on its
 * LiveData (banner, courses, menu, ad dialog, location and grade changes) and then fires the
 * requests, so results come back through those observers rather than as return values. The page
 * field drives paging: refresh, grade or location change and showing an empty list reset it to 1,
 * while load-more increments it. Menu items, header clicks and banner or dialog taps all end in
 * handleMenuInfo, onViewClick or openAd, which choose the activity to start.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.baidu.location.BDLocation
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.aac.model.response.AdResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.CourseCourseResponse
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.AreaBean
import com.raldezo.dividedroad.aac.model.response.CourseBannerResponse
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.activity.course.FreeActivity
import com.raldezo.dividedroad.aac.ui.activity.course.JiaoJuDetailActivity
import com.raldezo.dividedroad.aac.ui.activity.course.NewDetailsActivity
import com.raldezo.dividedroad.aac.ui.activity.course.SPActivity
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.EvaluationSystemDifficultyActivity
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.WordPairActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.BannerDetailActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemActivity
import com.raldezo.dividedroad.aac.ui.activity.web.GameH5Activity
import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem.HistoryImproveScoreRecordingActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseTypeModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingModel
import com.raldezo.dividedroad.aac.viewmodel.HistoryImproveScoreRecordingViewModel
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.adapter.HomeTagFragmentAdapter
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.FragmentHomeBinding
import com.raldezo.dividedroad.databinding.HeadHomeTagFragmentLayoutBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.mvvm.HomeMenuAdapter
import com.raldezo.dividedroad.mvvm.entity.NavigationMenuInfo
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.base.aac.model.DialogModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.SubAccountUtil
import com.raldezo.dividedroad.wiget.SelectGrandDialog
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.stx.xhb.androidx.XBanner
import com.tbruyelle.rxpermissions2.RxPermissions
import org.json.JSONObject
import org.koin.core.context.GlobalContext

/**
 * The fragment is itself an Observer<ListModel>; initView registers it on the banner LiveData, so
 * onChanged below rebuilds the banner on each emission.
 */
class HomeTagFragment : BaseFragment<FragmentHomeBinding>(),
    Observer<ListModel> {
    /**
     * While false, every onResume requests the banner ad data again; this class only reads the
     * flag.
     */
    var dataLoaded = false
    /**
     * Kept so onViewClick can refuse to open a second dialog while one is still showing.
     */
    private var grandDialog: SelectGrandDialog? = null
    /**
     * One-based page number passed to loadCourses. Refresh resets it to 1 and load-more adds 1.
     */
    var page = 1
    /**
     * Lazy, so it is built on first access in initView, after courseType has been set; its initial
     * items may be null. Building it also inflates headBinding, because the header view is added
     * here.
     */
    private val homeTagFragmentAdapter: HomeTagFragmentAdapter by lazy {
        HomeTagFragmentAdapter(
            getViewModel().courseType.value?.course?.value?.items,
            View.OnClickListener { onViewClick(it) }, activity
        ).apply {
            // adds the home header as the list header
            addHeaderView(headBinding.root)
            setOnItemClickListener { _, view, _ ->
                val course = view.tag as CourseCourseResponse
                startActivity(Intent(activity, NewDetailsActivity::class.java).putExtra("data", course))
            }
        }
    }
    /**
     * Inflated with no parent and not attached, because the adapter adds its root as a list
     * header. The homeMenuAdapter lateinit is assigned only inside this block, so headBinding must
     * be touched before the menu observer in initView calls setList.
     */
    val headBinding: HeadHomeTagFragmentLayoutBinding by lazy {
        DataBindingUtil.inflate<HeadHomeTagFragmentLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.head_home_tag_fragment_layout,
            null,
            false
        ).apply {
            // Binds the same click handler as the fragment layout, so header clicks and body
            // clicks both reach onViewClick.
            setVariable(BR.isTrue, View.OnClickListener { onViewClick(it) })
            homeMenuAdapter=HomeMenuAdapter()
            rvMenu.layoutManager = GridLayoutManager(activity,4)
            rvMenu.adapter=homeMenuAdapter
            // The tapped position picks the menu item; handleMenuInfo decides whether it is
            // enabled and what it opens.
            homeMenuAdapter.setOnItemClickListener { _, _, position ->
                val homeItem=homeMenuAdapter.getItem(position)
                handleMenuInfo(homeItem)
            }
        }
    }
    lateinit var selectAreaViewModel: SelectAreaViewModel
    /**
     * Never assigned in this class, so callers check ::mLocation.isInitialized before reading it,
     * as the city observer does.
     */
    lateinit var mLocation: BDLocation
    /**
     * Assigned in initView; onChanged clears and refills it on each banner update before handing
     * it to the banner view.
     */
    lateinit var mBannerData: MutableList<BannerEnter>
    private lateinit var homeMenuAdapter: HomeMenuAdapter

    /**
     * Wires banner taps to openAd and image loading through Glide. Both read from the banner
     * ListModel and the BannerEnter list that onChanged supplies.
     */
    private fun initBanner() {

        headBinding.bannerHome.setOnItemClickListener { _: XBanner?, _: Any?, _: View?, position: Int ->
            openAd(
                getViewModel().model?.banner?.value?.getData(position) as? AdResponse
            )
        }
        // model is each BannerEnter passed to setBannerData in onChanged. The loading image serves
        // as placeholder, error and fallback alike.
        headBinding.bannerHome.loadImage { _, model, view, _ ->
            Glide.with(this)
                .asBitmap()
                .load((model as BannerEnter).resId)
                .placeholder(R.mipmap.loading)
                .error(R.mipmap.loading)
                .fallback(R.mipmap.loading)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            ConvertUtils.dp2px(8f)
                        )
                    )
                )
                .into(view as ImageView)
        }
    }

    /**
     * Puts a fresh HomeModel on the view model only when its data property is null; otherwise the
     * existing model and its LiveData are kept.
     */
    private fun initModel() {
        val rxPermissions: RxPermissions = RxPermissions(this)
        if (getViewModel().data == null) {
            getViewModel().model = HomeModel()
        }
    }

    override fun initData() {}

    /**
     * Runs at setup and again on every pull-to-refresh. It rebinds the layout variables to the
     * current model, and executePendingBindings applies them at once instead of on the next frame.
     */
    fun initEvents() {
        initModel()
        binding.setVariable(BR.courseVideoListResponse, getViewModel().model)
        binding.setVariable(BR.isTrue, View.OnClickListener { onViewClick(it) })
        binding.executePendingBindings()
    }

    /**
     * 数据显示
     */
    override fun initView() {
        // Must come first: the lazy adapter at the adapter line and the course observer further
        // down both read courseType's course list.
        getViewModel().courseType.setValue(CourseTypeModel())
        // The shopping-cart button is hidden for sub-accounts.
        binding.btnShopCar.visibility = if (SubAccountUtil.isSubAccount()) View.GONE else View.VISIBLE
        binding.setVariable(BR.homeBean, getViewModel().model)
        // Fragment-scoped, unlike HomeViewModel, which getViewModel fetches from the activity.
        selectAreaViewModel = ViewModelProviders.of(this).get(SelectAreaViewModel::class.java)
        binding.recyclerview.adapter = homeTagFragmentAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        initBanner()
        getViewModel().setView(this)
        // refreshAllCityData may be null, in which case no observer is added. Each emission
        // reloads every AreaBean row from the local database.
        selectAreaViewModel.refreshAllCityData?.observe(this, Observer {
            val cityData = DbManager.getDaoSession().areaBeanDao.loadAll()
            // Matching runs only once the local city table has rows and a location has been
            // assigned to the lateinit mLocation.
            if (cityData.isNotEmpty()&&::mLocation.isInitialized) {
                matchCityList(cityData, mLocation)
            }
        })
        // The request is sent before the observer is added; LiveData hands its latest value to a
        // newly active observer, so the dialog still appears whichever happens first.
        getViewModel().getHomeDialogAD()
        getViewModel().homeDialogAd.observe(this, Observer {
            showAdDialog(it)
        })
        StatusBarUtil.fitStatusBar(binding.root.findViewById(R.id.sub_view), activity)
        // Registers this fragment as the banner observer, which routes data to onChanged.
        getViewModel().model?.banner?.observe(this, this)
        mBannerData = ArrayList()
        initEvents()
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // Ends the refresh animation at once, then rebinds and reloads page 1 of courses, the
        // banner ads and the menu. The course observer calls finishRefresh again when data
        // arrives.
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            binding.refreshLayout.finishRefresh()
            initEvents()
            page = 1
            loadCourses(page)
            getViewModel().findAdDataPageList()
            getViewModel().getMenuListInfo()
        })
        // Each load-more asks for the next page, e.g. after two load-mores from a fresh list page
        // is 3.
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
            page = page + 1
            loadCourses(page)
        })
        // Only logs the new adcode; no request depends on it here.
        getViewModel().model?.adcode?.observe(this, Observer {
            FZDLogUtil.logDebug("adCode改变:$it")
        })
        // The login model comes from the global Koin container. VIP users get layMsg hidden;
        // everyone else sees it.
        if (GlobalContext.get().koin.get<LoginModel>().whetherIsVip) {
            binding.layMsg.visibility = View.GONE
        } else binding.layMsg.visibility = View.VISIBLE

        binding.setVariable(BR.position, getViewModel().courseType.value?.course?.value)
        binding.setVariable(BR.isTrue, View.OnClickListener { onViewClick(it) })

        // A changed location or grade restarts paging from page 1.
        getViewModel().model?.locationGradChange?.observe(this, Observer {
            page = 1
            loadCourses(page)
        })

        // Ends both the refresh and the load-more animations, then enables load-more only when
        // isHasNext holds a non-null value. The adapter gets the whole current items list each
        // time, so whatever the view model holds replaces what is displayed.
        getViewModel().courseType.value?.course?.observe(this, object : Observer<ListModel> {
            override fun onChanged(it: ListModel) {
                if (binding == null) return
                if (binding.refreshLayout == null) return
                binding.refreshLayout.finishRefresh(true)   //传入true表示刷新成功
                binding.refreshLayout.finishLoadMore(true)  //传入false表示加载失败
                FZDLogUtil.logDebug("hasNext:" + getViewModel().isHasNext.value)
                if (getViewModel().isHasNext.value != null) binding.refreshLayout.setEnableLoadMore(
                    getViewModel().isHasNext.value!!
                )
                (binding.recyclerview.adapter as HomeTagFragmentAdapter).setList(
                    getViewModel().courseType.value?.course?.value?.items as MutableList<CourseCourseResponse?>?
                )
                binding.recyclerview.adapter!!.notifyDataSetChanged()
            }
        })
        page = 1
        loadCourses(page)
        // The history view model is fragment-scoped; its model is assigned before the observer
        // below reads findCheckResportDatas from it.
        getHistoryViewModel().model = HistoryImproveScoreRecordingModel()
        getHistoryViewModel().setView(this)

        (getHistoryViewModel().model as HistoryImproveScoreRecordingModel?)?.findCheckResportDatas?.observe(
            this,
            Observer {
                // An empty items list opens the difficulty screen. A null list or one with entries
                // opens the recording history instead.
                val items = it!!.items
                if (items != null && items.size == 0) {
                    startActivity(Intent(activity, EvaluationSystemDifficultyActivity::class.java))
                } else {
                    startActivity(Intent(activity, HistoryImproveScoreRecordingActivity::class.java))
                }
            })
        // Answer to findCurrentHard, sent by menu item "1006" or the ll_danciduipeng click; the
        // result is passed to WordPairActivity as its data extra.
        getViewModel().findCurrentHardResponse.observe(this, Observer {
            val intent = Intent(activity, WordPairActivity::class.java)
            intent.putExtra("data", it)
            startActivity(intent)
        })
        // Each URL emitted by gameH5 opens GameH5Activity with it as the h5url extra.
        getViewModel().gameH5.observe(this, Observer {
            val intent = Intent(requireContext(),GameH5Activity::class.java)
            intent.putExtra("h5url",it)
            startActivity(intent)
        })

        getViewModel().getMenuListInfo()
        getViewModel().model?.menuList?.observe(this, Observer {
            // Items with signId "1013" are dropped from the grid. The scan below still covers the
            // full list, so when several "1007" items exist the last one's detailUrl ends up in
            // GlobalVar.gameUrl.
            val filter = it.list.filter { item-> item.signId!="1013" }
            it.list.forEach { item ->
                if (item.signId=="1007") GlobalVar.gameUrl = item.detailUrl
            }
            homeMenuAdapter.setList(filter)
        })
    }

    /**
     * Disabled items show their tips text and stop. Otherwise the signId picks the action, and an
     * id not listed does nothing. "1005" and "1006" only send requests; their results open screens
     * through the observers set up in initView.
     */
    private fun handleMenuInfo(homeItem: NavigationMenuInfo) {
        if (!homeItem.isEnter){
            ToastUtils.showShortToast(homeItem.tips)
            return
        }
        when (homeItem.signId) {
            "1003" -> startActivity(Intent(activity, FreeActivity::class.java))
            "1004" -> startActivity(Intent(activity, SPActivity::class.java))
            "1005" -> getHistoryViewModel().findHistoryAddscore(true, "", "", "")
            "1006" -> {
                getViewModel().findCurrentHard()
            }
            "1008" ->
                startActivity(
                    Intent(activity, H5Activity::class.java)
                        .putExtra("BUTTON_CONTENT", "去打卡")
                        .putExtra(
                            "h5url",
                            "https://clockin.example/index.php/index/index/clock.html"
                        )
                )
            "1014" -> startActivity(Intent(activity, TrainActivity::class.java))
            "1016","1007","5000"->{
                // These three ids open the item's own detailUrl in GameH5Activity, and nothing
                // happens when it is null.
                val detailUrl = homeItem.detailUrl
                if (detailUrl!=null){
                    val intent = Intent(requireContext(),GameH5Activity::class.java)
                    intent.putExtra("h5url",detailUrl)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Each time the fragment becomes visible it refreshes the banner ads. When the list has no
     * adapter or no items, it also restarts paging at page 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) getViewModel().findAdDataPageList()

        if (!hidden && binding.recyclerview != null && (binding.recyclerview.adapter == null || binding.recyclerview.adapter!!.itemCount == 0)) {
            page = 1
            loadCourses(1)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) getViewModel().findAdDataPageList()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * The selected grade's name decides how the three filters are filled. If it equals the literal
     * checked below, grade and city are sent empty and the grade id goes in the last argument.
     * Otherwise, grade id "7" with cityId 110 gives (page, "7", "110", ""). With no
     * selectLocation, the safe call yields null and toString turns it into the text "null".
     */
    fun loadCourses(i: Int) {
        getViewModel().findCourseByCityMap(
            i,
            if (getViewModel().model?.selectGrade?.name == "专项课程") {
                ""
            } else getViewModel().model?.selectGrade?.id!!,
            if (getViewModel().model?.selectGrade?.name == "专项课程") {
                ""
            } else {
                getViewModel().model?.selectLocation?.cityId.toString() + ""
            },
            if (getViewModel().model?.selectGrade?.name == "专项课程") getViewModel().model?.selectGrade?.id!! else ""
        )
        // The red-dot observer is re-registered on every course load, including each refresh and
        // load-more; earlier ones from this fragment are removed first, so the binding runs once.
        getViewModel().model?.showHelpRedDot?.removeObservers(this)
        getViewModel().model?.showHelpRedDot?.observe(this, androidx.lifecycle.Observer {
            binding.setVariable(BR.isShowRedDot, it)
        })
        // Asks for the help red-dot state, which arrives through the showHelpRedDot observer just
        // registered.
        getViewModel().helpRedDot()
    }

    /**
     * Fragment-scoped, so repeated calls return the same instance for the fragment's lifetime.
     */
    fun getHistoryViewModel(): HistoryImproveScoreRecordingViewModel {
        return ViewModelProviders.of(this).get(HistoryImproveScoreRecordingViewModel::class.java)
    }

    override fun onDestroy() {
        // Reading the lazy property creates the dialog even if no ad was shown. The state-loss
        // variant avoids an IllegalStateException when the fragment's state is already saved.
        customDialogFragment.dismissAllowingStateLoss()
        super.onDestroy()
    }

    /**
     * Activity-scoped, so every call returns the one instance shared with anything else using this
     * activity's provider.
     */
    fun getViewModel(): HomeViewModel {
        return ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)
    }


    /**
     * Walks area rows, then their province items, then each province's cities, and compares each
     * stored name by prefix with the located city. For example, a stored name "Hangzhou City"
     * matches location "Hangzhou". Each match is saved to preferences under "course_city" and
     * becomes selectLocation. The loop does not stop, so the last match wins.
     */
    private fun matchCityList(cityList: List<AreaBean>?, location: BDLocation?) {
        if (cityList == null || cityList.isEmpty()) {
            return
        }
        if (location == null || TextUtils.isEmpty(location.city)) {
            return
        }
        cityList.forEachIndexed { index: Int, any: AreaBean ->
            any.items.forEachIndexed { i, any ->
                any as AreaProvinceResponse
                any.fzdBsCityVOList?.forEachIndexed cit@{ ci, city ->
                    city!!
                    if (city.cityName.isNullOrEmpty()) {
                        // Returns from the cit lambda only, moving on to the next city rather than
                        // leaving the method.
                        return@cit
                    }
                    if (city.cityName!!.startsWith(location.city)) {
                        FZDLogUtil.logDebug("匹配到城市" + any.fzdBsCityVOList!![ci])
                        val model = SelectLocationResponse.FzdBsCityVOListBean().apply {
                            cityCode = any.fzdBsCityVOList!![ci].cityCode
                            // The saved name is the located city's name, not the longer stored one
                            // that matched.
                            cityName = location.city
                            // The stored id is a string and is parsed to Int here; a non-numeric
                            // value throws NumberFormatException.
                            cityId = any.fzdBsCityVOList!![ci].cityId!!.toInt()
                            PreferenceUtil.putObject("course_city", this)
                        }
                        getViewModel().model?.selectLocation = model
                    } else {
                        FZDLogUtil.logDebug("..")
                    }
                }
            }
        }
    }

    /**
     * One dialog instance is reused for every ad shown, and onDestroy dismisses it.
     */
    private val customDialogFragment: CustomDialogFragment by lazy {
        CustomDialogFragment.newInstance()
    }

    /**
     * Builds the dialog model from Koin with four empty parameters, then sets the ad layout and
     * the image URL as its content. The dialog can't be cancelled by back or outside taps and dims
     * the screen by 0.8. The close icon only dismisses it; the image dismisses it and opens the ad
     * through openAd, as a banner tap does.
     */
    private fun showAdDialog(ad: AdResponse) {
        val model = KoinJavaComponent.get<DialogModel>(DialogModel::class.java, null) { parametersOf("", "", "", "") }.apply {
            lay = R.layout.dialog_home_ad_layout
            content = ad.imageUrl.toString()
        }
        customDialogFragment.run {
            dialogModel = model
            dimAmount = 0.8f
            cancelable = false
            clickListener = View.OnClickListener { view ->
                when (view.id) {
                    R.id.iv_cancel -> {
                        customDialogFragment.dismissAllowingStateLoss()
                    }
                    R.id.iv_content -> {
                        customDialogFragment.dismissAllowingStateLoss()
                        openAd(ad)
                    }
                }
            }
            showDialog(this@HomeTagFragment.childFragmentManager)
        }
    }


    private fun onViewClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.ll_experience_class -> startActivity(Intent(activity, FreeActivity::class.java))
            R.id.ll_special_course -> startActivity(Intent(activity, SPActivity::class.java))
            R.id.iv_home_search -> startActivity(Intent(activity, SearchCourseActivity::class.java))
            // Returns early while a grade dialog is still showing, so taps never stack two
            // dialogs.
            R.id.constraintlayout_location_grade -> {
                if (grandDialog != null && grandDialog!!.isShowing) {
                    return
                }
                grandDialog = SelectGrandDialog(activity)
                grandDialog!!.showSafely()
            }
            R.id.iv_help, R.id.tv_help -> {
                startActivity(Intent(context, CommonProblemActivity::class.java))
                // Opens help, and reports the click only while the red dot is currently shown.
                if (getViewModel().model?.showHelpRedDot?.value != null) {
                    if (getViewModel().model?.showHelpRedDot?.value == true) getViewModel().clickHelp()
                }
            }
            R.id.btn_shop_car -> {
                startActivity(Intent(activity, CarActivity::class.java))
            }
            R.id.ll_clock_in -> {
                getViewModel().findManorTrainUrl()
            }
            R.id.ll_clock_in2 -> {
                startActivity(
                    Intent(activity, H5Activity::class.java)
                        .putExtra("BUTTON_CONTENT", "去打卡")
                        .putExtra(
                            "h5url",
                            "https://clockin.example/index.php/index/index/clock.html"
                        )
                )
            }
            // Same request as menu item "1005"; the history observer picks the screen to open.
            R.id.ll_shititiaozhan -> {
                getHistoryViewModel().findHistoryAddscore(true, "", "", "")
            }
            R.id.ll_danciduipeng -> {
                 getViewModel().findCurrentHard()
            }
        }
    }

    /**
     * Checks inner, then outer, then outer_browser; the first true flag wins, and null or
     * all-false does nothing. For inner ads a JSON linkParams whose teachingMaterials is
     * "courseDetail" opens JiaoJuDetailActivity and stops. Otherwise a non-empty linkUrl opens
     * BannerDetailActivity, and failing that linkParams is parsed into a CourseBannerResponse for
     * NewDetailsActivity.
     */
    private fun openAd(any: AdResponse?) {

        if (any != null && any.inner) {
            //区分内部链接
            //判断教具
            if (!TextUtils.isEmpty(any.linkParams)) {
                try {
                    val json = JSONObject(any.linkParams!!)
                    // getString throws JSONException when the key is missing, as does malformed
                    // JSON. The catch below swallows it, and the ad falls through to the linkUrl
                    // check.
                    if ("courseDetail" == json.getString("teachingMaterials")) {
                        context?.let {
                            val intent = Intent(
                                context,
                                JiaoJuDetailActivity::class.java
                            )
                            intent.putExtra("courseId", EmptyUtil.nullToEmpty(json.getString("courseId")))
                            it.startActivity(intent)
                        }
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (any.linkUrl != "") {
                startActivity(
                    Intent(
                        activity,
                        BannerDetailActivity::class.java
                    ).putExtra("url", any.linkUrl)
                )
            } else if (any.linkParams != "") {
                // A Gson parse failure is caught, so a bad payload just leaves the screen
                // unchanged.
                try {
                    startActivity(
                        Intent(
                            activity,
                            NewDetailsActivity::class.java
                        ).putExtra(
                            "data",
                            Gson().fromJson(any.linkParams, CourseBannerResponse::class.java)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (any != null && any.outer) {
            //区分外部链接
            if (any.linkUrl == "") {
                return
            }
            startActivity(
                Intent(
                    activity,
                    BannerDetailActivity::class.java
                ).putExtra("url", any.linkUrl)
            )
        } else if (any != null && any.outer_browser) {
            // Hands the URL to whatever app handles ACTION_VIEW, usually a browser.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(any.linkUrl)
            startActivity(intent)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rebuilds the banner from the ad list, using "" for any entry that is not an AdResponse.
     * Autoplay runs only with more than one image. One radio dot is inflated per entry with id
     * equal to its index and the first one checked, so the indicator can check a dot by page
     * index.
     */
    override fun onChanged(t: ListModel) {
        mBannerData.clear()
        for (i in 0 until (t?.getDataCount() ?: 0)) {
            mBannerData.add(
                BannerEnter(
                    ((t?.getData(i) as? AdResponse)?.imageUrl ?: ""),
                )
            )
        }
        headBinding.bannerHome.setAutoPlayAble(mBannerData.size > 1)
        headBinding.bannerHome.setIsClipChildrenMode(true)
        headBinding.bannerHome.setBannerData(mBannerData)
        headBinding.bannerIndicator.removeAllViews()
        for (i in 0 until (t?.getDataCount() ?: 0)) {
            val foundView =
                (View.inflate(activity, R.layout.home_banner_dot_layout, null) as RadioButton).also {
                    it.minimumWidth = ConvertUtils.dp2px(16f)
                    it.isChecked = i == 0
                    it.id = i
                }
            headBinding.bannerIndicator.addView(foundView)
        }

        headBinding.bannerHome.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                try {
                    // The banner pages in a loop, so the modulo maps the pager index back to an
                    // entry. For example, with realCount 3, page 4 selects dot 1. A zero count
                    // throws ArithmeticException, which the catch swallows.
                    headBinding.bannerIndicator.check(position % headBinding.bannerHome.realCount)
                    //滑动到数据最后一条    下次恢复第一条
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Declares no members.
     */
    companion object
}
