/*
 * Complaint entry screen that routes each tap to one destination. initPage registers the activity
 * itself as the click listener of five views, and onClick dispatches by view id. Back finishes the
 * screen, and the header text opens a tip popup. The three icons start the history list, reason
 * selection and help center screens.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityComplaintHostBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.ui.help.HelpCenterActivity

/**
 * 投诉建议页面
 */
class ComplaintHostActivity :
    RefactorActivity<RefactorViewModel, ActivityComplaintHostBinding>(), View.OnClickListener {

    override fun setupLayoutId(): Int = R.layout.activity_complaint_host

    override fun initPage(savedInstanceState: Bundle?) {
        mBinding.also {
            it.ivBack.setOnClickListener(this)
            it.tvHeaderRight.setOnClickListener(this)
            it.ivComplaintHistory.setOnClickListener(this)
            it.ivComplaintEdit.setOnClickListener(this)
            it.ivContactCustomer.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Ids not listed here do nothing, so a new clickable view needs both a registration in
        // initPage and a branch here.
        when (v.id) {
            R.id.iv_back -> finish()
            // Inside apply, this is the dialog, so the builder needs the qualified activity
            // reference as its context while asCustom receives the dialog.
            R.id.tv_header_right -> ComplaintTipDialog(this).apply {
                XPopup.Builder(this@ComplaintHostActivity).asCustom(this).show()
            }
            R.id.iv_complaint_history -> startActivity(
                Intent(
                    context,
                    ComplaintHistoryActivity::class.java
                )
            )
            R.id.iv_complaint_edit -> startActivity(
                Intent(
                    context,
                    ComplaintReasonSelectActivity::class.java
                )
            )

            R.id.iv_contact_customer -> startActivity(
                Intent(
                    context,
                    HelpCenterActivity::class.java
                )
            )
        }
    }

}
