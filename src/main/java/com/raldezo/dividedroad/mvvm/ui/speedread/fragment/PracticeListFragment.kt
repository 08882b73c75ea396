/*
 * Shows a vertical, paged list of reading practice items for the type and maxBadgeId passed to
 * newInstance. PracticeListViewModel does the loading, and the observer replaces the adapter's
 * list on page 1 and appends to it on later pages. The adapter's suppressHint flag follows the
 * lifecycle: it is on while the fragment is stopped and off after a resume. BubbleEvent posts on
 * EventBus can also set it at any time. The fragment registers with EventBus in initData and
 * unregisters in onDestroy, so events reach it only between those two calls.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentPracticeListBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.event.BubbleEvent
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.ReadingPracticeAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.PracticeListViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PracticeListFragment : BaseFragment<FragmentPracticeListBinding>() {

    companion object {
        /**
         * Both values are stored with putSerializable and read back in initData with getInt and
         * getString under the same keys.
         */
        fun newInstance(type: Int, integer: String?): PracticeListFragment {
            val args = Bundle()
            args.putSerializable("type", type)
            args.putSerializable("maxBadgeId", integer)
            val fragment = PracticeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    val practiceListViewModel: PracticeListViewModel
        get() = ViewModelProviders.of(this).get(PracticeListViewModel::class.java)

    @JvmField
    var adapter = ReadingPracticeAdapter()

    @JvmField
    var stoped = false

    override fun initData() {
        practiceListViewModel.setView(this)
        // Without arguments the view model's type is left unchanged.
        arguments?.let {
            practiceListViewModel.type = it.getInt("type")
        }
        practiceListViewModel.maxBadgeId = arguments?.getString("maxBadgeId")
        // Must stay paired with the unregister in onDestroy; EventBus rejects a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
        context?.let {
            checkNotNull(it)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvContent.addItemDecoration(CommonDecoration(15, 0, 0, 0, 0, 0))
        binding.rvContent.adapter = adapter
        practiceListViewModel.indexTrainingPageListResponse
                .observe(this, Observer {
                    // Page 1 replaces the rows; later pages append only when the list is non-null.
                    if (practiceListViewModel.page == 1) {
                        adapter.setList(it.list)
                    } else {
                        it.list?.let {
                            adapter.addData(it)
                        }
                    }
                })
    }

    override fun onLayout(): Int = R.layout.fragment_practice_list

    override fun finishNetwork() {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        stoped = false
        // Clears the suppression before reloading, so the refreshed rows are bound with
        // suppressHint off.
        setAdapterState(0)
        if (!stoped) {
            practiceListViewModel.refreshData()
        }
    }

    override fun onStop() {
        super.onStop()
        stoped = true
        // Turns suppressHint on while the fragment is not visible.
        setAdapterState(1)
    }

    /**
     * MAIN mode delivers the event on the main thread, where notifyDataSetChanged has to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bubbleEvent(event: BubbleEvent) {
        setAdapterState(event.state)
    }

    fun setAdapterState(i: Int?) {
        // Only a value of exactly 1 turns suppression on; null, 0 or 2 turn it off.
        // notifyDataSetChanged then rebinds every row, so the visible items pick up the new flag.
        adapter.suppressHint = i != null && i == 1
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
