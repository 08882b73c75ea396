/*
 * Declares a fragment that names fragment_dialog_smart_recode_list as its layout. Its initData,
 * onClick and onDestroyView add no behaviour beyond the base class. newInstance stores the given
 * subject id in the arguments under "subjectId", and nothing in this class reads it back.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.os.Bundle
import android.view.View
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentDialogSmartRecodeListBinding

/**
 * 智能错题
 */
class DialogSmartRecordListFragment : BaseFragment<FragmentDialogSmartRecodeListBinding>(),
    View.OnClickListener {

    override fun onLayout(): Int {
        return R.layout.fragment_dialog_smart_recode_list
    }

    override fun initData() {

    }

    override fun onClick(v: View?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(subjectId: String): DialogSmartRecordListFragment {
            val fragment = DialogSmartRecordListFragment()
            val bundle = Bundle()
            bundle.putString("subjectId", subjectId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
