/*
 * Lets the user pick a grade, a book and a star level for a question test, then starts the
 * answering screen with their ids. The chosen items are stored in preferences under
 * evaluation_grade, evaluation_level and evaluation_book. refreshSelectedLevel reads them on every
 * resume to style the start button, and the start click reads them again before launching.
 * initData must run first: it wires the view model, the toolbar observer, the click listener and a
 * broadcast receiver that lets another screen close this one. The selection dialog opens only once
 * the view model holds area data; until then a click asks the view model to load it.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Item
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyModel
import com.raldezo.dividedroad.aac.viewmodel.EvaluationSystemDifficultyViewModel
import com.raldezo.dividedroad.databinding.ActivityEvaluationSystemDifficultyBinding
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil
import com.raldezo.dividedroad.utils.PreferenceUtil

class EvaluationSystemDifficultyActivity : BaseActivity<EvaluationSystemDifficultyViewModel, ActivityEvaluationSystemDifficultyBinding>(), View.OnClickListener {

    /**
     * 从成绩记录界面跳转过来
     */
    private var fromImproveScoreRecord = false

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Unregisters itself before finishing, so the later unregister in onDestroy throws
     * IllegalArgumentException, which is caught there.
     */
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            unregisterReceiver(this)
            (context as Activity).finish()
        }
    }

    override fun getViewModel(): EvaluationSystemDifficultyViewModel {
        return ViewModelProviders.of(this)[EvaluationSystemDifficultyViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {//初始化控件
        return R.layout.activity_evaluation_system_difficulty
    }

    /**
     * Both dialogs are built on first use, and the same instances are reused for the life of the
     * activity.
     */
    private val switchLevelPromptDialog by lazy {
        return@lazy SwitchLevelPromptDialog(this@EvaluationSystemDifficultyActivity)
    }

    private val selectDialog by lazy {
        return@lazy SelectEvaluationSystemStageDifficultyDialog(this@EvaluationSystemDifficultyActivity)
    }

    override fun initData(savedInstanceState: Bundle?) {
        fromImproveScoreRecord = intent
                .getBooleanExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                        false)

        viewModel.model = EvaluationSystemDifficultyModel()
        viewModel.setView(this)
        // Every title emission resets the toolbar: an empty default title, custom title text and
        // colour, a back icon that finishes the activity, an optional status-bar mode, and a menu
        // that is cleared and reinflated only when one is given. data!! throws if the title view
        // model has no data holder.
        titleViewModel.data!!.observe(this, Observer<Any> {
            val titleModel: TitleModel = it as TitleModel
            binding.toolbar.title = ""
            binding.toolbarTitle.text = titleModel.title
            binding.toolbarTitle.setTextColor(titleModel.color)
            binding.toolbar.setNavigationIcon(titleModel.back)
            binding.toolbar.setNavigationOnClickListener {
                finish()
            }
            if (titleModel.bar != null) {
                StatusBarUtil.setStatusBarMode(this@EvaluationSystemDifficultyActivity, titleModel.bar!!)
            }
            if (titleModel.menu == null) {
                binding.toolbar.menu.clear()
            } else {
                binding.toolbar.menu.clear()
                binding.toolbar.inflateMenu(titleModel.menu!!)
            }
        })

        val model = TitleModel()//主页面显示
        model.title = getString(R.string.str_test_question_evaluation)
        model.color = R.color.color_3
        model.back = R.drawable.btn_back
        model.bar = true
        model.id = EvaluationSystemDifficultyActivity::class.java.simpleName
        // Setting this value fires the observer above, which applies it to the toolbar.
        titleViewModel.data?.setValue(model)

        binding.setVariable(BR.listener, View.OnClickListener {
            onClick(it)
        })

        // The default of true means the guide shows on the first run. The flag is written false
        // before the dialog shows, so later launches skip it even if the dialog is dismissed
        // early.
        if (PreferenceUtil.getBoolean("first_show_test_evaluation_guide", true)) {//修改本地数据标签
            PreferenceUtil.put("first_show_test_evaluation_guide", false)
            switchLevelPromptDialog.showSafely()//弹出遮罩层
        }
        val filter = IntentFilter()
        filter.addAction("com.raldezo.dividedroad.finish.all.test.FINISH_EVALUATION_SYSTEM_DIFFICULTY_ACTIVITY")
        // Registered in initData and unregistered in onReceive, or in onDestroy if that broadcast
        // never arrives.
        registerReceiver(finishReceiver, filter)
    }

    /**
     * All three items must be present for the selected state. If any one is missing, the item
     * binding is cleared and the start button gets the grey background and text colour.
     */
    private fun refreshSelectedLevel() {
        val grade: Item? = PreferenceUtil.getObject("evaluation_grade") as Item?
        val level = PreferenceUtil.getObject("evaluation_level") as Item?
        val book = PreferenceUtil.getObject("evaluation_book") as Item?
        if (grade != null && level != null && book != null) {
            binding.item = grade
            // Shows the grade and book names as stored, with the level name passed through
            // convertToChineseNumeral before the star suffix.
            binding.tvSelectGradeLevel.text = "已选:${grade.name}、${book.name}、${
                AlbszConversionZhNumUtil.convertToChineseNumeral(
                        level.name)
            }星"
            binding.thirdAction.setBackgroundResource(R.drawable.bg_cl0ccfc9_round_100)
            binding.thirdAction.setTextColor(ContextCompat.getColor(this@EvaluationSystemDifficultyActivity, R.color.white))
        } else {
            binding.item = null
            binding.thirdAction.setBackgroundResource(R.drawable.select_bg_ea)
            binding.thirdAction.setTextColor(ContextCompat.getColor(this@EvaluationSystemDifficultyActivity, R.color.color_a9))
        }
    }

    private fun showSelectDialog() {
        // Opens the dialog whenever the model's newSelectAreaResponse holds a non-null value, even
        // an empty list. With no value it calls selectGradeLevel instead, and that click does not
        // open the dialog.
        val newSelectAreaResponse = viewModel.model
                ?.newSelectAreaResponse
        val list
                = if (viewModel.model != null
                && newSelectAreaResponse != null) newSelectAreaResponse.value as ArrayList<*>? else null
        if (list != null) {
            selectDialog.showSafely()
            // Setting the listener replaces any earlier one, so repeated opens do not stack
            // refreshes. Closing the dialog re-reads the preferences and restyles the button.
            selectDialog.setOnDismissListener {
                refreshSelectedLevel()
            }
        } else {
            viewModel.selectGradeLevel()
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_switch -> {
                showSelectDialog()
            }
            R.id.tv_no_select_gray_level,//选择年级，难度
            R.id.tv_select_grade_level -> {
                showSelectDialog()
            }
            R.id.tv_start_answer -> {//开始答题
                // Re-reads the preferences instead of trusting the button style, so a missing item
                // stops here with a toast.
                val grade: Item? = PreferenceUtil.getObject("evaluation_grade") as Item?
                val level = PreferenceUtil.getObject("evaluation_level") as Item?
                val book = PreferenceUtil.getObject("evaluation_book") as Item?
                if (grade == null || level == null || book == null) {
                    ToastUtils.showShortToastIn(this@EvaluationSystemDifficultyActivity, "请选择年级、难度和上下册")
                    return
                }

                // Passes the three ids as string extras, with nullToEmpty applied to each, plus
                // the origin flag.
                val starAnswerIntent = Intent(this@EvaluationSystemDifficultyActivity,
                        UserStarAnswerActivity::class.java)
                starAnswerIntent.putExtra("book", EmptyUtil.nullToEmpty(book.id))
                starAnswerIntent.putExtra("grade",
                        EmptyUtil.nullToEmpty(grade.id))
                starAnswerIntent.putExtra("level",
                        EmptyUtil.nullToEmpty(level.id))
                starAnswerIntent
                        .putExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                                fromImproveScoreRecord)

                startActivity(starAnswerIntent)
            }
        }
    }

    /**
     * A null intent leaves the previous flag in place.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        fromImproveScoreRecord = intent
                .getBooleanExtra("HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                        false)
    }

    /**
     * Sent on every resume. Its action differs from the one finishReceiver listens for, so this
     * broadcast does not close this activity.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent()
        intent.action = "com.raldezo.dividedroad.finish.all.test.activity"
        sendBroadcast(intent)

        refreshSelectedLevel()
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(finishReceiver)
        } catch (e: IllegalArgumentException) {
            // Already unregistered in onReceive.
        }
        super.onDestroy()
    }
}
