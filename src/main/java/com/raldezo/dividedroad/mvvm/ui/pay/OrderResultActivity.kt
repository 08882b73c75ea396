/*
 * Shows the payment result screen for one order, whose id arrives as the "orderId" intent extra.
 * initData wires the toolbar, a status-bar spacer, and a horizontal list of recommended courses
 * that PayViewModel's recommendListResponse LiveData fills after recommendList() is called. It
 * also posts the jumpToDetails runnable on the toolbar title, which opens OrderDetailsActivity
 * after delaySeconds and closes this screen. The details button does the same jump at once, the
 * buy-course button just closes, and onDestroy cancels the pending runnable.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.RecommendListResponse
import com.raldezo.dividedroad.aac.viewmodel.PayViewModel
import com.raldezo.dividedroad.databinding.ActivityOrderResultBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.pay.adapter.OrderResultAdapter
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

import org.json.JSONObject

class OrderResultActivity : BaseActivity<PayViewModel, ActivityOrderResultBinding>(), PageScreenAutoTracker {

    var adapter: OrderResultAdapter? = null
    var orderId: String? = ""
    /**
     * Read once in initData for both the label text and the postDelayed delay, so 3 gives 3000 ms.
     */
    var delaySeconds = 3

    /**
     * The isFinishing check keeps a run that fires after a button or toolbar tap has already
     * called finish() from opening details a second time.
     */
    private val jumpToDetails = Runnable {
        if (!isFinishing) {
            OrderDetailsActivity.start(this, this.orderId)
            finish()
        }
    }

    companion object {
        /**
         * The extra key must match the one initData reads. With a null context nothing is started.
         */
        fun start(context: android.content.Context?, orderId: String?) {
            context?.startActivity(android.content.Intent(context, OrderResultActivity::class.java).putExtra("orderId", orderId))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel?.setView(this)
        orderId = intent.getStringExtra("orderId")
        binding.setVariable(BR.listener, View.OnClickListener { view ->
            onViewClicked(view)
        })
        binding.toolbarView.setNavigationOnClickListener {
            finish()
        }
        binding.subView.run {
            val height = StatusBarUtil.getStatusBarHeight(this@OrderResultActivity)
            // A non-positive height leaves the spacer at its layout height.
            if (height > 0) {
                layoutParams.height = height
            }
        }
        binding.toolbarTitle.text = "支付结果"
        binding.tvDelayTime.text = "页面将在" + delaySeconds + "s后自动跳转到订单详情页"
        binding.rcvCourse.run {
            layoutManager = LinearLayoutManager(this@OrderResultActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(CommonDecoration(0, 10, 0, 0, 0, 0))
        }
        adapter = OrderResultAdapter()
        binding.rcvCourse.adapter = adapter
        // The clicked item is looked up by position in the adapter's data, and a missing courseId
        // is passed on as an empty string.
        adapter?.setOnItemClickListener { _, _, i ->
            val courseId = this@OrderResultActivity.adapter?.data?.get(i)?.courseId ?: ""
            val courseTitle = this@OrderResultActivity.adapter?.data?.get(i)?.courseTitle
            CourseDetailsActivity.launch(this,
                    courseId, courseTitle)
        }
        viewModel?.recommendListResponse?.run {
            observe(this@OrderResultActivity, Observer<List<RecommendListResponse>> { response ->
                response?.run {
                    // Null or empty responses are skipped, so the adapter keeps whatever list it
                    // already shows.
                    if (isNotEmpty()) {
                        adapter?.setList(this)
                    }
                }
            })
        }
        viewModel?.recommendList()
        // The runnable is posted on toolbarTitle because onDestroy removes it from that same view.
        binding.toolbarTitle.postDelayed(jumpToDetails, (delaySeconds * 1000).toLong())
    }

    override fun getTrackProperties(): JSONObject? = SensorsUtil.getActivityProperties(this)

    override fun getScreenUrl(): String? {
        return null
    }

    override fun getViewModel(): PayViewModel? {
        return ViewModelProviders.of(this)[PayViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_result
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The pending jump is cancelled before teardown, so it cannot open details after this
        // screen is gone.
        binding.toolbarTitle.removeCallbacks(jumpToDetails)
        super.onDestroy()
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            // Does the same jump as the timer, without waiting.
            R.id.tv_to_details -> {
                if (!isFinishing) {
                    OrderDetailsActivity.start(this, this.orderId)
                    finish()
                }
            }
            R.id.tv_to_buy_course -> {
                finish()
            }
        }
    }
}
