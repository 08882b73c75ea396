/*
 * Adds or edits a saved location. It reads a LocalResponse from the intent extra "data", or uses a
 * blank one when the extra is missing, stores it in a LocalModel held by LocalViewModel, and binds
 * it and a sex selector to the layout. A SelectAreaFragment added at startup owns the province,
 * city and region lists in its SelectAreaViewModel. Tapping the address field seeds that model's
 * selection from the saved names, shows it in a PopupWindows and copies the confirmed region id
 * back. Save and delete go through the view model, and back first closes an open popup.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.photo.BaseViewHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.aac.model.response.AreaCityResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.AreaRegionResponse
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.StringModel
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.viewmodel.LocalModel
import com.raldezo.dividedroad.aac.viewmodel.LocalViewModel
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivityAddEdLocationBinding
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class AddOrEdLocActivity : BaseActivity<LocalViewModel, ActivityAddEdLocationBinding>() {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_ed_location
    }

    override fun initData(savedInstanceState: Bundle?) {
        val res = intent.run {
            // Any extra that is absent or not a LocalResponse yields an empty LocalResponse, which
            // puts the screen in add mode.
            val temp = getSerializableExtra("data")
            if (temp is LocalResponse) temp else LocalResponse()
        }

        // The fresh LocalModel must be set before the lines below, which all reach it through a
        // cast. The stored sex is 1-based, so res.sex 2 preselects array item 1, and 0 or less
        // falls back to item 0.
        viewModel?.apply {
            model = LocalModel()
            setView(this@AddOrEdLocActivity)
        }
        (viewModel?.model as LocalModel?)?.sex?.setValue(SelectModel("", resources.getStringArray(R.array.local_sex_string_array), this@AddOrEdLocActivity::onViewClicked))
        (viewModel?.model as LocalModel?)?.sex?.value?.lay = R.layout.item_list_sex
        (viewModel?.model as LocalModel?)?.sex?.value?.select = (viewModel?.model as LocalModel?)?.sex?.value?.getData(if (res.sex - 1 >= 0) res.sex - 1 else 0)
        (viewModel?.model as LocalModel?)?.data?.setValue(res)

        binding.run {
            setVariable(BR.dataBean2, (viewModel?.model as LocalModel?)?.sex?.value)
            setVariable(BR.dataBean, res)
            setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
            executePendingBindings()
        }
        // Container id 0 adds the fragment without a view, so it only hosts the area view model.
        // onViewClicked finds it by this same simple-name tag.
        supportFragmentManager.beginTransaction().add(0, SelectAreaFragment(), SelectAreaFragment::class.java.simpleName).commit()
    }

    override fun getViewModel(): LocalViewModel? {
        return ViewModelProviders.of(this).get(LocalViewModel::class.java)
    }

    private fun onViewClicked(v: View?) {
        when (v!!.id) {
            R.id.et_add_loc -> {
                KeyboardUtils.hideSoftInput(this)

                val main = supportFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)
                // The view model is scoped to the fragment, so the area data and the last
                // selection survive between popup openings.
                val areaModel = ViewModelProviders.of(main!!).get(SelectAreaViewModel::class.java)

                // Seeding is tried only when the saved province, city and area names are all
                // non-null.
                if ((viewModel?.model as LocalModel?)?.data?.value?.provinceName != null && (viewModel?.model as LocalModel?)?.data?.value?.cityName != null && (viewModel?.model as LocalModel?)?.data?.value?.areaName != null) {
                    // Preselect the saved address unless the current selection already matches it
                    if (areaModel.model?.select == null || (areaModel.model?.select as AreaSelectResponse).region?.areaId != (viewModel?.model as LocalModel?)?.data?.value?.regionId || (areaModel.model?.select as AreaSelectResponse).region?.areaName != (viewModel?.model as LocalModel?)?.data?.value?.areaName) {
                        // The search matches by name, province then city then area. On a full
                        // match it sets the selection, and return@province leaves the current
                        // province's lambda, skipping its remaining cities while later provinces
                        // are still visited.
                        areaModel.model?.data?.let { proList ->
                            proList.forEach province@{ pro ->
                                if ((pro as? AreaProvinceResponse)?.provinceName == (viewModel?.model as LocalModel?)?.data?.value?.provinceName) {
                                    (pro as? AreaProvinceResponse)?.fzdBsCityVOList?.let { cityList ->
                                        cityList.forEach { city ->
                                            if ((city as? AreaCityResponse)?.cityName == (viewModel?.model as LocalModel?)?.data?.value?.cityName) {
                                                (city as? AreaCityResponse)?.areas?.let { areaList ->
                                                    areaList.forEach { area ->
                                                        if ((area as? AreaRegionResponse)?.areaName == (viewModel?.model as LocalModel?)?.data?.value?.areaName) {
                                                            areaModel.model?.select = AreaSelectResponse(pro as AreaProvinceResponse, city, area)
                                                            return@province
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                areaModel.model?.title = BaseApplication.getInstance().getString(R.string.str_area)
                // On confirm the fragment commits its selection. The region's areaId then goes
                // into the saved data, and the area text goes into the tapped view, which must be
                // a TextView.
                areaModel.model?.listener = View.OnClickListener {
                    when (it.id) {
                        R.id.btn_ok -> {
                            (main as SelectAreaFragment).selectArea()
                            (viewModel?.model as LocalModel?)?.data?.value?.let { res -> res.regionId = (areaModel.model?.select as AreaSelectResponse).region?.areaId }
                            (v as TextView).text = (areaModel.model?.select as AreaSelectResponse).area
                            popupWindows?.dismiss()
                        }
                        R.id.btn_cancel -> popupWindows?.dismiss()
                    }
                }
                areaModel.model = areaModel.model!!
                // The popup is kept in the field so the confirm handler and back() can dismiss it.
                popupWindows = PopupWindows(binding.fullAddressView, main)
            }
            // A list item's tag carries a 0-based index, which is stored as sex index+1. A null
            // index stores 0.
            R.id.lay_content -> (v.tag as? StringModel)?.let { (viewModel?.model as LocalModel?)?.data?.value?.sex = (it.index ?: -1) + 1 }
            R.id.btn_add_save -> viewModel?.saveAddress()
            R.id.btn_del -> {
                val delDialog = CustomDialogFragment()
                delDialog.apply {
                    // Koin builds the DialogModel from the delete title, the delete hint and two
                    // null arguments.
                    dialogModel = GlobalContext.get().koin.get<DialogModel>(parameters = { parametersOf(BaseApplication.getInstance().getString(R.string.str_del), BaseApplication.getInstance().getString(R.string.str_del_hint), null, null) })
                    widthRatio = 0.8f
                    cancelable = true
                    clickListener = View.OnClickListener {
                        // Deletion runs only when the clicked view's tag is "ok". The dialog is
                        // dismissed on every click.
                        if("ok" == it.tag) this@AddOrEdLocActivity.viewModel?.deleteAddrssById()
                        delDialog.dismiss()
                    }
                }.showDialog(supportFragmentManager)
            }
            R.id.back -> onBackPressed()
        }
    }

    override fun back() {
        // An open area popup consumes the first back press. Otherwise the screen closes with
        // RESULT_OK whether or not anything was saved.
        if(popupWindows?.isShowing == true) popupWindows?.dismiss() else {
            setResult(Activity.RESULT_OK)
            BaseViewHelper.goBack(this)
        }
    }

    override fun onDestroy() {
        // The sex selector's listener refers back to this activity's onViewClicked, so it is
        // cleared along with both LiveData values before destruction.
        viewModel?.data?.value?.run {
            (this as LocalModel).apply {
                sex?.value?.listener = null
                sex?.setValue(null)
                data?.setValue(null)
            }
        }
        viewModel?.data?.setValue(null)
        super.onDestroy()
        popupWindows = null
    }

    @JvmField
    var popupWindows: PopupWindows? = null
}
