/*
 * A confirmation dialog whose data-bound layout shares one click listener: cancel dismisses it,
 * and OK opens MakeFenbiDialog on the host screen and then dismisses it.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.dialog.MakeFenbiDialog
import com.raldezo.dividedroad.databinding.DialogGoParadiseLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class GoParadiseDialog(activity: FragmentActivity) : BaseDialog(activity) {
  /**
   * Holds the constructor's activity so the click listener can cast it to HomeActivity when OK is
   * tapped.
   */
  val activity8: FragmentActivity = activity

  init {
    val dataBinding: DialogGoParadiseLayoutBinding = DataBindingUtil.inflate(
      LayoutInflater.from(activity), R.layout.dialog_go_paradise_layout, null, false
    )
    setContentView(dataBinding.getRoot())
    dataBinding.setListener(object : View.OnClickListener {
      @SensorsDataInstrumented
      override fun onClick(view: View) {
        // Ids other than tv_cancel and tv_ok fall through both branches, so such a click is only
        // tracked.
        val i = view.id
        if (i == R.id.tv_cancel) {
          dismissIfShowing()
        } else if (i == R.id.tv_ok) {
            // Only the home screen can open the follow-up dialog
            val activity = activity8 as? HomeActivity
            // If the cast gives null, no follow-up dialog opens, but the next line still closes
            // this one.
            activity?.let { MakeFenbiDialog.createAndShow(it) }
            dismissIfShowing()
        }
          // Runs after either branch, so every click is reported, whatever the view id.
          SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    })


  }
}
