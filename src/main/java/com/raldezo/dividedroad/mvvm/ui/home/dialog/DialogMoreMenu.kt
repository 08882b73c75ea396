/*
 * Bottom-aligned menu dialog whose list is a vertical RecyclerView driven by MoreMenuListAdapter.
 * onCreate builds the data-bound view and the adapter. A tapped menu entry is routed through
 * RouteSkipPageHelper, and then the dialog closes. Each show clears the adapter and hides the
 * recommend row, while the close icon and the recommend row only dismiss.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogMoreMenuBinding
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.home.adapter.MoreMenuListAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DialogMoreMenu protected constructor() : BaseDialog(null), View.OnClickListener {
    lateinit var mDataBinding: DialogMoreMenuBinding
    lateinit var menuAdapter: MoreMenuListAdapter
    /**
     * Pins the window to the bottom at full screen width with no dimming behind it, and leaves the
     * height unchanged.
     */
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        window?.setDimAmount(0f)
        lp?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = lp
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_recommend -> {
                dismissIfShowing()
            }
            R.id.icon_view -> {
                dismissIfShowing()
            }
        }
        // Every click reaches analytics, including clicks from ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_more_menu, null, false
        )
        setContentView(mDataBinding.root)

        mDataBinding.cvMenu.isNestedScrollingEnabled = false

        val layoutManager=LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        mDataBinding.cvMenu.layoutManager = layoutManager
        menuAdapter= MoreMenuListAdapter()
        mDataBinding.cvMenu.adapter=menuAdapter

        // The item listener navigates using the tapped entry and then closes the menu.
        menuAdapter.itemClickListener = object : MoreMenuListAdapter.OnItemClickListener {
            override fun onMenuClick(bean: ModelElementData) {

                RouteSkipPageHelper.skip(activity,bean)
                dismissIfShowing()
            }
        }

        mDataBinding.iconView.setOnClickListener(this)
        mDataBinding.llRecommend.setOnClickListener(this)
    }
    override fun show() {
        // super.show() comes first because Dialog.show runs onCreate on the first display, which
        // sets the lateinit binding and adapter used on the next lines.
        super.show()
        menuAdapter.data.clear()
        menuAdapter.notifyDataSetChanged()
        mDataBinding.llRecommend.visibility=View.GONE
    }
    interface OnClickClickListener {
    }
}
