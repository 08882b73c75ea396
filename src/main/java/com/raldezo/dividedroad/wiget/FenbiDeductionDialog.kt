/*
 * Shows a full-width dialog at the bottom of the screen for picking one deduction entry from the
 * centInfo list of the activity-scoped MallPayViewModel. init inflates the layout, fills in the
 * balance, loads the entries into a SelectListModel and binds one click listener that handles
 * every button and row. That SelectListModel is then stored on the view model, so the pick can
 * still be read there after the dialog closes.
 */
package com.raldezo.dividedroad.wiget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CentInfo
import com.raldezo.dividedroad.aac.viewmodel.MallPayViewModel
import com.raldezo.dividedroad.aac.viewmodel.SelectListModel
import com.raldezo.dividedroad.databinding.DialogFenbiDeducationLayoutBinding

class FenbiDeductionDialog(activity: FragmentActivity) : BaseDialog(activity) {
    /**
     * The layout is inflated without a parent the first time binding is read, and init does that
     * first read.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<DialogFenbiDeducationLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_fenbi_deducation_layout,
            null,
            false
        )
    }

    private val selectListModel: SelectListModel = SelectListModel()

    private val binding: DialogFenbiDeducationLayoutBinding get() = bindingLazy.value


    // Full-width dialog anchored to the bottom of the screen
    override fun applyDialogWidth() {
        (activity as Activity).windowManager
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.BOTTOM)
        dialogWindow.attributes = dialogWindow.attributes.apply {
            width = ScreenUtil.getScreenWidth(activity)
        }
    }

    /**
     * Redraws the rows on every show, so a selection cleared by tv_close while the dialog was
     * hidden is no longer drawn as picked.
     */
    override fun showSafely() {
        super.showSafely()
        if (binding.recyclerView?.adapter != null) {
            binding.recyclerView?.adapter?.notifyDataSetChanged()
        }
    }

    init {
        // mallPayViewModel works here even though it is declared below, because it is a getter
        // with no backing field that fetches the activity's instance on each read.
        setContentView(binding.root)
        binding.tvBalanceCent?.let {
            it.text =
                mallPayViewModel.model?.mallPayResponse?.value?.balanceCent.toString()
        }
        selectListModel.single = true
        selectListModel.select = true
        selectListModel.del = true
        selectListModel.addList(mallPayViewModel.model?.mallPayResponse?.value?.centInfo, false)
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (v!!.id) {
                    R.id.tv_close -> {
                        // This empties the same list as selectListModel.selected, because init
                        // stores this instance on the view model; ll_close dismisses without
                        // clearing.
                        mallPayViewModel.model?.selectListModel?.selected?.clear()
                        dismissIfShowing()
                    }
                    R.id.tv_ok -> {
                        // Confirm closes the dialog only when at least one entry is selected; with
                        // none it shows a toast and stays open.
                        val itemCount = selectListModel.selected?.size!!
                        if (itemCount <= 0) {
                            ToastUtils.showShortToastIn(getContext(), "请选择分币抵扣")
                            return
                        }
                        dismissIfShowing()
                    }
                    com.raldezo.base.R.id.ll_root -> {
                        // Each row carries its CentInfo in the view tag; tapping a row updates the
                        // selection and keeps the dialog open.
                        selectListModel.selectSigle(v.tag as CentInfo)
                        return
                    }
                    R.id.ll_close -> {
                        dismissIfShowing()
                    }
                }
            }
        })
        binding.setVariable(BR.dataBean, selectListModel)
        mallPayViewModel.model?.selectListModel = selectListModel
    }

    val mallPayViewModel: MallPayViewModel
        get() = ViewModelProviders.of(activity)
            .get(MallPayViewModel::class.java)
}
