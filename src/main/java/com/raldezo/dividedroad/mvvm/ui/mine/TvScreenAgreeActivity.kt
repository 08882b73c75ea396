/*
 * Shows an agreement page: the toolbar title comes from the launching intent, and the ViewModel is
 * asked for the document with the given keyId. The HTML string it posts to webData is rendered in
 * a WebView, with the app host as the base URL. A WebChromeClient drives the progress bar, and a
 * WebViewClient keeps link navigation inside the same WebView. start() is the entry point and
 * supplies both extras that initData reads.
 */
package com.raldezo.dividedroad.mvvm.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityTvScreenAgreeBinding
import com.raldezo.dividedroad.mvvm.ui.mine.vm.TvScreenAgreeViewModel

class TvScreenAgreeActivity : BaseActivity<TvScreenAgreeViewModel, ActivityTvScreenAgreeBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        // If the activity is launched without start(), both extras can be null; keyId is passed to
        // the ViewModel as it is.
        val title = intent.getStringExtra("title")
        val keyId = intent.getStringExtra("keyId")
        viewModel.setView(this)
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)
        binding.toolbarTitle.text = title
        binding.toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.black))

        // Overview mode plus a wide viewport scales the page to fit the screen width; the built-in
        // zoom controls are turned off.
        binding.web.settings.loadWithOverviewMode = true
        binding.web.settings.useWideViewPort = true
        binding.web.settings.builtInZoomControls = false
        binding.web.webViewClient = object : WebViewClient() {
            // The URL is loaded into this same view and true is returned, so links never open
            // another app; a null URL is simply ignored.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.apply {
                    view?.loadUrl(this)
                }
                return true
            }
        }
        binding.web.webChromeClient = webChromeClient

        // An empty string leaves the page as it is. The host base URL lets relative links and
        // resources in the HTML resolve against AppConfig.appHost.
        viewModel.webData.observe(this, Observer {
            val data = it as String
            if (data.isNotEmpty()) {
                val host = AppConfig.appHost
                binding.web.loadDataWithBaseURL(host, data, "text/html", "utf-8", null)
            }
        })
        binding.toolbar.apply {
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        viewModel.fzdProtocolTypeDetail(keyId)
    }

    /**
     * As a property, this client is created with the activity, so it already exists when initData
     * assigns it to the WebView.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            binding?.progressBar?.progress = newProgress

            //页面加载完
            if (newProgress >= 95) {
                // From 95 upward the bar is hidden with INVISIBLE, which keeps its layout space:
                // progress 96 hides it, while 50 shows it.
                binding?.progressBar?.visibility = View.INVISIBLE
            } else {
                binding?.progressBar?.visibility = View.VISIBLE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_tv_screen_agree
    }

    /**
     * ViewModelProviders.of scopes the ViewModel to this activity, so it survives configuration
     * changes.
     */
    override fun getViewModel(): TvScreenAgreeViewModel =
        ViewModelProviders.of(this)[TvScreenAgreeViewModel::class.java]

    companion object {

        /**
         * Puts the title and keyId extras that initData reads, then launches the activity from the
         * given context.
         */
        fun start(context: Context, title: String, keyId: String) {
            val intent = Intent(context, TvScreenAgreeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("keyId", keyId)
            context.startActivity(intent)
        }
    }
}
