/*
 * Displays one complaint record that start() passes in as a Serializable extra. initPage reads the
 * record once into historyEntity and fills the text fields from it through safe calls. It lists
 * the record's uploaded images in a grid, and tapping an image opens BigImageDialog. It then picks
 * the handled or pending layout by status.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityComplaintDetailBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.entity.ComplaintHistoryEntity

class ComplaintDetailActivity : RefactorActivity<RefactorViewModel, ActivityComplaintDetailBinding>() {

    companion object {
        private const val PARAM_ATTRIBUTE = "historyEntity"

        fun start(context: Context, historyEntity: ComplaintHistoryEntity) {
            // The entity travels in the Intent under PARAM_ATTRIBUTE, the same key that initPage
            // reads back.
            context.startActivity(Intent(context, ComplaintDetailActivity::class.java).putExtra(PARAM_ATTRIBUTE, historyEntity))
        }
    }

    private var historyEntity: ComplaintHistoryEntity? = null
    override fun setupLayoutId(): Int = R.layout.activity_complaint_detail

    override fun initPage(bundle: Bundle?) {
        // as? yields null when the extra is missing or of another type. In that case every text
        // field below is set to null and the pending state is shown.
        historyEntity = intent.extras?.getSerializable(PARAM_ATTRIBUTE) as? ComplaintHistoryEntity
        mBinding.backButton.setOnClickListener {
            finish()
        }
        mBinding.tvReasonTitle.text = historyEntity?.title
        mBinding.tvOccurTime.text = historyEntity?.occurTime
        mBinding.tvTargetAccount.text = historyEntity?.complaintTargetAccount
        mBinding.tvCreateTime.text = historyEntity?.createTime
        val imgAdapter = UploadImgInfoAdapter()
        imgAdapter.setList(historyEntity?.imgList)
        // The grid has three columns per row, and vertical scrolling is turned off so the grid
        // itself never scrolls.
        mBinding.rvUploadImg.layoutManager = object : GridLayoutManager(this@ComplaintDetailActivity, 3) {
            override fun canScrollVertically(): Boolean {
                //禁止滑动
                return false
            }
        }
        imgAdapter.setOnItemClickListener { adapter, _, position ->
            //点击事件
            val img = adapter.data[position] as ComplaintHistoryEntity.Img?
            BigImageDialog.showDialog(this@ComplaintDetailActivity, img?.fileUrl)
        }
        mBinding.rvUploadImg.adapter = imgAdapter
        // Only status 1 counts as handled. Any other value, including a null entity, takes the
        // pending branch.
        if (historyEntity?.status == 1) {
            mBinding.tvState.text = "已处理"
            mBinding.tvState.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_2AC1AE
                )
            )
            mBinding.clStateDone.visibility = View.VISIBLE
            mBinding.llStateUndone.visibility = View.GONE
            mBinding.tvHandleTime.text = historyEntity?.updateTime
            mBinding.tvDec.text = historyEntity?.handleContent ?: null
        } else {
            mBinding.tvState.text = "待处理"
            mBinding.tvState.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_FFBE5E
                )
            )
            mBinding.clStateDone.visibility = View.GONE
            mBinding.llStateUndone.visibility = View.VISIBLE
        }
    }
}
