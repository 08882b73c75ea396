/*
 * Drives a challenge-topic screen inside a pull-to-refresh layout. Refresh ends at once because
 * nothing is fetched, and load-more is turned off. A click listener bound into the layout sends
 * taps to onViewClicked. initData also schedules a staged reveal of the content behind a loading
 * view.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.text.Html
import android.view.View
import com.raldezo.base.BuildConfig
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentChallengeTopicBinding
import com.raldezo.dividedroad.mvvm.ui.speedread.TopUpActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ChallengeTopicFragment : BaseFragment<FragmentChallengeTopicBinding>(), OnRefreshListener, OnLoadMoreListener {
    /**
     * Set from the taskId argument in initData; it is null when the arguments or that key are
     * missing.
     */
    private var taskId: String? = ""
    private var stopped = false



    /**
     * Stops both the refresh and the load-more animations, and the true argument marks the load as
     * successful.
     */
    override fun finishNetwork() {
        (binding as FragmentChallengeTopicBinding).layRefresh.finishRefresh()
        (binding as FragmentChallengeTopicBinding).layRefresh.finishLoadMore(true)
    }

    /**
     * After 5 seconds, the loading view switches to state 1 and the image, root and action views
     * appear. One second later, the loading view is hidden. The posted runnables use safe calls,
     * so they skip their work once binding reads as null.
     */
    override fun initData() {
        (binding as FragmentChallengeTopicBinding).layRefresh.setOnRefreshListener(this)
        (binding as FragmentChallengeTopicBinding).layRefresh.setOnLoadMoreListener(this)

        (binding as FragmentChallengeTopicBinding).layRefresh.setEnableLoadMore(false)
        // Gives the layout's listener variable a handler, so clickable views declared there are
        // sent to onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        taskId = arguments?.getString("taskId")

        val contentText = getString(R.string.str_start_crystal,"1234")
        (binding as FragmentChallengeTopicBinding).tvPayCrystalInfo.text = Html.fromHtml(contentText)

       (binding as FragmentChallengeTopicBinding).viewLoading.postDelayed(Runnable {
           (binding as FragmentChallengeTopicBinding?)?.viewLoading?.updateState(1)
           (binding as FragmentChallengeTopicBinding?)?.imageView?.visibility = View.VISIBLE
           (binding as FragmentChallengeTopicBinding?)?.rootLayout?.visibility = View.VISIBLE
           (binding as FragmentChallengeTopicBinding?)?.actionText?.visibility = View.VISIBLE
           (binding as FragmentChallengeTopicBinding?)?.viewLoading?.postDelayed(Runnable {
               (binding as FragmentChallengeTopicBinding?)?.viewLoading?.visibility = View.GONE
           },1000)
       },5 * 1000)
    }


    override fun onResume() {
        super.onResume()
        stopped = false
        val versionName =BuildConfig.VERSION_CODE
    }
    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * Each tap on ll_pay flips clPay's selected state. tv_get_crystal opens TopUpActivity and
     * iv_start_now shows a toast. Other ids, or a null view, are ignored.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_start_now -> ToastUtils.showShortToast("立即开始")
            R.id.ll_pay -> {
                (binding as FragmentChallengeTopicBinding).clPay.isSelected =
                    !(binding as FragmentChallengeTopicBinding).clPay.isSelected
            }
            R.id.tv_get_crystal -> TopUpActivity.start(requireActivity())
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }
    override fun onLayout(): Int {
        return R.layout.fragment_challenge_topic
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        finishNetwork()
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        finishNetwork()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
