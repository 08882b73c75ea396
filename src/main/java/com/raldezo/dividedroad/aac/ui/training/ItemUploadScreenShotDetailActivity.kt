/*
 * Shows the review detail of one uploaded screenshot. initData installs a fresh
 * ItemUploadScreenShotDetailModel in the view model, observes its reviewDetailRspons LiveData,
 * then asks for the detail using the id and userId extras. Each response rewrites the title,
 * status text and color, times and image, and shows or hides rows by reviewStatus. Tapping the
 * image previews the latest URL; the share icon opens CustomerActivity with showServicePhone set
 * to true.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.LoadImg
import com.raldezo.base.utils.image.ImagePreview
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.msg.CustomerActivity
import com.raldezo.dividedroad.aac.viewmodel.ItemUploadScreenShotDetailModel
import com.raldezo.dividedroad.aac.viewmodel.ItemUploadScreenShotDetailViewModel
import com.raldezo.dividedroad.databinding.ActivityItemUploadScreenShotDetailBinding

class ItemUploadScreenShotDetailActivity : BaseActivity<ItemUploadScreenShotDetailViewModel, ActivityItemUploadScreenShotDetailBinding>() {
    /**
     * Evaluated on first access, the reviewDetail call in initData, when the intent is already
     * set; a missing extra gives null, which is passed on unchanged.
     */
    val userIdLazy by lazy {
        intent.getStringExtra("userId")
    }
    val idLazy by lazy {
        intent.getStringExtra("id")
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { back() }
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)
        viewModel.setView(this)
        // Must come before the observe call, because registration goes through the safe call on
        // model and would be skipped while model is null. A new model is created on every
        // initData, so after recreation the retained view model drops its old response and the
        // detail is fetched again.
        viewModel.model = ItemUploadScreenShotDetailModel()
        viewModel.model?.reviewDetailRspons?.observe(this, Observer {
            binding?.titleText?.text = EmptyUtil.nullToEmpty(it.id)


            // Status 0 hides the reason row, the re-upload row and both dividers; status 1 hides
            // only the reason row and its divider; status 2 shows the reason row in red. Any other
            // value leaves color and visibility unchanged.
            if (it.reviewStatus == 0) {//待审核
                binding?.actionText?.setTextColor(ContextCompat.getColor(this@ItemUploadScreenShotDetailActivity, R.color.cl_6))
                binding?.leftContainer?.visibility = View.GONE //操作 审核不通过原因显示
                binding?.divider3?.visibility = View.GONE //分割线
                binding?.rightContainer?.visibility = View.GONE //重新上传
                binding?.divider5?.visibility = View.GONE //重新上传分割线
            } else if (it.reviewStatus == 1) {//审核成功
                binding?.actionText?.setTextColor(ContextCompat.getColor(this@ItemUploadScreenShotDetailActivity, R.color.cl0CCFC9))
                binding?.leftContainer?.visibility = View.GONE //操作 审核不通过原因显示
                binding?.divider3?.visibility = View.GONE //分割线
            } else if (it.reviewStatus == 2) {
                binding?.actionText?.setTextColor(ContextCompat.getColor(this@ItemUploadScreenShotDetailActivity, R.color.color_f55a5a))
                binding?.leftContainer?.visibility = View.VISIBLE //操作
                binding?.divider3?.visibility = View.VISIBLE //分割线
            }

            binding?.actionText?.text = EmptyUtil.nullToEmpty(it.reviewStatusStr)   // 状态
            binding?.timeText?.text = EmptyUtil.nullToEmpty(it.operate) //不通过原因
            binding?.backImage?.let { imageView ->
                LoadImg.loadRoundedImage(
                    this@ItemUploadScreenShotDetailActivity,
                    imageView,
                    EmptyUtil.nullToEmpty(it.imageUrl),
                    DensityUtil.dp2px(0f).toFloat()
                )
            }
            binding?.remarkText?.text = EmptyUtil.nullToEmpty(it.createTime) //上传时间
            binding?.statusText?.text = EmptyUtil.nullToEmpty(it.reviewTime) //审核时间


        })
        viewModel.reviewDetail(idLazy, userIdLazy)
        // Reads the LiveData value at tap time, so the preview uses the newest response; before
        // one arrives the null URL goes through nullToEmpty.
        binding.backImage.setOnClickListener {
            ImagePreview.getInstance().setContext(this@ItemUploadScreenShotDetailActivity).setIndex(0)
                .setImage(EmptyUtil.nullToEmpty(viewModel.model?.reviewDetailRspons?.value?.imageUrl)).start(0)
        }

        binding.shareImage.setOnClickListener {
            startActivity(Intent(this@ItemUploadScreenShotDetailActivity, CustomerActivity::class.java).apply {
                putExtra("showServicePhone", true)
            })
        }


    }

    /**
     * ViewModelProviders scopes the instance to this activity, so it survives configuration
     * changes.
     */
    override fun getViewModel(): ItemUploadScreenShotDetailViewModel {
        return ViewModelProviders.of(this).get(ItemUploadScreenShotDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_item_upload_screen_shot_detail
    }
}
