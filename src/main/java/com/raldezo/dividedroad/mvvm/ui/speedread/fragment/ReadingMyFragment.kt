/*
 * Shows the speed-reading user page: on every resume or pull-to-refresh it asks ReadingMyViewModel
 * for the user's index data, and an observer paints the avatar, badges, balances, a red dot, up to
 * two training records and a line chart from each response. initData must run first, since it
 * hands the fragment to the view model, wires the refresh listeners and installs both the click
 * listener and the observer. Taps are routed through onViewClicked to other activities, and some
 * of them first attach analytics properties to the tapped view. finishNetwork closes both the
 * refresh and load-more indicators.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.databinding.FragmentReadingMyBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.LearningResultActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.PersonalityIntroductionActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.TrainingRecordActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.UserInformationActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingMyViewModel
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import org.json.JSONObject

class ReadingMyFragment : BaseFragment<FragmentReadingMyBinding>(), OnRefreshListener,
    OnLoadMoreListener, PageScreenAutoTracker {
    /**
     * Set true in onStop and cleared at the start of onResume.
     */
    private var isStop = false
    fun obtainViewModel(): ReadingMyViewModel {
        // ViewModelProviders scopes the instance to this fragment, so every call returns the same
        // view model and the observer, clicks and requests share one state.
        return ViewModelProviders.of(this).get(ReadingMyViewModel::class.java)
    }

    override fun onLayout(): Int {
        return R.layout.fragment_reading_my
    }

    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        // The true argument finishes load-more as successful.
        binding.refreshLayout.finishLoadMore(true)
    }

    override fun initData() {
        obtainViewModel().setView(this)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more stays off, so onLoadMore only runs if it is enabled elsewhere.
        binding.refreshLayout.setEnableLoadMore(false)
        ImmersionBar.with(this).apply { // 透明状态栏
            statusBarDarkFont(false)
            // viewLine1 is used as the status bar placeholder view, so content is not drawn under
            // the transparent bar.
            statusBarView(binding.viewLine1) // 解决状态栏和布局重叠问题
            statusBarColor(R.color.transparent)
        }.init()
        StatusBarUtil.setStatusBarMode(activity, true)
        // 布局中的点击事件变量
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(
                it
            )
        })
        // The fragment itself is the lifecycle owner, and each emission repaints every view below
        // from the new response.
        obtainViewModel().speedreadMyIndexResponse.observe(
            this,
            Observer {
                ImageUtil.loadWithDefault(
                    it.userHeadBadgeUrl,
                    binding.ivBadge,
                    R.drawable.ic_badge_1_grey
                )
                ImageUtil.loadAvatar(binding.ivUserHead, it.userHeadUrl)
                ImageUtil.loadWithDefault(
                    it.userIdBadgeUrl,
                    binding.ivHighestBadge,
                    R.drawable.ic_badge_1_grey
                )
                binding.tvUserId.text = it.account
                binding.tvCrystal.text = it.memoryCrystalFormat
                binding.tvDiamond.text = it.diamondFormat
                //刷新图标小红点
                if (it.shouRedDot != 0) {
                    binding.ivRedDot.visibility = View.VISIBLE
                    obtainViewModel().updateIsFalg()
                } else {
                    binding.ivRedDot.visibility = View.GONE
                }

                val trainingRecordList = it.trainingRecord
                run {
                    // Only indices 0 and 1 are used and later records are ignored; with fewer than
                    // two records the unused slot keeps its previous text and image.
                    trainingRecordList.forEachIndexed { index, trainingRecord ->
                        if (index == 0) {
                            // A null record still fills its slot with the placeholder title, a
                            // count of "0次" and the default cover.
                            binding.tvRecordTopic1.text =
                                trainingRecord?.title ?: "暂无更多记录"
                            binding.tvRecordTopicNumber1.text =
                                "${trainingRecord?.total ?: "0"}次"

                            ImageUtil.loadWithDefault(
                                trainingRecord?.coverUrl,
                                binding.ivRecordIcon1,
                                R.drawable.icon_topic_default
                            )
                        } else if (index == 1) {
                            binding.tvRecordTopic2.text =
                                trainingRecord?.title ?: "暂无更多记录"
                            binding.tvRecordTopicNumber2.text =
                                "${trainingRecord?.total ?: "0"}次"
                            ImageUtil.loadWithDefault(
                                trainingRecord?.coverUrl,
                                binding.ivRecordIcon2,
                                R.drawable.icon_topic_default
                            )
                        }
                    }
                }

                // A new list is built on every emission and replaces the chart's whole data set.
                val chartDataList = arrayListOf<ChartData>()
                val learningEffectList = it.learningEffect
                run {
                    learningEffectList.forEach {
                        val value = ""
                        chartDataList.add(
                            ChartData(
                                it.date ?: value,
                                it.questionTotal,
                                score = it.score ?: 0
                            )
                        )
                    }
                }
                binding.doubleBrokenLineChartView.chartList = chartDataList
            })
    }

    override fun onResume() {
        super.onResume()
        // Because the flag is cleared right before the check, the request runs on every resume,
        // which also reloads the data after returning from any launched activity.
        isStop = false
        if (!isStop) {
            requestMyIndex()
        }
    }

    override fun onStop() {
        super.onStop()
        isStop = true
    }

    fun requestMyIndex() {
        obtainViewModel().speedreadMyIndex()
    }

    fun onViewClicked(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            // Three views open the same user information screen.
            R.id.iv_user_head, R.id.iv_badge, R.id.iv_set_head -> {
                UserInformationActivity.start(requireActivity())
            }
            R.id.tv_personality -> {
                val viewResponse = obtainViewModel().speedreadMyIndexResponse.value
                // Before any response has arrived the value is null, so 0 is passed on.
                val shouRedDot = viewResponse?.shouRedDot
                PersonalityIntroductionActivity.start(requireActivity(), shouRedDot ?: 0)

            }
            R.id.ll_crystal -> {
                // The analytics properties are attached to the view before the screen opens, with
                // a distinct element key for each tracked view.
                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA3B19C4D1")
                )
                TopUpActivity.start(requireActivity())
            }
            R.id.ll_diamond -> {
                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA3B19C4D2")
                )
                // Only a toast is shown, and no screen is opened.
                ToastUtils.showShortToast("钻石服务升级中，敬请期待")
            }
            R.id.tv_record_check -> {
                TrainingRecordActivity.start(requireActivity())
            }
            R.id.tv_result_details -> {
                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA3B19C4D3")
                )
                LearningResultActivity.start(requireActivity())
            }

        }
    }

    /**
     * A pull-down reissues the index request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestMyIndex()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Only closes the indicators, since nothing more is loaded.
        finishNetwork()
    }

    override fun getScreenUrl(): String? {
        // No screen URL is reported to the page tracker.
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        // The tracked page properties come from SensorsUtil for this fragment.
        return SensorsUtil.getFragmentProperties(this)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
