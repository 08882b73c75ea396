/*
 * Shows the user's learning totals, badges and home city, and lets the user change that city. It
 * uses two view models. SpeedReadViewModel stores the city and fetches the province and city list,
 * while PersonalityIntroductionViewModel loads the learning-effect data. Tapping the city row
 * fetches locations and opens a selector; a pick is saved, and the save-state LiveData triggers a
 * reload of the learning effect. The "new" marker shows only when the launch extra equals 1, and
 * it is hidden after a city is picked.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.databinding.ActivityPersonalityIntroductionBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.LearningEffectResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.PersonalityIntroductionAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.PersonalityIntroductionViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class PersonalityIntroductionActivity :
    BaseActivity<SpeedReadViewModel, ActivityPersonalityIntroductionBinding>() {

    companion object {
        /**
         * Only a value of 1 shows the red marker. Any other value, or a missing extra, hides it.
         */
        fun start(context: Context?, shouRedDot: Int) {
            val intent = Intent(context, PersonalityIntroductionActivity::class.java)
            intent.putExtra("shouRedDot", shouRedDot)
            context?.startActivity(intent)
        }
    }

    override fun initBar() {
        val bar = ImmersionBar.with(this);
        bar.fitsSystemWindows(false);
        bar.titleBar(binding.subView);
        bar.statusBarColor(R.color.transparent);
        bar.init();
        StatusBarUtil.setStatusBarMode(this,true)
    }

    private var adapter: PersonalityIntroductionAdapter = PersonalityIntroductionAdapter()
    override fun initData(savedInstanceState: Bundle?) {
        // The model is set first, before takeCity and the other SpeedReadViewModel calls below.
        viewModel.model = SpeedReadModel()
        viewModel.iView = this
        // Each view model is a separate instance, so each gets its own reference to this view.
        getPersonalityViewModel().iView = this
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        binding.tvCity.isSelected = true
        // With no stored city, takeCity's null leaves the label showing nothing.
        val lastCity = viewModel.takeCity()
        binding.tvCity.text = lastCity?.cityName
        if (intent.getIntExtra("shouRedDot", 0) == 1) {
            binding.ivNew.visibility = View.VISIBLE
        } else {
            binding.ivNew.visibility = View.GONE
        }

        binding.rvBadge.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvBadge.addItemDecoration(CommonDecoration(0, 15, 0, 0, 0, 0))
        binding.rvBadge.adapter = adapter

        // Every location emission opens a fresh selector dialog.
        viewModel.locationDatas.observe(this, Observer {
            val data: List<SelectLocationResponse> = it
            CitySelectorHelper.showDialog(getContext(), data) { cityData: SelectLocationResponse.FzdBsCityVOListBean ->
                binding.tvCity.text = cityData.cityName.toString()
                binding.ivNew.visibility = View.GONE
                viewModel.speedreadSaveCity(cityData)
            }
        })
        // The emitted value is ignored. Any change reloads with whatever takeCity returns at that
        // moment.
        viewModel.speedreadSaveCityState.observe(this, Observer {
            loadLearningEffect()
        })
        getPersonalityViewModel().learningEffectResponse.observe(this, Observer {
            val data = it as LearningEffectResponse
            ImageUtil.loadWithDefault(data.headBadgeUrl, binding.ivCurrentBadge, R.drawable.ic_badge_1_grey)
            ImageUtil.loadAvatar(binding.ivHead, data.headUrl)

            binding.tvRankingScore.text = data.totalScore
            binding.tvRankingAnswer.text = data.totalAnswer
            binding.tvTrainDuration.text = data.totalTrainTime
            binding.tvTrainNumber.text = data.totalTrainNumber

            adapter.setList(data.badgeList)

            // The toast appears only when checkDataCity returns exactly false on the first result;
            // a null result does not count. Later reloads never show it.
            val before = viewModel.checkDataCity(data.cityCode)
            if (before == false && firstLoad) {
                ToastUtils.showLongToast("更改属地后，需等待明日更新排行榜后查看")
            }
            firstLoad = false
        })

        loadLearningEffect()
    }

    /**
     * Cleared after the first learning-effect result, whatever checkDataCity returned.
     */
    var firstLoad: Boolean = true

    override fun getViewModel(): SpeedReadViewModel =
        ViewModelProviders.of(this).get(SpeedReadViewModel::class.java)

    /**
     * Within one activity ViewModelProviders returns the same instance on each call, so the
     * observer and loadLearningEffect share one view model.
     */
    private fun getPersonalityViewModel(): PersonalityIntroductionViewModel =
        ViewModelProviders.of(this).get(PersonalityIntroductionViewModel::class.java)

    /**
     * With no stored city, the request is sent with a null city code.
     */
    private fun loadLearningEffect() {
        getPersonalityViewModel().learningEffect(viewModel.takeCity()?.cityCode)
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ll_city -> {
                // The result comes back through locationDatas, whose observer opens the selector.
                viewModel.findProvinceAndCityAllData()
            }
            R.id.iv_back -> finish()
        }
    }

    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_personality_introduction
    }
}
