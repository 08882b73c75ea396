package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadingRankingBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.CitySelectorHelper
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel

/**
 * 排行 tab of the speed-read home: the rankings of type 0 and type 1 in a pager, for the city the
 * user lives in. Picking another city saves it and reloads both rankings.
 */
class ReadingRankingFragment : BaseFragment<FragmentReadingRankingBinding>() {
    /**
     * Set while the tab is stopped; a ranking that loads on the way back clears it, so the
     * city-change hint shows once per return.
     */
    var stopped: Boolean = false

    private val speedReadViewModel get() = ViewModelProviders.of(this)[SpeedReadViewModel::class.java]
    private val rankingFragments = ArrayList<SpeedReadRankingFragment>()

    override fun onLayout(): Int = R.layout.fragment_reading_ranking

    override fun initData() {
        speedReadViewModel.setView(this)
        binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
        binding.tvCity.isSelected = true
        binding.tvCity.text = speedReadViewModel.takeCity()?.cityName
        speedReadViewModel.locationDatas.observe(this) {
            CitySelectorHelper.showDialog(context, it) { city ->
                binding.tvCity.text = city.cityName.toString()
                speedReadViewModel.speedreadSaveCity(city)
            }
        }
        // The rankings reload for the saved city once the server has taken it.
        speedReadViewModel.speedreadSaveCityState.observe(this) { reloadData() }

        val cityCode = speedReadViewModel.takeCity()?.cityCode
        rankingFragments.add(SpeedReadRankingFragment.newInstance(0, cityCode, null, null))
        rankingFragments.add(SpeedReadRankingFragment.newInstance(1, cityCode, null, null))
        binding.cvpContent.offscreenPageLimit = rankingFragments.size
        binding.cvpContent.adapter = CommonFragmentPagerAdapter(
            childFragmentManager, 1,
            rankingFragments as List<Fragment>
        )
    }

    /**
     * Reloads both rankings for the city now saved.
     */
    fun reloadData() {
        val cityCode = speedReadViewModel.takeCity()?.cityCode
        rankingFragments.forEach {
            it.refreshWithParams(cityCode, it.viewModel.level, it.viewModel.matchId)
        }
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ly_city, R.id.tv_city -> speedReadViewModel.findProvinceAndCityAllData()
            R.id.image_view_back -> activity?.finish()
        }
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }
}
