/*
 * A non-cancelable dialog for choosing between two options, tv_box and tv_girl, each previewing
 * its styleImage from the view model's findUserStyleUpgradeData. The view model is taken from the
 * host activity's ViewModelProviders scope, so the dialog reads the upgrade data held by that
 * activity's IntegralDetailsViewModel. OK sends "1" for tv_box or "2" otherwise to
 * findUserStyleUpgrade and then dismisses. optionThreeText closes the dialog without sending
 * anything.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.utils.LoadImg
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.IntegralDetailsViewModel
import com.raldezo.dividedroad.databinding.DialogLearnImgBinding
import com.raldezo.dividedroad.wiget.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class LearnImgDialog(activity: FragmentActivity) : BaseDialog(activity) {
    /**
     * Scoped to the activity, not the dialog, so the data outlives the dialog and is shared with
     * the host.
     */
    val viewModel: IntegralDetailsViewModel by lazy {
        ViewModelProviders.of(activity).get(IntegralDetailsViewModel::class.java)
    }
    /**
     * Inflated lazily, on its first use in init, where it becomes the content view.
     */
    val binding: DialogLearnImgBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_learn_img, null, false)
    }
    init {
        setContentView(binding.root)
        binding.listener = object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                if (view != null) {
                    when(view.id) {
                        R.id.tv_box -> {
                            binding.tvBox.isSelected = true
                            binding.tvGirl.isSelected = false
                            // The image is read from the LiveData value at click time. If any link
                            // in the chain is null, loadImage receives null.
                            LoadImg.loadImage(context, binding.sexImage,viewModel.model?.findUserStyleUpgradeData?.value?.whiteBoy?.styleImage)
                        }
                        R.id.tv_girl -> {
                            binding.tvBox.isSelected = false
                            binding.tvGirl.isSelected = true
                            LoadImg.loadImage(context, binding.sexImage,viewModel.model?.findUserStyleUpgradeData?.value?.whiteGirl?.styleImage)
                        }
                        R.id.tv_ok -> {
                            // tv_box selected gives "1". Any other state, including tv_girl
                            // selected, gives "2".
                            var typeStr = "2"
                            if (binding.tvBox.isSelected) {
                                typeStr = "1"
                            }
                            viewModel.findUserStyleUpgrade(typeStr)
                            dismiss()
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
        // This path dismisses without calling findUserStyleUpgrade.
        binding.optionThreeText.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // tv_box starts selected, so tapping OK straight away sends "1". The preview uses whatever
        // upgrade data is present when the dialog is built.
        binding.tvBox.isSelected = true
        LoadImg.loadImage(context, binding.sexImage,viewModel.model?.findUserStyleUpgradeData?.value?.whiteBoy?.styleImage)
    }

    override fun applyDialogWidth() {
        super.applyDialogWidth()
        // The back key cannot cancel the dialog, so only OK or optionThreeText closes it.
        setCancelable(false)
    }

}
