/*
 * Shows a test report built from the book, grade and level extras of the intent that opened the
 * page. The view model fetches the report, and the observer turns each response into one pager
 * page per stage and a grouped list of good, to-strengthen and unmastered items. The toolbar and
 * the hardware back key share one rule: a boolean extra on the latest intent decides whether
 * leaving opens the history improve-score page or just finishes. A receiver registered in onResume
 * lets another screen close this one. A flag tracks that registration so the receiver is never
 * unregistered twice.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.GradesRualDialog
import com.raldezo.dividedroad.aac.ui.activity.evaluationsystem.UserStarAnswerActivity
import com.raldezo.dividedroad.aac.ui.adapter.UserStarAnswerFragmentAdapter
import com.raldezo.dividedroad.aac.viewmodel.TestingReportModel
import com.raldezo.dividedroad.aac.viewmodel.TestingReportViewModel
import com.raldezo.dividedroad.adapter.TestingReportLevelAdapter
import com.raldezo.dividedroad.databinding.ActivityTestingReportLayoutBinding
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import org.json.JSONObject

class TestingReportActivity :
    BaseActivity<TestingReportViewModel, ActivityTestingReportLayoutBinding>(), PageScreenAutoTracker {
    companion object {
        /**
         * Pager page shown when no stage name matches the report's checkResult.
         */
        const val defaultIndex = 0
    }

    /**
     * 接收结束页面通知的广播
     */
    private val finishReceiver = object : BroadcastReceiver() {
        // Unregisters itself and clears the flag before finishing, so onDestroy will not
        // unregister it a second time. Unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        override fun onReceive(context: Context, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            unregisterReceiver(this)
            finishReceiverRegistered = false
            (context as Activity).finish()
        }
    }

    /**
     * Set in onResume, cleared in onReceive and onDestroy; guards both register and unregister
     * calls.
     */
    private var finishReceiverRegistered = false

    /**
     * book, grade and level are read from the intent in initData and onNewIntent. When null, they
     * are sent as empty strings to the report request and to the screens opened from here.
     */
    private var book: String? = null

    private var level: String? = null

    private var grade: String? = null

    //返回时是否跳转到历史提高分记录Activity
    private var historyJumpFlag: Boolean = false

    //启动本页面的Intent
    private var launchIntent: Intent? = null

    override fun getViewModel(): TestingReportViewModel {
        return ViewModelProviders.of(this).get(TestingReportViewModel::class.java)
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Lazy, so the dialog is only created the first time a rule view is tapped.
     */
    private val gradeRuleDialog: GradesRualDialog by lazy {
        GradesRualDialog(this@TestingReportActivity)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_testing_report_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If launchIntent is still null, the tap only records the click and the page stays open.
        // The extra is read on every tap, so an intent delivered through onNewIntent changes where
        // back goes.
        binding.toolbar.setNavigationOnClickListener { view ->
            launchIntent?.let {
                historyJumpFlag =
                    launchIntent!!.getBooleanExtra(
                        "HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                        false
                    )
                if (historyJumpFlag) {
                    this.startActivity(Intent(this, HistoryImproveScoreRecordingActivity::class.java))
                    this.finish()
                } else {
                    this.finish()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        book = intent.getStringExtra("book")
        grade = intent.getStringExtra("grade")
        level = intent.getStringExtra("level")
        launchIntent = intent

        // Sent each time report parameters arrive. Its action differs from the one finishReceiver
        // filters on, so it does not close this page.
        sendBroadcast(Intent("com.raldezo.dividedroad.finish.all.test.FINISH_EVALUATION_SYSTEM_DIFFICULTY_ACTIVITY"))
        // Opens the history evaluation list without finishing this page.
        binding.backButton.setOnClickListener { view ->
            startActivity(
                Intent(this, HistoryEvaluationSystemRecordingActivity::class.java)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Captured by the observer and cleared on every emission, so a refresh from onNewIntent
        // rebuilds the pages instead of appending to them.
        val fragmentList: ArrayList<Fragment> = arrayListOf()
        binding.viewPager.apply {
            val layoutParams = layoutParams
        }
        // ViewPager page margin, in pixels.
        binding.viewPager.pageMargin = 20
        // The layout's listener variable routes clicks to onClick, and each click is then recorded
        // by the analytics helper.
        binding.setVariable(BR.listener, View.OnClickListener { view ->
            onClick(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })
        // The grouped knowledge list is drawn vertically; its adapter is attached later, when a
        // response arrives.
        binding.expandRecycleview.layoutManager = LinearLayoutManager(this)
        viewModel.apply {
            model = TestingReportModel()
            setView(this@TestingReportActivity)
            // Runs for every report the view model publishes: the first load and each reload from
            // onNewIntent.
            model?.findCheckReportResponse?.observe(this@TestingReportActivity, Observer {
                val response = it as FindCheckReportResponse
                it.stageList?.let { list ->
                    fragmentList.clear()
                    // Example: with stages A, B and C and a checkResult of B, the pager opens on
                    // index 1. If several names match, the last one wins. If none match, it stays
                    // 0.
                    var defaultIndex = defaultIndex
                    for (i in list.indices) {
                        // Each page receives only its position in the stage list as the "index"
                        // argument.
                        fragmentList.add(LevelAndNextFragment().apply {
                            val bundle = Bundle()
                            bundle.putInt("index", i)
                            arguments = bundle
                        })
                        if (it.checkResult == it.stageList[i].stageName) {
                            defaultIndex = i
                        }
                    }
                    UserStarAnswerFragmentAdapter(
                        fragmentList,
                        supportFragmentManager
                    ).also { pagerAdapter ->
                        binding.viewPager.run {
                            // Keeps up to three pages on each side of the current one alive.
                            offscreenPageLimit = 3
                            adapter = pagerAdapter
                            currentItem = defaultIndex
                        }
                    }

                }
                // Bound even when stageList is null, so the rest of the report still shows.
                binding.setVariable(BR.dataBean, it)
                //避免空的也添加进去
                if (!EmptyUtil.isListEmpty(it.goodList)) {
                    val innerClass =
                        FindCheckReportResponse.InnerClass("掌握较好", it.goodList)
                    it.innerClass.add(innerClass)
                }
                if (!EmptyUtil.isListEmpty(it.strengthenList)) {
                    val innerClass =
                        FindCheckReportResponse.InnerClass("需要加强", it.strengthenList)
                    it.innerClass.add(innerClass)
                }
                if (!EmptyUtil.isListEmpty(it.badList)) {
                    val innerClass =
                        FindCheckReportResponse.InnerClass("未掌握的", it.badList)
                    it.innerClass.add(innerClass)
                }
                // The good/bad section is hidden only when all three lists were empty, and shown
                // again otherwise.
                if(EmptyUtil.isListEmpty(it.innerClass)){
                    binding.clGoodBadRoot.visibility = View.GONE
                } else {
                    binding.clGoodBadRoot.visibility = View.VISIBLE
                }
                // A new adapter is attached on each emission, over the response's innerClass list.
                binding.expandRecycleview.adapter = TestingReportLevelAdapter(it.innerClass)
            })

        }
        // Only triggers the request; the result reaches the page through the observer above.
        viewModel.findCheckReport(EmptyUtil.nullToEmpty(book), EmptyUtil.nullToEmpty(grade), EmptyUtil.nullToEmpty(level))

        // Opens the answer screen only once a report has loaded. Before that, a tap only records
        // the click. The report id is passed as "testid" along with the same three parameters.
        binding.tipText.setOnClickListener { view ->
            viewModel.model?.let {
                val response = it.findCheckReportResponse?.value as FindCheckReportResponse?
                response?.let {
                    val intent = Intent(this, UserStarAnswerActivity::class.java)
                    intent.putExtra("testid", response.id)
                    intent.putExtra("level", EmptyUtil.nullToEmpty(level))
                    intent.putExtra("grade", EmptyUtil.nullToEmpty(grade))
                    intent.putExtra("book", EmptyUtil.nullToEmpty(book))
                    startActivity(intent)
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    @SensorsDataInstrumented
    fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.tv_rule, R.id.iv_rule -> {
                    gradeRuleDialog.showSafely()
                }
                R.id.tv_bt -> {
                    val intent = Intent(this, PointsSchemeActivity::class.java)
                    intent.putExtra("book", EmptyUtil.nullToEmpty(book))
                    intent.putExtra("grade", EmptyUtil.nullToEmpty(grade))
                    intent.putExtra("level", EmptyUtil.nullToEmpty(level))
                    startActivity(intent)
                }
                else -> {}
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onDestroy() {
        // Skipped when a received broadcast already unregistered the receiver.
        if (finishReceiverRegistered) {
            unregisterReceiver(finishReceiver)
            finishReceiverRegistered = false
        }
        super.onDestroy()
    }

    //物理按钮返回事件
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed only when launchIntent is set. Any other key, or back with no
        // intent, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            launchIntent?.let {
                historyJumpFlag =
                    launchIntent!!.getBooleanExtra(
                        "HISOTYR_IMPROVE_SCORE_RECORDING_ACTIVITY_JUMP",
                        false
                    )
                if (historyJumpFlag) {
                    startActivity(Intent(this, HistoryImproveScoreRecordingActivity::class.java))
                    this.finish()
                } else {
                    this.finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 重新读取参数并刷新报告；
     * 从历史提高分数页进入测试系统结果页，点击返回按钮，返回的是历史提高分页
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent keeps the current parameters and report unchanged.
        intent ?: return

        book = intent.getStringExtra("book")
        grade = intent.getStringExtra("grade")
        level = intent.getStringExtra("level")

        // Replacing launchIntent makes both back paths read the new jump extra.
        launchIntent = intent
        sendBroadcast(Intent("com.raldezo.dividedroad.finish.all.test.FINISH_EVALUATION_SYSTEM_DIFFICULTY_ACTIVITY"))
        viewModel.apply {
            // Reloads the report; the observer clears and rebuilds the pager and the grouped list.
            findCheckReport(EmptyUtil.nullToEmpty(book), EmptyUtil.nullToEmpty(grade), EmptyUtil.nullToEmpty(level))
        }
    }

    override fun onResume() {
        super.onResume()
        // Listens for the close-all-test-pages action, which is separate from the one this page
        // sends.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.raldezo.dividedroad.finish.all.test.activity")
        // Registered on resume only when not already registered; it is unregistered when a
        // broadcast arrives or when the page is destroyed.
        if (!finishReceiverRegistered) {
            registerReceiver(finishReceiver, intentFilter)
            finishReceiverRegistered = true
        }
    }
}
