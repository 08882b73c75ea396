/*
 * Shows a bottom sheet with two linked lists: tapping a province fills the city list with that
 * province's cities, tapping a city records it, and the confirm button passes the recorded city to
 * the listener before closing. Both lists use the same adapter type and mark the chosen row by
 * setting selectItem on exactly one entry of the tapped list, then redrawing that list. The caller
 * supplies the province list and sets listener; closing without a tapped city reports nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lljjcoder.style.citypickerview.R
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.SpeedReadCityAdapter

class SelectCityDialog(context: Context, var listSelectLocationResponse: List<SelectLocationResponse>) : BottomPopupView(context) {
    /**
     * Holds the last city tapped. Switching provinces does not clear it, so it stays set until
     * another city is tapped.
     */
    private var selectedCity: SelectLocationResponse.FzdBsCityVOListBean? = null

    private val provinceAdapter : SpeedReadCityAdapter = SpeedReadCityAdapter()
    private val cityAdapter : SpeedReadCityAdapter = SpeedReadCityAdapter()
    /**
     * Called once per confirm, and only when a city has been tapped.
     */
    interface OnItemClickListener {
        fun onCitySelected(city: SelectLocationResponse.FzdBsCityVOListBean?)
    }

    var listener: OnItemClickListener? = null

    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        val rvProvince = findViewById<RecyclerView>(com.raldezo.dividedroad.R.id.rv_province)
        val rvCity = findViewById<RecyclerView>(com.raldezo.dividedroad.R.id.rv_city)
        ivClose.setOnClickListener {
            dismiss()
        }
        // With no city tapped, confirm just closes the sheet, like the close icon.
        tvConfirm.setOnClickListener {
            if (selectedCity != null) {
                ToastUtils.showShortToast("更改属地后，需等待明日更新排行榜后查看")
                listener?.onCitySelected(selectedCity)
            }
            dismiss()
        }
        rvProvince.layoutManager = LinearLayoutManager(rvProvince.context, LinearLayoutManager.VERTICAL,false)
        rvProvince.addItemDecoration(
            CommonDecoration(
            0, 0, 0, 0, 0,
            0
        )
        )
        rvProvince.adapter = provinceAdapter
        rvCity.layoutManager = LinearLayoutManager(rvCity.context, LinearLayoutManager.VERTICAL,false)
        rvCity.addItemDecoration(CommonDecoration(0, 0, 0, 0, 0,
            0))
        rvCity.adapter = cityAdapter

        provinceAdapter.setList(listSelectLocationResponse)
        // The sheet opens on the first province's cities, so the list passed in must hold at least
        // one province or this index read throws.
        cityAdapter.setList(listSelectLocationResponse[0].fzdBsCityVOList)

        provinceAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val newList = baseQuickAdapter.data
            // Example: tapping row 2 of three provinces sets selectItem to false, false, true,
            // then swaps the city list to that province's cities before redrawing.
            val selectLocationResponse = newList[i] as SelectLocationResponse
            for ((index, any) in newList.withIndex()) {
                val selectLocationResponse = any as SelectLocationResponse
                selectLocationResponse.selectItem = index == i
            }
            cityAdapter.setList(selectLocationResponse.fzdBsCityVOList)
            baseQuickAdapter.notifyDataSetChanged()
        }
        cityAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val newList = baseQuickAdapter.data as? MutableList<SelectLocationResponse.FzdBsCityVOListBean>
            selectedCity = newList?.get(i)
            if (newList != null) {
                for ((index, any) in newList.withIndex()) {
                    val selectLocationResponse = any as SelectLocationResponse.FzdBsCityVOListBean
                    selectLocationResponse.selectItem = index == i
                }
            }
            baseQuickAdapter.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int = com.raldezo.dividedroad.R.layout.dialog_select_city
}
