/*
 * Drives a word-pair level screen: it shows grade groups, the grades in the chosen group and a
 * fixed set of level views, and opens the word dialog for a chosen level. Every resume,
 * fetchGradeGroups feeds the gradeGroup observer, which picks the flagged group and grade and
 * calls selectGrade. selectGrade asks the view model for level info, and the levelInfos observer
 * fills the level views. Checking a level that passes the guards fetches its words, and the
 * levelWords observer opens the dialog. A one-thread timer counts seconds on the page, and
 * onDestroy reports the count.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.OnSelectListener
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.WordPairModel
import com.raldezo.dividedroad.aac.viewmodel.WordPairViewModel
import com.raldezo.dividedroad.databinding.ActivityWordpairNewBinding
import com.raldezo.dividedroad.mvvm.entity.WordPairGradeGroup
import com.raldezo.dividedroad.mvvm.entity.WordPairLevelInfo
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairExpressionsDialog
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairGuideDialog
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairSectionPop
import com.raldezo.dividedroad.mvvm.ui.wordpair.dialog.WordPairTipsDialog
import com.raldezo.dividedroad.mvvm.widget.WordPairLevelGroup
import com.raldezo.dividedroad.mvvm.widget.WordPairLevelView
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import org.json.JSONObject
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class NewWordPairActivity : BaseActivity<WordPairViewModel, ActivityWordpairNewBinding>(),
    PageScreenAutoTracker {
    companion object {
        /**
         * Compared with the chosen group index to pick the header background, so group 0 gets the
         * primary background.
         */
        const val defaultIndex = 0
    }


    /**
     * Seconds counted by the timer thread, reset in initData and reported in onDestroy only when
     * above zero.
     */
    private var studySeconds: Long = 0
    /**
     * Created in initData and shut down in onDestroy before studySeconds is read.
     */
    private var timerExecutor: ScheduledThreadPoolExecutor? = null
    private val gradeAdapter by lazy {
        WordPairGradeAdapter()
    }

    /**
     * Index i of each levelInfos list goes to the i-th view here, so this order decides which view
     * shows which level; onLevelChecked also looks up the tag by this index.
     */
    private val levelViews by lazy {
        arrayListOf(
            binding.levelViewOne,
            binding.levelViewThree,
            binding.levelViewFour,
            binding.levelViewFive,
            binding.levelViewSix,
            binding.levelViewSeven,
            binding.levelViewEight,
            binding.levelViewNine,
            binding.levelViewTen,
            binding.levelViewTwo
        )
    }

    /**
     * Null means no screen URL is reported for this page to the tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_wordpair_new
    }

    override fun initBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(binding.vDivider)
            init()
        }
    }

    /**
     * The timer starts first, then the view model is wired, then click listeners and observers are
     * set; the data that fills the screen comes from fetchGradeGroups in onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        studySeconds = 0
        // counts the seconds spent on this page
        timerExecutor = ScheduledThreadPoolExecutor(1)
        // First tick one second after start, then one per second until shutdownNow.
        timerExecutor?.scheduleAtFixedRate({
            try {
                studySeconds++
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 1, 1, TimeUnit.SECONDS)

        // The view model gets this view and a new model before any listener can call it.
        viewModel.iView = this
        viewModel.model = WordPairModel()
        binding.rvGrade.adapter = gradeAdapter
        binding.ivLevelIcon6.setOnClickListener {
            viewModel.getWordPairRule {
                WordPairTipsDialog(this, it).showSafely()
            }
        }
        binding.ivLevelIcon2.setOnClickListener {
            finish()
        }

        binding.ivLevelIcon4.setOnClickListener {
            SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B6C2"))
            startActivity(Intent(this@NewWordPairActivity, WordPairRecordActivity::class.java))
        }

        binding.ivLevelIcon5.setOnClickListener {
            val data = viewModel.gradeGroup.value
            // With no grade groups loaded yet, the button does nothing.
            if (data.isNullOrEmpty()) {
                return@setOnClickListener
            }
            // The callback turns the arrow by 180 degrees, and dismissWith below turns it back to
            // 0.
            val dialog = WordPairSectionPop(context, data) {
                binding.ivArrow.rotation = 180f
            }
            dialog.mChangeListener = OnSelectListener { position, text ->
                binding.tvCurLevel.text = text
                // Group position 0 uses a 6-column grid with the primary icons and tint; any other
                // position, e.g. 1, uses 3 columns with the middle icons and tint.
                if (position == 0) {
                    binding.rvGrade.layoutManager = GridLayoutManager(context, 6)
                    binding.ivLevelIcon3.setImageResource(R.drawable.bg_wordpair_primary)
                    binding.ivLevelIcon5.setImageResource(R.drawable.ic_wordpair_level_primary)
                    binding.ivArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.color_2AC1AE
                            )
                        )
                } else {
                    binding.rvGrade.layoutManager = GridLayoutManager(context, 3)
                    binding.ivLevelIcon5.setImageResource(R.drawable.ic_wordpair_level_middle)
                    binding.ivLevelIcon3.setImageResource(R.drawable.bg_wordpair_middle)
                    binding.ivArrow.imageTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                context,
                                R.color.color_58CBF3
                            )
                        )
                }
                // A new ArrayList of copied grades goes to the adapter; an index past the data
                // gives null.
                val resultList = data.getOrNull(position)?.grades?.map {
                    it.copy(id = it.id, name = it.name, isPass = it.isPass, isLast = it.isLast)
                }?.let {
                    ArrayList(it)
                }
                gradeAdapter.groupIndex = position
                gradeAdapter.setList(resultList)
                // Only the first grade flagged isLast "1" loads levels; if none is flagged, the
                // level views keep their current data.
                for (grade in gradeAdapter.data) {
                    if (grade.isLast == "1") {
                        selectGrade(grade)
                        break
                    }
                }
            }

            dialog.dismissWith {
                binding.ivArrow.rotation = 0f
            }
            // The builder's shadow is turned off and the popup is anchored at the clicked view
            // before the dialog is shown.
            val builder = XPopup.Builder(this)
            val popupInfo: PopupInfo = builder.popupInfo
            popupInfo.hasShadowBg = false
            popupInfo.r = true
            popupInfo.atView = it
            builder.asCustom(dialog)
            dialog.show()
        }
        binding.wordPairGroup.mChangeListener = object : WordPairLevelGroup.OnCheckedChangeListener {
            override fun onLevelChecked(levelView: WordPairLevelView, index: Int) {
                // The level info comes from the tag set by the levelInfos observer, so a view
                // filled from another grade fails the grade check.
                val info = levelViews.getOrNull(index)?.tag as? WordPairLevelInfo
                val select = gradeAdapter.data.find { it.isLast == "1" }
                // The guards run in order, each showing a toast and stopping: wrong grade, status
                // 0, status 4.
                if (select?.id != info?.gradeId) {
                    ToastUtils.showShortToast("请先选择年级哦！")
                    return
                }
                if (levelView.status == 0) {
                    ToastUtils.showShortToast("请先完成上一关哦！")
                    return
                }
                if (levelView.status == 4) {
                    ToastUtils.showShortToast("单词还在补充哦！")
                    return
                }
                // Words are fetched only for a selected view, and currentLevel is set first so the
                // dialog has the level it belongs to.
                if (levelView.selected) {
                    viewModel.currentLevel = info
                    viewModel.getWordPairWords(info?.id)
                }
            }
        }
        // Clears isLast on every grade, sets it on the tapped one, redraws the grid and loads
        // levels for that grade.
        gradeAdapter.setOnItemClickListener { _, _, position ->
            for (grade in gradeAdapter.data) {
                grade.isLast = "0"
            }
            val grade = gradeAdapter.data[position]
            grade.isLast = "1"
            gradeAdapter.notifyDataSetChanged()
            selectGrade(grade)
        }

        // The guide dialog opens only when the view model reports "1".
        viewModel.checkIsFirstWordPair {
            if (it == "1") {
                WordPairGuideDialog(this).showSafely()
            }
        }

        viewModel.levelInfos.observe(this, Observer {
            for ((index, wordPairLevelInfo) in it.withIndex()) {
                // A level counts as selected only when currentUnbeaten is "1"; missing fields fall
                // back to empty name, score 0 and status 0.
                val isOnTest = it.getOrNull(index)?.currentUnbeaten ?: "0"
                levelViews[index].setLevelName(it.getOrNull(index)?.levelName ?: "")
                levelViews[index].setLevelScore(it.getOrNull(index)?.maxScore ?: 0)
                levelViews[index].status = it.getOrNull(index)?.status ?: 0
                levelViews[index].tag = it.getOrNull(index)
                levelViews[index].setSelect(isOnTest == "1")
            }
        })
        // The first group with isLast "1" wins; if none has it, group 0 is used.
        viewModel.gradeGroup.observe(this, Observer {
            var isLastExist = false
            var selectPrimaryIndex = 0
            for (wordPairGradeGroup in it) {
                if (wordPairGradeGroup.isLast == "1") {
                    selectPrimaryIndex = it.indexOf(wordPairGradeGroup)
                    break
                }
            }

            var lastIndex = 0
            // lastIndex stays 0 and isLastExist stays false when no grade in the group is flagged,
            // so no levels load.
            val list = it.getOrNull(selectPrimaryIndex)?.grades
            list?.find {
                it.isLast == "1"
            }?.apply {
                lastIndex = list.indexOf(this)
                isLastExist = true
            }
            if (selectPrimaryIndex == defaultIndex) {
                binding.ivLevelIcon3.setImageResource(R.drawable.bg_wordpair_primary)
            } else {
                binding.ivLevelIcon3.setImageResource(R.drawable.bg_wordpair_middle)
            }
            // The grid gets 6 columns only when the group name equals this literal, and 3
            // otherwise; groupIndex follows the same test.
            val isPrimary = it.getOrNull(selectPrimaryIndex)?.name == "小学"
            val spanCount = if (isPrimary) {
                6
            } else {
                3
            }
            binding.rvGrade.layoutManager = GridLayoutManager(context, spanCount)
            val resultList = it.getOrNull(selectPrimaryIndex)?.grades?.map {
                it.copy(id = it.id, name = it.name, isPass = it.isPass, isLast = it.isLast)
            }?.let {
                ArrayList(it)
            }
            gradeAdapter.groupIndex = if (isPrimary) {
                0
            } else {
                1
            }
            gradeAdapter.setList(resultList)
            // A missing group shows the text "null", since toString is called on a null name.
            binding.tvCurLevel.text = it.getOrNull(selectPrimaryIndex)?.name.toString()
            if (isLastExist) {
                selectGrade(it.getOrNull(selectPrimaryIndex)?.grades?.getOrNull(lastIndex))
            }
        })
        // Each new word list opens a new expressions dialog.
        viewModel.levelWords.observe(this, Observer {
            WordPairExpressionsDialog(this@NewWordPairActivity, viewModel, it).showSafely()
        })
    }

    /**
     * A null grade gives an empty name and an empty id to the view model.
     */
    private fun selectGrade(item: WordPairGradeGroup.Grade?) {
        viewModel.currentGradeName = item?.name ?: ""
        viewModel.getLevelInfo(item?.id ?: "")
    }

    override fun onDestroy() {
        timerExecutor?.shutdownNow()
        // The HomeViewModel is fetched here only to save the time, with "1" as its second
        // argument.
        if (studySeconds > 0) {
            ViewModelProviders.of(this).get(HomeViewModel::class.java)
                .saveModuleUseTime(studySeconds, "1")
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the record screen reloads the groups and selects
        // the flagged grade again.
        viewModel.fetchGradeGroups()
    }


    override fun getViewModel(): WordPairViewModel =
        ViewModelProviders.of(this@NewWordPairActivity).get(WordPairViewModel::class.java)
}
