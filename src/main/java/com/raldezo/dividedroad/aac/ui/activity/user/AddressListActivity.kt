/*
 * Shows a list of shipping addresses with pull-to-refresh and a button that opens
 * InputNewAddressActivity. All setup happens in initData: it binds a ListModel and a click
 * listener into the layout, styles the toolbar by observing titleViewModel and then posting a
 * TitleModel to it, and installs refresh header, footer and listener on layRefresh. The refresh
 * listener and the first bind share the same ListModel instance. The click method handles every
 * click routed through the bound listener.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.ClassicsFooterReserve
import com.raldezo.base.wiget.ClassicsHeaderReserve
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ShoppingAddressResponse
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.LoginViewModel
import com.raldezo.dividedroad.base.NormalListActivity
import com.raldezo.dividedroad.databinding.ActivityAddressListLayoutBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.cache.key.CommonHelper

class AddressListActivity : NormalListActivity<LoginViewModel, ActivityAddressListLayoutBinding>() {

    override fun getViewModel(): LoginViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return binding.layRefresh
    }


    override fun initView(bundle: Bundle?): Int {
        return R.layout.activity_address_list_layout
    }

    /**
     * Only the bt_add_address id starts an activity; a null view or any other id falls through the
     * when and does nothing.
     */
    fun click(view: View?){
        when(view?.id){
            R.id.bt_add_address->{
                startActivity(Intent(this,InputNewAddressActivity::class.java))
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // The list is filled with two default-constructed ShoppingAddressResponse objects; nothing
        // in this method loads addresses from elsewhere.
        val getMoneySumResponses = listOf(
            ShoppingAddressResponse(),
            ShoppingAddressResponse()
        )

        val responses = ListModel()
        responses.addList(getMoneySumResponses, true)
        binding.setVariable(BR.dataBean, responses)

        binding.setVariable(BR.listener, View.OnClickListener {
            click(it)
        })
        // Applies the dataBean and listener variables to the views right away instead of on the
        // next frame.
        binding.executePendingBindings()

        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // If titleViewModel.data is null, the safe calls skip both this observer and the
        // TitleModel assignment below, so the toolbar title is never set.
        titleViewModel.data?.observe(
            this,
            Observer<TitleModel> { titleModel ->
                binding.toolbar.title=""
                binding.toolbarTitle.text = titleModel.title
                binding.toolbarTitle.setTextColor(titleModel.color)
                // Status bar mode and color change only when CommonHelper returns a non-null
                // value; otherwise only the title text, color and navigation icon are affected.
                CommonHelper.setNavigationIconAndGetBar(
                    titleModel,
                    binding.toolbar
                )?.let {
                    StatusBarUtil.setStatusBarMode(
                        this,
                        it
                    )
                    StatusBarUtil.setStatusBarColor(
                        this,
                        titleModel.barColor
                    )
                }

            })
        // Assigning the value after the observer is registered lets that observer apply this
        // title, color, icon and bar setting.
        titleViewModel.data?.value = TitleModel().apply {
            title = getString(R.string.shipping_address)
            color = R.color.color_3
            back = R.drawable.btn_back

            bar = true
            id = AddressListActivity::class.java.simpleName
        }


        binding.layRefresh.setRefreshFooter(ClassicsFooterReserve(this))
        binding.layRefresh.setRefreshHeader(ClassicsHeaderReserve(this))
        // Each refresh rebinds the same responses object and a new click listener, so the list
        // shows the same two items after every refresh.
        binding.layRefresh.setOnRefreshListener(
            OnRefreshListener {
                binding.setVariable(BR.dataBean, responses)

                binding.setVariable(BR.listener, View.OnClickListener {
                    click(it)
                })
                binding.executePendingBindings()
            })


    }

    companion object {
        const val defaultIndex = 0
    }
}
