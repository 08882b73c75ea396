/*
 * Hosts a speed-reading practice screen with up to three tabs (practice, challenge, free practice)
 * over a pager that cannot be swiped. The first time the training model list arrives, it builds
 * one fragment per known item type, shows that type's tab label, and opens the page whose item id
 * matches trainingLevelModelId. Later deliveries of the list only refresh the tab labels. Free
 * practice is never opened directly: a tap or a stored jump event asks the view model, and the
 * liberty-level response either selects tab index 2 or shows a not-open dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityReadingPracticeBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.event.FastReadJumpFreeTrainEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.FreedomExerciseNotOpenDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingExerciseFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingFreePracticeFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeActivityModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.ReadingPracticeActivityViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReadingPracticeActivity : BaseActivity<ReadingPracticeActivityViewModel, ActivityReadingPracticeBinding>() {

    private var taskName: String? = ""
    /**
     * Set true on the first list delivery so the fragments and adapter are built only once. Every
     * later delivery, such as the refetch in onResume, only updates the labels.
     */
    private var listLoaded: Boolean = false
    /**
     * Compared with each item id to choose the page shown first.
     */
    private var trainingLevelModelId: String? = ""
    /**
     * Passed unchanged to every exercise fragment.
     */
    private var trainingLevelId: String? = ""
    /**
     * Filled in by the event subscriber and consumed once in onResume.
     */
    private var pendingJumpEvent: FastReadJumpFreeTrainEvent? = null

    /**
     * Only records the event. The free-practice request is made later, when the activity resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fastReadJumpFreeTrainEvent(event: FastReadJumpFreeTrainEvent) {
        pendingJumpEvent = event
    }

    override fun initBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(binding!!.titleBar)
            statusBarColor(R.color.transparent).init()
        }
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initData(intent: Bundle?) {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewModel.model = ReadingPracticeActivityModel()
        viewModel.iView = this
        // Stored on the view model because the fragments built below read it from there.
        viewModel.indexTrainingId = this.intent.getStringExtra("indexTrainingId")
        taskName = this.intent.getStringExtra("taskName")
        trainingLevelModelId = this.intent.getStringExtra("trainingLevelModelId")
        trainingLevelId = this.intent.getStringExtra("trainingLevelId")
        // Every click routed through the binding's listener variable ends up in onViewClicked.
        binding!!.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })
        binding!!.tvTitle.text = taskName
        viewModel.trainingModelListResponse.observe(this, Observer { data ->
            data?.let { list ->
                if (listLoaded) {
                    // type 2: practice, 4: challenge, 3: free practice
                    list.forEachIndexed { _, response ->
                        val textView = when (response.type) {
                            // Item types other than 2, 3 and 4 give a null view, and setTabText
                            // then skips them.
                            3 -> binding!!.tvFreePractice
                            4 -> binding!!.tvChallenge
                            2 -> binding!!.tvPractice
                            else -> null
                        }
                        // The name and percentage are joined with no separator, for example
                        // "Practice" and "40%" give "Practice40%".
                        setTabText(textView, response.name + response.percentage)
                    }
                } else {
                    listLoaded = true
                    // Defaults to the first page when no item id matches.
                    var position = 0
                    val fragmentList = ArrayList<Fragment>()
                    list.forEachIndexed { index, response ->
                        val pageCount = fragmentList.size

                        when (response.type) {
                            // The Boolean returned by add is ignored. The let block just runs
                            // after the fragment is added.
                            2 -> fragmentList.add(
                                ReadingExerciseFragment.newInstance(
                                    0,
                                    viewModel.indexTrainingId,
                                    response.id,
                                    trainingLevelId
                                )
                            ).let {
                                binding!!.tvPractice.visibility = View.VISIBLE
                                setTabText(binding!!.tvPractice, response.name + response.percentage)
                            }
                            4 -> fragmentList.add(
                                ReadingExerciseFragment.newInstance(
                                    1,
                                    viewModel.indexTrainingId,
                                    response.id,
                                    trainingLevelId
                                )
                            ).let {
                                binding!!.tvChallenge.visibility = View.VISIBLE
                                setTabText(binding!!.tvChallenge, response.name + response.percentage)
                            }
                            3 -> {
                                // The free-practice item id is recorded on the view model.
                                viewModel.freePracticeId = response.id
                                fragmentList.add(
                                    ReadingFreePracticeFragment.newInstance(
                                        viewModel.indexTrainingId,
                                        response.id
                                    )
                                ).let {
                                    binding!!.tvFreePractice.visibility = View.VISIBLE
                                    setTabText(binding!!.tvFreePractice, response.name + response.percentage)
                                }
                            }
                        }
                        // The size check skips unknown types that added no page. For example, with
                        // types [2, 4, 3] and trainingLevelModelId equal to the type-4 item's id,
                        // pageCount is 1 there, so position becomes 1.
                        if (fragmentList.size > pageCount && TextUtils.equals(trainingLevelModelId, response.id)) {
                            position = pageCount
                        }
                    }
                    // A limit equal to the page count keeps every page alive while switching tabs.
                    binding!!.cvpContent.offscreenPageLimit = fragmentList.size
                    binding!!.cvpContent.adapter =
                        CommonFragmentPagerAdapter(supportFragmentManager, 1, fragmentList)
                    selectTab(position)
                    // Swiping is turned off, so pages change only through selectTab.
                    binding!!.cvpContent.setScroll(false)
                }
            } ?: ToastUtils.showShortToast("数据为空")
        })
        // Fires after a free-practice request. An isStart of 1 opens the tab, and any other value
        // explains why it is closed, using startTip.
        viewModel.trainingLibertyLevelResponse.observe(this, Observer {
            it.apply {
                if (isStart == 1) {
                    selectTab(2)
                } else {
                    val dialog: BasePopupView = FreedomExerciseNotOpenDialog(this@ReadingPracticeActivity, startTip)
                    val builder = XPopup.Builder(context)
                    // Dims the screen behind the dialog.
                    builder.popupInfo.hasShadowBg = true
                    builder.asCustom(dialog)
                    dialog.show()
                }
            }
        })
        // First fetch. onResume fetches again right away, and that second delivery only refreshes
        // the labels because listLoaded is already true.
        viewModel.trainingModelList()
    }

    override fun hasAdapterLandScape() = true

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_reading_practice

    override fun getViewModel() =
        ViewModelProviders.of(this)[ReadingPracticeActivityViewModel::class.java]

    /**
     * Raises the chosen tab's z to 100 so it draws above the overlapping tabs, colours it white
     * and dims the others to white_80, then moves the pager to the same index. Positions outside 0
     * to 2 do nothing.
     */
    fun selectTab(position: Int) {
        when (position) {
            0 -> {
                binding!!.tvPractice.z = 100f
                binding!!.tvChallenge.z = 0f
                binding!!.tvFreePractice.z = 0f
                binding!!.tvPractice.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.tvChallenge.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.tvFreePractice.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.cvpContent.currentItem = 0
            }
            1 -> {
                binding!!.tvPractice.z = 0f
                binding!!.tvChallenge.z = 100f
                binding!!.tvFreePractice.z = 0f
                binding!!.tvPractice.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.tvChallenge.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.tvFreePractice.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.cvpContent.currentItem = 1
            }
            2 -> {
                binding!!.tvPractice.z = 0f
                binding!!.tvChallenge.z = 0f
                binding!!.tvFreePractice.z = 100f
                binding!!.tvPractice.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.tvChallenge.setTextColor(ContextCompat.getColor(this, R.color.white_80))
                binding!!.tvFreePractice.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding!!.cvpContent.currentItem = 2
            }
        }
    }

    /**
     * A null view is ignored, so callers can pass the result of an unmatched type lookup.
     */
    fun setTabText(textView: TextView?, text: String) {
        checkNotNull(context)
        textView?.text = text
    }

    /**
     * Unregisters before super so no event reaches a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Refetches on every resume so the percentages in the labels stay current. A stored jump event
     * is turned into one free-practice request and then cleared, so it fires only once.
     */
    override fun onResume() {
        viewModel.trainingModelList()
        if (pendingJumpEvent != null) {
            viewModel.freePractice()
            pendingJumpEvent = null
        }
        super.onResume()
    }

    /**
     * Handles taps on the title, back button and the three tabs.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            // clicking the title itself does nothing
            com.raldezo.base.R.id.tv_title -> {
            }
            R.id.fl_back -> finish()
            R.id.tv_practice -> selectTab(0)
            R.id.tv_challenge -> selectTab(1)
            // Goes through the view model rather than selectTab, so the tab opens only if the
            // liberty-level response allows it.
            R.id.tv_free_practice -> viewModel.freePractice()
        }
    }

    companion object {


    }
}
