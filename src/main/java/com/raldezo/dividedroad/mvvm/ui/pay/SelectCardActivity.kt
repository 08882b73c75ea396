/*
 * Lets the user pick exactly the required number of cards from an order's card list and returns
 * their serial numbers to the caller. initData reads the order from the intent extra and sets up
 * the item-click toggle that keeps selectedCardSns in step with each item's isSelect flag. It also
 * fills SelectCardAdapter and adds a hint footer when too few cards exist. onViewClicked is bound
 * through the layout's listener variable; it checks the count before setting result 1113 with the
 * list, or opens TicketsActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.pay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.TicketsActivity
import com.raldezo.dividedroad.databinding.ActivitySelectCardBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.OrderInfoResponse
import com.raldezo.dividedroad.mvvm.ui.pay.adapter.SelectCardAdapter
import com.raldezo.dividedroad.mvvm.ui.pay.vm.OtherOrderCreateViewModel

import java.util.ArrayList

/**
 * 选择权益卡
 */
class SelectCardActivity : BaseActivity<OtherOrderCreateViewModel, ActivitySelectCardBinding>() {
    private var selectCardAdapter = SelectCardAdapter()
    private var orderInfo: OrderInfoResponse? = null

    /**
     * Serial numbers of the ticked cards in list order, rebuilt on every tap; a card with no
     * serial number contributes an empty string.
     */
    private var selectedCardSns = arrayListOf<String>()

    override fun getViewModel(): OtherOrderCreateViewModel = ViewModelProviders.of(this).get(OtherOrderCreateViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_select_card

    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(false)
        bar.titleBar(binding.subView)
        bar.statusBarColor(R.color.transparent)
        bar.init()
        StatusBarUtil.setImmersiveMode(this, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // ViewModelProviders hands back the same instance for this activity, so this attaches the
        // view to the model that getViewModel returns.
        ViewModelProviders.of(this).get(OtherOrderCreateViewModel::class.java).setView(this)

        // Layout clicks reach onViewClicked through the binding's listener variable, so
        // tv_use_card and tv_go_pay_card need no handlers of their own.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        // as? leaves orderInfo null when the extra is missing or of another type; the null-safe
        // reads below then see no card count and no needNum.
        orderInfo = intent.getSerializableExtra("orderInfoResponse") as? OrderInfoResponse
        binding.toolbarTitle.text = "权益卡"
        binding.toolbar.setNavigationOnClickListener { finish() }
        selectCardAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val myCardList = adapter.data as ArrayList<OrderInfoResponse.MyCardList>
            // Tapping flips the flag, then the whole list is redrawn and the selection rebuilt
            // from scratch, so tapping B then A on cards A, B, C yields [A, B].
            myCardList[position].isSelect = !myCardList[position].isSelect
            adapter.notifyDataSetChanged()
            selectedCardSns.clear()
            for (myCardList1 in myCardList) {
                if (myCardList1.isSelect) {
                    selectedCardSns.add(myCardList1.cardSn ?: "")
                }
            }
            // The use button is marked selected while at least one card is ticked; the exact count
            // is checked only on click.
            binding.tvUseCard.isSelected = selectedCardSns.size > 0
        }
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.addItemDecoration(
            CommonDecoration(
                15,
                0,
                0,
                0,
                25,
                30
            )
        )
        recyclerView.adapter = selectCardAdapter
        selectCardAdapter.setList(orderInfo?.myCardList)

        // Show a hint footer while the user owns fewer cards than required
        if ((orderInfo?.myCardList?.size ?: 0) < (orderInfo?.needNum ?: 4)) {
            // Keeps a second footer from being stacked on the first.
            if (!selectCardAdapter.hasFooterLayout()) {
                val inflater = LayoutInflater.from(context)
                val footer = inflater.inflate(
                    R.layout.view_footer_home_page_free_course,
                    binding?.recyclerView,
                    false
                )
                val textView = footer?.findViewById<AppCompatTextView>(R.id.tv_footer)
                textView?.text =
                    "- 需要${orderInfo?.needNum ?: "4"} 张权益卡才能开通喔 -"
                textView?.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_2AC1AE
                    )
                )
                selectCardAdapter.addFooterView(footer)
            }
        } else {
            if (selectCardAdapter.hasFooterLayout()) {
                selectCardAdapter.removeAllFooterView()
            }
        }
    }

    fun onViewClicked(view : View?){
        when (view?.id) {
            R.id.tv_use_card -> {
                // Exactly needNum cards must be ticked: with needNum 3, two or four selected cards
                // both fall through to the toast.
                if (selectedCardSns.size == orderInfo?.needNum) {
                    val intent = Intent()
                    intent.putStringArrayListExtra("cardList", selectedCardSns)
                    // The caller reads the serial numbers under cardList together with result code
                    // 1113.
                    setResult(1113, intent)
                    finish()
                } else {
                    ToastUtils.showShortToast("请选择 ${orderInfo?.needNum ?: "4"} 张权益卡")
                }
            }
            R.id.tv_go_pay_card -> {
                startActivity(Intent(this, TicketsActivity::class.java))
            }
        }
    }
}
