/*
 * Shows a learning-summary panel: it asks the view model for the user's wrong-topic info, then
 * fills totals, today's figures and a seven-column grid from each `ExeLearnInfoEntity` the view
 * model emits. Each emission also rebuilds a tab strip and a matching pager of record-list
 * fragments. The tabs and the pager are linked both ways: a tap on a title sets the pager's page,
 * and the pager's scroll events are passed on to the tab navigator. Buttons close the panel,
 * scroll the app bar back to the top, or open an explanation popup.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.hpplay.common.utils.ScreenUtil
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogExeLearnInfoBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ExeLearnInfoEntity
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.DialogExeLearnInfoAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.ExerciseSituationDialog
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogChallengeRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSmartRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogSynRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogTenRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.DialogTrainRecordListFragment
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.OnTouchListener
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ConcentrationViewModel
import java.text.SimpleDateFormat
import java.util.Date
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Acts as the touch listener for its child pages, so they can turn pager swiping off and on, and
 * as the click handler for the four header buttons.
 */
class ExerciseInfoDialogActivity : BaseActivity<ConcentrationViewModel, DialogExeLearnInfoBinding>(),
        OnTouchListener, View.OnClickListener {

    companion object {
        const val defaultPosition: Int = 0
    }

    /**
     * The view model is scoped to this activity, so the instance survives configuration changes.
     */
    override fun getViewModel(): ConcentrationViewModel {
        return ViewModelProviders.of(this)[ConcentrationViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.dialog_exe_learn_info

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.iView = this
        // Seven columns, so a seven-item list fills exactly one row of the grid.
        val gridLayoutManager = GridLayoutManager(context, 7)
        binding.rvLearnInfo.layoutManager = gridLayoutManager
        // Runs on every emission of `learnInfo`: the grid adapter, navigator and fragment pager
        // adapter are all created again each time, not updated.
        viewModel.learnInfo.observe(this, Observer<ExeLearnInfoEntity> {
            binding.tvTotalTime.text = StringBuilder().append(it.totalTime.toString()).append("分钟").toString()
            binding.tvTodayTime.text = it.todayTime.toString()
            binding.tvTodayExerciseSum.text = it.todayExerciseSum.toString()
            binding.tvTodayWrongSum.text = it.todayWrongSum.toString()
            // Puts a two-digit month and day around the literal characters of the pattern; on 5
            // March this gives "03月05日  今天".
            binding.tvTodayStr.text = StringBuilder().append(SimpleDateFormat("MM月dd日").format(Date(System.currentTimeMillis()))).append("  今天").toString()
            val adapter = DialogExeLearnInfoAdapter()
            binding.rvLearnInfo.adapter = adapter
            // When `sevenData` is null or empty the new adapter is left with no items, so the grid
            // shows nothing.
            if (!it.sevenData.isNullOrEmpty()) {
                adapter.setList(it.sevenData)
            }
            // The order of these entries sets both the tab order and the page order; the third
            // value is the `type` that chooses the fragment below.
            val list = ArrayList<SubjectEntity>()
            list.add(SubjectEntity("1", "同步练习", "1", 1))
            list.add(SubjectEntity("2", "每日10题", "2", 2))
            list.add(SubjectEntity("4", "强化训练", "4", 4))

            var commonNavigator = CommonNavigator(context)
            // With adjust mode off, each title keeps its own width instead of the strip being
            // split evenly across all titles.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val scaleTransitionTextSizePagerTitleView = ScaleTransitionTextSizePagerTitleView(context, 14, 16)
                    scaleTransitionTextSizePagerTitleView.text = list[index].subjectName
                    scaleTransitionTextSizePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                    scaleTransitionTextSizePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    scaleTransitionTextSizePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.white)
                    scaleTransitionTextSizePagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_FBD053)
                    // This click sets the pager from the tab; the page change listener below keeps
                    // the tab in step with the pager.
                    scaleTransitionTextSizePagerTitleView.setOnClickListener {
                        binding.vpLearnContent.currentItem = index
                    }
                    return scaleTransitionTextSizePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context)
                    // In exact mode the line is drawn at the fixed `lineWidth` (15dp), not
                    // stretched to the title's width.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                    linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    linePagerIndicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                    linePagerIndicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                    linePagerIndicator.startInterpolator = AccelerateInterpolator()
                    linePagerIndicator.endInterpolator = DecelerateInterpolator(3.0f)
                    linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.color_FBD053))
                    return linePagerIndicator
                }
            }
            binding.miTab.navigator = commonNavigator

            if (!list.isNullOrEmpty()) {
                var fragmentList = ArrayList<Fragment>()
                // Tab index i matches page i only while every `type` maps to a branch; a type with
                // no branch adds no page, and every later tab would then point one page too far.
                for (i in list.indices) {
                    when (list[i].type) {
                        // A null `subjectId` is passed on as an empty string. Except for type 3,
                        // each fragment also gets the whole entity from this emission.
                        1 -> (fragmentList.add(DialogSynRecordListFragment.newInstance(list[i].subjectId ?: "", it)))
                        2 -> (fragmentList.add(DialogTenRecordListFragment.newInstance(list[i].subjectId ?: "", it)))
                        3 -> (fragmentList.add(DialogSmartRecordListFragment.newInstance(list[i].subjectId ?: "")))
                        4 -> (fragmentList.add(DialogTrainRecordListFragment.newInstance(list[i].subjectId ?: "", it)))
                        5 -> (fragmentList.add(DialogChallengeRecordListFragment.newInstance(list[i].subjectId ?: "", it)))
                    }
                }
                // Uses the activity's fragment manager, so the pages belong to this activity.
                val adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
                binding.vpLearnContent.adapter = adapter
            }
        })
        binding.tvExplain.setOnClickListener(this)
        binding.ivExplain.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivGoBackTop.setOnClickListener(this)
        // Forwards pager scroll, offset and selection to the tab navigator so its indicator
        // follows a swipe. The safe calls skip the forwarding while no navigator has been set,
        // which is the case before the first emission.
        binding.vpLearnContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                val homeTabNavigator = binding.miTab.navigator
                homeTabNavigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val homeTabNavigator = binding.miTab.navigator
                homeTabNavigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val homeTabNavigator = binding.miTab.navigator
                homeTabNavigator?.onPageSelected(position)
            }
        })
        // The observer is registered before this request starts, so the first result reaches the
        // views.
        viewModel.getUserWrongTopicInfo()
    }

    override fun isSetBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing `true` lets this style's values replace attributes the current theme already
        // sets.
        theme.applyStyle(R.style.MyToolsAddAvatar, true)
        // The info panel takes two thirds of the screen height
        binding.llInfoBg.layoutParams.height = ScreenUtil.getScreenHeight(this) / 3 * 2
    }

    // Paging is disabled while a child view is being touched
    override fun onTouchChanged(isTouching: Boolean) {
        binding.vpLearnContent.setScroll(!isTouching)
    }

    /**
     * A null view, or one with an id not listed here, matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_go_back_top -> {
                // Setting the offset to zero moves the app bar back to its fully
                // expanded position, which scrolls the content to the top. This only happens when
                // the bar uses the standard AppBarLayout behaviour; any other behaviour leaves the
                // click with no effect.
                val topLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams

                val topBehavior = topLayoutParams.behavior
                val appBarHeight = binding.appBar.height
                // The current offset and the app bar height play no part; the offset is reset to 0
                // whatever its value.
                if (topBehavior is AppBarLayout.Behavior) {
                    topBehavior.setTopAndBottomOffset(0)
                }
            }
            R.id.iv_close -> {
                // Closes this screen; nothing is returned to the caller.
                finish()
            }
            // Both the icon and the label open the same popup, and it is always anchored to the
            // icon, even when the label is the view tapped.
            R.id.iv_explain,R.id.tv_explain -> {
                val dialog = ExerciseSituationDialog(this)
                // Turning off dismiss-on-outside-touch means a tap beside the popup does not close
                // it.
                val xPopup = XPopup.Builder(context).apply {
                    dismissOnTouchOutside(false)
                    atView(binding.ivExplain)
                }
                // `asCustom` applies the builder's settings to the dialog, so it has to run before
                // `show`; the popup it returns is not kept, and `show` is called on the same
                // dialog instance.
                xPopup.asCustom(dialog)
                dialog.show()
            }
        }
    }
}
