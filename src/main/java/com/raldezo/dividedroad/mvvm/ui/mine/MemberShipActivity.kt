/*
 * Shows membership benefit pages in a pager and opens the page the caller asked for. initPage pads
 * the pager's inner RecyclerView so the pages on either side show at the edges. It then requests
 * the benefit list, and only on success fills the adapter, selects the page and reveals the
 * description block.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityMembershipBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class MemberShipActivity : RefactorActivity<RefactorViewModel, ActivityMembershipBinding>() {

    companion object {}

    private lateinit var vipAdapter: MemberShipAdapter
    override fun initPage(bundle: Bundle?) {
        // With no "pageIndex" extra, the pager starts on the first page, index 0.
        val pageIndex = intent.getIntExtra("pageIndex", 0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        vipAdapter = MemberShipAdapter()
        mBinding.vp.run {
            (getChildAt(0) as RecyclerView).run {
                // Converts 20dp to pixels for the device's screen density.
                val padding = DisplayUtil.dp2px(BaseApplication.getAppContext(), 20f)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
            adapter = vipAdapter
        }
        launchRequest({
            DataRepository.service.memberShipIntro()
        }, {
            vipAdapter.setList(it)
            // Selected once the list has loaded: an empty pager ignores the page asked for.
            mBinding.vp.currentItem = pageIndex
            // The description block stays hidden until the list has loaded.
            mBinding.clDes.visibility = View.VISIBLE
        })
    }

    override fun setupLayoutId(): Int {
        return R.layout.activity_membership
    }
}
