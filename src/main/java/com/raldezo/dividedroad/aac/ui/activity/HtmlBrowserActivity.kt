/*
 * Displays an HTML string passed in by the caller inside a toolbar screen. initData reads the
 * "pageTitle" and "pageContent" intent extras and uses the title for the toolbar, whose navigation
 * icon goes back. It then passes the content to a WebStrFragment as its "html" argument and shows
 * that fragment. The screen has no view model.
 */
package com.raldezo.dividedroad.aac.ui.activity

import androidx.databinding.ViewDataBinding

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.databinding.ActivityFragmentToolbarBinding
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.fragment.WebStrFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HtmlBrowserActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base class is given this layout, so the binding cast to
        // ActivityFragmentToolbarBinding below depends on it.
        return R.layout.activity_fragment_toolbar
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Either extra can be null when the caller leaves it out; a null title leaves the toolbar
        // title blank.
        val pageTitle = intent.getStringExtra("pageTitle")
        val pageContent = intent.getStringExtra("pageContent")
        (binding as ActivityFragmentToolbarBinding).toolbar.setNavigationOnClickListener { v ->
            onBackPressed()
            // Tracking runs after the back action, so the click is still recorded when the screen
            // is closing.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        (binding as ActivityFragmentToolbarBinding).toolbarTitle.text = pageTitle
        (binding as ActivityFragmentToolbarBinding).toolbarTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.cl_3
            )
        )
        (binding as ActivityFragmentToolbarBinding).toolbar.setNavigationIcon(R.drawable.btn_back)

        val fragment: Fragment = WebStrFragment()
        val bundle = Bundle()
        // A missing pageContent is stored as a null value under the "html" key, not left out.
        bundle.putString("html", pageContent)
        fragment.arguments = bundle
        changeFragment(fragment, false)
    }

    companion object
}
