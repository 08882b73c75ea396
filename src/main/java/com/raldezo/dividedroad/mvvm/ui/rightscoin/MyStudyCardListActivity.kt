/*
 * Shows a paged, pull-to-refresh list of the user's study cards, lets the user pick cards by
 * tapping them, and converts the picked cards into coins after a confirmation dialog. Pages are
 * fetched ten cards at a time and appended to cardList, which the adapter always displays. Each
 * tap flips a card's isSelected flag and mirrors the change into cardSelectedMap, keyed by card
 * id. That map enables the confirm button and supplies the coin total, while the recharge request
 * takes serial numbers from the selected entries of cardList. A successful recharge posts an event
 * on EventBus and closes the screen.
 */
package com.raldezo.dividedroad.mvvm.ui.rightscoin

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.StudyCardResponse
import com.raldezo.dividedroad.databinding.ActivityMyStudyCardListBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.LearnCardIdsRequest
import com.raldezo.dividedroad.mvvm.event.RightCoinsRechargeSuccessEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus

class MyStudyCardListActivity : RefactorActivity<RefactorViewModel, ActivityMyStudyCardListBinding>() {

    override fun setupLayoutId(): Int = R.layout.activity_my_study_card_list

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        mBinding.backImage.setOnClickListener {
            finish()
        }
        mBinding.tvOk.setOnClickListener {
            // The total adds up the retail value of every selected card, and a card with no value
            // counts as 0.0; for example, cards worth 30 and 50 plus one with no value give 80.0.
            val totalCoinCount = cardSelectedMap.values.sumOf {
                it.rBRetail?.toDouble() ?: 0.0
            }
            val coinRechargeConfirmDialog = CoinRechargeConfirmDialog(this, totalCoinCount)
            XPopup.Builder(this).asCustom(coinRechargeConfirmDialog)
            coinRechargeConfirmDialog.show()
            // The submitting flag makes a second tap on OK return early while a request is still
            // in flight, so the same cards are not sent twice.
            coinRechargeConfirmDialog.onOkListener = setOnOkListener@{
                if (submitting) {
                    return@setOnOkListener
                }
                submitting = true
                // The request sends card serial numbers, not ids, and any selected card whose
                // cardSn is null is left out of it.
                val cardIdList = cardList.mapNotNull {
                    if (it.isSelected) {
                        it
                    } else {
                        null
                    }
                }.mapNotNull {
                    it.cardSn
                }
                DataRepository.service.rechargeCoins(LearnCardIdsRequest().apply {
                    this@apply.recordCards = ArrayList(cardIdList)
                }).compose(RetrofitUtils.handleResult())
                        .doOnSubscribe { showLoading() }
                        .subscribe(object : DefaultObserverApp<Any?>() {
                            override fun onSuccess(response: Any?) {
                                // require throws IllegalArgumentException if the handled result is
                                // not a BaseModel, so the cast below it always holds.
                                require(response is BaseModel<*>)
                                if (response.success) {
                                    // Posts RightCoinsRechargeSuccessEvent for any EventBus
                                    // subscriber before this screen closes.
                                    EventBus.getDefault().post(RightCoinsRechargeSuccessEvent())
                                    finish()
                                } else {
                                    showMessage(response.message)
                                }
                            }

                            override fun onToken(code: Int) {
                                onToken(this@MyStudyCardListActivity, code)
                            }

                            override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                                // the reason at ordinal 5 is shown together with the exception's message
                                if (reason.ordinal == 5) {
                                    showMessageCode(reason.text, e.message)
                                } else {
                                    showMessage(reason.text)
                                }
                            }

                            override fun onFinish() {
                                // Clearing submitting here lets the user try again once the
                                // request has ended.
                                submitting = false
                                hideLoading()
                            }

                        })
            }
        }
        mBinding.tvTips.text = "转权益币说明：" +
                " \n(1）权益卡可按面值转为权益币，权益币不会过期，但无法退款、提现或转赠他人；\n" +
                "(2）权益币充值目前仅支持权益卡转换的方式。"
        mBinding.rvCardList.layoutManager = LinearLayoutManager(this)
        mBinding.rvCardList.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener {
            // A refresh starts again from page 1, which makes getCardList drop the loaded cards
            // and every selection.
            pageNum = 1
            getCardList()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next page, and getCardList appends that page to cardList.
            pageNum++
            getCardList()
        }
        val emptyView = View.inflate(this, R.layout.view_train_no_data, null)
        emptyView.findViewById<TextView>(R.id.txt_empty).text = "还没有购买或者激活的权益卡哦"
        adapter.setEmptyView(emptyView)

        // The selection map is updated from the old value of isSelected before the flag is
        // flipped, so afterwards the map matches the new state.
        adapter.setOnItemClickListener { adapter, view, position ->
            val cardInfo = adapter.getItem(position) as StudyCardResponse
            if (cardInfo.isSelected) {
                cardInfo.id?.apply {
                    cardSelectedMap.remove(this)
                }
            } else {
                cardInfo.id?.apply {
                    cardSelectedMap[this] = cardInfo
                }
            }
            cardInfo.isSelected = !cardInfo.isSelected
            refreshConfirmEnabled()
            // Only the tapped row is redrawn, and convert rebinds its iv_select image from the
            // flipped flag.
            adapter.notifyItemChanged(position)
        }
        getCardList()
    }

    private fun refreshConfirmEnabled() {
        // The confirm button is enabled only while at least one card is in cardSelectedMap.
        mBinding.tvOk.isEnabled = cardSelectedMap.isNotEmpty()
    }

    private fun getCardList() {
        // Requests page pageNum with ten cards per page, showing the loading indicator once the
        // request is subscribed.
        DataRepository.service.getStudyCardList(pageNum, 10, 0).compose(RetrofitUtils.handleResult())
                .doOnSubscribe { showLoading() }
                .subscribe(object : DefaultObserverApp<Any?>() {
                    override fun onSuccess(response: Any?) {
                        require(response is BaseModel<*>)
                        if (response.success) {
                            val pageModel = response.data as BaseListModel<List<StudyCardResponse>>?
                            if (pageModel == null) {
                                // The exception is created but not thrown; a null page just
                                // returns.
                                Exception("数据为空")
                                return
                            }
                            // The header shows the server's totalCount, not the number of cards
                            // loaded so far.
                            mBinding.tvCardNum.text = "权益卡列表（${pageModel.totalCount}）"
                            val cardListResponse = pageModel.list
                            // On page 1 the old cards and selections are dropped and the confirm
                            // button is disabled, so a refresh never keeps selections of cards
                            // that are no longer shown.
                            if (pageNum == 1) {
                                cardList.clear()
                                cardSelectedMap.clear()
                                refreshConfirmEnabled()
                            }
                            // The adapter always shows the current cardList.
                            if (!cardListResponse.isNullOrEmpty()) {
                                cardList.addAll(cardListResponse)
                            }
                            // The same cardList instance is handed to the adapter each time,
                            // holding every page loaded so far.
                            adapter.setList(cardList)
                            mBinding.refreshLayout.finishRefresh()
                            mBinding.refreshLayout.finishLoadMore(true)
                            // Load-more stays on only while the server reports a further page.
                            mBinding.refreshLayout.setEnableLoadMore(pageModel.hasNextPage)
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(this@MyStudyCardListActivity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // the reason at ordinal 5 is shown together with the exception's message
                        if (reason.ordinal == 5) {
                            showMessageCode(reason.text, e.message)
                        } else {
                            showMessage(reason.text)
                        }
                    }

                    // Loading is hidden and the refresh layout indicators are finished whether
                    // the request succeeds or fails.
                    override fun onFinish() {
                        hideLoading()
                        mBinding.refreshLayout.finishRefresh()
                        mBinding.refreshLayout.finishLoadMore()
                    }

                })
    }

    /**
     * This is a one-based page index: a refresh resets it to 1 and load-more increments it before
     * fetching.
     */
    private var pageNum = 1

    /**
     * This is true from the moment OK starts a recharge until that request's onFinish runs.
     */
    private var submitting = false

    /**
     * Holds every card loaded so far across pages, in load order, and is the adapter's data.
     */
    private val cardList = mutableListOf<StudyCardResponse>()

    /**
     * Holds the selected cards, keyed by card id, and its values give the coin total shown in the
     * dialog.
     */
    private val cardSelectedMap = hashMapOf<String, StudyCardResponse>()

    /**
     * The adapter is created with the activity, so it exists before initPage attaches it to the
     * RecyclerView.
     */
    private val adapter = MyStudyCardListAdapter()
}
