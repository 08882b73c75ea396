package com.raldezo.dividedroad.aac.ui.activity.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.appinterface.GameH5JsInterface
import com.raldezo.dividedroad.databinding.ActivityH5Binding

/**
 * A web page of the server ("h5url") under a toolbar with the page's title. The page talks to the
 * app through GameH5JsInterface ("android"); a link to another host opens in the system browser.
 * "studyAccountId" and "studyAccountType" name the study account it asks for, and
 * "BUTTON_CONTENT" labels the button below the page, which closes it.
 */
class H5Activity : BaseActivity<HomeViewModel, ActivityH5Binding>() {

    /** The study account that the page asks for (getAccountId). */
    var extraParam: String? = null
    var extraValue: String? = null

    private val jsInterface by lazy { GameH5JsInterface(binding.webview, this, intent.getStringExtra("h5url")) }

    override fun getViewModel(): HomeViewModel {
        return ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_h5
    }

    override fun initData(savedInstanceState: Bundle?) {
        extraParam = intent.getStringExtra("studyAccountId")
        extraValue = intent.getStringExtra("studyAccountType")
        binding.toolbar.setNavigationIcon(R.drawable.btn_back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.title = ""
        val button = intent.getStringExtra("BUTTON_CONTENT")
        if (button.isNullOrEmpty()) {
            binding.tvButton.visibility = View.GONE
        } else {
            binding.tvButton.visibility = View.VISIBLE
            binding.tvButton.text = button
            binding.tvButton.setOnClickListener { finish() }
        }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.addJavascriptInterface(jsInterface, "android")
        binding.webview.webViewClient = object : WebViewClient() {
            // A link to another host than the h5url's opens in the system browser, so only pages
            // of the host the app loaded get scripting and the "android" bridge.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val page = Uri.parse(url)
                val home = Uri.parse(EmptyUtil.nullToEmpty(intent.getStringExtra("h5url")))
                if (page.host != null && page.host.equals(home.host, true)) return false
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, page))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                binding.toolbarTitle.text = title ?: ""
            }
        }
        binding.webview.loadUrl(EmptyUtil.nullToEmpty(intent.getStringExtra("h5url")))
    }

    override fun onBackPressed() {
        // Back goes through the page's history first.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
