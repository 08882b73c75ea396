/*
 * Shows a city picker built from the given location list in an XPopup that closes on an outside
 * tap, and hands each non-null picked city to onClick.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Context
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.dialog.SelectCityDialog

class CitySelectorHelper {

    companion object {

        fun showDialog(
            context: Context?,
            cityResponse: List<SelectLocationResponse>,
            onClick: ((city: SelectLocationResponse.FzdBsCityVOListBean) -> Unit)
        ) {

            context?.let { checkNotNull(it) }
            val dialog = context?.let { SelectCityDialog(it,cityResponse) }
            dialog?.listener = object : SelectCityDialog.OnItemClickListener {
                override fun onCitySelected(city: SelectLocationResponse.FzdBsCityVOListBean?) {
                    if (city != null) {
                        onClick.invoke(city)
                    }
                }

            }

            // A null context also leaves dialog null, so nothing is shown and onClick is never
            // called.
            if (context == null || dialog == null) return
            XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(dialog).show()
        }
    }

}
