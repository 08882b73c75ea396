/*
 * Shows a bottom-aligned dialog that hosts a CatalogFragment built from the chapterCatId argument.
 * onCreateView inflates the layout, adds the child fragment under its class-name tag and wires the
 * close icon. onStart then sizes the window to the full screen width and three quarters of the
 * screen height. The other lifecycle overrides call super and then report the same event to the
 * Sensors Data FragmentTrackHelper.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.home.CatalogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DialogCatalog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_catalog, container, false)
        // A missing arguments bundle or key falls back to an empty string before it is passed to
        // CatalogFragment.newInstance.
        var data = arguments?.getString("chapterCatId") ?: ""
        val catalogFragment = CatalogFragment.newInstance(data, true)
        // The close icon dismisses first, then reports the click to analytics.
        view.findViewById<AppCompatImageView>(R.id.icon_view).setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // commitNow runs the replace at once instead of queueing it, and the class-name tag is
        // what onDestroyView searches for.
        childFragmentManager.beginTransaction().run {
            replace(R.id.frag, catalogFragment, CatalogFragment::class.java.name)
            commitNow()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        val fragment = childFragmentManager.findFragmentByTag(CatalogFragment::class.java.name)

        fragment?.let {
            childFragmentManager.beginTransaction().remove(it)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ScreenUtil.getScreenWidth(activity)
        // The height is divided before it is multiplied, so any remainder is dropped first: 2001 /
        // 4 = 500, then 500 * 3 = 1500.
        layoutParams?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3
        dialog?.window?.attributes = layoutParams
        dialog?.window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    /**
     * Each instrumented override below calls super first, then forwards the matching lifecycle
     * event to FragmentTrackHelper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
