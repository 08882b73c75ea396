/*
 * Drives the speed-reading practice screen. It connects pull-to-refresh, clicks and a badge scroll
 * strip to ReadingPracticeViewModel, and shows the view model's LiveData through observer classes
 * that each receive this fragment. Every refresh and every onResume requests the user's speed-read
 * info again, and finishNetwork stops both refresh indicators. EventBus events arrive on the main
 * thread while the fragment is registered, from initData to onDestroy. They store badge-unlock
 * events, unlock locked levels and pulse the crystal or diamond counter. A highlight guide runs
 * through three steps, showGuide1 to showGuide5 to showGuide6, and step 6 can start the chain
 * again.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadingPracticeBinding
import com.raldezo.dividedroad.mvvm.entity.IndexBadgeListResponse
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.event.FastReadBadgeUnlockEvent
import com.raldezo.dividedroad.mvvm.event.PracticeItemEvent
import com.raldezo.dividedroad.mvvm.event.ReadingPracticeAnimatorEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.ReadingPracticeActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.SpeedReadActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.EverydayGainDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.PracticeHeadDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeViewModel
import com.raldezo.dividedroad.mvvm.widget.BadgeHorizontalScrollView
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.CustomViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 速读-阅读训练
 */
class ReadingPracticeFragment : BaseFragment<FragmentReadingPracticeBinding>(), OnRefreshListener,
    OnLoadMoreListener {

    var commonNavigator: CommonNavigator? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    /**
     * showGuide1 reads these two list fragments. Page 0 of cvpContent uses the first one and any
     * other page uses the second, so whichever is null is skipped without scrolling.
     */
    var firstListFragment: PracticeListFragment? = null
    var secondListFragment: PracticeListFragment? = null
    var lastReadKey: String? = null

    /**
     * Each read goes through ViewModelProviders for this fragment, which hands back the same view
     * model instance for the fragment's lifetime. Repeated reads therefore share one set of
     * LiveData.
     */
    val viewModel: ReadingPracticeViewModel
        get() = ViewModelProviders.of(this).get(ReadingPracticeViewModel::class.java)

    /**
     * This is true between onStop and the next onResume, and false otherwise.
     */
    private var stopped: Boolean = false
    /**
     * Each FastReadBadgeUnlockEvent replaces the previous one, so this holds only the most recent
     * event. It stays null until one is posted.
     */
    var fastReadBadgeEvent: FastReadBadgeUnlockEvent? = null

    /**
     * Nothing comes back from this call directly. The result reaches the UI through
     * speedreadMyInfoResponse and SpeedReadInfoObserver.
     */
    fun requestSpeedreadMyInfo() {
        viewModel.speedreadMyInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fastReadBadgeUnlockEvent(event: FastReadBadgeUnlockEvent) {
        this.fastReadBadgeEvent = event
    }


    override fun initData() {
        // This registration enables the three @Subscribe methods. It is paired with the unregister
        // in onDestroy, so events are delivered even while the fragment is stopped.
        EventBus.getDefault().register(this)
        viewModel.setView(this)
        val binding = binding
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        // Load-more stays disabled. If it is ever triggered, onLoadMore only stops the indicators.
        binding.refreshLayout.setEnableLoadMore(false)

        // The layout draws under a transparent status bar. Passing dividerView as the title bar
        // lets ImmersionBar offset it so the content starts below the status bar.
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .titleBar(binding.dividerView)
            .statusBarColor(R.color.transparent)
            .init()

        StatusBarUtil.setStatusBarMode(activity, true)

        // Every view in the layout that uses the bound listener is routed to onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })

        // The clicked badge's data comes from its view tag. A tag of another type gives a null id.
        // The second argument is true only when the id matches the first badge in the list. For
        // example, with ids [a, b], tapping b sends (b, false). If both ids are null,
        // TextUtils.equals gives true, and (null, true) is sent.
        binding.badgeScrollView.listener = object : BadgeHorizontalScrollView.BadgeOnClickListener {
            override fun onClick(view: View) {
                val tag: Any? = view.tag
                val indexBadgeListResponse = tag as? IndexBadgeListResponse?

                viewModel.getUserBadgeTrainingLevel(indexBadgeListResponse?.id,
                        TextUtils.equals(viewModel.indexBadgeListResponse.value?.firstOrNull()?.id, indexBadgeListResponse?.id))
            }

        }

        // The fragment itself is the lifecycle owner, so these observers stop receiving updates
        // once the fragment is destroyed.
        viewModel.indexBadgeListResponse.observe(this, BadgeListObserver(this))
        viewModel.readingPracticeHelptextResponse.observe(this, HelpTextObserver(this))
        viewModel.readingPracticeBadgeTaskResponse.observe(this, PracticeTaskObserver(this))
        viewModel.speedreadMyInfoResponse.observe(this, SpeedReadInfoObserver(this))
        viewModel.unlockLevelCountResponse.observe(this, UnlockLevelCountObserver(this))
        viewModel.receiveMemoryCrystalState.observe(this, MemoryCrystalObserver(this))
        viewModel.receiveDiamondState.observe(this, BadgeTaskObserver(this))
        viewModel.attendanceListResponse.observe(this, AttendanceListObserver(this))
        viewModel.badgeTrainingResponse.observe(this, UnlockedBadgeObserver(this))
    }

    /**
     * Both indicators are finished whether or not they were running. Load-more is reported as
     * successful.
     */
    override fun finishNetwork() {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore(true)
    }

    /**
     * Unregistering happens before super.onDestroy, so no event reaches a destroyed fragment
     * through this subscription.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLayout(): Int = R.layout.fragment_reading_practice


    fun onViewClicked(v: View?) {
        // A null view or an unmatched id falls through and does nothing.
        when (v?.id) {
            //back
            R.id.tv_back -> {
                finish()
            }
            //免费增益
            R.id.iv_practice_acquisition -> {
                // The claim result comes back through receiveMemoryCrystalState to
                // MemoryCrystalObserver. The tracking call then tags the clicked view with element
                // properties.
                viewModel.receiveMemoryCrystal()
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D1"))
            }
            //充值
            R.id.iv_crystal_add -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D10"))
                TopUpActivity.start(requireActivity())
            }

            // Both diamond views only show a toast and record tracking. No request is made.
            R.id.tv_practice_diamond,
            R.id.iv_practice_add -> {
                ToastUtils.showShortToast("钻石服务升级中，敬请期待")
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D2"))
            }
            R.id.textView_first -> {
                //点击头像,弹框显示昵称和编号
                context?.let {
                    checkNotNull(it)
                }
                // Account and nickname come from the last info response, so both are null if it
                // has not arrived yet.
                val dialog = PracticeHeadDialog(
                    requireContext(),
                    viewModel.speedreadMyInfoResponse.value?.account,
                    viewModel.speedreadMyInfoResponse.value?.nickname
                )
                // The popup is anchored to the clicked view through atView and has no shadow
                // background.
                val builder = XPopup.Builder(context)
                builder.popupInfo.hasShadowBg = false
                builder.popupInfo.atView = v
                builder.asCustom(dialog).show()
            }
            R.id.iv_practice_help -> {
                // The help text comes back through readingPracticeHelptextResponse to
                // HelpTextObserver.
                viewModel.fzdProtocolTypeDetailSelectById()
            }
            R.id.iv_practice_start -> {

                //开始训练
                val context = requireContext()
                // All four extras are read from the latest info value. If no response has arrived,
                // each one is put as null.
                val id = viewModel.speedreadMyInfoResponse.value?.indexTrainingId
                val taskName = viewModel.speedreadMyInfoResponse.value?.trainingTypeName
                val trainingLevelModelId = viewModel.speedreadMyInfoResponse.value?.trainingLevelModelId
                val trainingLevelId = viewModel.speedreadMyInfoResponse.value?.trainingLevelId
                val intent = Intent(context, ReadingPracticeActivity::class.java)
                intent.putExtra("indexTrainingId", id)
                intent.putExtra("taskName", taskName)
                intent.putExtra("trainingLevelModelId", trainingLevelModelId)
                intent.putExtra("trainingLevelId", trainingLevelId)
                context.startActivity(intent)
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D5"))
            }
        }
    }

    /**
     * Pull-to-refresh only re-requests the info. The indicator is stopped when finishNetwork is
     * called.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestSpeedreadMyInfo()
    }

    /**
     * Load-more loads nothing. It just stops the indicators.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    companion object

    /**
     * Step 1 posts BubbleEvent(1) first. It then scrolls the visible page's list to the top so the
     * masked layout sits over its first items. Dismissing the mask moves on to step 5.
     */
    fun showGuide1() {
        EventBus.getDefault().post(BubbleEvent(1))

        if (binding.cvpContent.currentItem == 0) {
            val recyclerView = firstListFragment?.binding?.rvContent

            recyclerView?.layoutManager?.scrollToPosition(0)
        } else {
            val recyclerView = secondListFragment?.binding?.rvContent

            recyclerView?.layoutManager?.scrollToPosition(0)
        }

        //设置一个蒙版效果的layout
        val tipsView =
            View.inflate(context, R.layout.view_highlight_reading_practice_1, null)
        // Without these params the inflated tips view would have no layout params, because it is
        // inflated with a null parent. Here it fills the overlay.
        tipsView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val guideHight = HighlightPro.ofActivity(requireActivity())

        guideHight.addParameter { HighlightParameter.Builder().setTipsView(tipsView).build() }
            .setBackground(Color.parseColor("#B3000000"))
            .setDismissCallback {
                //显示下一步的提示
                showGuide5()
            }
            .show()
    }

    /**
     * Step 5 shows two overlays at once. When either one is dismissed, its callback sets
     * guideClosed, dismisses the other overlay and opens step 6. If dismissing the other overlay
     * fires that overlay's callback, the flag is already true, so step 6 is opened only once.
     */
    fun showGuide5() {
        //两层引导同时显示,关闭任意一层时一并关闭另一层
        var guideClosed = false

        //设置一个蒙版效果的layout
        val tipsView1 =
            View.inflate(context, R.layout.view_highlight_reading_practice_5_1, null)
        val tipsView2 =
            View.inflate(context, R.layout.view_highlight_reading_practice_5_2, null)

        val guideHight = HighlightPro.ofActivity(requireActivity())
        val guideHight2 = HighlightPro.ofActivity(requireActivity())


        tipsView1.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        guideHight.addParameter { HighlightParameter.Builder().setTipsView(tipsView1).build() }
            .setBackground(Color.parseColor("#B3000000"))
            .setDismissCallback {
                if (!guideClosed) {
                    guideClosed = true
                    guideHight2.dismiss()
                    showGuide6()
                }
            }
            .show()



        tipsView2.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The pager is highlighted only when the host activity is a SpeedReadActivity and it
        // contains cvp_content. Otherwise the second overlay shows only its tips view.
        val speedactivity = activity as? SpeedReadActivity
        val mContentPager = speedactivity?.findViewById<CustomViewPager>(R.id.cvp_content)

        // This layer uses a different background from the first layer, which is drawn underneath
        // it.
        guideHight2.addParameter { HighlightParameter.Builder().apply { mContentPager?.let { setHighlightView(it) } }.setTipsView(tipsView2).build() }
            .setBackground(Color.parseColor("#00000000"))
            .setDismissCallback {
                if (!guideClosed) {
                    guideClosed = true
                    guideHight.dismiss()
                    showGuide6()
                }
            }
            .show()
    }

    /**
     * Step 6 ends the guide. Tapping tv_again dismisses it and restarts at step 1, and the dismiss
     * callback marks the guide as seen through initialized.
     */
    fun showGuide6() {
        //设置一个蒙版效果的layout
        val tipsView =
            View.inflate(context, R.layout.view_highlight_reading_practice_6, null)
        tipsView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val guideHight = HighlightPro.ofActivity(requireActivity())

        val maskTextView = tipsView.findViewById<TextView>(R.id.tv_again)

        maskTextView.setOnClickListener {
            guideHight.dismiss()
            showGuide1()
        }
        guideHight.addParameter { HighlightParameter.Builder().setTipsView(tipsView).build() }
            .setBackground(Color.parseColor("#B3000000"))
            .setDismissCallback {
                // Marks the walkthrough as done.
                initialized = true
            }
            .show()
    }

    /**
     * Type 0 acts on desc. The receive-diamond choice triggers the free-gain button, and any other
     * choice opens top-up. Type 1 always triggers free gain, and other types do nothing.
     * callOnClick runs the same handling as a tap on ivPracticeAcquisition. The dialog posts
     * BubbleEvent(1) before it shows.
     */
    fun showEverydayGainDialog(type: Int, count: Int?) {

        EventBus.getDefault().post(BubbleEvent(1))

        val dialog = EverydayGainDialog(requireContext(), type, count)
        dialog.setListener { v, _, desc ->
            when (type) {
                0 -> {
                    if (desc == EverydayGainDialog.DESC_SPEEDREAD_RECEIVE_DIAMOND) {
                        binding.ivPracticeAcquisition.callOnClick()
                        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D4"))
                    } else {
                        //充值
                        activity?.let {
                            TopUpActivity.start(it)
                        }
                        SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D10"))
                    }
                }
                1 -> {
                    binding.ivPracticeAcquisition.callOnClick()
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1D3"))
                }
                else -> {
                }
            }
        }
        val builder = XPopup.Builder(context)
        builder.popupInfo.hasShadowBg = true
        builder.asCustom(dialog).show()
    }

    /**
     * Only trainings with islock == 1 are sent to badgeTraining. Its result comes back through
     * badgeTrainingResponse to UnlockedBadgeObserver.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun practiceItemEvent(event: PracticeItemEvent) {

        //解锁关卡
        event.training?.let {
            it.difficulty
            if (it.islock == 1) {
                viewModel.badgeTraining(it.trainingTypeId)
            }
        }
    }

    /**
     * This stays false until the step-6 guide overlay is dismissed.
     */
    var initialized: Boolean = false
    val readGuideKey = "DATA_SHOW_READ_GUIDE"

    /**
     * Type 0 pulses the crystal counter, and any other type pulses the diamond counter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun readingPracticeAnimatorEvent(event: ReadingPracticeAnimatorEvent) {
        //属性动画 - 放大缩放效果
        val targetView = if (event.type == 0) binding.tvPracticeCrystal else binding.tvPracticeDiamond


        // Both axes scale up to 1.2 and back to 1 over the same 500 ms and start together, so the
        // view grows evenly.
        val animator1 = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 1.2f, 1f)
        val animator2 = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 1.2f, 1f)

        animator1.duration = 500
        animator2.duration = 500
        animator1.interpolator = AccelerateDecelerateInterpolator()
        animator2.interpolator = AccelerateDecelerateInterpolator()

        animator1.start()
        animator2.start()

        // The delay equals the 500 ms animator duration, so this runs as the pulse finishes.
        targetView?.postDelayed(Runnable {
            targetView?.clearAnimation()
        }, 500)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStop() {
        super.onStop()
        // This marks the fragment as stopped until onResume clears the flag.
        stopped = true
    }

    override fun onResume() {
        super.onResume()
        stopped = false
        // The info is re-requested on every resume, so returning from training or top-up shows
        // current values.
        requestSpeedreadMyInfo()
    }
}
