/*
 * Shows one difficulty grade's checkpoints as a swipeable card stack, with a one-time guide dialog
 * and a grade switcher. Data flows through LiveData observers set up in initData: the
 * current-grade response selects a grade, the selected grade loads its checkpoints, and those are
 * reordered and copied into the adapter. onResume reloads checkpoints for the selected grade.
 */
package com.raldezo.dividedroad.aac.ui.activity.matchbypair

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.CheckPoint
import com.raldezo.dividedroad.aac.viewmodel.HomeModel
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.WordPairModel
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.adapter.WordPairAdapter
import com.raldezo.dividedroad.databinding.ActivityWordPairLayoutBinding
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.MatchGuideDialog
import com.raldezo.dividedroad.wiget.WordPairDifficultyDialog
import com.raldezo.dividedroad.wiget.cardlib.CardLayoutManager
import com.raldezo.dividedroad.wiget.cardlib.CardSetting
import com.raldezo.dividedroad.wiget.cardlib.CardTouchHelperCallback
import com.raldezo.dividedroad.wiget.cardlib.OnSwipeCardListener
import com.raldezo.dividedroad.wiget.cardlib.utils.ReItemTouchHelper
import com.raldezo.base.utils.DensityUtil

import org.json.JSONObject

/**
 * 游戏
 */

@Deprecated("旧的游戏方式")
class WordPairActivity : BaseActivity<WordPairViewModel, ActivityWordPairLayoutBinding>(), PageScreenAutoTracker {

    // 教学引导弹窗
    private val guideDialog: MatchGuideDialog by lazy {
        // Created on first access, which only happens in the layout callback while showGuide is
        // true.
        MatchGuideDialog(this@WordPairActivity)
    }
    // 难度切换弹窗
    private var difficultyDialog: WordPairDifficultyDialog? = null

    private val checkPoints = ArrayList<CheckPoint>()
    private var adapter: WordPairAdapter? = null
    /**
     * Read once at construction, default true; cleared on the first layout so the guide is tried
     * at most once per instance.
     */
    private var showGuide: Boolean = PreferenceUtil.getBoolean("FIRST_SHOW_MATCH_GUIDE", true)

    /**
     * Models are set before observers because each observe goes through viewModel.model?., which
     * would register nothing on a null model.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.color_transparent).init()
        StatusBarUtil.setStatusBarMode(this, false)

        viewModel.setView(this)
        viewModel.model = WordPairModel()
        homeViewModel.setView(this)
        homeViewModel.model = HomeModel()
        binding.setVariable(BR.listener, View.OnClickListener { v -> onclick(v) })
        val callback = CardSetting()
        callback.onSwipeCardListener = object : OnSwipeCardListener {
            override fun onSwipedClear() {}

            override fun onSwiping(viewHolder: RecyclerView.ViewHolder?, dX: Float, dY: Float, direction: Int) {
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, model: Any?, direction: Int) {
                val point = model as CheckPoint?
            }
        }

        val touchHelper = ReItemTouchHelper(CardTouchHelperCallback(binding.recyclerview, checkPoints, callback))
        val manager = CardLayoutManager(touchHelper, callback)
        binding.recyclerview.setLayoutManager(manager)

        manager.callback = object : CardLayoutManager.Callback {
            override fun onLayout(top: Int) {
                // Cleared before the isShowing check, so later layouts never retry; the preference
                // is written only on the path that shows the guide.
                if (showGuide) {
                    showGuide = false
                    if (guideDialog.isShowing) return
                    PreferenceUtil.put("FIRST_SHOW_MATCH_GUIDE", false)
                    // Posted so the position is read and the dialog shown after the layout
                    // callback returns.
                    binding.recyclerview.post(object : Runnable {
                        override fun run() {
                            val location = IntArray(2)
                            binding.recyclerview.getLocationOnScreen(location)
                            val left = location[0]
                            val y = location[1]
                            // E.g. RecyclerView at screen y 100 and card top 40 give 140 plus 18dp
                            // in pixels.
                            guideDialog.setTopOffset(y + top + DensityUtil.dp2px(18f))
                            guideDialog.showSafely()
                        }
                    })
                }
            }
        }
        adapter = WordPairAdapter(this, checkPoints).apply {
            clickCallback = object : WordPairAdapter.ClickCallback {
                // Re-requests the current grade, which reselects it through the response observer
                // below.
                override fun onLocationClick() {
                    homeViewModel.findCurrentHard()
                }
            }
        }
        binding.recyclerview.adapter = adapter
        viewModel.model?.checkPoints?.observe(this, Observer { points ->
            PreferenceUtil.putObject("CHECK_GRADLE", points)
            // Items not open (isopen null or not 1) or with currentPoint 2 go first, each group in
            // original order: [A open, B closed, C open with currentPoint 2] becomes [B, C, A].
            val lockPoints = ArrayList<CheckPoint>()
            val unlocks = ArrayList<CheckPoint>()
            for (i in points.indices) {
                // 已加锁的
                if (points[i].isopen == null || points[i].isopen != 1 || 2 == points[i].currentPoint) {
                    lockPoints.add(points[i])
                } else {
                    unlocks.add(points[i])
                }
            }

            // This mutates the list the LiveData holds, so later reads of its value see the new
            // order.
            points.clear()
            points.addAll(lockPoints)
            points.addAll(unlocks)

            adapter?.let {
                // Copies the reordered items into the adapter's list and redraws every row.
                it.points.clear()
                it.points.addAll(points)
                it.notifyDataSetChanged()
            }
        })

        viewModel.model?.selectGradle?.observe(this, Observer { data ->
            adapter?.gradle = data
            binding.tvLevelTitle.text = EmptyUtil.nullToEmpty(data.name)
            viewModel.getCheckPointDatas(EmptyUtil.nullToEmpty(data.id))
        })
        // The response sets selectGradle, firing the observer above that loads its checkpoints,
        // then requests grade data with it.
        homeViewModel.findCurrentHardResponse.observe(this, Observer { data ->
            viewModel.model?.selectGradle?.setValue(data)
            viewModel.getGradleData(data)
        })
        // Requested last, once every observer is attached, so the chain runs from this call.
        homeViewModel.findCurrentHard()
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_word_pair_layout

    override fun finishNetwork() {}

    override fun getViewModel(): WordPairViewModel = ViewModelProviders.of(this).get(WordPairViewModel::class.java)

    /**
     * Not cached; each access asks the provider, which returns the activity-scoped instance.
     */
    val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(this).get(HomeViewModel::class.java)

    override fun onResume() {
        super.onResume()
        // Nothing is requested until a grade has been selected.
        viewModel.model?.selectGradle?.value?.let {
            viewModel.getCheckPointDatas(EmptyUtil.nullToEmpty(it.id))
        }
    }

    fun onclick(v: View?) {
        when (v?.id) {
            R.id.tv_exit -> { //退出
                finish()
            }
            R.id.iv_switch -> { //难度切换
                val gradle = viewModel.model?.gradleDatas?.value
                // Without a loaded grade list the tap only requests it.
                if (gradle == null) {
                    viewModel.getGradleData(null)
                } else {
                    // Closes any open difficulty dialog before replacing it, so only one stays
                    // visible.
                    if (difficultyDialog != null && difficultyDialog!!.isShowing) {
                        difficultyDialog?.dismissIfShowing()
                    }
                    difficultyDialog = WordPairDifficultyDialog(this)
                    difficultyDialog?.showSafely()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Page tracking gets no screen URL, only SensorsUtil's activity properties.
     */
    override fun getScreenUrl(): String? = null
    override fun getTrackProperties(): JSONObject? = SensorsUtil.getActivityProperties(this)
}
