/*
 * Lists complaint reasons in a three-column grid, loaded by a network request whose root entries
 * carry second-level children. After loading, each child gets its root's title, and then the root
 * list goes to the adapter. Tapping a child's title makes it the only selected reason and opens
 * ComplaintEditActivity with its id and a combined title. The header's right view opens a tip
 * popup.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityComplaintReasonSelectBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.ComplaintRootReasonEntity
import com.raldezo.dividedroad.mvvm.entity.ComplaintSecondReasonEntity
import com.raldezo.dividedroad.mvvm.net.DataRepository

class ComplaintReasonSelectActivity : RefactorActivity<RefactorViewModel, ActivityComplaintReasonSelectBinding>() {

    /**
     * Created on first access, so the grid and the click listener below both act on one adapter
     * instance.
     */
    private val adapterLazy by lazy {
        ComplaintReasonAdapter()
    }

    override fun setupLayoutId(): Int{
        return R.layout.activity_complaint_reason_select
    }

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvHeaderRight.setOnClickListener {
            ComplaintTipDialog
                .newInstance(this@ComplaintReasonSelectActivity)
                .also {
                    XPopup.Builder(this@ComplaintReasonSelectActivity)
                        .asCustom(it)
                        .show()
                }
        }
        mBinding.rvReasonList.run {
            layoutManager = GridLayoutManager(this@ComplaintReasonSelectActivity,3)
            adapter = this@ComplaintReasonSelectActivity.getAdapter()
        }
        // Only ComplaintSecondReasonEntity items react, and only to the tv_reason_title view,
        // which ReasonSecondNodeProvider registers as a child click view.
        getAdapter().setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is ComplaintSecondReasonEntity){
                when(view.id){
                    R.id.tv_reason_title -> {
                        val context = view.context
                        // With root title "Service" and child "Delay" this gives "Service->Delay".
                        // fatherTitle is filled in by the request callback below.
                        val title = item.fatherTitle + "->" + item.title
                        // Clears every selection first, so once the item below is marked, exactly
                        // one reason shows as selected.
                        adapter.data.forEach {
                            if (it is ComplaintSecondReasonEntity){
                                it.isSelect = false
                            }
                        }
                        item.isSelect = true
                        // Rebinds all rows, since any of them may have lost its selection.
                        adapter.notifyDataSetChanged()
                        ComplaintEditActivity.start(context,item.id,title)
                    }
                }
            }
        }
        launchRequest({ DataRepository.getService().getReasonList() }, { list: List<ComplaintRootReasonEntity> ->
                // each second-level reason remembers the title of its root reason
                list.forEach { rootItem ->
                    val fatherTitle = rootItem.title
                    rootItem.infoList?.forEach { childItem ->
                        childItem.fatherTitle = fatherTitle
                    }
                }
                // setList runs after the loop, so the children already hold their fatherTitle when
                // they are bound or tapped.
                getAdapter().setList(list)
            })
    }

    private fun getAdapter(): ComplaintReasonAdapter {
        return adapterLazy
    }
}
