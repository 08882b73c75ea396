/*
 * Shows a centered dialog that hosts a PracticeMistakeFragment and passes the "subjectListModel"
 * argument on to it. The companion object is empty, so callers must set that argument themselves
 * before showing the dialog. The window is sized in onStart the same way as the tip dialog: three
 * quarters of the screen height, with a width of 0.6 of that height.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.exercise.fragment.PracticeMistakeFragment

class TodayMistakeDialog: DialogFragment() {
    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.dialog_today_mistake, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        val params = dialog?.window?.attributes
        // For example, a 2000 px screen gives 500*3 = 1500 px high and 900 px wide.
        val height = ScreenUtil.getScreenHeight(activity) / 4 * 3
        params?.width = (height * 0.6f).toInt()
        params?.height = height
        dialog?.window?.attributes = params
        dialog?.window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatImageView>(R.id.iv_dismiss).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        // If the key is missing, or the value is not a BaseModel, the safe cast gives null, and
        // null is what the child fragment receives.
        val subjectListModel = arguments?.getSerializable("subjectListModel")
        val fragment = PracticeMistakeFragment()
        val bundle = Bundle()
        bundle.putSerializable("subjectListModel",(subjectListModel as? BaseModel<*>))
        fragment.arguments = bundle
        // replace swaps out any fragment already in the container, such as one the child manager
        // restored after recreation, so only one copy is shown.
        childFragmentManager.beginTransaction().replace(R.id.vp_practice_mistake,fragment).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
