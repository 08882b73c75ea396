/*
 * Lets the reader pick a reading level from a list loaded by AssessViewModel and start the
 * assessment with it, while a skip dialog counts down from ten. The view model publishes the
 * levels through guidePageLevelResponse. The observer preselects the first level and row clicks
 * move the selection; both write selectedResponse, which the go button reads to open
 * TopicActivity. startCountDown pairs the dialog with a one-second RxJava ticker kept in
 * disposables, and onDestroy disposes it.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.ActivityCollector
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityAssessBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.GuidePageLevelResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.AssessAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.AssessSkipNoticeDialog
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.AssessViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class AssessActivity : BaseActivity<AssessViewModel, ActivityAssessBinding>() {

    /**
     * Level passed to TopicActivity; it stays null until a non-empty list arrives or a row is
     * clicked.
     */
    private var selectedResponse: GuidePageLevelResponse? = null

    private var skipDialog: AssessSkipNoticeDialog? = null
    private var adapter: AssessAdapter = AssessAdapter()
    /**
     * Seconds left on the skip dialog. It is reset to 10 when a ticker starts and drops by one per
     * tick, reaching 0 after ten ticks.
     */
    private var countDown: Int = 10

    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_assess
    }

    override fun initBar() {
        checkNotNull(this)
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.titleBar)
        bar.statusBarColor(R.color.transparent)
        bar.init()
        StatusBarUtil.setStatusBarMode(this, true)
    }


    override fun initData(extra: Bundle?) {
        viewModel.setView(this)
        binding.clickListener = View.OnClickListener { v: View? -> onViewClicked(v) }

        binding.rvContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvContent.addItemDecoration(
            CommonDecoration(
                15, 0, 0,
                0, 0, 0
            )
        )
        binding.rvContent.adapter = adapter

        // Keeps exactly one row selected. Clicking position 2 of four rows sets selectState true
        // on row 2 only and false on rows 0, 1 and 3, then rebinds every row so the old highlight
        // clears.
        adapter.setOnItemChildClickListener { adapter1: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val responses: List<GuidePageLevelResponse>? =
                adapter1.data as List<GuidePageLevelResponse>
            for ((index, response) in responses!!.withIndex()) {
                if (index == position) {
                    response.selectState = true
                    selectedResponse = response
                } else {
                    response.selectState = false
                }
            }
            adapter1.notifyDataSetChanged()
        }

        // The first level is preselected on each load, so "go" has an id as soon as data arrives;
        // an empty list leaves nothing preselected.
        viewModel.guidePageLevelResponse.observe(this, { responses: List<GuidePageLevelResponse>? ->
            if (!responses.isNullOrEmpty()) {
                selectedResponse = responses[0]
                responses[0].selectState = true
            }
            adapter.setList(responses)
        })
        viewModel.testGrade()

        startCountDown()
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Each call shows a new skip dialog seeded with the current count. Choosing skip reports it to
     * the view model, opens SpeedReadActivity and finishes both the guide page and this screen.
     */
    private fun startCountDown() {
        skipDialog = AssessSkipNoticeDialog(this, countDown)
        skipDialog?.listener = object : AssessSkipNoticeDialog.OnItemClickListener {
            override fun onItemClick() {
                viewModel.testSkip()
                SpeedReadActivity.start(this@AssessActivity)
                ActivityCollector.finishActivity(GuidePageActivity::class.java.name)
                finish()
            }
        }
        val badgePopup = XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(skipDialog)
        badgePopup.show()
        // Only one countdown runs at a time
        if (disposables.size() < 1) {
            val initCountDown: Int? = 10
            if (initCountDown != null) {
                disposables.clear()
                countDown = initCountDown
                // intervalRange(1, 10, 1, 1, SECONDS) emits ten values, the first after one
                // second. The dialog therefore shows 9, 8, ... 0 and then the completion text
                // after about ten seconds. Ticks are observed on the main thread because they
                // touch the dialog.
                val disposable =
                    Flowable.intervalRange(1, initCountDown.toLong(), 1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext { aLong: Long? ->
                            countDown--
                            val countdown = countDown
                            skipDialog?.updateSkipText(0, countdown.toString())
                        }
                        .doOnComplete { skipDialog?.updateSkipText(1, "跳过阅读水平评估") }
                        .doOnError { e: Throwable -> e.printStackTrace() }
                        .subscribe()
                disposables.add(disposable!!)
            }
        }
    }

    override fun onDestroy() {
        // Disposing before super stops a running ticker, so it no longer updates the dialog of a
        // destroyed screen.
        disposables.clear()
        super.onDestroy()
    }

    override fun getViewModel(): AssessViewModel {
        return ViewModelProviders.of(this).get(AssessViewModel::class.java)
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_go -> {
                // id is null when no level was selected (the list arrived null or empty and no row
                // was clicked) or when the selected level has no id.
                val id = if (selectedResponse != null) selectedResponse?.id else null
                val intent = Intent(this, TopicActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
            R.id.tv_skip -> {
                startCountDown()
            }
        }
    }

    companion object {
        fun start(packageContext: Context) {
            packageContext.startActivity(Intent(packageContext, AssessActivity::class.java))
        }
    }
}
