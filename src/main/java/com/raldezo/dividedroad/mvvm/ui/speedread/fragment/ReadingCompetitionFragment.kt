/*
 * Drives the fast-read PK home screen: the player's city, trophy score, crystals, diamonds and a
 * nested competition list. Each onResume calls loadCompetitionHome, which asks
 * ReadingCompetitionViewModel for home data. Its observer refreshes the header, places
 * CompetitionListFragment into R.id.frag and tells it to refresh. Tapping the city loads province
 * and city data, whose observer opens a selector. The chosen city is saved through
 * SpeedReadViewModel, and the save state then triggers a home reload. The fragment is registered
 * with EventBus from initData until onDestroy, so a FastReadPkFinishEvent arriving in that window
 * opens a result dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadingCompetitionBinding
import com.raldezo.dividedroad.mvvm.event.FastReadPkFinishEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.CitySelectorHelper
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.GameResultDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingCompetitionViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 快读PK
 */
@Suppress("UNCHECKED_CAST")
class ReadingCompetitionFragment : BaseFragment<FragmentReadingCompetitionBinding>(), OnRefreshListener,
    OnLoadMoreListener, PageScreenAutoTracker {
    /**
     * Cleared in onResume and set in onStop.
     */
    private var stopped: Boolean = false

    /**
     * Both ViewModels are scoped to this fragment, not the activity. ViewModelProviders returns
     * the same instance on every access for the same owner.
     */
    private val speedReadViewModel get() = ViewModelProviders.of(this)[SpeedReadViewModel::class.java]
    val readingCompetitionViewModel get() = ViewModelProviders.of(this)[ReadingCompetitionViewModel::class.java]

    /**
     * Created once in initData and reused on every home response, so the same list instance is
     * re-placed each time.
     */
    var competitionListFragment: CompetitionListFragment? = null

    override fun initData() {
        // EventBus throws if a subscriber is registered twice, so this relies on initData running
        // once per instance before the matching unregister in onDestroy.
        EventBus.getDefault().register(this)

        readingCompetitionViewModel.setView(this)
        speedReadViewModel.setView(this)

        // 设置刷新和加载回调的接口
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // With refresh and load-more both disabled, no gesture starts them; the listeners only end
        // any indicator through finishNetwork.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        // 设置沉浸式
        ImmersionBar.with(this).run {
            fitsSystemWindows(false)
            // Because fitsSystemWindows is off, titleBar lets ImmersionBar offset fragView by the
            // status bar height so content does not sit under the transparent bar.
            titleBar(binding.fragView)
            statusBarColor(R.color.transparent)
            init()
        }
        StatusBarUtil.setStatusBarMode(activity, true)

        binding.setVariable(BR.listener, View.OnClickListener { v ->
            onViewClicked(v)
        })

        getBinding().tvCity.isSelected = true
        // Shows the saved city right away; a null name leaves the view empty until the home
        // response overwrites it.
        getBinding().tvCity.text = speedReadViewModel.takeCity()?.cityName
        competitionListFragment = CompetitionListFragment()
        // ==================定位======================================================
        speedReadViewModel.locationDatas.observe(this) {
            // In this callback, "it" is the city the user picked, which shadows the outer list of
            // location data.
            CitySelectorHelper.showDialog(context, it) {
                getBinding().tvCity.text = it.cityName.toString()
                // 确认城市
                speedReadViewModel.speedreadSaveCity(it)
            }
        }
        readingCompetitionViewModel.competitionHomeResponse.observe(this) { response ->
            // 刷新赛事数据
            getBinding().run {
                tvCity.text = response.city  /*现居地*/
                // Example: a matchTotalScore of 120 is shown as "120分".
                tvTrophy.text = "${response.matchTotalScore}分"
                tvCrystal.text = response.memoryCrystalFormat.toString()
                tvDiamond.text = response.diamondFormat.toString()
                // =======================赛事列表===========================================
                // 显示赛事列表
                showChildFragment(competitionListFragment)
                // 刷新赛事列表的数据
                competitionListFragment?.refreshCompetitionList()
            }
        }

        // 监听定位城市变化
        speedReadViewModel.speedreadSaveCityState.observe(this) {
            // Any change in the save state reloads the home data, so the header and the list
            // reflect the newly chosen city.
            loadCompetitionHome()
        }
    }

    /**
     * Synchronized on this fragment instance, so concurrent callers build and commit their
     * transactions one at a time.
     */
    @Synchronized
    fun showChildFragment(fragment: Fragment?) {
        if (fragment != null) {
            val manager: FragmentManager = childFragmentManager
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.replace(R.id.frag, fragment)
            // Unlike commit, this does not throw after the state has been saved, at the cost of
            // the change possibly being lost on restore.
            ft.commitAllowingStateLoss()
            context?.let { checkNotNull(it) }
        }
    }

    /**
     * Ends both indicators; the true passed to finishLoadMore reports the load as successful.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        stopped = false

        // The home data reloads on every resume, so the scores are fetched again after returning
        // from another screen.
        if (!stopped) {
            // 赛事信息数据
            loadCompetitionHome()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 赛事信息数据
     */
    fun loadCompetitionHome() {
        readingCompetitionViewModel.competitionHome()
    }

    /**
     * 比赛结果
     */
    private fun showGameResult(type: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context: Context = requireContext()
        val dialog: BasePopupView = GameResultDialog(context, type)
        // asCustom passes the builder's settings, including the shadow background, to the dialog
        // before it is shown.
        XPopup.Builder(this.context).also {
            it.popupInfo.hasShadowBg = true
        }.asCustom(dialog)
        dialog.show()
    }

    /**
     * 赛事PK结束
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fastReadPkFinishEvent(event: FastReadPkFinishEvent) {
        // A pkResult of 1 shows dialog type 1 and a pkResult of 2 shows type 0; any other value
        // shows nothing. ThreadMode.MAIN delivers the event on the main thread, where the dialog
        // can be shown.
        when (event.pkResult) {
            1 -> showGameResult(1)
            2 -> showGameResult(0)
        }
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            // Of these cases, only the city and back clicks do any work.
            R.id.ll_city -> speedReadViewModel.findProvinceAndCityAllData()
            R.id.ll_trophy -> {
            }
            R.id.ll_crystal -> {
            }
            R.id.ll_diamond -> {
            }
            R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun getTrackProperties(): JSONObject? = SensorsUtil.getFragmentProperties(this)

    override fun getScreenUrl(): String? = null

    override fun onLayout(): Int = R.layout.fragment_reading_competition

    /**
     * Both callbacks only stop the indicator, because no paging or reload is attached to them.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    companion object {
    }
}
