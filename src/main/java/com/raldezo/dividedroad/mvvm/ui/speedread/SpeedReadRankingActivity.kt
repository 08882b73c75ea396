/*
 * Shows a speed-reading competition ranking for one match level and one city, and leaves the list
 * itself to a hosted SpeedReadRankingFragment. The competition arrives as the "entity" extra; its
 * match list is sorted by sort, and currentMatchId and level mark the selected entry. The Last and
 * Next buttons step one place through that sorted list and pass the new level and match id to the
 * fragment. A city change goes through the view model: a click loads location data, its observer
 * opens SelectCityDialog, and the saved-city LiveData refreshes the fragment with the new city
 * code.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse.FzdBsCityVOListBean
import com.raldezo.dividedroad.databinding.ActivitySpeedReadRankingBinding
import com.raldezo.dividedroad.mvvm.entity.CompetitionLookResultResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.SelectCityDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.SpeedReadRankingFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SpeedReadRankingActivity : BaseActivity<SpeedReadViewModel, ActivitySpeedReadRankingBinding>() {
    /**
     * Null when the extra is missing or is not this type; the Last and Next handlers then do
     * nothing.
     */
    private var competitionResult: CompetitionLookResultResponse? = null
    private var rankingFragment: SpeedReadRankingFragment? = null
    /**
     * The id of the selected entry in the match list, used by Last and Next to find where they
     * are.
     */
    private var currentMatchId: String? = ""
    /**
     * Shown in tvLevel and passed to the fragment; after Last or Next it takes the neighbour's
     * sort value, which may be null.
     */
    private var level: Int? = 1
    var typing = true
    override fun initBar() {
        // Lays content under a transparent status bar and lets ImmersionBar offset titleBar so it
        // clears the bar.
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.titleBar)
        bar.statusBarColor(R.color.transparent)
        bar.init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_speed_read_ranking
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The model must be set and the view attached before any view-model call below, such as
        // takeCity.
        viewModel.model = SpeedReadModel()
        viewModel.setView(this)
        // Every click bound through the layout's listener variable goes to onViewClicked and is
        // then reported to the Sensors analytics tracker.
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        binding.tvCity.isSelected = true
        binding.tvCity.text = viewModel.takeCity()?.cityName
        competitionResult = intent.getSerializableExtra("entity") as? CompetitionLookResultResponse
        // Sorting in place by sort puts the entries in level order, which Last and Next rely on
        // when they move by index; lists of one entry need no sort.
        competitionResult?.matchList?.let {
            if (it.size > 1) {
                it.sortBy { data -> data.sort }
            }
        }
        currentMatchId = competitionResult?.id
        // Falls back to 1 when the entity or its lever is null.
        level = competitionResult?.lever ?: 1

        // Shows the level as "第N级", so level 3 gives "第3级".
        binding.tvLevel.text = "第${level}级"
        // A null or empty match list yields a null first id instead of throwing.
        // After sorting, the first entry is the lowest level, so Last is hidden only when the
        // opened match is first.
        if (TextUtils.equals(currentMatchId, competitionResult?.matchList?.firstOrNull()?.id)) {
            binding.tvLast.visibility = View.GONE
            binding.tvNext.visibility = View.VISIBLE
        } else if (TextUtils.equals(currentMatchId, competitionResult?.matchList?.lastOrNull()?.id)) {
            binding.tvLast.visibility = View.VISIBLE
            binding.tvNext.visibility = View.GONE
        } else {
            binding.tvLast.visibility = View.VISIBLE
            binding.tvNext.visibility = View.VISIBLE
        }
        // Runs each time location data arrives after an ll_city click, building a new dialog each
        // time.
        viewModel.locationDatas.observe(this) {
            val dialog = SelectCityDialog(this, it).apply {
                listener = object : SelectCityDialog.OnItemClickListener {
                    override fun onCitySelected(bean: FzdBsCityVOListBean?) {
                        bean?.let {
                            bean.cityName?.also {
                                binding.tvCity.text = it
                            }
                            // The speedreadSaveCityState observer below reloads the ranking with
                            // the chosen city.
                            viewModel.speedreadSaveCity(bean)
                        }
                    }

                }
            }
            val builder = XPopup.Builder(context)
            builder.popupInfo.hasShadowBg = true
            builder.asCustom(dialog)
            dialog.show()
        }
        viewModel.speedreadSaveCityState.observe(this) {
            // A value of any other type gives a null city code; the current level and match id are
            // kept.
            rankingFragment?.refreshWithParams((it as? FzdBsCityVOListBean)?.cityCode, level, currentMatchId)
        }
        // Starts the fragment with the stored city's code and the initial level and match id.
        val fragment = SpeedReadRankingFragment.newInstance(
            2,
            viewModel.takeCity()?.cityCode,
            level, currentMatchId
        )
        this.rankingFragment = fragment
        // commitAllowingStateLoss does not throw if state was already saved, and
        // executePendingTransactions attaches the fragment at once.
        synchronized(this) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frag, fragment)
            transaction.commitAllowingStateLoss()
            supportFragmentManager.executePendingTransactions()
        }
    }

    override fun getViewModel(): SpeedReadViewModel {
        // Scoped to this activity, so the same view model is returned across configuration
        // changes.
        return ViewModelProviders.of(this)[SpeedReadViewModel::class.java]
    }

    override fun onResume() {
        typing = true
        super.onResume()
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_last -> {
                competitionResult?.let {
                    // Searches for the current id; the return after a move stops the loop after
                    // one step. With entries A(1), B(2), C(3) and B current, Last selects A, sets
                    // level 1 and hides Last.
                    for (index in it.matchList.orEmpty().withIndex()) {
                        if (TextUtils.equals(currentMatchId, index.value.id)) {
                            // On the first entry the click does nothing.
                            if (index.index > 0) {
                                currentMatchId = competitionResult?.matchList?.get(index.index - 1)?.id
                                level = competitionResult?.matchList?.get(index.index - 1)?.sort
                                binding.tvLevel.text = "第${level}级"
                                rankingFragment?.refreshWithParams(viewModel.takeCity()?.cityCode, level, currentMatchId)
                                if (TextUtils.equals(
                                        currentMatchId,
                                        competitionResult?.matchList?.get(0)?.id
                                    )
                                ) {
                                    binding.tvLast.visibility = View.GONE
                                    binding.tvNext.visibility = View.VISIBLE
                                } else {
                                    binding.tvLast.visibility = View.VISIBLE
                                    binding.tvNext.visibility = View.VISIBLE
                                }
                                return
                            }
                        }
                    }
                }
            }
            R.id.tv_next -> {
                competitionResult?.let {
                    for (index in it.matchList.orEmpty().withIndex()) {
                        if (TextUtils.equals(currentMatchId, index.value.id)) {
                            // The list cannot be null here, since the current id was just found in
                            // it. With C current in A, B, C, index 2 is not below 2, so Next does
                            // nothing.
                            if (index.index < competitionResult?.matchList?.size!! - 1) {
                                currentMatchId = competitionResult?.matchList?.get(index.index + 1)?.id
                                level = competitionResult?.matchList?.get(index.index + 1)?.sort
                                binding.tvLevel.text = "第${level}级"
                                rankingFragment?.refreshWithParams(viewModel.takeCity()?.cityCode, level, currentMatchId)
                                if (TextUtils.equals(
                                        currentMatchId,
                                        competitionResult?.matchList?.lastOrNull()?.id
                                    )
                                ) {
                                    binding.tvLast.visibility = View.VISIBLE
                                    binding.tvNext.visibility = View.GONE
                                } else {
                                    binding.tvLast.visibility = View.VISIBLE
                                    binding.tvNext.visibility = View.VISIBLE
                                }
                                return
                            }
                        }

                    }
                }
            }
            // Closes the screen.
            R.id.iv_back -> finish()
            // Only requests location data; the dialog opens from the locationDatas observer.
            R.id.ll_city -> viewModel.findProvinceAndCityAllData()
        }
    }

    companion object {
        /**
         * Passes the entity as a Serializable extra under "entity", which initData reads back; a
         * null entity leaves every navigation branch doing nothing.
         */
        fun intoActivity(context: Context, entity: CompetitionLookResultResponse?) {
            val intent = Intent(context, SpeedReadRankingActivity::class.java)
            intent.putExtra("entity", entity)
            context.startActivity(intent)
        }
    }
}
