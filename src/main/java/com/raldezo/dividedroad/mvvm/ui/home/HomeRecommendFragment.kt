/*
 * Builds the home recommend screen and fills it from one network request. initData sets up a
 * vertical list whose adapter carries three header views: the banner with its menu row, a textbook
 * row and a video row. It then requests recommend content for the current grade, and the response
 * fills the banner, menu, textbook and video adapters. Taps on items go through
 * RouteSkipPageHelper.skip with the host activity. Grade-change and home-refresh events run the
 * same request again; the EventBus registration made in initData is undone in onDestroyView, which
 * also drops pending request subscriptions.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.raldezo.base.aac.model.BannerEnter
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentHomeRecommendBinding
import com.raldezo.dividedroad.event.GradeChangeEvent
import com.raldezo.dividedroad.event.HomeRefreshEvent
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.adapter.HomeAdapter
import com.raldezo.dividedroad.mvvm.adapter.HomeMenuListAdapter
import com.raldezo.dividedroad.mvvm.adapter.RecommendTextBookAdapter
import com.raldezo.dividedroad.mvvm.adapter.RecommendVideoAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendData
import com.raldezo.dividedroad.mvvm.entity.HomeRecommendRequest
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.stx.xhb.androidx.XBanner

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeRecommendFragment : BaseFragment<FragmentHomeRecommendBinding>() {
    /**
     * Rebuilt on each successful response with one entry per server banner, in the same order, so
     * a banner position is also an index into the response list.
     */
    private lateinit var bannerUrlList: MutableList<BannerEnter>
    private lateinit var bannerHome: XBanner
    /**
     * Replaced by the stored course_grade id when one exists, both in initData and on
     * GradeChangeEvent, and sent with every recommend request.
     */
    private var gradeId = "1" //默认年级
    /**
     * Each request subscription is added here in doOnSubscribe; clearing it in onDestroyView
     * disposes them, so late responses no longer reach the callbacks.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewRecommendTextBook: View//教材
    private lateinit var textBookAdapter: RecommendTextBookAdapter
    private lateinit var videoAdapter: RecommendVideoAdapter
    private lateinit var viewRecommendVideo: View//视频
    private lateinit var homeMenuAdapter: HomeMenuListAdapter
    companion object {
        /**
         * Routing needs an attached fragment: when activity is null the tap is dropped without any
         * message.
         */
        fun skipToElement(fragment: HomeRecommendFragment, data: ModelElementData) {
            fragment.activity?.let {
                RouteSkipPageHelper.skip(it, data)
            }
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_home_recommend
    }

    override fun initData() {
        // Paired with unregister in onDestroyView, so each created view has exactly one
        // registration.
        EventBus.getDefault().register(this)
        binding.rvHome.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val recommendAdapter = HomeAdapter()
        // When nothing is stored under course_grade, gradeId keeps its default.
        val courseGrade = PreferenceUtil.getObject("course_grade") as Grade?
        courseGrade?.let {
            gradeId = it.id
        }
        //recommend banner and menu
        val viewBannerMenu = View.inflate(activity, R.layout.view_recommend_banner_menu, null)
        bannerHome = viewBannerMenu.findViewById(R.id.banner_home)
        // Taps do nothing until a response arrives and replaces this listener with one that routes
        // to the tapped banner.
        bannerHome.setOnItemClickListener { _, _, _, _ -> }
        // Each banner cell loads BannerEnter.resId as a bitmap, and shows the loading image while
        // loading, on error and for a null model.
        bannerHome.loadImage { _, model, view, _ ->
            Glide.with(this)
                    .asBitmap()
                    .load(
                            (model as BannerEnter).resId)
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.loading)
                    .fallback(R.mipmap.loading)
                    .into(view as ImageView)
        }

        val menuRecycler = viewBannerMenu.findViewById<RecyclerView>(R.id.rv_menu)
        homeMenuAdapter = HomeMenuListAdapter()
        menuRecycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        menuRecycler.adapter = homeMenuAdapter
        // Menu entries are cast to ModelElementData before routing, so the menu list must hold
        // that type.
        homeMenuAdapter.setOnItemClickListener { _, _, position ->
            val menu = homeMenuAdapter.getItem(position)
            activity?.let {
                RouteSkipPageHelper.skip(it, menu as ModelElementData)
            }
        }
        // Header order fixes the display order: banner and menu first, then textbooks, then
        // videos.
        recommendAdapter.addHeaderView(viewBannerMenu)
        //recommend textbook
        viewRecommendTextBook = View.inflate(activity, R.layout.view_recommend_textbook, null)
        // Hidden until a response brings a non-empty book list, so an empty row never appears.
        viewRecommendTextBook.visibility = View.GONE
        val textbookRecyclerView = viewRecommendTextBook.findViewById<RecyclerView>(R.id.rv_recommend_textbook)
        val textbookDecoration = CommonDecoration(10, 10, 10, 10, 10, 10)
        textbookRecyclerView.addItemDecoration(textbookDecoration)
        textbookRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        textBookAdapter = RecommendTextBookAdapter()
        textBookAdapter.setOnItemClickListener { _, _, position ->
            val data = textBookAdapter.data[position]
            skipToElement(this, data as ModelElementData)
        }

        textbookRecyclerView.adapter = textBookAdapter
        recommendAdapter.addHeaderView(viewRecommendTextBook)
        //recommend video
        viewRecommendVideo = View.inflate(activity, R.layout.view_recommend_video, null)
        // Hidden for the same reason as the textbook row, until videos arrive.
        viewRecommendVideo.visibility = View.GONE
        val viewRecommendVideoMore = viewRecommendVideo.findViewById<TextView>(R.id.tv_more)
        // "More" switches HomeActivity to its learn tab; under any other host activity the click
        // does nothing.
        viewRecommendVideoMore.setOnClickListener {
            if (activity is HomeActivity) {
                (activity as HomeActivity).showLearnTab()
            }
        }

        val videoRecyclerView = viewRecommendVideo.findViewById<RecyclerView>(R.id.rv_recommend_video)
        val videoDecoration = CommonDecoration(10, 10, 10, 10, 10, 10)
        videoRecyclerView.addItemDecoration(videoDecoration)
        videoRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        videoAdapter = RecommendVideoAdapter()
        videoAdapter.setOnItemClickListener { _, _, position ->
            val data = videoAdapter.data[position]
            skipToElement(this, data as ModelElementData)
        }

        videoRecyclerView.adapter = videoAdapter
        recommendAdapter.addHeaderView(viewRecommendVideo)
        // The adapter is attached only after all three headers are added.
        binding.rvHome.adapter = recommendAdapter
        initRecommendData()
    }

    /**
     * The request uses the current gradeId and passes through handleResult. Subscribing registers
     * the disposable and starts loading; the outcome goes to onSuccess or onException, and
     * onFinish closes the loading view.
     */
    private fun initRecommendData() {//获取推荐内容数据
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchHomeRecommend(HomeRecommendRequest("", gradeId))
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe { disposable: Disposable ->
                    disposables.add(disposable)
                    showLoading(false)
                }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(t: Any?) {
                        // The cast relies on handleResult emitting a BaseModel; when success is
                        // false, the server message is shown and no view changes.
                        val response = t as BaseModel<*>
                        if (response.success) {
                            val data = response.data as HomeRecommendData?
                            data?.let {
                                val banners = data.banners
                                bannerUrlList = ArrayList()
                                banners?.let {
                                    for (banner in banners) {
                                        // A null imgUrl becomes an empty string instead of being
                                        // skipped, so the banner count stays equal to the response
                                        // count and click positions stay aligned. For example,
                                        // three banners with one null URL still give three
                                        // entries.
                                        bannerUrlList.add(BannerEnter(banner.imgUrl ?: ""))
                                    }
                                }
                                // Auto-play is on only with two or more banners; a single banner
                                // stays still.
                                bannerHome.setAutoPlayAble(bannerUrlList.size > 1)
                                bannerHome.setBannerData(bannerUrlList)
                                // Set again on every response, and indexes into the banners of
                                // that same response.
                                bannerHome.setOnItemClickListener { _, _, _, position ->
                                    banners?.let {
                                        skipToElement(this@HomeRecommendFragment, it[position])
                                    }
                                }
                                val menu = data.menus
                                // A null or empty menu leaves the previous menu items in place.
                                if (!menu.isNullOrEmpty()) {
                                    homeMenuAdapter.setList(menu)
                                }

                                val recommendTextBooks = data.books
                                // Rows are only ever made visible here; a later response without
                                // books keeps the row and its earlier items.
                                if (null != recommendTextBooks && recommendTextBooks.isNotEmpty()) {
                                    viewRecommendTextBook.visibility = View.VISIBLE
                                    textBookAdapter.setList(recommendTextBooks.toList())
                                }
                                val recommendVideos = data.recommends
                                if (null != recommendVideos && recommendVideos.isNotEmpty()) {
                                    viewRecommendVideo.visibility = View.VISIBLE
                                    videoAdapter.setList(recommendVideos)
                                }
                            }
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Unknown errors show the throwable's own message; every other reason
                        // shows that reason's text.
                        when (reason) {
                            DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                            else -> showMessage(reason.text)
                        }
                    }

                    override fun onToken(code: Int) {
                        // Passes the code on to the two-argument onToken together with the host
                        // activity.
                        onToken(activity, code)
                    }
                })
    }

    override fun onDestroyView() {
        // Unregistering and clearing happen before super, so events and responses stop reaching
        // this fragment before its views are torn down.
        EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroyView()
    }

    @Subscribe
    fun onGradeChange(event: GradeChangeEvent) {
        // The request runs again only when a grade is stored; otherwise the event is ignored and
        // gradeId stays as it was.
        val courseGrade = PreferenceUtil.getObject("course_grade") as Grade?
        courseGrade?.let {
            gradeId = it.id
            initRecommendData()
        }
    }

    @Subscribe
    fun onHomeRefresh(event: HomeRefreshEvent) {
        // Refetches with the current gradeId without reading the stored grade again.
        initRecommendData()
    }
}
