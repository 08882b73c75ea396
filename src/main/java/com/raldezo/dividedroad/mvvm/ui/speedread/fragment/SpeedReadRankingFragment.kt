/*
 * Shows a paged speed-read ranking list and the current user's own rank row, both fed by
 * SpeedReadRankingViewModel. Creation arguments are copied into the view model in initData, which
 * also registers this fragment as the view model's iView and observes its two LiveData streams.
 * Pull-to-refresh requests the first list page and the user's own data, and load-more requests the
 * next list page. finishNetwork then closes the refresh layout's spinners and shows or removes the
 * end-of-list footer. The stopped flag is set in onStop and cleared in onResume, and onResume
 * always triggers a refresh.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSpeedReadRankingBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SpeedreadRankingMyResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadRankingActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.ReadRankingAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadRankingViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SpeedReadRankingFragment : BaseFragment<FragmentSpeedReadRankingBinding>(),
    OnRefreshListener,
    OnLoadMoreListener {
    /**
     * True from onStop until the next onResume; refreshWithParams checks it so that a stopped
     * fragment leaves its reload to onResume.
     */
    var stopped: Boolean = false

    /**
     * Resolved on every access, but ViewModelProviders returns the same instance for this
     * fragment, so values set on it persist between accesses.
     */
    val viewModel: SpeedReadRankingViewModel
        get() = ViewModelProviders.of(this)[SpeedReadRankingViewModel::class.java]

    var adapter: ReadRankingAdapter = ReadRankingAdapter()

    override fun onLayout(): Int {
        return R.layout.fragment_speed_read_ranking
    }

    companion object {
        /**
         * Every argument may be null and is stored with putSerializable; initData reads type and
         * level back with getInt, which falls back to 0 and 1 when the stored value is null.
         */
        fun newInstance(
            type: Int?,
            city: String?,
            level: Int?,
            matchId: String?
        ): SpeedReadRankingFragment {
            val fragment = SpeedReadRankingFragment()
            val args = Bundle()
            args.putSerializable("type", type)
            args.putSerializable("city", city)
            args.putSerializable("level", level)
            args.putSerializable("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The new filter values are stored before the refresh, so the requests started by onRefresh
     * use them.
     */
    fun refreshWithParams(cityId: String?, level: Int?, matchId: String?) {
        viewModel.cityId = cityId
        viewModel.level = level
        viewModel.matchId = matchId

        // While stopped, onResume triggers the refresh instead
        if (!stopped) {
            binding?.layRefresh?.autoRefresh()
        }
    }

    /**
     * When hasNextPage is false or null, the end-of-list footer is added and load-more is
     * disabled; only an explicit true re-enables load-more and removes the footer.
     */
    override fun finishNetwork() {
        binding?.layRefresh?.finishRefresh()

        if (viewModel.hasNextPage == true) {
            binding?.layRefresh?.finishLoadMore(true)
            adapter.removeAllFooterView()
        } else {
            // The hasFooterLayout check stops repeated last-page responses from stacking several
            // footers.
            if (!adapter.hasFooterLayout()) {
                val footer = LayoutInflater.from(context)
                    .inflate(R.layout.view_footer_home_page_free_course, null, false)
                val tvFooter: AppCompatTextView = footer.findViewById(R.id.tv_footer)
                tvFooter.text = "没有更多排名了哦~"
                tvFooter.setTextColor(ContextCompat.getColor(requireContext(), R.color.cl_9))
                tvFooter.textSize = 12f
                // The cast assumes tv_footer's parent in the footer layout is a ConstraintLayout;
                // the margin of 20 is in pixels.
                val lp = tvFooter.layoutParams as ConstraintLayout.LayoutParams
                lp.bottomMargin = 20
                tvFooter.layoutParams = lp
                adapter.addFooterView(footer)
            }

            binding?.layRefresh?.finishLoadMoreWithNoMoreData()
        }
    }

    override fun initData() {
        viewModel.iView = this

        // The city falls back to a fixed default code when the argument is missing or null.
        viewModel.type = arguments?.getInt("type", 0)
        viewModel.cityId = arguments?.getString("city", "120100")
        viewModel.level = arguments?.getInt("level", 1)
        viewModel.matchId = arguments?.getString("matchId")

        binding!!.layRefresh.setOnRefreshListener(this)
        binding!!.layRefresh.setOnLoadMoreListener(this)

        context?.let {
            checkNotNull(it)

        }
        // Type 0 and type 2 use the blue backgrounds and type 1 uses the yellow ones; type 2 also
        // gets a different result label. Any other type keeps the layout's defaults.
        when (viewModel.type) {
            0 -> {
                binding!!.rootLayout.setBackgroundResource(R.drawable.shape_dbefff_top_r20)
                binding!!.selfLayout.setBackgroundResource(R.drawable.bg_speed_read_rank_blue)

                binding!!.resultText?.text = "总成绩"
            }

            1 -> {
                binding!!.rootLayout.setBackgroundResource(R.drawable.shape_fff3db_top_r20)
                binding!!.selfLayout.setBackgroundResource(R.drawable.bg_speed_read_rank_yellow)

                binding!!.resultText?.text = "总成绩"
            }

            2 -> {
                binding!!.rootLayout.setBackgroundResource(R.drawable.shape_dbefff_top_r20)
                binding!!.selfLayout.setBackgroundResource(R.drawable.bg_speed_read_rank_blue)

                binding!!.resultText?.text = "总得分"
            }
        }

        val rankingList = binding!!.rankingList
        rankingList.layoutManager = LinearLayoutManager(rankingList.context, RecyclerView.VERTICAL, false)
        rankingList.addItemDecoration(
            CommonDecoration(
                0,
                0,
                0,
                0,
                0,
                0
            )
        )
        rankingList.adapter = adapter

        // viewModel.page is read when the data arrives: on page 1 the list is replaced, and on
        // later pages it is appended, so page must still match the request that produced this
        // list.
        viewModel.speedreadRankingResponse.observe(this, Observer { list ->
            if (viewModel.page == 1) {
                adapter.setList(list)

            } else {
                adapter.addData(list)
            }

        })

        // The observer takes Any and casts it, so any other value type throws a
        // ClassCastException. State 0 marks the user as not taking part, 1 shows the rank at a
        // larger text size with the points, and 2 shows the points without a rank. Other states
        // leave the previous texts.
        viewModel.speedreadRankingMyResponse.observe(this, Observer<Any> { response ->
            val data = response as SpeedreadRankingMyResponse
            when (data.state) {
                0 -> {
                    binding!!.tvRank.text = "未参加"
                    binding!!.tvRank.textSize = 13f
                    binding!!.tvScore.text = "未参加"
                }

                1 -> {
                    binding!!.tvRank.text = data.ranking
                    binding!!.tvRank.textSize = 18f
                    binding!!.tvScore.text = data.totalPoints
                }

                2 -> {
                    binding!!.tvRank.text = "无排名"
                    binding!!.tvRank.textSize = 13f
                    binding!!.tvScore.text = data.totalPoints
                }
            }

            binding!!.tvUserId.text = data.userAccount
            ImageUtil.loadAvatar(binding!!.ivHead, data.userHeadUrl)

            // The city-change toast appears only when checkDataCity rejects the response's city
            // code and the host's flag is set. The host is the parent ReadingRankingFragment's
            // stopped flag for types 0 and 1, or the activity's typing flag for type 2. The flag
            // is then cleared, so the toast shows once per time the flag is set.
            when (viewModel.type) {
                0, 1 -> {
                    val readingRankingFragment = parentFragment as? ReadingRankingFragment
                    if (!ViewModelProviders.of(this)[SpeedReadViewModel::class.java].checkDataCity(data.cityCode) && readingRankingFragment != null && readingRankingFragment.stopped) {
                        ToastUtils.showLongToast("更改属地后，需等待明日更新排行榜后查看")
                    }

                    if (readingRankingFragment != null) {
                        readingRankingFragment.stopped = false
                    }
                }

                2 -> {
                    val speedReadRankingActivity =
                        activity as? SpeedReadRankingActivity
                    if (!ViewModelProviders.of(this)[SpeedReadViewModel::class.java].checkDataCity(data.cityCode) && speedReadRankingActivity != null && speedReadRankingActivity.typing) {
                        ToastUtils.showLongToast("更改属地后，需等待明日更新排行榜后查看")
                    }

                    if (speedReadRankingActivity != null) {
                        speedReadRankingActivity.typing = false
                    }
                }
            }
        })
    }

    /**
     * Every resume reloads page 1 and the user's own row, even when nothing changed.
     */
    override fun onResume() {
        super.onResume()

        this.stopped = false
        binding?.layRefresh?.autoRefresh()
    }

    override fun onStop() {
        super.onStop()

        this.stopped = true
    }

    /**
     * A refresh fires both the list request and the own-rank request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refreshData()
        viewModel.refreshMyData()
    }

    /**
     * Load-more fetches only further list pages; the own-rank row is not re-requested.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
