/*
 * Handles a network response whose data is a list: it stores that list on the home fragment and
 * refreshes the tab strip and view pager. Errors and unsuccessful responses are shown as messages
 * through the hosting RefactorFragment, which also hides its loading indicator in onFinish.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.dividedroad.databinding.FragmentHomePageNewBinding
import com.raldezo.dividedroad.mvvm.base.RefactorFragment
import com.raldezo.dividedroad.net.DefaultObserverApp

class HomePageFragmentNetHomeFreeCourseTabObserver(private val refactorFragment: RefactorFragment<*>, private val homeFragment: HomePageFragment_3_0_0) : DefaultObserverApp<Any>(){
    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
        // Reason ordinal 5 also passes the throwable's message to showMessageCode; every other
        // reason shows only its own text, with no format arguments.
        when(reason.ordinal){
            5->refactorFragment.showMessageCode(reason.text,e.message)
            else->refactorFragment.showMessage(reason.text, *emptyArray<Any>())
        }
    }

    override fun onFinish() {
        refactorFragment.hideLoading()
    }

    override fun onSuccess(o: Any) {
        // Throws ClassCastException if the response is not a BaseModel.
        val model = o as BaseModel<*>
        if(model.success){
            model.data?.let {
                // A data value that is not a List throws here; element types are not checked.
                val list= it as List<*>
                // The assigned list is a mutable copy, and both notify calls below must follow it
                // so the tab labels and pages re-read the new list.
                homeFragment.freeCourseTabList = list.toMutableList()
                (homeFragment.binding as FragmentHomePageNewBinding).tabLayout.navigator.notifyDataSetChanged()
                (homeFragment.binding as FragmentHomePageNewBinding).viewPager.adapter?.notifyDataSetChanged()
            }?: run{
                Exception("数据为空")
            }
        }else{
            refactorFragment.showMessage(model.message)
        }
    }

    override fun onToken(code: Int) {
        onToken(refactorFragment.activity, code)
    }

}
