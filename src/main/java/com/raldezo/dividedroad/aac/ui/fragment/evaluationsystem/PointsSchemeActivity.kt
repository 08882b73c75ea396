/*
 * Shows a learner's progress toward a score target: a header with the current and next stage, the
 * completion rate and counts, and up to three recommended knowledge-point videos in a
 * RecyclerView. The book, grade and level ids arrive by intent or onNewIntent. They are sent to
 * viewModel.findCheckaddscore on every onResume and every pull-to-refresh, and the observer on
 * model.findCheckAddScoreData then redraws the header and refills the shared knowledgeList. Click
 * handlers read the latest LiveData value to pass ids on to the video, history report and testing
 * report screens. A dynamically registered receiver closes the screen when the finish-all-test
 * broadcast arrives.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.aac.ui.adapter.PointsSchemeAdapter
import com.raldezo.dividedroad.aac.viewmodel.PointsSchemeModel
import com.raldezo.dividedroad.aac.viewmodel.PointsSchemeViewModel
import com.raldezo.dividedroad.databinding.ActivityPointsSchemeLayoutBinding
import com.raldezo.dividedroad.databinding.HeadPointsSchemeLayoutBinding
import com.raldezo.dividedroad.utils.AlbszConversionZhNumUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.json.JSONObject

@Suppress("UNREACHABLE_CODE", "IMPLICIT_CAST_TO_ANY")
@SuppressLint("SetTextI18n")
class PointsSchemeActivity : BaseActivity<PointsSchemeViewModel, ActivityPointsSchemeLayoutBinding>(),
    PageScreenAutoTracker {

    /**
     * Filled from the launching intent and replaced by onNewIntent; sent as-is (null becomes
     * whatever EmptyUtil.nullToEmpty returns) to findCheckaddscore on every resume and
     * pull-to-refresh.
     */
    var book: String? = null
    /**
     * Same source and use as book: grade and level are sent as the second and third arguments of
     * findCheckaddscore.
     */
    var grade: String? = null
    var level: String? = null


    /**
     * Layout resource for this screen, handed to BaseActivity through initView.
     */
    override fun initView(bindState: Bundle?) = R.layout.activity_points_scheme_layout

    /**
     * BaseActivity hook that ends both the refresh and the load-more states, so the header spinner
     * stops.
     */
    override fun finishNetwork() {
        binding.smartRefreshLayout.finishLoadMore(true)
        binding.smartRefreshLayout.finishRefresh()
    }

    override fun initData(bindState: Bundle?) {
        book = intent.getStringExtra("book")
        grade = intent.getStringExtra("grade")
        level = intent.getStringExtra("level")
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Backing list shared by the adapter and the observer. The observer changes it in place
        // and then calls notifyDataSetChanged, so the adapter must keep this same instance.
        val knowledgeList = ArrayList<FindCheckAddScoreResponse.CheckKnowLedgeListBean>()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.ivHistoryReport.setOnClickListener {
            startActivity(
                Intent(
                    this@PointsSchemeActivity,
                    HistoryImproveScoreRecordingActivity::class.java
                )
            )
        }
        val adapter = PointsSchemeAdapter(knowledgeList)
        binding.rv.adapter = adapter
        // Opens the player for the tapped video. The gradeId, levelId and volumeId keys used here
        // differ from the grade, level and book keys used for the other screens.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@PointsSchemeActivity, SingleVideoPlaybackActivity::class.java)
            if (knowledgeList[position] != null) {
                intent.putExtra("videoId", knowledgeList[position].vodTxId)
                // The ids are added only once a response has been posted, and a null id becomes an
                // empty string.
                val response = viewModel.model?.findCheckAddScoreData?.value
                if (response != null) {
                    intent.putExtra("gradeId", response.gradeId ?: "")
                    intent.putExtra("levelId", response.levelId ?: "")
                    intent.putExtra("volumeId", response.volumeId ?: "")
                }
                intent.putExtra("videoId", knowledgeList[position].vodTxId)
                intent.putExtra("hidePlayerTopBar", true)
                startActivity(intent)
            }
        }
        // The header is inflated once with no parent and added to the adapter; the observer keeps
        // headBinding and rewrites its views on each new response.
        val headBinding = DataBindingUtil.inflate<HeadPointsSchemeLayoutBinding>(
            LayoutInflater.from(this), R.layout.head_points_scheme_layout,
            null, false
        )!!
        val view = headBinding.root
        adapter.addHeaderView(view)
        // The model that holds findCheckAddScoreData is created here, so the observe call must
        // come after this assignment; with a null model the safe calls would skip observing
        // entirely.
        viewModel.setView(this)
        viewModel.model = PointsSchemeModel()
        viewModel.model?.findCheckAddScoreData?.observe(this, Observer {
            val response = it
            headBinding.tvLevel.text = EmptyUtil.nullToEmpty(response.currentStage)
            headBinding.tvNextLevel.text = EmptyUtil.nullToEmpty(response.nextStage)
            // An empty nextStage marks the top stage: the next-stage group is hidden, and
            // llVeryHeight repeats currentStage instead.
            if (TextUtils.isEmpty(response.nextStage)) {
                headBinding.mGroup.visibility = View.GONE
                headBinding.llVeryHeight.visibility = View.VISIBLE
                headBinding.tvNextVeryLevel.text = EmptyUtil.nullToEmpty(response.currentStage)
            } else {
                headBinding.mGroup.visibility = View.VISIBLE
                headBinding.llVeryHeight.visibility = View.GONE
            }
            headBinding.pgRate.setBackgroundResource(R.drawable.progress_0ccfcc9_round_2)
            // The bar takes learnRate.toInt(), while tvRate shows learnRate as it is plus '%'. The
            // counts render as, for example, "12" and "/20" for completeNum 12 and needNum 20.
            headBinding.pgRate.progress = response.learnRate.toInt()
            headBinding.tvLearnRata.text = response.completeNum.toString()
            headBinding.tvTotalRata.text = "/" + response.needNum.toString()

            // The label joins the grade numeral, "年级", the volume label, the level numeral and
            // "星", with each conversion done by AlbszConversionZhNumUtil.
            headBinding.tvLevelGradle.text = StringBuilder()
                .append(AlbszConversionZhNumUtil.convertToChineseNumeral(response.gradeId))
                .append("年级")
                .append(AlbszConversionZhNumUtil.toVolumeLabel(response.volumeId))
                .append(AlbszConversionZhNumUtil.convertToChineseNumeral(response.levelId))
                .append("星")
                .toString()
            headBinding.tvRate.text = StringBuilder()
                .append(response.learnRate)
                .append('%').toString()
            // At 100 or more, the target button is highlighted and opens the difficulty screen;
            // below 100 it is greyed out and only shows a toast.
            if (response.learnRate >= 100) {
                headBinding.tvLearnStatus.text = "完成学习"
                headBinding.tvLearnStatus.setTextColor(ContextCompat.getColor(this, R.color.ffa000))
                headBinding.targetTitleText.setBackgroundResource(R.drawable.bg_cl0ccfc9_round_100)
                headBinding.targetTitleText.setTextColor(ContextCompat.getColor(this, R.color.white))
                headBinding.targetTitleText.setOnClickListener(ViewDifficultyClickListener(this))
            } else {
                headBinding.tvLearnStatus.text = "未完成"
                headBinding.targetTitleText.setBackgroundResource(R.drawable.bg_f8_stoke_e0_round100)
                headBinding.targetTitleText.setTextColor(ContextCompat.getColor(this, R.color.cl_9))
                headBinding.tvLearnStatus.setTextColor(ContextCompat.getColor(this, R.color.cl_9))
                headBinding.targetTitleText.setOnClickListener(ToastClickListener(this))
            }
            // Example: with 5 entries the header reads 推荐5节知识点视频, the rows show entries 0 to 2,
            // and llMore hands all 5 to HistoryReportClickListener. With 2 entries, both are shown
            // and llMore is hidden.
            val list = response.checkKnowLedgeList
            if (!EmptyUtil.isListEmpty(list)) {
                knowledgeList.clear()
                headBinding.tvTotalVideoSize.text =
                    StringBuilder("推荐")
                        .append(list.size).append("节知识点视频")
                        .toString()
                // only the first three videos are shown here, the rest via "more"
                if(list.size > 3 ) {
                    knowledgeList.add(list[0])
                    knowledgeList.add(list[1])
                    knowledgeList.add(list[2])
                }else{
                    knowledgeList.addAll(list)
                }
                adapter.notifyDataSetChanged()
                headBinding.clShowVideo.visibility = View.VISIBLE
                if (list.size > 3) {
                    headBinding.llMore.visibility = View.VISIBLE
                    headBinding.llMore.setOnClickListener(HistoryReportClickListener(this,list))
                } else {
                    headBinding.llMore.visibility = View.GONE
                }
            } else {
                // A null or empty list hides the video section and clears any rows left from an
                // earlier response.
                headBinding.clShowVideo.visibility = View.GONE
                headBinding.llMore.visibility = View.GONE
                knowledgeList.clear()
                adapter.notifyDataSetChanged()
            }
        })
        // Load-more is disabled, which leaves pull-to-refresh as the only gesture; a refresh
        // repeats the onResume request with the current ids.
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.smartRefreshLayout.setOnRefreshListener(OnRefreshListener {
            viewModel.findCheckaddscore(
                EmptyUtil.nullToEmpty(book),
                EmptyUtil.nullToEmpty(grade),
                EmptyUtil.nullToEmpty(level)
            )
        })
        // Does nothing until a response has loaded. It forwards the response's volumeId, gradeId
        // and levelId, not the intent fields, under the book, grade and level keys.
        binding.tvBt.setOnClickListener {
            val response = viewModel.model?.findCheckAddScoreData?.value
            response?.run {
                val intent =
                    Intent(this@PointsSchemeActivity, TestingReportActivity::class.java)
                intent.putExtra("book", EmptyUtil.nullToEmpty(volumeId))
                intent.putExtra("grade", EmptyUtil.nullToEmpty(gradeId))
                intent.putExtra("level", EmptyUtil.nullToEmpty(levelId))
                startActivity(intent)
            }
        }
    }

    /**
     * Scoped to this activity through ViewModelProviders, so the same instance is kept across
     * configuration changes.
     */
    override fun getViewModel(): PointsSchemeViewModel {
        return ViewModelProviders.of(this).get(PointsSchemeViewModel::class.java)
    }

    /**
     * Keeps the receiver registered at most once across repeated onResume calls, and tells
     * onDestroy whether an unregister is needed. Unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private var isFinishReceiverRegistered = false

    /**
     * Finishes this screen when the finish-all-test broadcast arrives. It unregisters itself first
     * and is registered again on the next onResume if the screen is still shown.
     */
    val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            unregisterReceiver(this)
            isFinishReceiverRegistered = false
            (context as Activity).finish()
        }
    }

    override fun onDestroy() {
        if (isFinishReceiverRegistered) {
            unregisterReceiver(finishReceiver)
            isFinishReceiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Only updates the ids; the reload happens in the onResume that follows, which sends the new
     * values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        book = intent?.getStringExtra("book")
        grade = intent?.getStringExtra("grade")
        level = intent?.getStringExtra("level")
    }

    /**
     * No screen URL is reported to the tracker, and the page properties come from SensorsUtil.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this);
    }

    /**
     * Registers the receiver if needed and reloads every time the screen comes back, so results from screens
     * opened here show up on return.
     */
    override fun onResume() {
        super.onResume()
        // The filter is rebuilt on every resume but is used only when the receiver is not already
        // registered.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.raldezo.dividedroad.finish.all.test.activity")
        if (!isFinishReceiverRegistered) {
            registerReceiver(finishReceiver, intentFilter)
            isFinishReceiverRegistered = true
        }
        viewModel.findCheckaddscore(
            EmptyUtil.nullToEmpty(book),
            EmptyUtil.nullToEmpty(grade),
            EmptyUtil.nullToEmpty(level)
        )
    }
}
