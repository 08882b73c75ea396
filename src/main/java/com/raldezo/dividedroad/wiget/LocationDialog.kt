/*
 * Shows a full-screen XPopup window that hosts a LocationFragment and reports the chosen city
 * through selectCityListener before closing. onCreate sizes the content panel and adds the
 * fragment to the activity's fragment manager in the fl_content container. onDismiss removes the
 * fragment and onShow adds the same instance back. The fragmentRemoved flag keeps these add and
 * remove transactions paired, so the same fragment is not added or removed twice in a row.
 */
package com.raldezo.dividedroad.wiget

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment

/**
 * 地区选择弹窗
 */
@SuppressLint("ViewConstructor")
class LocationDialog protected constructor(val mContext: FragmentActivity) : FullScreenPopupView(mContext) {

    protected override fun getImplLayoutId(): Int {
        return R.layout.dialog_location
    }
    protected override fun onCreate() {

        val clMain = findViewById<ConstraintLayout>(R.id.cl_main)
        val clContent = findViewById<ConstraintLayout>(R.id.cl_content)

        val ivClose = findViewById<AppCompatImageView>(R.id.iv_close)
        // Tapping the outer layout and tapping the close icon both dismiss the popup.
        clMain.setOnClickListener{
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        val layoutParams: ViewGroup.LayoutParams = clContent.layoutParams
        // Division happens first: a 2400px screen gives 2400 / 4 * 3 = 1800px, and a 2401px screen
        // also gives 1800px.
        layoutParams.height = ScreenUtil.getScreenHeight(mContext) / 4 * 3 // 设置新的高度
        clContent.layoutParams = layoutParams

        var transaction = (mContext as FragmentActivity).supportFragmentManager.beginTransaction()
        var locationFragment = LocationFragment.newInstance(true,false)
        // Forwards the selection to the outside listener, then closes the popup, which also
        // removes the fragment in onDismiss.
        locationFragment.selectCityListener = object : LocationFragment.SelectCityListener {
            override fun onCitySelected(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
                // 监听选中城市的回调
                selectCityListener?.onCitySelected(bean)
                dismiss()
            }
        }
        transaction.add(R.id.fl_content, locationFragment)
        transaction.commit()
        this.locationFragment = locationFragment
        // The fragment was just added, so the flag starts false and the first onShow does not add
        // it again.
        fragmentRemoved = false
    }

    private var locationFragment: LocationFragment? = null
    private var fragmentRemoved = false

    override fun onShow() {
        super.onShow()
        val fragment = locationFragment
        if (fragmentRemoved && fragment != null) {
            fragmentRemoved = false
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment).commit()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        val fragment = locationFragment
        if (!fragmentRemoved && fragment != null) {
            fragmentRemoved = true
            (mContext as FragmentActivity).supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Read only when a city is picked, so it can be set any time before then; if it is null the
     * popup still closes.
     */
    var selectCityListener: LocationFragment.SelectCityListener? = null

    companion object
}
