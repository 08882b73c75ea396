/*
 * Collects a complaint report (occurrence time, target account, description and up to ten evidence
 * images) for a reason passed in through the launching intent, and submits it through
 * DataRepository. Every text change and every change to the image list calls refreshSubmitState,
 * so the submit button is enabled only while all four parts are filled. Images reach
 * selectedImages through the view model's imageUrl LiveData, and refreshImageList rebuilds the
 * grid's entries from that list. After a successful submit, the screen closes itself and any open
 * ComplaintReasonSelectActivity.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.lxj.xpopup.XPopup
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityComplaintEditBinding
import com.raldezo.dividedroad.mvvm.base.RefactorPhotoActivity
import com.raldezo.dividedroad.mvvm.entity.UploadImgEntity
import com.raldezo.dividedroad.mvvm.ext.setSpannableText
import com.raldezo.dividedroad.mvvm.net.DataRepository
import com.raldezo.base.utils.ToastUtils

class ComplaintEditActivity : RefactorPhotoActivity<ComplaintEditViewModel, ActivityComplaintEditBinding>() {

    /**
     * Sent as the complaint's reason; stays empty when the launching intent has no "reasonId"
     * extra.
     */
    private var reasonId: String = ""
    private var reasonTitle: String? = null

    /**
     * Holds the image strings delivered by viewModel.imageUrl, in the order they arrived; it is
     * what gets submitted and what the grid shows.
     */
    private var selectedImages: MutableList<String> = arrayListOf()
    /**
     * Rebuilt from scratch on every refreshImageList call; the same list instance is handed back
     * to the adapter each time.
     */
    private var uploadImgList: MutableList<UploadImgEntity> = arrayListOf()

    /**
     * Starts at the current moment, so the occurrence-time field already has text when the page
     * opens.
     */
    var selectDateTime: DatimeEntity = DatimeEntity.now()

    // 适配器
    private val uploadImgAdapter: UploadImgAdapter by lazy { UploadImgAdapter() }

    companion object {

        /**
         * The extra keys used here must match the ones read back in initPage.
         */
        fun start(context: Context, reasonId: String?, reasonTitle: String) {
            val starter = Intent(context, ComplaintEditActivity::class.java)
            starter.putExtra("reasonId", reasonId)
            starter.putExtra("reasonTitle", reasonTitle)
            context.startActivity(starter)
        }

    }

    override fun initPage(bundle: Bundle?) {
        mBinding.backButton.setOnClickListener {
            finish()
        }
        mBinding.tvTitle1.setSpannableText {
            append("*") {
                setColor("#FF6776")
            }
            append("问题发生时间")
        }
        mBinding.tvTitle2.setSpannableText {
            append("*") {
                setColor("#FF6776")
            }
            append("被举报账号")
        }
        mBinding.tvTitle3.setSpannableText {
            append("*") {
                setColor("#FF6776")
            }
            append("补充描述")
        }
        mBinding.tvTitle4.setSpannableText {
            append("*") {
                setColor("#FF6776")
            }
            append("上传图片证据")
        }
        // 设置描述的输入监听
        mBinding.etDecExtra.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // An empty description shows a gray "0/500"; otherwise only the current length is
                // colored, e.g. 42 characters shows "42/500".
                if (editable == null || editable.length == 0) {
                    mBinding.tvTextCount.text = "0/500"
                    mBinding.tvTextCount.setTextColor(resources.getColor(R.color.gray_999999))
                } else {
                    mBinding.tvTextCount.setSpannableText {
                        append(editable!!.length.toString()) {
                            setColor("#2ac1ae")
                        }
                        append("/500")
                    }
                }
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.etTargetAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The occurrence time is set in code by refreshOccurTime, and this watcher reruns the
        // submit check each time that text is replaced.
        mBinding.tvOccurTime.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                refreshSubmitState()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The watchers are registered before refreshOccurTime runs, so setting the initial time
        // already goes through refreshSubmitState.
        reasonId = intent.extras?.getString("reasonId") ?: ""
        reasonTitle = intent.extras?.getString("reasonTitle")
        mBinding.tvReasonTitle.text = reasonTitle
        refreshOccurTime()

        mBinding.tvOccurTime.setOnClickListener {
            val dialog = SelectDateTimeDialog(this@ComplaintEditActivity, selectDateTime)
            XPopup.Builder(this@ComplaintEditActivity).asCustom(dialog).show()
            // The callback is attached after show() but before the user can pick; a picked value
            // replaces selectDateTime and rewrites the field.
            dialog.onTimePickerListener = { datimeEntity ->
                selectDateTime = datimeEntity
                refreshOccurTime()
            }
        }
        // 配置图片列表
        mBinding.rvUploadImg.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvUploadImg.adapter = uploadImgAdapter
        uploadImgAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_upload_remove -> {
                    // Image entries come first in the adapter and in the same order as
                    // selectedImages, so the clicked position indexes straight into it.
                    selectedImages.removeAt(position)
                    refreshImageList()
                }
                R.id.cl_img_setting -> {
                    // Uses the inherited popupWindow and onViewClicked to choose a photo source;
                    // the chosen image later arrives through viewModel.imageUrl.
                    popupWindow = PopupWindows(view, R.layout.layout_photo_select, View.OnClickListener {
                        onViewClicked(it)
                    })
                }
            }
        }
        refreshImageList()
        // Null emissions are ignored; each non-null value is appended and the grid and button
        // state are refreshed.
        viewModel.imageUrl.observe(this) {
            if (it != null) {
                selectedImages.add(it)
                refreshImageList()
            }
        }
        mBinding.tvOk.setOnClickListener {
            val occurTime = mBinding.tvOccurTime.text.toString().trim()
            val account = mBinding.etTargetAccount.text.toString().trim()
            val desc = mBinding.etDecExtra.text.toString().trim()
            // Takes the request, a success callback and a failure callback; the submitted values
            // are trimmed copies of the on-screen fields.
            launchRequestIgnoreData(
                { DataRepository.submitComplaint(reasonId, occurTime, account, desc, selectedImages) },
                {
                    ToastUtils.showShortToast("提交成功！")
                    finish()
                    // 同时关闭投诉原因选择页
                    for (activity in ActivityUtils.getActivityList()) {
                        if (activity.javaClass == ComplaintReasonSelectActivity::class.java) {
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                },
                {
                    ToastUtils.showShortToast("提交失败")
                }
            )
        }
    }

    private fun refreshSubmitState() {
        val occurTime = mBinding.tvOccurTime.text.toString().trim()
        val account = mBinding.etTargetAccount.text.toString().trim()
        val desc = mBinding.etDecExtra.text.toString().trim()
        // All three trimmed texts must be non-empty and at least one image chosen; whitespace-only
        // input counts as empty.
        mBinding.tvOk.isEnabled = !TextUtils.isEmpty(occurTime) && !TextUtils.isEmpty(account) &&
                !TextUtils.isEmpty(desc) && selectedImages.size > 0
    }

    /**
     * Pads to two digits, e.g. 7 becomes "07" and 12 stays "12".
     */
    private fun formatTwoDigits(value: Int): String = String.format("%02d", value)

    private fun refreshOccurTime() {
        // Writes year-month-day hour:minute with a fixed ":00" for seconds, e.g. month 3 and
        // minute 5 appear as "03" and "05".
        mBinding.tvOccurTime.text =
            "${selectDateTime.date.year}-${formatTwoDigits(selectDateTime.date.month)}-${formatTwoDigits(selectDateTime.date.day)} ${formatTwoDigits(selectDateTime.time.hour)}:${formatTwoDigits(selectDateTime.time.minute)}:00"
    }

    private fun refreshImageList() {
        // Run first because this method is called after every add or removal in selectedImages.
        refreshSubmitState()
        uploadImgList.clear()
        for (path in selectedImages) {
            uploadImgList.add(UploadImgEntity(false, path))
        }
        // The add tile (true flag) is appended only below ten images, e.g. three images give four
        // entries and ten images give exactly ten.
        if (selectedImages.size < 10) {
            uploadImgList.add(UploadImgEntity(true))
        }
        uploadImgAdapter.setList(uploadImgList)
    }

    /**
     * Layout the base class inflates for this screen.
     */
    override fun setupLayoutId(): Int = R.layout.activity_complaint_edit

}
