/*
 * Lets the user enter or edit an address. A LocalResponse from the intent's "data" extra, or a
 * blank one, is shared by the LocalViewModel model and the layout binding. A SelectAreaFragment is
 * added without a container and found again by its tag when the address field is tapped. That tap
 * pre-selects the stored province, city and area in the fragment's SelectAreaViewModel, sets the
 * cancel and OK handlers, and shows the fragment in a PopupWindows. initData must run before
 * onViewClicked, because it creates the fragment and viewModel.model.
 */
package com.raldezo.dividedroad.aac.ui.activity.user

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import app.cache.key.CommonHelper

import com.raldezo.base.aac.model.TitleModel
import com.raldezo.base.aac.model.response.AreaCityResponse
import com.raldezo.base.aac.model.response.AreaProvinceResponse
import com.raldezo.base.aac.model.response.AreaRegionResponse
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.LocalResponse
import com.raldezo.dividedroad.aac.viewmodel.LocalModel
import com.raldezo.dividedroad.aac.viewmodel.LocalViewModel
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivityInputNewAddressLayoutBinding
import com.raldezo.dividedroad.wiget.DeleteAddressDialog

class InputNewAddressActivity : BaseActivity<LocalViewModel, ActivityInputNewAddressLayoutBinding>() {
    /**
     * Replaced with a new popup on each tap of the address field; the cancel and OK handlers
     * dismiss whichever popup is current.
     */
    private var popupWindow: PopupWindows? = null
    private val deleteAddressDialog by lazy {
        DeleteAddressDialog(this)
    }

    override fun initView(saveInstanceState: Bundle?): Int {
        return R.layout.activity_input_new_address_layout
    }

    override fun getViewModel(): LocalViewModel {
        return ViewModelProviders.of(this)[LocalViewModel::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        // apply the title settings to the toolbar and status bar
        titleViewModel.data?.observe(this) {
            binding.toolbar.title = ""
            binding.toolbarTitle.text = it.title
            binding.toolbarTitle.setTextColor(it.color)
            // The status bar mode and colour are applied only when setNavigationIconAndGetBar
            // returns a non-null value.
            CommonHelper.setNavigationIconAndGetBar(it, binding.toolbar)?.let { fl ->
                StatusBarUtil.setStatusBarMode(this, fl)
                StatusBarUtil.setStatusBarColor(this, it.barColor)
            }
        }

        // Setting this value sends the TitleModel to the observer registered above, which fills in
        // the toolbar title and colours.
        titleViewModel.data?.setValue(TitleModel().apply {
            title = getString(R.string.input_new_address)
            color = R.color.color_3
            back = R.drawable.btn_back
            bar = true
            id = InputNewAddressActivity::class.java.simpleName
        })
        val transaction = supportFragmentManager.beginTransaction()
        // Added by tag only, with no container view, so onViewClicked can find it again with the
        // same simple-name tag.
        transaction.add(SelectAreaFragment(), SelectAreaFragment::class.java.simpleName)
        transaction.commitAllowingStateLoss()

        // A missing extra, or an extra of another type, falls back to an empty LocalResponse, so
        // the screen then starts blank.
        val response = intent.getSerializableExtra("data") as? LocalResponse ?: LocalResponse()
        viewModel.model = LocalModel()
        viewModel.setView(this@InputNewAddressActivity)
        // The same response instance is bound to the layout below, so later edits such as regionId
        // apply to both.
        viewModel.model?.data?.setValue(response)

        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })
        binding.setVariable(BR.dataBean, response)
        binding.executePendingBindings()
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.tv_address -> {
                // The !! throws if the fragment transaction above has not yet run when the address
                // field is tapped.
                val fragment = supportFragmentManager.findFragmentByTag(SelectAreaFragment::class.java.simpleName)!!
                val selectViewModel = ViewModelProviders.of(fragment)[SelectAreaViewModel::class.java]
                val current = viewModel.model?.data?.value
                // Pre-selection runs only if the stored address has province, city and area names,
                // and the fragment has no selection or its selection differs in region id or area
                // name.
                if (current?.provinceName != null
                    && current.cityName != null
                    && current.areaName != null
                    && (selectViewModel.model?.select == null
                            || (selectViewModel.model?.select as AreaSelectResponse).region?.areaId != current.regionId
                            || (selectViewModel.model?.select as AreaSelectResponse).region?.areaName != current.areaName)
                ) {
                    selectViewModel.model?.apply {
                        dataList?.let { provinces ->
                            province@ for (province in provinces) {
                                if ((province as? AreaProvinceResponse)?.provinceName == current.provinceName) {
                                    // A province with no city list is skipped, as is a city with
                                    // no areas at the continue below.
                                    val cities = (province as? AreaProvinceResponse)?.fzdBsCityVOList ?: continue@province
                                    for (city in cities) {
                                        if ((city as? AreaCityResponse)?.cityName == current.cityName) {
                                            val areas = (city as? AreaCityResponse)?.areas ?: continue
                                            for (area in areas) {
                                                if ((area as? AreaRegionResponse)?.areaName == current.areaName) {
                                                    select = AreaSelectResponse(
                                                        province as AreaProvinceResponse,
                                                        city,
                                                        area
                                                    )
                                                    continue@province
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                selectViewModel.model?.apply {
                    // Reset on every tap, together with the listener, so the handlers always
                    // capture this tap's fragment and view model.
                    title =
                        BaseApplication.getInstance().getString(R.string.str_area)
                    listener = View.OnClickListener { v ->
                        when (v.id) {
                            R.id.btn_cancel -> {
                                popupWindow?.dismiss()
                            }
                            R.id.btn_ok -> {
                                (fragment as SelectAreaFragment).selectArea()
                                viewModel.model?.data?.value
                                    ?.apply {
                                        // Only regionId is copied into the bound response; its
                                        // province, city and area names stay as they were.
                                        regionId =
                                            (selectViewModel.model?.select as AreaSelectResponse).region?.areaId
                                    }
                                // The area text of the selection is what the address field
                                // displays.
                                binding.tvAddress.text = (selectViewModel.model?.select as AreaSelectResponse).area
                                popupWindow?.dismiss()
                            }
                        }
                    }
                }
                // hand the updated model back to the view model
                selectViewModel.model = selectViewModel.model!!
                // Anchored to the address field; it shows the fragment that was found by its tag
                // above.
                popupWindow = PopupWindows(binding.tvAddress, fragment)
            }
            R.id.bt_save_address -> {
                // The save itself is left to the view model, which works on the response set at
                // startup.
                viewModel.saveAddress()
            }
        }
    }
}
