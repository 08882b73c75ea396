/*
 * Hosts a FreePracticeTopicFragment in the R.id.frag container and passes it the indexTrainingId
 * and levelModelId this fragment was created with. newInstance stores both values as strings;
 * initData reads them and replaces the child container once, executing the transaction at once.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentReadingFreePracticeBinding

class ReadingFreePracticeFragment : BaseFragment<FragmentReadingFreePracticeBinding>() {

    private var stopped: Boolean = false

    override fun initData() {

        replaceFragment()
    }

    private fun replaceFragment() {
        // Both ids are null when the arguments or keys are absent and are passed on as null.
        val indexTrainingId = arguments?.getString("indexTrainingId")
        val levelModelId = arguments?.getString("levelModelId")
        val fragment = FreePracticeTopicFragment().apply {
            arguments = Bundle().also {
                it.putSerializable("indexTrainingId", indexTrainingId)
                it.putSerializable("levelModelId", levelModelId)
            }
        }
        synchronized(this) {
            childFragmentManager.beginTransaction().replace(R.id.frag, fragment).commit()
            // Forces the replacement to finish before initData returns.
            childFragmentManager.executePendingTransactions()
        }
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_reading_free_practice
    }

    companion object {
        /**
         * The keys written here are the ones replaceFragment reads.
         */
        fun newInstance(indexTrainingId: String?, levelModelId: String?): ReadingFreePracticeFragment {
            val fragment = ReadingFreePracticeFragment()
            val args = Bundle()
            args.putString("indexTrainingId", indexTrainingId)
            args.putString("levelModelId", levelModelId)
            fragment.arguments = args
            return fragment
        }
    }
}
