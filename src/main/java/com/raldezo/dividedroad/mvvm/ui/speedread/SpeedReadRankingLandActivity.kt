/*
 * Shows a landscape ranking screen for one match of a competition, with a paged list of ranks and
 * a header holding the current user's own rank, score, account and avatar. The competition arrives
 * as the "entity" intent extra, and its match list is sorted so the previous and next buttons can
 * step between neighbouring matches. City, match, level and page live in
 * SpeedReadRankingViewModel. Any change of city or match goes through reloadRanking, which writes
 * those fields and then calls refreshAll. LiveData observers fill the adapter and the header, and
 * finishNetwork settles the refresh layout's pull and load-more states.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.databinding.ActivitySpeedreadRankingLandBinding
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingMyResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.MatchRankingAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadRankingViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SpeedReadRankingLandActivity : BaseActivity<SpeedReadViewModel, ActivitySpeedreadRankingLandBinding>() {

    companion object {
    }

    private var competitionResult: CompetitionLookResultResponse? = null
    private var matchId: String? = ""
    private var level: Int? = 1 //关卡 第几关

    /**
     * Always stops the pull-to-refresh spinner. If another page exists it drops any end footer and
     * re-enables load-more; otherwise it adds the end-of-list footer and locks load-more. The
     * hasFooterLayout check keeps repeated last-page responses from stacking duplicate footers.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()

        if (rankingViewModel.hasNextPage == true) {
            adapter.removeAllFooterView()
            binding?.refreshLayout?.finishLoadMore(true)
        } else {
            if (adapter.hasFooterLayout() == false) {
                val footer = LayoutInflater.from(context).inflate(R.layout.view_footer_home_page_free_course, null, false)
                val footerText = footer.findViewById<AppCompatTextView>(R.id.tv_footer)
                footerText.text = "没有更多排名了哦~"
                footerText.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
                footerText.setTextSize(12f)
                val  params = footerText.layoutParams as ConstraintLayout.LayoutParams
                // Layout params take pixels, so this margin is 20 px, not 20 dp.
                params.bottomMargin = 20
                footerText.layoutParams = params
                adapter.addFooterView(footer)
            }

            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(binding.subView)
                .statusBarColor(R.color.transparent)
                .init()

        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun getViewModel(): SpeedReadViewModel {
        return ViewModelProviders.of(this).get(SpeedReadViewModel::class.java)
    }

    /**
     * The provider returns the same instance for this activity on every access, so the fields set
     * in initData persist between calls.
     */
    val rankingViewModel: SpeedReadRankingViewModel
        get() {
            return ViewModelProviders.of(this).get(SpeedReadRankingViewModel::class.java)
        }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.model = SpeedReadModel()

        viewModel.setView(this)
        rankingViewModel.setView(this)

        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        binding.tvCity.isSelected = true
        binding.tvCity.text = viewModel.takeCity()?.cityName

        // The safe cast yields null when the extra is missing or of another type; matchList and
        // matchId then stay null and level falls back to 1.
        competitionResult = intent.getSerializableExtra("entity") as? CompetitionLookResultResponse

        // Sorting ascending by sort makes index order match level order, which the tv_last and
        // tv_next handlers rely on.
        competitionResult?.matchList?.let{
            if(it.size > 1){
                it.sortBy{ bean ->
                    bean.sort
                }
            }
        }

        matchId = competitionResult?.id

        level = competitionResult?.lever ?:1

        // Uses the saved city's code, or this fixed code when no city is saved.
        rankingViewModel.cityId = viewModel.takeCity()?.cityCode ?: "120100"
        rankingViewModel.type = 2
        rankingViewModel.matchId = matchId
        rankingViewModel.level = level

        binding.tvLevel.text = "第${level}级"

        // Fires after an ll_city click loads the location data. The chosen city is shown, saved,
        // and the ranking is reloaded for the current level and match.
        viewModel.locationDatas.observe(this, Observer {
            val locationList = it as List<SelectLocationResponse>

            CitySelectorHelper.showDialog(context, locationList) {
                binding.tvCity.text = it.cityName.toString()
                viewModel.speedreadSaveCity(it)
                reloadRanking(it.cityCode, level, matchId)
            }
        })

        binding.refreshLayout.setOnRefreshListener(OnRefreshListener{
            refreshAll()
        })
        binding.refreshLayout.setOnLoadMoreListener {
            rankingViewModel.loadMoreData()
        }
        binding.rvRankList.layoutManager = LinearLayoutManager(context)
        binding.rvRankList.adapter = adapter

        // Page 1 replaces the list and later pages append to it. tv_last is hidden on level 1.
        // tv_next is hidden when level equals the number of matches; for example, with 3 matches
        // and level 3 it becomes invisible.
        rankingViewModel.speedreadRankingResponse.observe(this, Observer { list ->
            if (rankingViewModel.page != 1) {
                adapter.addData(list)
            } else {
                adapter.setList(list)
            }

            if (level != 1) {
                binding.tvLast.visibility = View.VISIBLE
            } else {
                binding.tvLast.visibility = View.INVISIBLE
            }

            val count = competitionResult?.matchList?.size
            if(count == level){
                binding.tvNext.visibility = View.INVISIBLE
            } else {
                binding.tvNext.visibility = View.VISIBLE
            }
        })

        // States other than 0, 1 and 2 leave rank and score text unchanged, but account and avatar
        // are always refreshed.
        rankingViewModel.speedreadRankingMyResponse.observe(this, Observer<SpeedreadRankingMyResponse> {
            //排名状态	0未参与 1已参与 2已参与未排名
            when (it.state) {
                0 -> {
                    binding.tvRank.text = "未参加"
                    binding.tvScore.text = "未参加"
                }
                1 -> {
                    binding.tvRank.text = it.ranking
                    binding.tvScore.text = it.totalPoints
                }
                2 -> {
                    binding.tvRank.text = "无排名"
                    binding.tvScore.text = it.totalPoints
                }
            }

            binding.tvUserId.text = it.userAccount
            ImageUtil.loadAvatar(binding.ivHead, it.userHeadUrl)
        })

        refreshAll()
    }

    private fun refreshAll() {
        rankingViewModel.refreshData()
        rankingViewModel.refreshMyData()
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ll_city -> {
                viewModel.findProvinceAndCityAllData()
            }
            R.id.iv_close -> {
                finish()
            }
            // Finds the current matchId in the sorted list and moves one entry back, taking that
            // entry's sort as the new level. For example, with [A sort 1, B sort 2, C sort 3] and
            // B current, it selects A at level 1. At index 0, or when matchId is absent, nothing
            // happens.
            R.id.tv_last -> {
                competitionResult?.matchList?.let {
                    for (index in it.indices) {
                        if (TextUtils.equals(matchId, it.get(index)?.id) && index > 0) {
                            matchId = competitionResult?.matchList!!.get(index - 1)?.id
                            level = competitionResult?.matchList!!.get(index - 1)?.sort
                            binding.tvLevel.text = "第${level.toString()}级"
                            reloadRanking(viewModel.takeCity()?.cityCode, level, matchId)
                            break
                        }
                    }
                }
            }
            // Mirrors tv_last: it moves one entry forward and does nothing at the last index.
            R.id.tv_next -> {
                competitionResult?.matchList?.let {
                    for (index in it.indices) {
                        if (TextUtils.equals(matchId, it[index]?.id) && index < competitionResult?.matchList!!.size - 1) {
                            matchId = competitionResult?.matchList!!.get(index + 1)?.id
                            level = competitionResult?.matchList!!.get(index + 1)?.sort
                            binding.tvLevel.text = "第${level.toString()}级"
                            reloadRanking(viewModel.takeCity()?.cityCode, level, matchId)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The parameters shadow the activity fields; only the view model's copies are written here, so
     * callers update the activity's matchId and level themselves.
     */
    private fun reloadRanking(cityId: String?, level: Int?, matchId: String?) {
        rankingViewModel.cityId = cityId
        rankingViewModel.level = level
        rankingViewModel.matchId = matchId

        refreshAll()
    }

    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_speedread_ranking_land
    }

    /**
     * This one adapter is shared by the RecyclerView, the list observer and finishNetwork's footer
     * handling; it is created with the activity, before initData runs.
     */
    private val adapter: MatchRankingAdapter = MatchRankingAdapter()
}
