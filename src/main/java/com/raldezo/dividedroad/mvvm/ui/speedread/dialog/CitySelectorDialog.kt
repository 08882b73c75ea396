/*
 * Shows a two-column province and city picker in a centered popup and reports the chosen city. The
 * caller sets listSelectLocationResponse before the popup is created. onCreate fills the province
 * column from that list and the city column from its first province. Province taps swap the city
 * column, city taps record selectedCity, and confirm hands that city to listener before closing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lljjcoder.style.citypickerview.R
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.SpeedReadCityAdapter

/**
 *  @description 城市选择
 */
class CitySelectorDialog : CenterPopupView {
    var listener: SelectCityDialog.OnItemClickListener? = null
    /**
     * This must be assigned and non-empty before onCreate runs. Reading an unset lateinit throws,
     * and the first element's cities seed the city column.
     */
    lateinit var listSelectLocationResponse: List<SelectLocationResponse>
    /**
     * This stays null until a city row is tapped.
     */
    private var selectedCity: SelectLocationResponse.FzdBsCityVOListBean? = null
    /**
     * Made with the dialog; onCreate attaches them to the province and city lists.
     */
    private val provinceAdapter: SpeedReadCityAdapter = SpeedReadCityAdapter()
    private val cityAdapter: SpeedReadCityAdapter = SpeedReadCityAdapter()

    constructor(context: Context) : super(context)

    override fun onCreate() {
        super.onCreate()
        val mIvCancel: ImageView = findViewById(com.raldezo.dividedroad.R.id.iv_cancel)
        val submitTextView: TextView = findViewById(R.id.tv_confirm)
        val rvProvince: RecyclerView = findViewById(com.raldezo.dividedroad.R.id.rv_province)
        val rvCity: RecyclerView = findViewById(com.raldezo.dividedroad.R.id.rv_city)

        mIvCancel.setOnClickListener {
            dismiss()
        }
        submitTextView.setOnClickListener {
            // If no city has been tapped, nothing is reported and no toast appears, but the popup
            // still closes.
            if (selectedCity != null) {
                ToastUtils.showShortToast("更改属地后，需等待明日更新排行榜后查看")
                listener?.onCitySelected(selectedCity!!)
            }
            dismiss()
        }
        rvProvince.layoutManager = LinearLayoutManager(
            rvProvince.context,
            LinearLayoutManager.VERTICAL, false
        )
        rvProvince.addItemDecoration(CommonDecoration(0, 0, 0, 0, 0, 0))
        rvProvince.adapter = provinceAdapter

        rvCity.layoutManager = LinearLayoutManager(
            rvCity.context,
            LinearLayoutManager.VERTICAL, false
        )
        rvCity.addItemDecoration(CommonDecoration(0, 0, 0, 0, 0, 0))
        rvCity.adapter = cityAdapter

        provinceAdapter.setList(listSelectLocationResponse)
        // The city column starts with the first province's cities before any province is tapped.
        cityAdapter.setList(listSelectLocationResponse[0].fzdBsCityVOList)

        provinceAdapter.setOnItemChildClickListener { adapter, view, position ->
            var selectedProvince: SelectLocationResponse? = null
            // Only the tapped province gets selectItem true. For example, tapping position 2 of 5
            // clears indexes 0, 1, 3 and 4 and keeps item 2 as the source of the city list.
            adapter.data.forEachIndexed { index, item ->
                val isSelected = index == position
                (item as SelectLocationResponse).selectItem = isSelected
                if (isSelected) {
                    selectedProvince = item
                }
            }
            cityAdapter.setList(selectedProvince?.fzdBsCityVOList)
            // A full refresh is needed because any row's flag may have changed, not just the
            // tapped row.
            adapter.notifyDataSetChanged()
        }
        // Cities use the same one-selected marking. The tapped city replaces any earlier
        // selectedCity, even one picked under another province.
        cityAdapter.setOnItemChildClickListener { adapter, view, position ->
            adapter.data.forEachIndexed { index, item ->
                val isSelected = index == position
                (item as SelectLocationResponse.FzdBsCityVOListBean).selectItem = isSelected
                if (isSelected) {
                    selectedCity = item
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_city_selector
    }


}
