/*
 * Renders one stage card of an evaluation report, chosen by the index argument. It reads the
 * report LiveData from the TestingReportViewModel of the host activity, or from a view model of
 * its own when no activity is attached, and takes the stage at that index. The index chooses the
 * badge icons and the highlight background, and the card is highlighted only when the report's
 * checkResult equals that stage's name. Nothing observes the LiveData, so the card shows whatever
 * report value is present when initData runs.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse
import com.raldezo.dividedroad.aac.viewmodel.TestingReportModel
import com.raldezo.dividedroad.aac.viewmodel.TestingReportViewModel
import com.raldezo.dividedroad.databinding.FragmentLevelAndNextLayoutBinding

class LevelAndNextFragment : BaseFragment<FragmentLevelAndNextLayoutBinding>() {
    override fun initData() {
        arguments?.let {

            val index = it.getInt("index")
            // The activity-scoped view model is what lets every card read the same report. The
            // fragment-scoped fallback is a separate instance whose model is not set here, so a
            // null model leaves the card unbound.
            val testingReportModel =
                activity?.run {
                    ViewModelProviders.of(this)
                        .get(TestingReportViewModel::class.java)
                } ?: ViewModelProviders.of(this)
                    .get(TestingReportViewModel::class.java)

            val testingReportResponse = (testingReportModel.model
                    as TestingReportModel?)?.findCheckReportResponse
            val response = testingReportResponse?.value as FindCheckReportResponse?
            response?.let {
                // A missing stage list leaves the card untouched; index must be a valid position
                // in stageList.
                if (response.stageList == null) return@let
                val stageListBean = response.stageList?.get(index) as FindCheckReportResponse.StageListBean
                // The defaults apply to any index that a branch below does not override, and each
                // branch overrides only what differs. Example: index 4 keeps the default
                // background and uses the l5 badges, while index 7 keeps the l3 badges but takes
                // the background set in else.
                var bgResources = R.drawable.bg_solide_e6fffe_stoke_befffc_round_5
                var clickResources = R.mipmap.icon_click_appraisal_badge_l3
                var unClickResources = R.mipmap.icon_unclick_appraisal_badge_l3
                when(index){
                    0->{
                        bgResources = R.drawable.bg_solide_fff8ec_stoke_ffe8c0_round_5
                        clickResources = R.mipmap.icon_click_appraisal_badge_l1
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l1
                    }
                    1->{
                        bgResources = R.drawable.bg_solide_fff8ec_stoke_ffe8c0_round_5
                        clickResources = R.mipmap.icon_click_appraisal_badge_l2
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l2
                    }
                    2->{
                        bgResources = R.drawable.bg_solide_ffe8e8_stoke_ffc5c5_round_5
                        clickResources = R.mipmap.icon_click_appraisal_badge_l3
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l3
                    }
                    3->{
                        bgResources = R.drawable.bg_solide_ffe8e8_stoke_ffc5c5_round_5
                        clickResources = R.mipmap.icon_click_appraisal_badge_l4
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l4
                    }
                    4->{
                        clickResources = R.mipmap.icon_click_appraisal_badge_l5
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l5
                    }
                    5->{
                        clickResources = R.mipmap.icon_click_appraisal_badge_l6
                        unClickResources = R.mipmap.icon_unclick_appraisal_badge_l6
                    }
                    else->{
                        bgResources = R.drawable.bg_solide_fff8ec_stoke_ffe8c0_round_5
                    }

                }
                //获取到的等级状态
                FZDLogUtil.logDebug("checkResult:"+response.checkResult)
                FZDLogUtil.logDebug("stageName:"+stageListBean.stageName)

                // Plain string equality is used here. Only the stage whose name equals checkResult
                // gets the visible current-level label, the clicked badge and the background
                // chosen by index; every other stage gets the unclicked badge and one shared
                // background.
                if (response.checkResult==stageListBean.stageName){
                    //是否为当前阶段
                    binding.tvCurrentLevel.visibility = View.VISIBLE
                    binding.levelIcon.setImageResource(clickResources)
                    binding.rootLayout.setBackgroundResource(bgResources)
                }else{//否则为非当前阶段已经阶段
                    binding.tvCurrentLevel.visibility = View.GONE
                    binding.levelIcon.setImageResource(unClickResources)
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_solide_f8_stoke_ea_round_5)
                }

                // The text is built with string templates, so a null stageName or stageDetail is
                // shown as the literal text null.
                binding.tvLevel.text = "${stageListBean.stageName}·阶段"
                binding.tvLevelDesc.text="${stageListBean.stageDetail}"
            }
        }
    }

    override fun onLayout(): Int {
       return R.layout.fragment_level_and_next_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
