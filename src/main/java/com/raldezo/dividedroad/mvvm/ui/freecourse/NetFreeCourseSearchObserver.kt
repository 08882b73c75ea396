/*
 * Handles the response of the free-course search request that returns the tab list, updating a
 * FreeCourseSearchResultFragment and reporting messages through a host fragment. On success it
 * rebuilds the tabs, the title strip and the pager. On failure or a null list it empties them and
 * shows the no-data panel. onFinish then reveals the result root and hides loading.
 */
package com.raldezo.dividedroad.mvvm.ui.freecourse

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.aac.ui.fragment.main.videochannel.list.RecyclerViewAutoPlayFragment
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.mvvm.entity.FreeCourseTab
import com.raldezo.dividedroad.mvvm.ui.home.HomeFreeFragment
import com.raldezo.dividedroad.net.DefaultObserverApp

class NetFreeCourseSearchObserver(
    private val fragment: RefactorFragment<*>,
    private val resultFragment: FreeCourseSearchResultFragment
) : DefaultObserverApp<BaseModel<List<FreeCourseTab>>>() {
    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // Only the reason at ordinal 5 also passes the exception's message to showMessageCode;
        // every other reason shows just its text.
        when (reason.ordinal) {
            5 -> {
                fragment.showMessageCode(reason.text, e.message)
            }
            else -> {
                fragment.showMessage(reason.text)
            }
        }
        // Clearing before notifying makes both adapters report zero items, leaving an empty strip
        // and pager behind the no-data panel.
        resultFragment.tabs.clear()
        resultFragment.binding.tabLayout.navigator.notifyDataSetChanged()
        resultFragment.binding.viewPager.adapter?.notifyDataSetChanged()
        resultFragment.binding.clNoData.visibility = View.VISIBLE
    }

    override fun onFinish() {
        resultFragment.binding.clRoot.visibility = View.VISIBLE
        fragment.hideLoading()
    }

    override fun onToken(token: Int) {
        onToken(fragment.activity,token)
    }

    override fun onSuccess(response: BaseModel<List<FreeCourseTab>>) {
        val model = response
        if (model.success) {
            if (model.data != null) {
                // The list must be replaced before the notify and the new adapter below, because
                // both read tabs to get their counts.
                resultFragment.tabs = model.data!!.toMutableList()
                //更新TAB
                resultFragment.binding.tabLayout.navigator.notifyDataSetChanged()

                //更新 viewPager
                resultFragment.viewPager.adapter = object : FragmentStateAdapter(resultFragment) {
                    // A new FragmentStateAdapter is set on each success rather than notified, so
                    // earlier pages are dropped and rebuilt from the new tabs.
                    override fun getItemCount(): Int {
                        return resultFragment.tabs.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        val tab = resultFragment.tabs[position]
                        val id = tab.id
                        val typesetting = tab.typesetting
                        val videos = tab.videos
                        // Only typesetting 1 gets the auto-play list page, with the category id
                        // and the videos. Any other value, such as 0 or 2, gets a HomeFreeFragment
                        // with the videos alone.
                        return if (typesetting == 1) {
                            val mFragment = RecyclerViewAutoPlayFragment()
                            val bundle = Bundle()
                            bundle.putString("categoryId", id)
                            bundle.putSerializable("videoList", videos)
                            mFragment.arguments = bundle
                            mFragment
                        } else {
                            val mFragment = HomeFreeFragment()
                            val bundle = Bundle()
                            bundle.putSerializable("videoList", videos)
                            mFragment.arguments = bundle
                            mFragment
                        }
                    }
                }
                // An empty but non-null list still installs a zero-item adapter, and only the
                // panel shows the empty state. INVISIBLE keeps the panel's layout space.
                if (resultFragment.tabs.isEmpty()) {
                    resultFragment.binding.clNoData.visibility = View.VISIBLE
                } else {
                    resultFragment.binding.clNoData.visibility = View.INVISIBLE
                }
            } else {
                Exception("数据为空")
                resultFragment.tabs.clear()
                resultFragment.binding.tabLayout.navigator.notifyDataSetChanged()
                resultFragment.binding.viewPager.adapter?.notifyDataSetChanged()
                resultFragment.binding.clNoData.visibility = View.VISIBLE
            }
        } else {
            // A response flagged unsuccessful only shows its message; the current tabs and pages
            // stay as they were.
            fragment.showMessage(model.message)
        }
    }
}
