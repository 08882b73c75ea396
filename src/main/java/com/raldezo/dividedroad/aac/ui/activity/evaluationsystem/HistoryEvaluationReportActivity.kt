/*
 * Shows a list of knowledge-point video items passed in the "data" extra, and opens each tapped
 * item in SingleVideoPlaybackActivity along with the grade, level and book ids this screen was
 * started with. A tap sets the item's isLearn to 1 in the shared knowledgeList. Every onResume
 * rebinds the adapter and recounts watched items into tvTotal and tvLearn, so returning from
 * playback shows the new count. A broadcast receiver for a fixed finish action closes the screen,
 * and a flag tracks whether it is registered so that onReceive and onDestroy never both unregister
 * it.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import androidx.databinding.ViewDataBinding

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckAddScoreResponse
import com.raldezo.dividedroad.aac.ui.activity.matchbypair.SingleVideoPlaybackActivity
import com.raldezo.dividedroad.aac.ui.adapter.PointsSchemeAdapter
import com.raldezo.dividedroad.aac.viewmodel.HistoryEvaluationReportViewModel
import com.raldezo.dividedroad.databinding.ActivityHistoryEvaluationReportLayoutBinding

import java.util.ArrayList

class HistoryEvaluationReportActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(HistoryEvaluationReportViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_history_evaluation_report_layout
    }

    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityHistoryEvaluationReportLayoutBinding).toolbar.setNavigationIcon(R.mipmap.icon_appraisal_close)
        (binding as ActivityHistoryEvaluationReportLayoutBinding).toolbar.setNavigationOnClickListener { finish() }
        // Null when the extra is missing. The list is shared by the adapter, the click listener
        // and onResume, so changes to its items show up in all three.
        knowledgeList = intent.getParcelableArrayListExtra("data")
        // With a null or empty list the adapter is never created, so taps do nothing and
        // onResume's notify is skipped. An empty but non-null list still makes onResume show a
        // total of 0.
        if (EmptyUtil.isListEmpty(knowledgeList)) {
            return
        }
        (binding as ActivityHistoryEvaluationReportLayoutBinding).smartRefreshLayout.setEnableLoadMore(false)
        (binding as ActivityHistoryEvaluationReportLayoutBinding).smartRefreshLayout.setEnableLoadMore(false)
        // The non-null assertion holds because the check above returned on null.
        adapter = PointsSchemeAdapter(knowledgeList!!)
        (binding as ActivityHistoryEvaluationReportLayoutBinding).recyclerview.layoutManager = LinearLayoutManager(this)
        (binding as ActivityHistoryEvaluationReportLayoutBinding).recyclerview.adapter = adapter
        // Read once here and captured by the listener, then forwarded under the keys gradeId,
        // levelId and volumeId.
        val gradeIdString = intent.getStringExtra("grade")
        val levelIdString = intent.getStringExtra("level")
        val volumeIdString = intent.getStringExtra("book")
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Marked before playback is launched, so the count made in onResume already
                // includes it on return. For example, tapping two of five items shows 2 against a
                // total of 5.
                knowledgeList!![position].isLearn = 1
                if (knowledgeList != null) {
                    val intent = Intent(this@HistoryEvaluationReportActivity, SingleVideoPlaybackActivity::class.java)
                    intent.putExtra("gradeId", gradeIdString)
                    intent.putExtra("levelId", levelIdString)
                    intent.putExtra("volumeId", volumeIdString)
                    intent.putExtra("videoId", knowledgeList!![position].vodTxId)
                    intent.putExtra("hidePlayerTopBar", true)
                    startActivityForResult(intent, 0)
                }
            }
        })
    }

    var knowledgeList: ArrayList<FindCheckAddScoreResponse.CheckKnowLedgeListBean>? = null
    var adapter: PointsSchemeAdapter? = null
    private var finishReceiverRegistered = false

    /**
     * Unregisters itself before finishing and clears the flag, so onDestroy skips its own
     * unregister. Unregistering a receiver twice throws IllegalArgumentException.
     */
    val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            unregisterReceiver(this)
            finishReceiverRegistered = false
            (context as Activity).finish()
        }
    }

    override fun onDestroy() {
        if (finishReceiverRegistered) {
            unregisterReceiver(finishReceiver)
            finishReceiverRegistered = false
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.raldezo.dividedroad.finish.all.test.activity")
        // Registration runs on resume only while not already registered; removal happens inside onReceive or onDestroy.
        if (!finishReceiverRegistered) {
            registerReceiver(finishReceiver, intentFilter)
            finishReceiverRegistered = true
        }
        // Rebinds the rows so that items whose isLearn changed while the player was open are
        // redrawn.
        adapter?.notifyDataSetChanged()
        knowledgeList?.let {
            // Counts only items whose isLearn equals 1; any other value is not counted.
            var count = 0
            for (i in 0 until it.size) {
                if (it[i].isLearn == 1) {
                    count++
                }
            }
            (binding as ActivityHistoryEvaluationReportLayoutBinding).tvTotal.text = "共${it.size}节知识点视频，已观看"
            (binding as ActivityHistoryEvaluationReportLayoutBinding).tvLearn.text = "$count"
        }
    }
}
