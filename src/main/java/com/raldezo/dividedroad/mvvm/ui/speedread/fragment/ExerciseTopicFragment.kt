/*
 * Shows one training level's tips and, depending on the level's unlock flags, either a start
 * button or a pay-to-unlock panel, all filled from the fragment arguments in initData. initData
 * also registers LiveData observers and only then requests the game configuration, so the config
 * and payment results reach this fragment through those observers. Clicks go through
 * onViewClicked: a locked level asks ReadingExerciseViewModel for the level, whose observer opens
 * the unlock dialog. A paid unlock reloads the parent fragment's level list, and starting launches
 * the game with the stored configuration.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.text.Html
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentExerciseTopicBinding
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelListResponse
import com.raldezo.dividedroad.mvvm.entity.TrainingLevelResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.BuyCrystalDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.LevelUnlockingDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.GameConfigInfoEntity
import com.raldezo.dividedroad.mvvm.ui.speedread.game.ui.FastReadGameActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ExerciseTopicViewModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingExerciseViewModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * description : 训练主题 fragment
 */
class ExerciseTopicFragment :
    BaseFragment<FragmentExerciseTopicBinding>(),
    OnRefreshListener, OnLoadMoreListener {

    /**
     * Read from the "type" argument; Bundle.getInt yields 0 when the key is missing, so this is
     * null only when there are no arguments, and only the value 1 shows the challenge target.
     */
    private var type: Int? = 0 // 为 1 时显示挑战目标
    /**
     * Filled only by the indexTrainingLevelResponse observer; until that result arrives it stays
     * null and is passed to FastReadGameActivity unchanged.
     */
    private var gameConfigInfoEntity: GameConfigInfoEntity? = null
    private var trainingLevelListResponse: TrainingLevelListResponse? = null
    /**
     * Set false in onResume and true in onStop, so it is true while the fragment is stopped.
     */
    private var stopped = false

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so every call returns
     * the same instance while the fragment lives and the getters need no cached field.
     */
    fun getReadingExerciseViewModel(): ReadingExerciseViewModel {
        return ViewModelProviders.of(this)[ReadingExerciseViewModel::class.java]
    }

    fun getExerciseTopicViewModel(): ExerciseTopicViewModel {
        return ViewModelProviders.of(this)[ExerciseTopicViewModel::class.java]
    }


    override fun onLayout(): Int {
        return R.layout.fragment_exercise_topic
    }

    /**
     * Switches the loading view to state 1, hides it after 1000 ms, and ends any pending refresh
     * or load-more animation.
     */
    override fun finishNetwork() {
        binding?.viewLoading?.updateState(1)
        binding?.viewLoading?.postDelayed({ binding?.viewLoading?.visibility = View.GONE }, 1000)
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore(true)
    }

    override fun initData() {
        // Both view models get this view before indexTrainingLevel is called at the end of
        // initData.
        getExerciseTopicViewModel().setView(this)
        getReadingExerciseViewModel().setView(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Pull-to-refresh and load-more are both disabled even though their listeners are set
        // above.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        type = arguments?.getInt("type")
        getExerciseTopicViewModel().indexTrainingId = arguments?.getString("indexTrainingId")
        // Kept in a field as well because onViewClicked passes it to FastReadGameActivity.
        indexTrainingId = arguments?.getString("indexTrainingId")
        getExerciseTopicViewModel().indexTrainingId = indexTrainingId
        // The safe cast yields null when the argument is missing or of another type; then every
        // text below receives null, and the level label reads "null:" because Kotlin concatenates
        // a null string as "null".
        trainingLevelListResponse =
            arguments?.getSerializable("trainingLevelListResponse") as? TrainingLevelListResponse
        getExerciseTopicViewModel().trainingLevelId = trainingLevelListResponse?.trainingLevelId
        getBinding().tvTitle.text = trainingLevelListResponse?.trainingTypeName
        getBinding().tvResult.text = trainingLevelListResponse?.effectTip
        getBinding().tvMethod.text = trainingLevelListResponse?.methodTip
        getBinding().tvLevel.text = trainingLevelListResponse?.name + ":"
        getBinding().tvOperate.text = trainingLevelListResponse?.passTip
        if (type == 1) {
            getBinding().tvTarget.text = "挑战目标：" + trainingLevelListResponse?.challengeTargetText
        }
        // The pay panel appears only when payUnlock is 1 and whetherPayUnlock is 0; every other
        // combination, including null values, shows the start button instead. For example,
        // payUnlock 1 with whetherPayUnlock 1 shows the start button.
        when (trainingLevelListResponse?.payUnlock) {
            1 -> if (trainingLevelListResponse?.whetherPayUnlock == 0) {
                binding?.layoutPayInfo?.visibility = View.VISIBLE
                binding?.tvGetCrystal?.visibility = View.VISIBLE
                binding?.llStart?.visibility = View.GONE
                binding?.tvPrice?.text = trainingLevelListResponse?.howMuch?.toString()
                // currencyType 0 shows crystal icon and balance, 1 shows diamond; any other value
                // leaves icon and texts as they are.
                when (trainingLevelListResponse?.currencyType) {
                    0 -> {
                        binding?.ivCurrency?.setBackgroundResource(R.drawable.icon_crystal)
                        binding?.tvPayCrystalInfo?.text = Html.fromHtml(
                            getString(
                                R.string.str_start_crystal,
                                trainingLevelListResponse?.howMuch?.toString()
                            )
                        )
                        binding?.tvMyBalance?.text =
                            "我的记忆晶体 :" + trainingLevelListResponse?.userMemoryCrystal
                    }
                    1 -> {
                        binding?.ivCurrency?.setBackgroundResource(R.drawable.icon_practice_diamond)
                        binding.tvPayCrystalInfo.text = Html.fromHtml(
                            getString(
                                R.string.str_start_diamond,
                                trainingLevelListResponse?.howMuch?.toString()
                            )
                        )
                        binding?.tvMyBalance?.text = "我的钻石 :" + trainingLevelListResponse?.userDiamond
                    }
                }
                // Affordability compares userMemoryCrystal with howMuch: crystal 30 against price
                // 20 selects the pay button and hides the get-crystal link, while 10 against 20,
                // or either value null, leaves it unselected and shows the link.
                if (trainingLevelListResponse?.userMemoryCrystal != null && trainingLevelListResponse?.howMuch != null && trainingLevelListResponse?.userMemoryCrystal!! >= trainingLevelListResponse?.howMuch!!
                ) {
                    // The selected state is the flag onViewClicked reads to choose between paying
                    // and opening BuyCrystalDialog.
                    binding?.llPay?.isSelected = true
                    binding?.tvGetCrystal?.visibility = View.GONE
                } else {
                    binding?.llPay?.isSelected = false
                    binding?.tvGetCrystal?.visibility = View.VISIBLE
                }
            } else {
                binding?.layoutPayInfo?.visibility = View.GONE
                binding?.tvGetCrystal?.visibility = View.GONE
                binding?.llStart?.visibility = View.VISIBLE
            }
            0 -> {
                binding?.layoutPayInfo?.visibility = View.GONE
                binding?.tvGetCrystal?.visibility = View.GONE
                binding?.llStart?.visibility = View.VISIBLE
            }
            else -> {
                binding?.layoutPayInfo?.visibility = View.GONE
                binding?.tvGetCrystal?.visibility = View.GONE
                binding?.llStart?.visibility = View.VISIBLE
            }
        }
        // The loading view stays visible in state 0 until finishNetwork switches and hides it.
        binding?.viewLoading?.updateState(0)
        binding?.viewLoading?.visibility = View.VISIBLE
        getExerciseTopicViewModel().indexTrainingLevelResponse.observe(this, Observer {
            gameConfigInfoEntity = it
        })
        // Any emission counts as a successful payment; the level list is reloaded only when the
        // parent is a ReadingExerciseFragment.
        getExerciseTopicViewModel().payUnlockState.observe(this, Observer {
            ToastUtils.showShortToast("支付成功！")
            val parentFragment = parentFragment
            if (parentFragment is ReadingExerciseFragment) {
                parentFragment.loadTrainingLevels()
            }
        }) //支付解锁成功
        // Only TrainingLevelResponse values open the unlock dialog, which shows the level name;
        // this is the result of the trainingLevelList call made for locked levels in
        // onViewClicked.
        getReadingExerciseViewModel().trainingLevelResponse.observe(this, Observer {
            if (it is TrainingLevelResponse) {
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .asCustom(LevelUnlockingDialog(requireContext(), it.name))
                    .show()
            }
        }) //打开关卡解锁弹框
        // Issued after all observers are registered, so its result is delivered to the
        // indexTrainingLevelResponse observer above.
        getExerciseTopicViewModel().indexTrainingLevel()
    }

    /**
     * Its initial empty value is replaced in initData by the argument, or by null when arguments
     * are absent.
     */
    private var indexTrainingId: String? = ""
    override fun onResume() {
        super.onResume()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * Bound through the layout's listener variable, so views are told apart by id; unknown ids do
     * nothing.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.ll_pay -> {
                // A locked level (whetherLock 1) only requests the level data, which leads to the
                // unlock dialog; it returns before tracking and payment.
                if (trainingLevelListResponse?.whetherLock == 1) {
                    getReadingExerciseViewModel().trainingLevelList(trainingLevelListResponse?.trainingLevelId)
                    return
                }
                // Tracking properties are attached to the view before the payment or the purchase
                // dialog starts.
                com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil.setViewProperties(
                    view,
                    SensorsUtil.getElementProperties("EA3B19C1D9")
                )
                // Selected means the balance covered the price in initData, so the price is sent
                // as a string along with the level id to unlock.
                if (binding.llPay.isSelected) {
                    //支付
                    getExerciseTopicViewModel().payUnlock(
                        trainingLevelListResponse?.howMuch?.toString(),
                        trainingLevelListResponse?.trainingLevelId
                    )
                } else {
                    val buyCrystalDialog = BuyCrystalDialog(
                        requireContext(),
                        trainingLevelListResponse?.howMuch,
                        trainingLevelListResponse?.userDiamond
                    )
                    // Choosing the dialog's item opens top-up and then dismisses the dialog.
                    buyCrystalDialog.listener = object : BuyCrystalDialog.OnItemClickListener {
                        override fun onItemClick() {
                            TopUpActivity.start(requireActivity())
                            buyCrystalDialog.dismiss()
                        }
                    }
                    XPopup.Builder(context)
                        .hasShadowBg(true)
                        .asCustom(buyCrystalDialog)
                        .show()
                }
            }
            // Same lock check as the pay button; an unlocked level starts the game with whatever
            // configuration has arrived so far.
            R.id.iv_start_now -> {
                if (trainingLevelListResponse?.whetherLock == 1) {
                    getReadingExerciseViewModel().trainingLevelList(trainingLevelListResponse?.trainingLevelId)
                    return
                }
                //开始训练
                FastReadGameActivity.actionStart(
                    requireActivity(),
                    gameConfigInfoEntity,
                    indexTrainingId
                )
            }
            R.id.tv_get_crystal -> {
                //去获取记忆晶体
                TopUpActivity.start(requireActivity())
            }
            else -> {
            }
        }
    }

    /**
     * Refresh and load-more are disabled, so both callbacks only end the indicators through
     * finishNetwork.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
